package com.telnoren.face.config;

/**
 * The verification server's environments.
 */
public enum EnvType {
    ENV_TEST,
    ENV_RELEASE
}
