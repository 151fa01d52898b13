/*
 * Carries one user search result, and every field is nullable.
 */
package com.calraria.app.dto

data class SearchUserDto(
    val imgUrl: String?,//头像
    val uid: String?,//用户id
    val userGroupName: String?,
    val userLevel: Int?,
    val userName: String?,//用户名
)
