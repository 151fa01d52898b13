package com.telnoren.face.network.entity;

/**
 * An answer of the file store: its status ("1" is success) and description, an upload's key, token, project key and storage, or a download's address.
 */
public class QiniuEntity {

    private String status;
    private String des;
    private String key;
    private String token;
    private String prokey;
    private String storage;
    private String dlUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProkey() {
        return prokey;
    }

    public void setProkey(String prokey) {
        this.prokey = prokey;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getDlUrl() {
        return dlUrl;
    }

    public void setDlUrl(String dlUrl) {
        this.dlUrl = dlUrl;
    }

    /**
     * Whether the file store answered with status "1" (success).
     */
    public boolean isSuccess() {
        return "1".equals(status);
    }

}
