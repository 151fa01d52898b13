package com.calraria.domin.entity.publish

/**
 * 图片选择类型
 * */
enum class ImageSelectType {
    // 拍照
    CAMERA,
    // 相册
    ALBUM
}
