/*
 * Two-value flag: IDLE when no refresh is running, REFRESHING while one is.
 */
package com.calraria.domin.entity.paging

enum class RefreshingState {
    IDLE,
    REFRESHING
}
