/*
 * Builds the GET URLs for the storage service's upload parameters and download address, and parses
 * their JSON replies into QiniuEntity. Unlike the other biz classes it does not extend BaseBiz.
 * Success is judged by QiniuEntity.isSuccess on the status field, and payload fields sit under a
 * data key. Upload file names vary per call because they mix the session id with System.nanoTime.
 */
package com.telnoren.face.network.biz;

import com.telnoren.face.ZBJFace;
import com.telnoren.face.config.Config;
import com.telnoren.face.network.entity.QiniuEntity;
import com.telnoren.face.util.MD5;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 七牛
 */
public class QiniuBiz {

    /**
     * 获取token和key的url
     *
     * @return
     */
    public String getTokenKeyUrl() {
        // The result has the form
        // <URL_QINIU>getUploadParam?name=<hash>.jpg&belongToDomain=homesite&belongToSystem=task,
        // with the name inserted as is and not URL-encoded.
        return Config.getURL_QINIU()
                + "getUploadParam?"
                + "name=" + getName() + "&"
                + "belongToDomain=homesite&belongToSystem=task";

    }

    /**
     * 解析token和key的返回参数
     *
     * @param jsonInfo
     * @return
     */
    public QiniuEntity parseTokenKeyParam(String jsonInfo) {
        JSONObject jsonObject;
        QiniuEntity qiniuEntity = null;
        try {
            jsonObject = new JSONObject(jsonInfo);
            qiniuEntity = new QiniuEntity();
            qiniuEntity.setStatus(jsonObject.optString("status"));
            qiniuEntity.setDes(jsonObject.optString("description"));
            // The data array is read only when status counts as success and data exists. Only its
            // first element is used, and an empty array leaves key, token, prokey and storage
            // unset.
            if (qiniuEntity.isSuccess() && jsonObject.has("data")) {
                JSONArray jsonArray = new JSONArray(jsonObject.getJSONArray("data")
                        .toString());
                if (jsonArray.length() > 0) {
                    JSONObject itemObject = (JSONObject) jsonArray.get(0);
                    qiniuEntity.setKey(itemObject.optString("key"));
                    qiniuEntity.setToken(itemObject.optString("token"));
                    qiniuEntity.setProkey(itemObject.optString("prokey"));
                    qiniuEntity.setStorage(itemObject.optString("storage"));
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return qiniuEntity;
    }

    /**
     * 获取下载url的入参
     *
     * @param qiniuEntity
     * @return
     */
    public String getDLUrl(QiniuEntity qiniuEntity) {
        // Builds the same URL as the String overload, taking the key from the entity.
        return Config.getURL_QINIU() + "getDownloadParam?key=" + qiniuEntity.getKey();
    }

    /**
     * 获取下载url的入参
     *
     * @param key
     * @return
     */
    public String getDLUrl(String key) {
        return Config.getURL_QINIU() + "getDownloadParam?key=" + key;

    }

    /**
     * 解析下载的url
     *
     * @param jsonInfo
     * @return
     */
    public QiniuEntity parseDLUrlParam(String jsonInfo) {
        JSONObject jsonObject;
        QiniuEntity qiniuEntity = null;
        try {
            jsonObject = new JSONObject(jsonInfo);
            qiniuEntity = new QiniuEntity();
            qiniuEntity.setStatus(jsonObject.optString("status"));
            qiniuEntity.setDes(jsonObject.optString("description"));
            // Here data is a single object, not an array as in the token reply, and its
            // downloadUrl becomes dlUrl.
            if (qiniuEntity.isSuccess() && jsonObject.has("data")) {
                JSONObject itemObject = new JSONObject(jsonObject.getJSONObject("data").toString());
                qiniuEntity.setKey(itemObject.optString("key"));
                qiniuEntity.setDlUrl(itemObject.optString("downloadUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return qiniuEntity;
    }

    /**
     * 基于会话ID和时间生成文件名.jpg
     *
     * @return
     */
    private String getName() {
        // nanoTime changes between calls, so two uploads in the same session get different names.
        return MD5.md54String(ZBJFace.getInstance().getSessionID() + System.nanoTime()) + ".jpg";
    }
}
