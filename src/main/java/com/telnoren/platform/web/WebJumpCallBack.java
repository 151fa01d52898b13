package com.telnoren.platform.web;

/**
 * Told when a jump to a native screen could not be made, so the page loads the link itself.
 */
public interface WebJumpCallBack {
    void failed();
}
