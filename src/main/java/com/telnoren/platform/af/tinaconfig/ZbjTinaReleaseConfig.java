package com.telnoren.platform.af.tinaconfig;

import com.tianpeng.client.tina.TinaConfig;
import com.tianpeng.client.tina.TinaConvert;
import com.tianpeng.client.tina.TinaFilter;

import okhttp3.MediaType;

/**
 * The platform's Tina configuration for release builds: JSON bodies sent as they are, answers read
 * as JSON into the callback's type. The app gives the host and the client.
 */
public abstract class ZbjTinaReleaseConfig implements TinaConfig {

    @Override
    public MediaType getMediaType() {
        return MediaType.parse("application/json;charset=utf-8");
    }

    @Override
    public TinaConvert getRequestConvert() {
        return null;
    }

    @Override
    public TinaFilter getTinaFilter() {
        return null;
    }
}
