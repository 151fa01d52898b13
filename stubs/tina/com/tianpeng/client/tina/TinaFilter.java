// Stand-in for the Tina network library (not served by any registry): turns the raw response body
// into a result (success with data, or failure with a code and message). Runs on a network thread.
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.model.TinaBaseRequest;

public interface TinaFilter {
    /** expect: the class that the request's callback expects. */
    TinaFilterResult filter(TinaBaseRequest request, byte[] body, Class<?> expect);
}
