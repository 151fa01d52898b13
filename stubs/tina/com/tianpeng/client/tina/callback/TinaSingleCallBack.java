// Stand-in for the Tina network library (not served by any registry): the callback of one
// request, called on the main thread. Its type argument is the type the response is read into.
package com.tianpeng.client.tina.callback;

import com.tianpeng.client.tina.TinaException;

public interface TinaSingleCallBack<T> {
    void onSuccess(T response);

    void onFail(TinaException exception);
}
