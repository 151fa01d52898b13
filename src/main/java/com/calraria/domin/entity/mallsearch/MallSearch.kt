/*
 * Holds one search keyword; @JvmOverloads also gives Java a no-argument constructor.
 */
package com.calraria.domin.entity.mallsearch

data class MallSearch @JvmOverloads  constructor(val keyWord: String = "")
