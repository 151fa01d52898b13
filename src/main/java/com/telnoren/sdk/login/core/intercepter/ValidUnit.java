package com.telnoren.sdk.login.core.intercepter;

/**
 * One validation before SimpleCall's action: passValid tells whether it holds already, doValid
 * starts it (and calls SimpleCall.doCall again when it is done).
 */
public interface ValidUnit {
    boolean passValid();

    void doValid();
}
