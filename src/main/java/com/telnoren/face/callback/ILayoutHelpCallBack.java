package com.telnoren.face.callback;

/**
 * A step screen's success, a server code it cannot handle itself (onHelp), and its requests to
 * show or hide the loading overlay.
 */
public interface ILayoutHelpCallBack<T> {
    void onSuccess(T t);

    void onHelp(String code, String message);

    void openLoading();

    void closeLoading();
}
