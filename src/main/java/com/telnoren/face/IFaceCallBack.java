package com.telnoren.face;

/**
 * How a verification ended, told to the app; the onSubmit calls let the app end the flow after a
 * step (true ends it).
 */
public interface IFaceCallBack {
    boolean onSubmitIdCard();

    boolean onSubmitIdDetail();

    boolean onSubmitLive();

    boolean onSubmitBindPhone();

    void onSessionIDInvalid();

    void onSuccess();

    void onFailed(int failCode);

    void onCancel();
}
