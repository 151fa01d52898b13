/*
 * Holds the selected SchoolType, which is LIVE unless another is given.
 */
package com.calraria.domin.entity.school

data class SchoolFrame(
    val schoolType: SchoolType = SchoolType.LIVE
)
