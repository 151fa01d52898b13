// Stand-in for the Tina network library (not served by any registry): one server configuration.
// Tina.initConfig sets the default one; Tina.addConfig adds one that Tina.config(id) selects.
package com.tianpeng.client.tina;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public interface TinaConfig {
    /** The base address that each request's path is appended to. */
    String getHost();

    /** The content type of a POST body. */
    MediaType getMediaType();

    /** The client that sends the requests. */
    OkHttpClient getOkhttpClient();

    /** Turns the request's JSON into the body (POST) or query (GET); null sends the JSON as it is. */
    TinaConvert getRequestConvert();

    /** Turns the response body into the result; null parses the body as JSON into the callback's type. */
    TinaFilter getTinaFilter();
}
