package com.telnoren.face.callback;

/**
 * A step screen's outcome, and its requests to show or hide the loading overlay.
 */
public interface ILayoutBaseCallBack<T> {
    void onSuccess(T t);

    void onFailed(int errCode, String errMessage);

    void openLoading();

    void closeLoading();
}
