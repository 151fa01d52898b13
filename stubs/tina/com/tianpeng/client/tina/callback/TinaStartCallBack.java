// Stand-in for the Tina network library (not served by any registry): called on the main thread
// when a request (or chain) is sent.
package com.tianpeng.client.tina.callback;

public interface TinaStartCallBack {
    void start();
}
