package com.telnoren.face.callback;

/**
 * A proxy's outcome, with onHelp for an answer whose server code is not success.
 */
public interface IProxyHelpCallBack<T> extends IProxyBaseCallBack<T> {
    void onHelp(String resCode, String resMessage);
}
