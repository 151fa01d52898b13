/*
 * Wraps the list of poll option texts, which is empty by default.
 */
package com.calraria.domin.entity.publish

data class PollOption(val options: List<String> = listOf())
