/*
 * Turns a JSON object string into an application/x-www-form-urlencoded body, matching the media
 * type that LoginTinaConfig declares.
 */
package com.telnoren.sdk.login.core.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tianpeng.client.tina.TinaConvert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 将JSON格式转换成Form格式
 */
public class JsonFormConvert implements TinaConvert {

    public String convert(String jsonString) {
        StringBuilder formJson = new StringBuilder();
        JSONObject jsonObject = JSON.parseObject(jsonString);
        // Keys keep the iteration order of the parsed JSONObject; they are not sorted here.
        Object[] sortKey = jsonObject.keySet().toArray();
        for (int i = 0, j = sortKey.length; i < j; i++) {
            String value = jsonObject.get(sortKey[i]).toString();
            // Empty values are dropped entirely. Only values are URL-encoded; keys are appended as
            // they are.
            if (!TextUtils.isEmpty(value)) {
                try {
                    value = URLEncoder.encode(value, "UTF8");
                } catch (UnsupportedEncodingException e) {
                }
                formJson.append(sortKey[i].toString()).append("=").append(value).append("&");
            }
        }
        if (formJson.length() > 0) {
            // Removes the trailing '&'; for example {"a":"x y","b":""} gives "a=x+y".
            formJson.setLength(formJson.length() - 1);
        }
        return formJson.toString();
    }
}
