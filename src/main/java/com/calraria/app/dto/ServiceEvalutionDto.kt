/*
 * Holds one page of evaluation items plus paging counters; every field, including the list, is
 * nullable and may be absent.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * 商品评价
 */
data class ServiceEvalutionDto(val content: List<ServiceEvalutionItemDto>?, val page: Int?, val total: Int?, val totalPage: Int?, val pageSize: Int?) : BaseDto(){

    /**
     * Each item carries an overall score, three further scores, and the chosen SKU as a
     * ServiceTypeDto.
     */
    data class ServiceEvalutionItemDto(val area: String?, val imgUrl: String?, val nickName: String?, val comment: String?, val evaluateTime: String?, val type: String?, val score: Float?, val score1: Float?, val score2: Float?, val score3: Float?, val goodsSku:ServiceDetailDto.ServiceTypeDto?)

}
