package com.calraria.app

/**
 * A process-wide singleton holding one mutable ip string that any caller can change.
 */
object SiboContext{
    var ip = ""

}
