package com.telnoren.platform.af.tinaconfig;

/**
 * The platform's Tina configuration for debug builds: the release one's, JSON bodies and answers;
 * the app gives the host, the client and the request convert.
 */
public abstract class ZbjTinaDebugConfig extends ZbjTinaReleaseConfig {
}
