/*
 * Classifies and takes apart strings that are scanned or opened in the app. It tells whether a
 * host belongs to the platform's domains, which file kind an extension names, and whether a URL is
 * a shop, service, order, login or personal page. The regex constants feed two helpers. isMatchUrl
 * requires the whole URL to match and backs the is…Url checks. outputRegValue takes a match
 * anchored at the start and returns one capture group, and it backs the get…Id extractors. The
 * regex-based methods first pass their input through URLUtil.guessUrl, so a URL without a scheme
 * gets one before matching. All members are static, and each pattern is compiled again on every
 * call.
 */
package com.telnoren.platform.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.telnoren.platform.config.ApiConfig;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrRule {
    /**
     * Capture groups are 1 scheme, 2 domain, 3 path prefix and 4 shop id. The tail allows only
     * slashes or a query after the id, so under matches() a URL that goes on into a service path
     * is not a shop URL, while find() still reads the id from its start.
     */
    private final static String REG_SHOP_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(festival88/shop|shop)/(\\d+)((/*)|[\\?].*)";
    private final static String REG_SHOP_2 = "^(http|https)://shop\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(\\d+)((/*)|[\\?].*)";
    /**
     * Group 6 holds the service id and group 4 the shop id. REG_SERVICE_2 keeps the same ids in
     * groups 5 and 3, and REG_SERVICE_3 keeps its id in group 3.
     */
    private final static String REG_SERVICE_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(festival88/shop|shop)/(\\d+)/(sid-|service88-)(\\d+).*";
    private final static String REG_SERVICE_2 = "^(http|https)://shop\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(\\d+)/(sid-|service88-)(\\d+).*";
    private final static String REG_SERVICE_3 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/target/type/5/(\\d+).*";
    /**
     * The order id is group 4 here and group 3 in REG_ORDER_2.
     */
    private final static String REG_ORDER_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(festival88/task|task)/(\\d+).*";
    private final static String REG_ORDER_2 = "^(http|https)://task\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/(\\d+).*";
    private final static String REG_LOGIN_1 = "^(http|https)://m\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/user/tologin.*";
    private final static String REG_LOGIN_2 = "^(http|https)://login\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com).*";
    private final static String REG_LOGIN_3 = "^(http|https)://tt\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/toLogin.*";
    private final static String REG_LOGIN_4 = "^(http|https)://account\\..{0,20}(zhubajie\\.com|zbjdev\\.com|zbj\\.com)/wap/login.*";

    /**
     * Whether the url's host is one of ours: the domains below or a host under them, or a domain
     * named zhubiaoju, zbj, efubao, tianpeng or tp (under any top-level domain).
     */
    public static boolean isInsideUrl(String url) {
        // Empty input and a URL with no parsable host both give false; guessUrl lets a bare host
        // such as m.example.com parse with a host.
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(URLUtil.guessUrl(url)).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // the domain's name without its top-level part: "zbj" for m.zbj.com
        String name = host.substring(0, Math.max(host.lastIndexOf('.'), 0));
        name = name.substring(name.lastIndexOf('.') + 1);
        return isHostOf(host, "zhubajie.com")
                || isHostOf(host, ApiConfig.HOME_HOST)
                || isHostOf(host, "zhubajie.la")
                || name.equals("zhubiaoju")
                || name.equals("zbj")
                || name.equals("efubao")
                || name.equals("tianpeng")
                || name.equals("tp")
                || isHostOf(host, "zbjdev.com");
    }

    private static boolean isHostOf(String host, String domain) {
        // Only the whole host or a dot-separated suffix counts, so a.example.com is under
        // example.com but myexample.com is not.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    public static boolean isPicture(String extension) {
        return "jpg".equalsIgnoreCase(extension)
                || "png".equalsIgnoreCase(extension)
                || "bmp".equalsIgnoreCase(extension)
                || "jpeg".equalsIgnoreCase(extension);
    }

    public static boolean isWord(String extension) {
        return "doc".equalsIgnoreCase(extension)
                || "docx".equalsIgnoreCase(extension);
    }

    public static boolean isText(String extension) {
        return "txt".equalsIgnoreCase(extension);
    }

    public static boolean isVoice(String extension) {
        return "mp3".equalsIgnoreCase(extension);
    }

    public static boolean isPPT(String extension) {
        return "ppt".equalsIgnoreCase(extension)
                || "pptx".equalsIgnoreCase(extension);
    }

    public static boolean isExcel(String extension) {
        return "xls".equalsIgnoreCase(extension)
                || "xlsx".equalsIgnoreCase(extension);
    }

    public static boolean isPDF(String extension) {
        return "pdf".equalsIgnoreCase(extension);
    }

    public static boolean isPSD(String extension) {
        return "psd".equalsIgnoreCase(extension);
    }

    /**
     * 截取关键字后面的值
     */
    public static String getStringByKeyWords(String keyWords, String originalString) {
        if (originalString != null) {
            boolean contain = originalString.indexOf(keyWords) != -1;
            if (contain) {
                // split treats keyWords as a regular expression, and the result is the text after
                // the first match up to the next one. For keyWords "id=" and "a?id=7&id=8" it
                // returns "7&".
                String[] values = originalString.split(keyWords);
                // A keyword at the very end leaves one piece, because split drops trailing empty
                // strings, so null is returned.
                if (values.length > 1) {
                    return values[1];
                }
            }
        }
        return null;
    }

    public static String getLastString(String originalString) {
        // split drops trailing empty pieces, so "a/b/" gives "b".
        String[] values = originalString.split("/");
        return values[values.length - 1];
    }

    public static boolean isNeedLogin(String originalString) {
        if (TextUtils.isEmpty(originalString)) {
            return false;
        }
        // The question mark is part of the keyword, so this matches only when zbjlogin is the
        // first query parameter.
        return isContainKeywords(originalString, "?zbjlogin");
    }

    /**
     * 判断是否scheme协议扫码获取的key跳转
     */
    public static boolean isCodeLogin(String content) {
        return content.contains("qr_key=");
    }

    public static boolean isHaveParam(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return isContainKeywords(url, "?");
    }

    public static boolean isContainKeywords(String originalString, String keywords) {
        return originalString.indexOf(keywords) != -1;
    }

    public static String getLastStringBeforeParam(String url) {
        // Example: example.com/a/b/?x=1 is cut at the last question mark to example.com/a/b/, the
        // trailing slash is stripped, and b is returned.
        if (isHaveParam(url)) {
            url = url.substring(0, url.lastIndexOf("?"));
        }

        if (url.endsWith("/")) {
            return getLastString(url.substring(0, url.lastIndexOf("/")));
        }

        return getLastString(url);
    }

    public static String getServiceId(String url) {
        url = URLUtil.guessUrl(url);
        // Each service pattern is tried in turn with its own group number. An empty result falls
        // through to the next pattern, and "" comes back when none match.
        String result = outputRegValue(url, REG_SERVICE_1, 6);
        if (TextUtils.isEmpty(result)) {
            result = outputRegValue(url, REG_SERVICE_2, 5);
        }
        if (TextUtils.isEmpty(result)) {
            result = outputRegValue(url, REG_SERVICE_3, 3);
        }
        return result;
    }

    public static String getPersonalServiceId(String url) {
        String result = "";
        if (isPersonalServiceUrl(url)) {
            if (isContainKeywords(url, "spid-")) {
                // The id must be followed by a slash. The loop keeps the last occurrence, so the
                // rightmost spid- segment wins; otherwise "" is returned.
                Pattern p = Pattern.compile("spid-([^/]+)/");
                Matcher m = p.matcher(url);
                while (m.find()) {
                    result = m.group(1);
                }
            }
        }
        return result;
    }

    public static String getShopId(String url) {
        url = URLUtil.guessUrl(url);
        // Because find only needs a match from the start, a service URL still yields its shop id
        // even though isShopUrl rejects it.
        String shopId = outputRegValue(url, REG_SHOP_1, 4);
        if (TextUtils.isEmpty(shopId)) {
            shopId = outputRegValue(url, REG_SHOP_2, 3);
        }
        return shopId;
    }

    public static boolean isShopDiy(String url) {
        return url.contains("/diy-");
    }

    public static String[] getShopAndDiyId(String url) {
        String[] result = new String[2];
        try {
            // The left side of the marker goes through getShopId, and the right side loses its
            // page suffix. Without the marker the array has one element: reading index 1 throws,
            // the exception is caught, and the caller gets that one-element array. A null url
            // instead returns two nulls.
            result = url.split("/diy-");
            result[0] = getShopId(result[0]);
            result[1] = result[1].replaceAll(".html", "");
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean isHttpUrl(String url) {
        // Any string starting with http passes, https included, and the check is case-sensitive.
        return url.startsWith("http");
    }

    /**
     * 判断是否扫码支付
     */
    public static boolean isScanCodePay(String url) {
        return url.contains("outbizno=");
    }

    // -------------------正则的使用

    public static boolean isServiceUrl(String url) {
        String inputUrl = URLUtil.guessUrl(url);
        return isMatchUrl(inputUrl, REG_SERVICE_1)
                || isMatchUrl(inputUrl, REG_SERVICE_2)
                || isMatchUrl(inputUrl, REG_SERVICE_3);
    }

    public static boolean isPersonalServiceUrl(String url) {
        String inputUrl = URLUtil.guessUrl(url);
        // Both markers may appear anywhere in the URL, in either order.
        return inputUrl.contains("/perservice/") && inputUrl.contains("spid-");
    }

    public static boolean isPersonalShopUrl(String url) {
        // Prefix test, for both schemes, against the home host's tcshop path; service-list pages
        // under that path are excluded.
        String mShopUrl = "http://m." + ApiConfig.HOME_HOST + "/tcshop/";
        String inputUrl = URLUtil.guessUrl(url);
        String mShopSecureUrl = "https://m." + ApiConfig.HOME_HOST + "/tcshop/";
        return (inputUrl.startsWith(mShopUrl) || inputUrl.startsWith(mShopSecureUrl)) && !inputUrl.contains("servicelist");
    }

    public static boolean isShopUrl(String url) {
        String inputUrl = URLUtil.guessUrl(url);
        return isMatchUrl(inputUrl, REG_SHOP_1) || isMatchUrl(inputUrl, REG_SHOP_2);
    }

    public static boolean isLoginUrl(String url) {
        String inputUrl = URLUtil.guessUrl(url);
        return isMatchUrl(inputUrl, REG_LOGIN_1)
                || isMatchUrl(inputUrl, REG_LOGIN_2)
                || isMatchUrl(inputUrl, REG_LOGIN_3)
                || isMatchUrl(inputUrl, REG_LOGIN_4);
    }

    public static boolean isOrderUrl(String url) {
        String inputUrl = URLUtil.guessUrl(url);
        return isMatchUrl(inputUrl, REG_ORDER_1) || isMatchUrl(inputUrl, REG_ORDER_2);
    }

    public static String getOrderId(String url) {
        String inputUrl = URLUtil.guessUrl(url);
        String orderId = outputRegValue(inputUrl, REG_ORDER_1, 4);
        if (TextUtils.isEmpty(orderId)) {
            orderId = outputRegValue(inputUrl, REG_ORDER_2, 3);
        }
        System.out.println("orderId:" + orderId + " ： " + inputUrl);
        return orderId;
    }

    public static boolean isPersonaUrl(String url) {
        // Exact string equality, so a trailing slash or a query makes the result false.
        return url.equals(ApiConfig.PERSONAL_URL) || url.equals(ApiConfig.PERSONAL_URL + "/" + "personalIndex/index");
    }

    // ===============================正则工具

    public static String outputRegValue(String inputString, String regString, int index) {
        Pattern mPattern = Pattern.compile(regString);
        Matcher m = mPattern.matcher(inputString);
        String regValue = "";
        // The anchored patterns match from the start but need not reach the end. No match, or a
        // group number beyond the pattern's count, gives "".
        if (m.find()) {
            if (index <= m.groupCount()) {
                regValue = m.group(index);
            }
        }
        return regValue;
    }

    public static boolean isMatchUrl(String inputString, String regString) {
        Pattern mPattern = Pattern.compile(regString);
        // matches() requires the whole string to fit the pattern, unlike the partial find in
        // outputRegValue.
        return mPattern.matcher(inputString).matches();
    }

}
