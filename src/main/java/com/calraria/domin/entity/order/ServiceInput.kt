/*
 * Bundles an UploadParam with text and numeric inputs as one immutable value; every field has a
 * default of empty string, zero or UploadParam(), and only area accepts null.
 */
package com.calraria.domin.entity.order

import com.calraria.domin.entity.upload.UploadParam

data class ServiceInput(
    val uploadParam: UploadParam=UploadParam(),
    val photoPath:String="",
    val photoUrl:String="",
    val body:String="",
    val phone:String="",
    val invoce:Int=0,
    val invoceId:Int=0,
    val serviceId:Int=0,
    val typeId:Int=0,
    val area:Int?=0,
    val regIdType:Int=0,
    val regIdCard:String="",
)
