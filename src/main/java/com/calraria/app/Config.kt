package com.calraria.app

/**
 * The app's settings: the server address and the list page size.
 */
object Config {
    const val PAGE_SIZE = 20
}
