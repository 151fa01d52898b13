// Stand-in for the Tina network library (not served by any registry): marks a class whose fields
// are sent and read as they are named.
package com.tianpeng.client.tina.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoMode {
}
