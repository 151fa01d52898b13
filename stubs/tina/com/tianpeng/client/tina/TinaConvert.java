// Stand-in for the Tina network library (not served by any registry): turns a request's JSON
// into what is sent.
package com.tianpeng.client.tina;

public interface TinaConvert {
    String convert(String source);
}
