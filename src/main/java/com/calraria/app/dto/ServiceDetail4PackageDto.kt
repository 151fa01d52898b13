/*
 * Holds the detail of one package as nested data classes: its base info, a catalog of related
 * goods whose categories carry course lists, one evaluation, optional extra text lines and the
 * shop. The outer class extends BaseDto, and all five of its fields must be passed, though
 * otherInfo may be null.
 */
package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto
import java.math.BigDecimal

data class ServiceDetail4PackageDto(val baseInfo: BaseInfo,
                                    val catalog: List<RelatedGoodsDTOS>,
                                    val evaluation: Evaluation,
                                    val otherInfo: List<String>?,
                                    val shopInfo: ShopInfo) : BaseDto() {
    /**
     * goodsId, packageId, commentNum, saleNum, mobileDetailList and hasCollect have no defaults,
     * so callers must pass them, with null allowed for the last two. Equality uses
     * BigDecimal.equals, so prices of 0 and 0.00 compare unequal.
     */
    data class BaseInfo(val goodsId: Int,
                        val packageId: Int,
                        val name: String="",
                        val introduce: String="",
                        val salePrice: BigDecimal = BigDecimal(0),
                        val oldPrice: BigDecimal=BigDecimal(0),
                        val mainImg: String="",
                        val score: Float=0.0f,
                        val commentNum: Int,
                        val saleNum: Int,
                        val mobileDetailList: List<String>?,
                        val hasCollect:Int?

    )

    /**
     * Every field has a default, so Evaluation() builds an empty evaluation with score 0 and time
     * 0.
     */
    data class Evaluation(val score: Float = 0.0f,
                          val evaluateTime: Long = 0L,
                          val comment: String = "",
                          val nickName: String = "",
                          val imgUrl: String = "")

    data class ShopInfo(val id: Int = 0,
                        val nickName: String = "",
                        val imgUrl: String = "") {

    }

    /**
     * endUseCourseTime is the only var in these classes, so it can change after construction and
     * alter equals and hashCode. category defaults to null rather than to an empty list.
     */
    data class RelatedGoodsDTOS(val goodsId: Int = 0,
                                val goodsName: String = "",
                                val introduction: String = "",
                                val updateStatus: Int = 1,
                                val mainImg: String = "",
                                val useTimeLimit: Int = 1,
                                val startUseCourseTime: Long=0L,
                                var endUseCourseTime: Long=0L,
                                val saleTimeLimit: Int = 1,
                                val startCourseTime: Long=0L,
                                val endCourseTime: Long=0L,
                                val category: List<Category>? = null
    )

    /**
     * No defaults here: courseList of strings and courseLists of Course are separate fields, and
     * both are required.
     */
    data class Category(val calatogName: String,
                        val courseList: List<String>,
                      val courseLists: List<Course>)

    data class Course(val courseId: Int=0,
                      val courseName: String="",
                      val courseUrl: String="",
                      val auditionStatus: Int=0)

}
