package com.telnoren.statistics.click;

import java.io.UnsupportedEncodingException;

/**
 * Who the statistics are about: the install's id (UID), the signed-in account (ACC), the city
 * (UCL), the first start's time in seconds (FT), how the app was started (SF: icon or
 * notification) and the client's address (UIP).
 */
public class ClickUser {

    public static final String KEY_UID = "UID";
    public static final String KEY_ACCOUNT = "ACC";
    public static final String KEY_CITY = "UCL";
    public static final String KEY_FIRST_TIME = "FT";
    public static final String KEY_START_FORCE = "SF";
    public static final String KEY_IP = "UIP";

    private final String uid;
    private String account;
    private final String city;
    private final String firstTime;
    private String startForce;
    private final String ip;

    public ClickUser(String uid, String account, String city, String firstTime, String startForce, String ip) {
        this.uid = uid;
        this.account = account;
        this.city = city;
        this.firstTime = firstTime;
        this.startForce = startForce;
        this.ip = ip;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setStartForce(String startForce) {
        this.startForce = startForce;
    }

    /**
     * The user's query parameters, each beginning with &amp;; an empty value is left out.
     */
    public String createPath() throws UnsupportedEncodingException {
        StringBuilder path = new StringBuilder();
        ZbjClickPage.append(path, KEY_UID, uid);
        ZbjClickPage.append(path, KEY_ACCOUNT, account);
        ZbjClickPage.append(path, KEY_CITY, city);
        ZbjClickPage.append(path, KEY_FIRST_TIME, firstTime);
        ZbjClickPage.append(path, KEY_START_FORCE, startForce);
        ZbjClickPage.append(path, KEY_IP, ip);
        return path.toString();
    }
}
