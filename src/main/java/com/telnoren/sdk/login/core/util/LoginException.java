/*
 * Checked exception that carries only a detail message.
 */
package com.telnoren.sdk.login.core.util;

public class LoginException extends Exception
{
    public LoginException(String detailMessage) {
        super(detailMessage);
    }
}
