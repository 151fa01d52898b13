package com.telnoren.platform.event;

/**
 * Posted once the user's info has been fetched; isFromWeb when a web page asked for it.
 */
public class AfterGetUserInfoEvent {
    public boolean isFromWeb;

    public AfterGetUserInfoEvent() {
    }

    public AfterGetUserInfoEvent(boolean isFromWeb) {
        this.isFromWeb = isFromWeb;
    }
}
