// Stand-in for the Tina network library (not served by any registry): the outcome of a TinaFilter.
package com.tianpeng.client.tina.enu;

public enum FilterCode {
    SUCCESS,
    FAIL
}
