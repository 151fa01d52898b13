// Stand-in for the Tina network library (not served by any registry): called on the main thread
// after the last callback of a request (or chain), whatever its outcome.
package com.tianpeng.client.tina.callback;

public interface TinaEndCallBack {
    void end();
}
