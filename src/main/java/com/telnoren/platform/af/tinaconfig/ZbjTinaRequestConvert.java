package com.telnoren.platform.af.tinaconfig;

import com.tianpeng.client.tina.TinaConvert;
import com.telnoren.toolkit.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The request convert used while ApiConfig.ENCRYPT is on: the request's JSON is sent as Base64
 * text instead of in the clear.
 */
public class ZbjTinaRequestConvert implements TinaConvert {
    @Override
    public String convert(String source) {
        return source == null ? null : Base64.encodeBytes(source.getBytes(StandardCharsets.UTF_8));
    }
}
