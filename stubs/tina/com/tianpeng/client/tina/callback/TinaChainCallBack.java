// Stand-in for the Tina network library (not served by any registry): the callback of one step
// of a chain of requests (call/callBack pairs on one Tina, sent one after another). onSuccess gets
// what the previous step's onSuccess returned (null for the first) and returns what the next step
// gets; returning Tina.FUSING stops the chain. A failure stops the chain.
package com.tianpeng.client.tina.callback;

import com.tianpeng.client.tina.TinaException;

public interface TinaChainCallBack<T> {
    Object onSuccess(Object feedbackResult, T response);

    void onFail(TinaException exception);
}
