/*
 * Wraps a single string id, which is empty by default.
 */
package com.calraria.domin.entity.service

data class ServiceEval(
    val id: String = ""
)
