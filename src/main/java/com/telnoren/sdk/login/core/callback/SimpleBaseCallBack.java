package com.telnoren.sdk.login.core.callback;

/**
 * The result of one login SDK call: onStart before the request, onSuccess or onFailure with its
 * outcome, onEnd after it.
 */
public abstract class SimpleBaseCallBack<T> {

    public void onStart() {
    }

    public void onEnd() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int errCode, String errMsg);
}
