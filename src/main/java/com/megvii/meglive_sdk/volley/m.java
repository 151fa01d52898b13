package com.megvii.meglive_sdk.volley;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * Requests sort by priority, highest first, then by ascending h. h must be set before any
 * compareTo call because it is unboxed there.
 */
public abstract class m<T> implements Comparable {

    public enum a_2 {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    Integer h;
    n i;
    /**
     * This is created only when u.a_2.a is true at construction, and every use in this class
     * checks that same flag first.
     */
    private final u.a_2 a = u.a_2.a ? new u.a_2() : null;
    boolean j = true;
    public boolean k = false;
    boolean l = false;
    public boolean m_2 = false;
    public b.a_2 o_2 = null;
    public final int d_5;
    /**
     * URL of this request.
     */
    public final String e;
    o.a_2 g;
    public q_2 n;

    final int f;

    public final void a(String tag) {
        if (u.a_2.a) {
            a.a(tag, Thread.currentThread().getId());
        }
    }

    /**
     * i.b(this) runs before any logging, whether or not logging is on.
     */
    final void b(final String tag) {
        if (i != null) {
            i.b(this);
        }
        if (u.a_2.a) {
            // The id is read before posting so the log records the calling thread, not the main
            // thread.
            final long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        a.a(tag, threadId);
                        a.a(m.this.toString());
                    }
                });
                return;
            }

            a.a(tag, threadId);
            a.a(toString());
        }
    }

    public m(int method, String url, o.a_2 errorListener) {
        this.d_5 = method;
        this.e = url;
        this.g = errorListener;
        n = new e();

        // The hash stays 0 when the URL is empty, cannot be parsed or has no host.
        int urlHash = 0;
        if (!TextUtils.isEmpty(url)) {
            Uri parsedUri = Uri.parse(url);
            if (parsedUri != null) {
                String host = parsedUri.getHost();
                if (host != null) {
                    urlHash = host.hashCode();
                }
            }
        }
        f = urlHash;
    }

    public Map<String, String> b() {
        return Collections.emptyMap();
    }

    protected Map<String, String> a() {
        return null;
    }

    public static String d() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Deprecated
    public final byte[] c() {
        Map<String, String> params = a();
        if (params != null && params.size() > 0) {
            return a(params, "UTF-8");
        }
        return null;
    }

    /**
     * Every pair gets a trailing '&', so {a=1, b=2} yields "a=1&b=2&", in the map's iteration
     * order.
     */
    private static byte[] a(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    public final byte[] e() {
        Map<String, String> params = a();
        // Null or empty params give a null body, not an empty array.
        if (params != null && params.size() > 0) {
            return a(params, "UTF-8");
        }
        return null;
    }

    /**
     * Subclasses override this to move ahead of or behind other requests in compareTo.
     */
    public a_2 f() {
        return a_2.NORMAL;
    }

    public final int g() {
        return n.a();
    }

    protected abstract o<T> a(j response);

    @SuppressWarnings("unchecked")
    @Override
    public int compareTo(Object other) {
        m<T> left = this;
        m<T> right = (m<T>) other;
        a_2 left2 = left.f();
        a_2 right2 = right.f();
        // With equal priority the lower h comes first. Otherwise the higher ordinal wins: HIGH(2)
        // against NORMAL(1) gives 1 - 2 = -1, so HIGH sorts first.
        return left2 == right2 ? left.h.intValue() - right.h.intValue() : right2.ordinal() - left2.ordinal();
    }

    @Override
    public String toString() {
        // toHexString treats f as unsigned, so a hash of -1 prints as 0xffffffff.
        String trafficStatsTag = "0x" + Integer.toHexString(f);
        return (k ? "[X] " : "[ ] ") +
                e + " " + trafficStatsTag + " " + f() + " " + h;
    }

    protected static t a(t response) {
        return response;
    }

    protected abstract void a(T response);
}
