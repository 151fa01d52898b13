// Stand-in for the Tina network library (not served by any registry): what a TinaFilter makes of
// a response: SUCCESS with the data handed to onSuccess, or FAIL with the code and message
// handed to onFail.
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.enu.FilterCode;

public class TinaFilterResult {
    public final FilterCode code;
    public final int errorCode;
    public final String errorMsg;
    public final Object data;

    public TinaFilterResult(FilterCode code, Object data) {
        this(code, 0, null, data);
    }

    public TinaFilterResult(FilterCode code, int errorCode, String errorMsg, Object data) {
        this.code = code;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }
}
