package com.telnoren.face.callback;

/**
 * The outcome of a proxy's request: its result, or the failure's code and message.
 */
public interface IProxyBaseCallBack<T> {
    void onSuccess(int action, T result);

    void onFail(int code, String message);
}
