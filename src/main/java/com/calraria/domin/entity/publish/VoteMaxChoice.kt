/*
 * Wraps the maximum number of vote choices, which defaults to 0.
 */
package com.calraria.domin.entity.publish

data class VoteMaxChoice(val maxChoice: Int = 0)
