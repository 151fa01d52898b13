// Stand-in for the maker's base library (com.zhubajie, not served by any registry): holds the
// OkHttp client of the library's requests: the one given, or one with a response cache in the
// given folder.
package com.zhubajie.net;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class ZbjNetManager {
    private static final ZbjNetManager INSTANCE = new ZbjNetManager();
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private volatile OkHttpClient client;

    public static ZbjNetManager getInstance() {
        return INSTANCE;
    }

    public void init(OkHttpClient client) {
        this.client = client;
    }

    public void init(String cacheDir) {
        this.client = new OkHttpClient.Builder().cache(new Cache(new File(cacheDir, "zbj_net"), CACHE_SIZE)).build();
    }
}
