// Stand-in for the Tina network library (not served by any registry): a single callback that may
// also be given a cached response. This stand-in keeps no cache, so onCache is never called.
package com.tianpeng.client.tina.callback;

public interface TinaSingleCacheCallBack<T> extends TinaSingleCallBack<T> {
    void onCache(T response);
}
