/*
 * The three update kinds that Main holds, with NOOP as its default.
 */
package com.calraria.domin.entity.main

enum class UpdateType{
    NOOP,OPTIONAL,FORCE
}
