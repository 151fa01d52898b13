/*
 * Coordinates the identity card image steps: restoring previously cached card images for the
 * current order, uploading new images, and sending the stored image URLs for OCR. urlsMap is the
 * shared state, keyed 0 for the front side and 1 for the back. stuffLastOcr and obtainToken fill
 * it and ocrVerify reads both keys, so uploads or a restore must finish before ocrVerify.
 * frontData and backData hold downloaded image bytes for callers to read back. Results are
 * reported through the given callbacks, and only obtainToken posts them to the main thread.
 */
package com.telnoren.face.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.storage.UploadManager;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.config.Config;
import com.telnoren.face.network.HttpManager;
import com.telnoren.face.network.biz.BaseBiz;
import com.telnoren.face.network.biz.IDCardBiz;
import com.telnoren.face.network.biz.QiniuBiz;
import com.telnoren.face.network.entity.BaseEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.network.entity.QiniuEntity;
import com.telnoren.face.session.Session;

import java.util.HashMap;
import java.util.Map;

/**
 * 重点
 * 1.缓存的OCR URI
 * 2.上传身份证图片
 * 3.解析返回的地址
 */
public class IdCardProxy {

    private byte[] frontData;

    private byte[] backData;

    /**
     * Keys are 0 for the front image and 1 for the back. setUrlsMap may replace the map with null,
     * so every writer recreates it when it is missing.
     */
    private Map<Integer, String> urlsMap = new HashMap<>();

    private IDCardBiz icBiz;

    private QiniuBiz qnBiz;

    private HttpManager httpManager;

    private UploadManager uploadManager;

    public IdCardProxy(Context context) {
        this.httpManager = new HttpManager(context);
        this.uploadManager = new UploadManager();
        this.icBiz = new IDCardBiz();
        this.qnBiz = new QiniuBiz();
    }

    public void setFrontData(byte[] frontData) {
        this.frontData = frontData;
    }

    public void setBackData(byte[] backData) {
        this.backData = backData;
    }

    /**
     * 设置身份证图片地址
     *
     * @param urlsMap
     */
    public void setUrlsMap(Map<Integer, String> urlsMap) {
        // The map is stored as given, not copied, so later puts also change the caller's map.
        this.urlsMap = urlsMap;
    }

    public byte[] getFrontData() {
        return frontData;
    }

    public byte[] getBackData() {
        return backData;
    }

    /**
     * 获取上面缓存的信息，返回在不为空的点下载图片
     * 用{@link HttpManager#sendImageRequest(String, int, HttpManager.IHttpCallback)}
     *
     * @param proxyCallback
     */
    public void stuffLastOcr(final IProxyBaseCallBack proxyCallback) {
        //1.请求缓存的Url
        httpManager.sendPostRequest(Config.getURL_CACHE_OCR_IDCARD(), icBiz.getOCRCacheRequestParam(), 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int requestCode, String result) {
                // A null entity means the response was not JSON. Each non-empty URL starts a
                // download and is recorded in urlsMap, so the callback may get one onSuccess per
                // side, with request code 0 or 1.
                final OCREntity orcEntity = icBiz.parseOCRCacheResponseParam(result);
                if (orcEntity == null) {
                    proxyCallback.onFail(requestCode, "");
                    return;
                }
                if (urlsMap == null) {
                    urlsMap = new HashMap<>();
                }
                if (!TextUtils.isEmpty(orcEntity.getFrontUrl())) {
                    stuffIdCardImage(orcEntity.getFrontUrl(), 0, proxyCallback);
                    urlsMap.put(0, orcEntity.getFrontUrl());
                }
                if (!TextUtils.isEmpty(orcEntity.getBackUrl())) {
                    stuffIdCardImage(orcEntity.getBackUrl(), 1, proxyCallback);
                    urlsMap.put(1, orcEntity.getBackUrl());
                }
                // If neither URL came back, for instance because resCode was not "1" and the
                // parser skipped them, the caller gets a single onFail with an empty message.
                if (TextUtils.isEmpty(orcEntity.getBackUrl()) && TextUtils.isEmpty(orcEntity.getFrontUrl())) {
                    proxyCallback.onFail(requestCode, "");
                }
            }

            @Override
            public void onFail(int requestCode, String result) {
                proxyCallback.onFail(requestCode, result);
            }
        });
    }

    /**
     * 获取身份证远程信息
     *
     * @param imageUrl
     * @param side
     * @param proxyCallback
     */
    private void stuffIdCardImage(String imageUrl, final int side, final IProxyBaseCallBack proxyCallback) {
        httpManager.sendImageRequest(imageUrl, side, new HttpManager.IHttpCallback<byte[]>() {
            @Override
            public void onSuccess(int requestCode, byte[] result) {
                // The side was passed as the request code, so 0 stores the front bytes and any
                // other value stores the back bytes before the caller is told.
                if (requestCode == 0) {
                    frontData = result;
                } else {
                    backData = result;
                }
                proxyCallback.onSuccess(requestCode, result);
            }

            @Override
            public void onFail(int requestCode, String result) {
                proxyCallback.onFail(requestCode, result);
            }
        });
    }

    /**
     * 上传身份证
     *
     * @param target
     * @param data
     * @param proxyCallback
     */
    public void obtainToken(final int target, byte[] data, final IProxyBaseCallBack proxyCallback) {
        // The handler is on the main looper, so both callbacks run on the UI thread whatever
        // thread HttpManager calls back on.
        final Handler handler = new Handler(Looper.getMainLooper());
        // 获取上传数据的callback
        httpManager.upload(Config.getURLReal() + "resource/upload", data,
                "idcard_" + target + ".png", new HttpManager.IHttpCallback() {
                    @Override
                    public void onSuccess(int requestCode, Object result) {
                        if (urlsMap == null) {
                            urlsMap = new HashMap<>();
                        }

                        // The string form of the upload result is stored as the URL for this side.
                        // For target 1, the file goes up as idcard_1.png and its result lands at
                        // key 1.
                        urlsMap.put(target, result.toString());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                proxyCallback.onSuccess(target, "");
                            }
                        });
                    }

                    @Override
                    public void onFail(int requestCode, String result) {
                        final String codeMessage = result;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The failure text is appended to the message as [0x<result>], so
                                // a result of 500 shows as [0x500].
                                proxyCallback.onFail(target, "系统繁忙，请稍后重试[0x" + codeMessage + "]");
                            }
                        });
                    }
                });
    }

    /**
     * 获取下载Url
     *
     * @param requestCode
     * @param key
     * @param proxyCallback
     */
    private void obtainDLUrl(final int requestCode, String key, final IProxyBaseCallBack proxyCallback) {
        httpManager.sendGetRequest(qnBiz.getDLUrl(key), requestCode, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int requestCode, String result) {
                QiniuEntity qiniuEntity = qnBiz.parseDLUrlParam(result);
                //下载地址
                if (qiniuEntity.isSuccess()) {
                    if (urlsMap == null) {
                        urlsMap = new HashMap<>();
                    }
                    // On success, the download URL is stored under the request code, replacing any
                    // earlier URL for that side, and the raw response string is passed on.
                    urlsMap.put(requestCode, qiniuEntity.getDlUrl());
                    //下载图片
                    proxyCallback.onSuccess(requestCode, result);
                } else {
                    proxyCallback.onFail(requestCode, qiniuEntity.getDes());
                }
            }

            @Override
            public void onFail(int requestCode, String result) {
                proxyCallback.onFail(requestCode, result);
            }
        });
    }

    /**
     * 上传照片获取识别信息
     *
     * @param proxyCallback
     */
    public void ocrVerify(final IProxyHelpCallBack proxyCallback) {
        String param = "";
        // With no map the body is an empty string. With a map, a side that was never set gives
        // null, and that key is left out of the body.
        if (urlsMap != null) {
            param = icBiz.getOCRRequestParam(urlsMap.get(0), urlsMap.get(1));
        }
        httpManager.sendPostRequest(Config.getURL_OCRIDCARD(), param, 0, new HttpManager.IHttpCallback<String>() {
            @Override
            public void onSuccess(int requestCode, String result) {
                OCREntity orcEntity = icBiz.parseOCRResponseParam(result);
                // The entity is parsed before the status check, but Session.ocrEntity is set and
                // onSuccess is called only when resCode is "1"; otherwise checkState has already
                // called onHelp.
                if (checkState(proxyCallback, result)) {
                    Session.ocrEntity = orcEntity;
                    proxyCallback.onSuccess(requestCode, orcEntity);
                }
            }

            @Override
            public void onFail(int requestCode, String result) {
                proxyCallback.onFail(requestCode, result);
            }
        });
    }

    /**
     * 检查状态码
     *
     * @param idCardCallback
     * @param result
     * @return
     */
    private boolean checkState(IProxyHelpCallBack idCardCallback, String result) {
        BaseEntity baseEntity = new BaseEntity();
        BaseBiz baseBiz = new BaseBiz();
        baseBiz.parseBaseParam(result, baseEntity);
        // An unset or empty resCode counts as failure just like any code other than "1", so an
        // unparsable body also goes to onHelp.
        if (TextUtils.isEmpty(baseEntity.getResCode()) || (!baseEntity.getResCode().equalsIgnoreCase("1"))) {
            idCardCallback.onHelp(baseEntity.getResCode(), baseEntity.getResMsg());
            return false;
        } else {
            return true;
        }
    }
}
