/*
 * Generic wrapper that holds one payload of any type in its content property.
 */
package com.calraria.app.dto

data class CorrectBookWrapDto<ITEM>(val content: ITEM)
