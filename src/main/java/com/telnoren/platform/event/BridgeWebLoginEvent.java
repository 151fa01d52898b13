package com.telnoren.platform.event;

/**
 * Posted when a web page needs the user to sign in.
 */
public class BridgeWebLoginEvent {
}
