package com.telnoren.statistics.click;

import android.text.TextUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A page in the statistics: its name (PN) and id (PI), the page before it (PP, PPI) and where the
 * visitor came from (PR: the page and element of the last log sent). It travels inside a serialized
 * ClickLog.
 */
public class ZbjClickPage implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String KEY_PN = "PN";
    public static final String KEY_PI = "PI";
    public static final String KEY_PP = "PP";
    public static final String KEY_PPI = "PPI";
    public static final String KEY_PR = "PR";

    private String pnValue;
    private String piValue;
    private String ppValue;
    private String ppiValue;
    private String prValue;

    public ZbjClickPage(String pnValue, String piValue, String ppValue, String ppiValue) {
        this.pnValue = pnValue;
        this.piValue = piValue;
        this.ppValue = ppValue;
        this.ppiValue = ppiValue;
    }

    public String getPnValue() {
        return pnValue;
    }

    public void setPnValue(String pnValue) {
        this.pnValue = pnValue;
    }

    public String getPiValue() {
        return piValue;
    }

    public void setPiValue(String piValue) {
        this.piValue = piValue;
    }

    public void setPpValue(String ppValue) {
        this.ppValue = ppValue;
    }

    public void setPpiValue(String ppiValue) {
        this.ppiValue = ppiValue;
    }

    public void setPrValue(String prValue) {
        this.prValue = prValue;
    }

    /**
     * The referrer: the last page's name and the last element's name, as "page.element" (either
     * part empty when missing).
     */
    public String createPrPath(ZbjClickPage lastPage, ZbjClickElement lastElement) {
        String page = lastPage == null || lastPage.getPnValue() == null ? "" : lastPage.getPnValue();
        String element = lastElement == null || lastElement.getEnValue() == null ? "" : lastElement.getEnValue();
        return page + "." + element;
    }

    /**
     * The page's query parameters, each beginning with &amp;; an empty value is left out.
     */
    public String createPath() throws UnsupportedEncodingException {
        StringBuilder path = new StringBuilder();
        append(path, KEY_PN, pnValue);
        append(path, KEY_PI, piValue);
        append(path, KEY_PP, ppValue);
        append(path, KEY_PPI, ppiValue);
        append(path, KEY_PR, prValue);
        return path.toString();
    }

    static void append(StringBuilder path, String key, String value) throws UnsupportedEncodingException {
        if (!TextUtils.isEmpty(value)) {
            path.append('&').append(key).append('=').append(URLEncoder.encode(value, "utf-8"));
        }
    }
}
