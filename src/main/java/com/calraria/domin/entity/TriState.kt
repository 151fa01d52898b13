/*
 * A three-valued outcome where IDLE marks that no result exists yet.
 */
package com.calraria.domin.entity

/**
 * 三态
 */
enum class TriState {
    IDLE,
    SUCCESS,
    FAIL
}
