/*
 * Declares an empty interface, marked deprecated, with no endpoints.
 */
package com.calraria.app.apis

@Deprecated("废弃")
interface SchoolLiveApi
