// Stand-in for the Tina network library (not served by any registry): a filter that is given the
// callback's full generic type (e.g. DataWrapperDto<UserDto>) rather than only its class.
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.model.TinaBaseRequest;

import java.lang.reflect.Type;

public abstract class TinaTypeFilter implements TinaFilter {
    /** type: the type argument of the request's callback. Tina calls this overload. */
    public abstract TinaFilterResult filter(TinaBaseRequest request, byte[] body, Type type);
}
