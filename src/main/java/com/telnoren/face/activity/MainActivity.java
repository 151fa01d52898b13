/*
 * Runs a multi-step identity verification flow inside one screen, swapping step layouts in and out
 * of a single container. On API 23 and above it first asks for runtime permissions and only then
 * runs init. Otherwise init runs at once, builds a MainProxy, fetches the starting route and
 * starts a face-verify check. The ProgressView's step number is the shared state that decides the
 * title, the visible layout and what back does, and viewMap records every layout created so it can
 * be detached later. Results reach the host through the callback held by ZBJFace, in most paths
 * followed by finish.
 */
package com.telnoren.face.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.face.IFaceCallBack;
import com.telnoren.face.R;
import com.telnoren.face.ZBJFace;
import com.telnoren.face.callback.ILayoutBaseCallBack;
import com.telnoren.face.callback.ILayoutHelpCallBack;
import com.telnoren.face.config.Constants;
import com.telnoren.face.callback.IProxyBaseCallBack;
import com.telnoren.face.callback.IProxyHelpCallBack;
import com.telnoren.face.layout.FailedLayout;
import com.telnoren.face.layout.IdCardLayout;
import com.telnoren.face.layout.IdDetailLayout;
import com.telnoren.face.layout.LiveBeforeLayout;
import com.telnoren.face.layout.LiveErrorLayout;
import com.telnoren.face.layout.LiveFailedLayout;
import com.telnoren.face.layout.StepBaseLayout;
import com.telnoren.face.layout.SuccessLayout;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.network.entity.StepEntity;
import com.telnoren.face.proxy.MainProxy;
import com.telnoren.face.util.ToastUtils;
import com.telnoren.face.util.Utils;
import com.telnoren.face.view.ProgressView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

/**
 * Handles the header back button itself. Each step is a StepBaseLayout stacked in the container
 * FrameLayout, where the child added last is drawn on top.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Keys under which the step layouts are registered in viewMap; the numbers only need to be
     * distinct.
     */
    public static final int VIEW_FIALED = 1000;

    public static final int VIEW_IDCARD_INPUT = 1010;

    public static final int VIEW_IDCARD_DETAIL = 1020;

    public static final int VIEW_LIVE_BEFORE = 1031;

    public static final int VIEW_LIVE_VERIFY = 1032;

    public static final int VIEW_LIVE_ERROR = 1041;

    public static final int VIEW_LIVE_FAILED = 1042;

    public static final int VIEW_SUCCESS = 1043;

    /**
     * Header text, rewritten by onStep for each position.
     */
    private TextView title;

    /**
     * Full-screen loading overlay, shown while proxy or layout requests are running; onKeyDown
     * also treats it as a busy flag.
     */
    private LinearLayout loading;

    /**
     * Its current step is the single source of the flow position, read by getCurrentPosition and
     * moved by onStep, onBack and onForward.
     */
    private ProgressView progress;

    private FrameLayout stepLayout;

    private FailedLayout failedLayout;

    private IdCardLayout idCardInputLayout;

    private IdDetailLayout idDetailLayout;

    private LiveBeforeLayout liveBeforeLayout;

    private LiveErrorLayout liveErrorLayout;

    private LiveFailedLayout liveFailedLayout;

    private SuccessLayout successLayout;

    /**
     * Created on the first showDialog and reused for both the network message and the session
     * message, so its mode is carried by the OK button's visibility.
     */
    private AlertDialog alertDialog;

    /**
     * Created in init, so it stays null until permissions are granted on API 23 and above.
     */
    private MainProxy mainProxy;

    /**
     * Holds each layout ever created, keyed by the VIEW_ constants; removeShownLayout only
     * detaches layouts found here.
     */
    private Map<Integer, StepBaseLayout> viewMap = new HashMap<>();

    /**
     * Position where the route started; a back press at or below it closes the flow instead of
     * stepping back.
     */
    private int start_step = 0;


    /**
     * Dispatches results from activities started for ID card scanning and liveness.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three scan request codes are forwarded to the ID card layout, which is null if init
        // has not run yet.
        if(requestCode == Constants.INTO_IDCARDSCAN_PAGE || requestCode == IdCardLayout.REQUEST_CODRE_FRONT || requestCode == IdCardLayout.REQUEST_CODRE_BACK) {
            if (idCardInputLayout != null) {
                idCardInputLayout.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }else if(requestCode == Constants.PAGE_INTO_LIVENESS && resultCode == RESULT_OK){
            // an OK result for request 300 needs no handling
        } else {
            // Any other request, and a liveness request whose result is not OK, counts as the user
            // abandoning the flow. Without a callback the activity finishes and a RuntimeException
            // is raised.
            IFaceCallBack callback = ZBJFace.getInstance().getCallback();
            if (callback == null) {
                finish();
                throw new RuntimeException("IFaceCallback is null!!");
            }
            callback.onCancel();
            finish();
        }
    }

    /**
     * Created lazily by doPlay, reused for every clip, and released in onDestroy.
     */
    private MediaPlayer mMediaPlayer = null;

    /**
     * Plays a raw sound resource, replacing whatever the player was doing.
     */
    private void doPlay(int rawId) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // reset returns the player to its idle state, which is required before a new setDataSource
        // on a player that has already been used.
        mMediaPlayer.reset();
        try {
            AssetFileDescriptor file = getResources().openRawResourceFd(rawId);
            // A raw resource descriptor points into the packaged file, so the start offset and
            // length are needed to read only this clip.
            mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                    file.getLength());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mMediaPlayer != null){
            // reset then release frees the native player; the field is not cleared afterwards.
            mMediaPlayer.reset();
            mMediaPlayer.release();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_main);
        // From API 23, camera, phone-state and storage permissions are requested at runtime. Only
        // onFinish continues to init, and closing the prompt just finishes the activity without
        // notifying the host callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<PermissionItem> permissionList = new ArrayList<>();
            permissionList.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
            permissionList.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机信息", R.drawable.permission_ic_phone));
            permissionList.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
            HiPermission.create(this).title("使用钱包需实名认证，请开启相机和存储权限完成实名认证").permissions(permissionList).checkMutiPermission(new PermissionCallback() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onFinish() {
                    init();
                }

                @Override
                public void onDeny(String permission, int position) {
                }

                @Override
                public void onGuarantee(String permission, int position) {
                }
            });
        } else {
            // Below API 23 these permissions are granted at install time, so the flow starts at
            // once.
            init();
        }
    }

    private void init() {
        title = (TextView) findViewById(R.id.title);
        progress = (ProgressView) findViewById(R.id.progress);
        stepLayout = (FrameLayout) findViewById(R.id.container);
        loading = (LinearLayout) findViewById(R.id.loading);
        // setOnClickListener makes the overlay clickable even with a null listener, so taps are
        // consumed by it instead of reaching the step layouts underneath.
        loading.setOnClickListener(null);
        findViewById(R.id.tv_back).setOnClickListener(this);
        mainProxy = new MainProxy(this);
        attachBegin();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int resultCode = grantResults[0];
    }

    /**
     * The route request and tryFaceVerify both hide the same overlay in their callbacks.
     * tryFaceVerify is called right after the route request, not from its callback.
     */
    private void attachBegin() {
        showLoading();
        // update code 2 takes the update route, any other the quick route
        if (ZBJFace.getInstance().getUpdateCode() == 2) {
            updateVerifyRoutePage();
        } else {
            quickVerifyRoutePage();
        }

        tryFaceVerify();
    }


    /**
     * Fetches the starting step on the quick route. On success the step goes to goToStep. onFail
     * only hides loading and shows no step, while onHelp turns server codes into a dialog, toast
     * or failed view.
     */
    private void quickVerifyRoutePage() {
        mainProxy.quickVerifyRoutePage(new IProxyHelpCallBack<StepEntity>() {
            @Override
            public void onSuccess(int action, StepEntity stepEntity) {
                hideLoading();
                goToStep(stepEntity.getSetp());
            }

            @Override
            public void onFail(int code, String responseString) {
                hideLoading();
            }

            @Override
            public void onHelp(String resCode, String resMessage) {
                hideLoading();
                checkResCode(resCode, resMessage);
            }
        });
    }


    /**
     * Same handling as quickVerifyRoutePage, but asks the proxy for the update route.
     */
    private void updateVerifyRoutePage() {
        mainProxy.updateVerifyRoutePage(new IProxyHelpCallBack<StepEntity>() {
            @Override
            public void onSuccess(int action, StepEntity stepEntity) {
                hideLoading();
                goToStep(stepEntity.getSetp());
            }

            @Override
            public void onFail(int code, String responseString) {
                hideLoading();
            }

            @Override
            public void onHelp(String resCode, String resMessage) {
                hideLoading();
                checkResCode(resCode, resMessage);
            }
        });

    }

    /**
     * On failure it opens the network dialog, whose OK button calls this method again, giving the
     * user a manual retry loop.
     */
    private void tryFaceVerify() {
        showLoading();
        mainProxy.tryFaceVerify(this, new IProxyBaseCallBack() {
            @Override
            public void onSuccess(int action, Object result) {
                hideLoading();
            }

            @Override
            public void onFail(int code, String message) {
                hideLoading();
                showVerifyDialog();
            }
        });
    }

    /**
     * Maps a server step to a ProgressView position and records it as start_step. For example,
     * STEP_LIVE gives onStep(2) and start_step 2, so back on the face step closes the flow rather
     * than returning to ID upload. Mobile maps to -1 but keeps start_step at 0. The Integer is
     * unboxed by the switch, so a null step throws a NullPointerException.
     */
    private void goToStep(Integer step) {
        switch (step) {
            case Constants.STEP_MOBILE: {
                onStep(-1);
                start_step = 0;
                break;
            }
            case Constants.STEP_IDCARD: {
                onStep(0);
                start_step = 0;
                break;
            }
            case Constants.STEP_LIVE: { //刷脸
                onStep(2);
                start_step = 2;
                break;
            }
            case Constants.STEP_SUCCESS: { //认证结果页
                onStep(4);
                start_step = 4;
                break;
            }
            default: {
                onStep(0);
                start_step = 0;
                break;
            }
        }
    }

    /**
     * Renders one position. -1 and unknown positions show the ID card layout in non-first-upload
     * mode and also launch BindPhoneActivity. Position 3 shows the same layout as 2 but hides the
     * progress bar; it is the target of retries from the live error and failure screens.
     */
    private void onStep(int step) {
        progress.setVisibility(View.VISIBLE);
        // Only moves the progress bar when the position actually changes.
        if (progress.getStep() != step) {
            progress.step(step);
        }
        switch (step) {
            case -1:
                title.setText("证件上传");
                showIdCardView(false);
                BindPhoneActivity.bindPhone(this);
                break;
            case 0:
                title.setText("证件上传");
                showIdCardView(true);
                break;
            case 1:
                title.setText("身份信息");
                showIdDetailView();
                break;
            case 2:
                title.setText("刷脸验证");
                showLiveBeforeView();
                break;
            case 3:
                showLiveBeforeView();
                title.setText("刷脸验证");
                progress.setVisibility(View.GONE);
                break;
            case 4:
                title.setText("认证结果");
                showLiveSuccessView();    // 认证成功
                break;
            default:
                title.setText("证件上传");
                showIdCardView(false);
                BindPhoneActivity.bindPhone(this);
                break;
        }
    }

    /**
     * The null check covers calls made before init has found the view.
     */
    private void showLoading() {
        if (loading != null)
            loading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (loading != null)
            loading.setVisibility(View.GONE);
    }

    /**
     * 错误信息返回码处理
     */
    private void checkResCode(String resCode, String resMessage) {
        // An empty or null code shows a generic failed view with error code 0.
        if (TextUtils.isEmpty(resCode)) {
            showFailedView(0, "系统繁忙，请稍后重试[1]", "系统繁忙，请稍后重试[1]");
            return;
        }
        // Matching is by suffix, so any code ending in 1001 opens the session dialog; a code
        // ending in 1018 only shows a toast and leaves the current step in place.
        if (resCode.endsWith("1001")) {
            showSessionDialog();   // 会话超时
        } else if (resCode.endsWith("1018")) {
            Toast.makeText(MainActivity.this, resMessage, Toast.LENGTH_LONG).show();
        }else if("10021121".equals(resCode)){
            showFailedView(1, resMessage, resMessage);
        } else if ("10041025".equals(resMessage)) {
            showFailedView(0, resMessage, resMessage);
        } else if("10011000".equals(resMessage)){
            showFailedView(0, resMessage, resMessage);
        } else {
            showFailedView(0, resMessage, resMessage);
        }
    }

    /**
     * Network dialog: it keeps the OK button, which retries tryFaceVerify.
     */
    public void showVerifyDialog() {
        showDialog("连接失败，请检查网络", false);
    }

    /**
     * Session dialog: the OK button is hidden, so cancel is the only way out.
     */
    public void showSessionDialog() {
        showDialog("系统超时，请重新认证", true);
    }

    private void showDialog(String message, final boolean isSessionInvalid) {
        // Showing a dialog on a finishing activity's window can fail, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(MainActivity.this).create();
            alertDialog.setCancelable(false);
            alertDialog.show();
            // setContentView comes after show so the custom layout replaces the content the dialog
            // installs when it is first shown.
            alertDialog.setContentView(R.layout.face_dialog);
            // Listeners are attached only when the dialog is first built, so they cannot capture
            // isSessionInvalid from later calls.
            alertDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    IFaceCallBack callback = ZBJFace.getInstance().getCallback();
                    if (callback == null) {
                        finish();
                        throw new RuntimeException("IFaceCallback is null!!");
                    }
                    // The OK button's visibility tells which mode is active: hidden means a
                    // session timeout, reported with onSessionIDInvalid; visible means a network
                    // failure, reported as a cancel.
                    if (alertDialog.findViewById(R.id.dialog_ok).getVisibility() == View.GONE) {
                        callback.onSessionIDInvalid();
                    } else {
                        callback.onCancel();
                    }
                    finish();
                }
            });
            alertDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    tryFaceVerify();
                }
            });
        } else {
            alertDialog.show();
        }
        ((TextView) alertDialog.findViewById(R.id.dialog_msg)).setText(message);
        // Visibility is reset on every call because the one dialog instance alternates between
        // both modes.
        if (isSessionInvalid) {
            alertDialog.findViewById(R.id.dialog_ok).setVisibility(View.GONE);
        } else {
            alertDialog.findViewById(R.id.dialog_ok).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (R.id.tv_back == i) {
            if (isSuccess()) {
                finish();
                ZBJFace.getInstance().getCallback().onSuccess();
                return;
            }
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            // Example: with start_step 0, back at position 1 returns to 0, and back at 0 closes
            // the flow with onCancel.
            if (getCurrentPosition() > start_step) {
                onBack();
            } else {
                onClose();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSuccess()) {
                return false;
            }
            if (loading != null && !loading.isShown()) {
                if (alertDialog == null || !alertDialog.isShowing()) {
                    // Stepping back consumes the key. At the start step onClose finishes the
                    // activity, and the event then also falls through to super.
                    if (getCurrentPosition() > start_step) {
                        onBack();
                        return true;
                    } else {
                        onClose();
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private int getCurrentPosition() {
        return progress.getStep();
    }

    /**
     * The progress bar moves first, and onStep then redraws the title and layout for the position
     * it now reports.
     */
    private void onBack() {
        progress.back();
        onStep(progress.getStep());
    }

    /**
     * Same order as onBack, in the forward direction.
     */
    private void onForward() {
        progress.forward();
        onStep(progress.getStep());
    }

    /**
     * 关闭页面
     */
    private void onClose() {
        // Without a host callback, for example after the SDK state was cleared, the activity
        // finishes and shows a timeout toast instead of reporting.
        IFaceCallBack callback = ZBJFace.getInstance().getCallback();
        if (callback == null) {
            finish();
            ToastUtils.show(getBaseContext(),"认证超时, 需要重新进入开始认证");
            return;
        }
        callback.onCancel();
        finish();
    }

    /**
     * Reports the given code through onFailed and closes; a missing callback is handled as in
     * onClose.
     */
    private void onFail(int code) {
        IFaceCallBack callback = ZBJFace.getInstance().getCallback();
        if (callback == null) {
            finish();
            ToastUtils.show(getBaseContext(),"认证超时, 需要重新进入开始认证");
            return;
        }
        callback.onFailed(code);
        finish();
    }

    /**
     * 显示错误提示层
     */
    private void showFailedView(final int errCode, String message, String detail) {
        // A new FailedLayout is built on every call so its text is fresh, and the old one is
        // detached first. Other step layouts stay in the container beneath it.
        if (failedLayout != null) {
            removeShownLayout(failedLayout);
        }
        // Dismissing the failed screen ends the whole flow with errCode through onFail.
        failedLayout = new FailedLayout(this, message, detail, new FailedLayout.ILayoutCallBack() {
            @Override
            public void onBack() {
                onFail(errCode);
            }
        });
        // put replaces the previous entry, so only the newest failed layout stays tracked.
        viewMap.put(VIEW_FIALED, failedLayout);
        stepLayout.addView(failedLayout);
    }

    private void showIdCardView(boolean isFirstUpload) {
        // The layout is built once and reused. isFirstUpload only takes effect at construction, so
        // later calls with a different flag do not change it.
        if (idCardInputLayout != null) {
            // Detaching first is needed because addView throws if the view still has a parent.
            // Re-adding places it on top of the other children.
            removeShownLayout(idCardInputLayout);
            stepLayout.addView(idCardInputLayout);
        } else {
            idCardInputLayout = new IdCardLayout(this, isFirstUpload, new ILayoutHelpCallBack<OCREntity>() {
                @Override
                public void onSuccess(OCREntity ocrEntity) {
                    // If the host's onSubmitIdCard returns true, the flow ends after ID
                    // submission; otherwise it moves to the detail step.
                    if (ZBJFace.getInstance().getCallback().onSubmitIdCard()) {
                        finish();
                    } else {
                        onStep(1);
                    }
                }

                @Override
                public void onHelp(String code, String message) {
                    checkResCode(code, message);
                }

                @Override
                public void openLoading() {
                    showLoading();
                }

                @Override
                public void closeLoading() {
                    hideLoading();
                }
            });
            viewMap.put(VIEW_IDCARD_INPUT, idCardInputLayout);
            stepLayout.addView(idCardInputLayout);
        }
    }

    private void showIdDetailView() {
        if (idDetailLayout != null) {
            removeShownLayout(idDetailLayout);
            stepLayout.addView(idDetailLayout);
        } else {
            idDetailLayout = new IdDetailLayout(this, new ILayoutBaseCallBack<IDCardVerifyEntity>() {
                @Override
                public void onSuccess(IDCardVerifyEntity idCardVerifyEntity) {
                    // A verified ID moves to the face step.
                    onStep(2);
                }

                @Override
                public void onFailed(int errCode, String errMessage) {

                }

                @Override
                public void openLoading() {
                    showLoading();
                }

                @Override
                public void closeLoading() {
                    hideLoading();
                }
            });
            viewMap.put(VIEW_IDCARD_DETAIL, idDetailLayout);
            stepLayout.addView(idDetailLayout);
        }
    }

    private void showLiveBeforeView() {
        if (liveBeforeLayout != null) {
            removeShownLayout(liveBeforeLayout);
            stepLayout.addView(liveBeforeLayout);
            Utils.hideSoftKeyboard(liveBeforeLayout);
        } else {
            liveBeforeLayout = new LiveBeforeLayout(this, new ILayoutBaseCallBack() {
                @Override
                public void onSuccess(Object o) {
                    onStep(4);   // 刷脸成功
                }

                @Override
                public void onFailed(int errCode, String errMessage) {
                    // The error code becomes the bracketed detail text, so code 5 shows as "[5]".
                    showLiveFailedView(errMessage, "[" + errCode + "]");
                    hideLoading();
                }

                @Override
                public void openLoading() {
                    showLoading();
                }

                @Override
                public void closeLoading() {
                    hideLoading();
                }
            });
            viewMap.put(VIEW_LIVE_BEFORE, liveBeforeLayout);
            stepLayout.addView(liveBeforeLayout);
        }
    }

    /**
     * Built once; later calls only update the text through showErrorMsg. The listener keeps the
     * code from the first call, so onCancel reports that code even if later calls pass another.
     */
    private void showLiveErrorView(final int code, String detail) {
        if (liveErrorLayout != null) {
            removeShownLayout(liveErrorLayout);
            liveErrorLayout.showErrorMsg(detail);
            stepLayout.addView(liveErrorLayout);
        } else {
            liveErrorLayout = new LiveErrorLayout(this, detail, new LiveErrorLayout.ILayoutCallBack() {
                @Override
                public void onSuccess() {
                    finish();
                    ZBJFace.getInstance().getCallback().onSuccess();
                }

                @Override
                public void onRetry() {
                    // Detaches itself before position 3 redraws the live-before layout.
                    removeShownLayout(liveErrorLayout);
                    onStep(3);
                }

                @Override
                public void onCancel() {
                    finish();
                    ZBJFace.getInstance().getCallback().onFailed(code);
                }
            });
            viewMap.put(VIEW_LIVE_ERROR, liveErrorLayout);
            // MATCH_PARENT params are given only on the first add; later re-adds keep the params
            // stored on the view.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            stepLayout.addView(liveErrorLayout, params);
        }
    }

    private void showLiveFailedView(String message, String detail) {
        // Built once and reused, with its text refreshed through showFailMessage.
        if (liveFailedLayout != null) {
            removeShownLayout(liveFailedLayout);
            liveFailedLayout.showFailMessage(message, detail);
            stepLayout.addView(liveFailedLayout);
        } else {
            liveFailedLayout = new LiveFailedLayout(this, message, detail, new LiveFailedLayout.ILayoutCallBack() {
                @Override
                public void onRetry() {
                    // onStep(3) re-adds the live-before layout as the top child, so it covers this
                    // one without detaching it.
                    onStep(3);
                }
            });
            viewMap.put(VIEW_LIVE_FAILED, liveFailedLayout);
            stepLayout.addView(liveFailedLayout);
        }
    }

    private void showLiveSuccessView() {
        if (successLayout != null) {
            removeShownLayout(successLayout);
            stepLayout.addView(successLayout);
        } else {
            successLayout = new SuccessLayout(this, new SuccessLayout.ILayoutCallBack() {
                @Override
                public void onSuccess() {
                    // The host is told of success before the activity finishes.
                    ZBJFace.getInstance().getCallback().onSuccess();
                    finish();
                }
            });
            viewMap.put(VIEW_SUCCESS, successLayout);
            stepLayout.addView(successLayout);
        }
    }

    private void showLiveVerifyView() {
    }


    /**
     * Detaches the given instance only if it is registered in viewMap, compared by identity. Each
     * layout removes itself from stepLayout through removeFromParent.
     */
    private void removeShownLayout(StepBaseLayout view) {
        if (!viewMap.isEmpty()) {
            Collection<StepBaseLayout> layouts = viewMap.values();
            for (StepBaseLayout layout : layouts) {
                if (layout == view) {
                    layout.removeFromParent(stepLayout);
                }
            }
        }

    }

    /**
     * isShown is true only when the layout and all its ancestors are visible and attached, so a
     * success layout hidden under another child still counts as shown.
     */
    private boolean isSuccess() {
        if (successLayout != null) return successLayout.isShown();
        return false;
    }

}
