package com.telnoren.sdk.login.core.intercepter;

/**
 * The action that SimpleCall runs once every queued validation has passed, or cancels.
 */
public interface ActionUnit {
    void call();

    void cancel(int ret, String hint);
}
