package com.calraria.app.mvp.exam.entity

/**
 * Reordering these values changes their ordinals; renaming one changes name() and valueOf().
 */
enum class Option {
    SINGLE, //单选题
    MULTIPLE, //多选题
    PARCTICE //实践题
}
