/*
 * Reports one statistics record for a user and channel value and relays the reply.
 * requestStatistics fills an SDKStatisticsRequest with a fixed device value and an ext taken from
 * the caller or, when that is null or blank, from the channel LoginSDKUtils reads from the
 * Context. It then signs the request and sends it with createDefault(). Start, end, failure code
 * and message, and the unchanged response go to the optional callback, and nothing is stored.
 */
package com.telnoren.sdk.login.core.account;

import android.content.Context;
import android.util.Log;

import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaEndCallBack;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.tianpeng.client.tina.callback.TinaStartCallBack;
import com.telnoren.login.TinaLoginSdk;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKStatisticsRequest;
import com.telnoren.sdk.login.core.model.SDKStatisticsResponse;
import com.telnoren.sdk.login.core.util.SignatureUtil;

public class StatisticsApi {

    private StatisticsApi() {
    }

    public static StatisticsApi getInstance() {
        return SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static StatisticsApi INSTANCE = new StatisticsApi();
    }

    /**
     * 请求统计
     *
     * @param userId      用户ID
     * @param channelData 渠道数据
     * @param callBack    请求结果回调
     */
    public void requestStatistics(final Context context, final String userId, final int channelData,
                                  final String ext, final SimpleBaseCallBack<SDKStatisticsResponse> callBack) {
        final SDKStatisticsRequest request = new SDKStatisticsRequest();
        request.setUserId(userId);
        request.setChannelData(channelData);
        request.setDevice(3);
        // An ext of null, "" or "   " falls back to the context channel. A non-blank value such as
        // " x " is sent as given, without trimming.
        if (ext == null || "".equals(ext.trim()))
            request.setExt(LoginSDKUtils.getChannel(context));
        else
            request.setExt(ext);
        String signature = SignatureUtil.sign(request);
        request.setSignature(signature);

        // Runs on every call, before sending, at warn level with tag userId1. It shows the passed
        // userId next to the one read back from the request.
        Log.w("userId1", "userId0=" + userId + "--userId1=" + request.getUserId());

        TinaLoginSdk.createDefault()
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .call(request)
                .callBack(new TinaSingleCallBack<SDKStatisticsResponse>() {
                    @Override
                    public void onSuccess(SDKStatisticsResponse statisticsResponse) {
                        handleResponse(statisticsResponse);
                    }

                    @Override
                    public void onFail(TinaException exception) {
                        if (callBack != null) {
                            // The library's code and message reach the caller unchanged.
                            callBack.onFailure(exception.getCode(), exception.getErrorMsg());
                        }
                    }

                    public void handleResponse(SDKStatisticsResponse statisticsResponse) {
                        if (callBack != null) {
                            // The response is handed over as received. No field of it is stored.
                            callBack.onSuccess(statisticsResponse);
                        }
                    }
                }).request();

    }

}
