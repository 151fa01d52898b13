package com.telnoren.sdk.login.core.callback;

/**
 * A SimpleBaseCallBack that is also told of the answers that need the user's help (a captcha, a
 * binding, a registration check: errCode 1, 143, 444, 555 ...), with the server's message and the
 * answer.
 */
public abstract class SimpleHelpCallBack<T> extends SimpleBaseCallBack<T> {

    public void onHelp(int errCode, String errMsg, T resultData) {
    }
}
