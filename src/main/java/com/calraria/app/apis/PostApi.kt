/*
 * Holds a host URL constant and an empty Retrofit interface with no endpoints.
 */
package com.calraria.app.apis

const val testHost = "http://192.168.9.226:3000/api/app/"

interface PostApi {
}
