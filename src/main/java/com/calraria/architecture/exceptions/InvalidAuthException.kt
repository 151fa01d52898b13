package com.calraria.architecture.exceptions

/**
 * 无效的用户信息异常
 */
class InvalidAuthException(msg: String) : IllegalAccessException(msg)
