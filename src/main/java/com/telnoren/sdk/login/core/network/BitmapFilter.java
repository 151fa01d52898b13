/*
 * Decodes a response body as an image instead of JSON, ignoring tClass.
 */
package com.telnoren.sdk.login.core.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.enu.FilterCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;

public class BitmapFilter implements TinaFilter {

    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] dataBytes, Class tClass) {

        // decodeByteArray returns null when the bytes are not a decodable image, and that case
        // gets the same format-error result as the JSON filters.
        Bitmap bitmap = BitmapFactory.decodeByteArray(dataBytes, 0, dataBytes.length);
        if (bitmap == null) {
            return new TinaFilterResult(FilterCode.FAIL, 65538, "数据格式错误", null);
        } else {
            return new TinaFilterResult(FilterCode.SUCCESS, bitmap);
        }
    }
}
