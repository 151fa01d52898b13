package com.telnoren.platform.event;

/**
 * Posted after the signed-in user's key has been stored.
 */
public class UserKeyUpdateEvent {
}
