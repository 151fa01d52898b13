package com.calraria.domin.entity.about

/**
 * 关于
 */
class About
