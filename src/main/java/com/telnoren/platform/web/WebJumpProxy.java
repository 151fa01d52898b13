/*
 * Declares the native screens a web page can hand off to: shop, task, service, personal service
 * and personal home. Each has a form that takes a WebJumpCallBack and a form without one.
 */
package com.telnoren.platform.web;

/**
 * 跳转到原生proxy
 */
public interface WebJumpProxy {
    void jumpShop(String url, WebJumpCallBack actionCode);

    void jumpShop(String url);

    void jumpTask(String url, WebJumpCallBack actionCode);

    void jumpTask(String url);

    void jumpSever(String url, WebJumpCallBack actionCode);

    void jumpSever(String url);

    void jumpPersonalSever(String url, WebJumpCallBack actionCode);

    void jumpPersonalSever(String url);

    void jumpPersonalHome();

    void jumpPersonalHome(WebJumpCallBack actionCode);

}
