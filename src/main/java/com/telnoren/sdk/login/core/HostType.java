package com.telnoren.sdk.login.core;

/**
 * The login service environment that initHost selects: the public service, the test service or
 * the main test service.
 */
public enum HostType {
    Public,
    Test,
    MainTest
}
