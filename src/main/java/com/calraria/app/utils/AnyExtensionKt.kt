/*
 * Compares two objects by their fastjson serializations, ignoring letter case.
 */
package com.calraria.app.utils

import com.alibaba.fastjson.JSON

infix fun Any.same(any: Any): Boolean {
   return JSON.toJSONString(this).equals(JSON.toJSONString(any),true)
}
