/*
 * Converts a ServiceDetailDto into a ServiceInfo in one pass, as an RxJava Function so it can be
 * passed to map on a stream. apply builds each section (head, detail blocks, evaluation,
 * recommendations, fixed protection labels and catalog menu) from the matching parts of the DTO.
 * Every nullable DTO field falls back to a default, so a DTO with every part null still yields a
 * complete ServiceInfo. The object holds no state, so one instance serves all calls.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.app.R
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.service.ServiceDetail
import com.calraria.app.mvp.service.ServiceEval
import com.calraria.app.mvp.service.ServiceHead
import com.calraria.app.mvp.service.ServiceInfo
import com.calraria.app.mvp.service.ServiceMenu
import com.calraria.app.mvp.service.ServiceProtect
import com.calraria.app.mvp.service.ServiceRecomend
import com.calraria.app.mvp.service.ServiceType
import com.calraria.app.mvp.service.model.Area
import com.calraria.app.mvp.service.model.RecomEvaluate
import com.calraria.app.mvp.service.model.ServiceIntro
import com.calraria.domin.entity.mall.ServiceItem

import io.reactivex.functions.Function

object ServiceMapper : Function<ServiceDetailDto, ServiceInfo> {

    override fun apply(t: ServiceDetailDto): ServiceInfo {
        val head = ServiceHead().apply {
            caseId = t.baseInfo?.caseId
            // Missing values fall back to fixed codes: shelfStatus, marketType, updateStatus and
            // useTimeLimit default to 1, saleTimeLimit to 2 and hasCollect to 2.
            shelfStatus = t.baseInfo?.shelfStatus ?: 1
            shopId = t.shopInfo?.id ?: 0
            activity = t.activityData ?: ServiceDetailDto.ActivityDataDto()
            couponData = t.couponData
            id = t.baseInfo?.goodsId ?: 0
            imgs = t.baseInfo?.banners ?: emptyList()
            title = t.baseInfo?.goodsName ?: ""
            content = t.baseInfo?.introduction ?: ""
            price = t.baseInfo?.showPrice ?: ""
            oldPrice = t.baseInfo?.oldPrice ?: ""
            unit = "/件"
            sales = t.baseInfo?.saleNum ?: 0
            // Unlike types below, area has no fallback and stays null when otherInfo or areaList
            // is missing.
            area = t.otherInfo?.areaList?.map {
                Area().apply {
                    id = it.id
                    name = it.name
                }
            }
            tags = mutableListOf("平台审核商家资质", "平台托管，保障雇主权益", "售后评价体系")
            // mapTo fills a fresh mutable list, and the elvis fallback is also mutable, so types
            // is a mutable list whether or not skuList is present.
            types = t.otherInfo?.skuList?.mapTo(mutableListOf()) {


                ServiceType().apply {
                    title = it.skuName
                    price = it.skuPrice
                    typeId = it.skuId
                }
            } ?: mutableListOf()

            // With no banners, icon holds the mipmap resource id written as decimal text, not an
            // image URL; otherwise it takes the first banner.
            icon = if (t.baseInfo?.banners.isNullOrEmpty()) {
                R.mipmap.ic_service_default.toString()
            } else {
                // This branch runs only after the isNullOrEmpty check saw a non-empty list, so the
                // forced unwrap and index 0 do not hit an empty list.
                t.baseInfo?.banners!![0]
            }

            // The DTO's markerType is stored in the head's marketType field, with 1 as the
            // default.
            marketType = t.baseInfo?.markerType ?: 1
            updateStatus = t.baseInfo?.updateStatus ?: 1
            updataStr = t.baseInfo?.updataStr ?: ""
            useTimeLimit = t.baseInfo?.useTimeLimit ?: 1
            startUseCourseTime = t.baseInfo?.startUseCourseTime ?: 0
            endUseCourseTime = t.baseInfo?.endUseCourseTime ?: 0
            saleTimeLimit = t.baseInfo?.saleTimeLimit ?: 2
            startCourseTime = t.baseInfo?.startCourseTime ?: 0
            endCourseTime = t.baseInfo?.endCourseTime ?: 0
            hasCollect = t.baseInfo?.hasCollect ?: 2
        }
        // The same couponData property is set on the head and passed separately as the second
        // ServiceInfo argument.
        val serviceCoupon = t.couponData
        val serviceDetail = ServiceDetail().apply {
            val list = mutableListOf<ServiceIntro>()
            // markerType decides the intro layout. Type 1 entries carry body content and type 2
            // entries carry a section title. With markerType 2, an introduction and a FAQ but no
            // process or guarantee, the list becomes intro body, FAQ title, FAQ body: three
            // entries.
            if (t.baseInfo?.markerType == 1) {
                val detailHtml = ServiceIntro().apply {
                    content = t.baseInfo?.detailHtml
                    type = 1
                }
                list.add(detailHtml)
            } else if (t.baseInfo?.markerType == 2) {
                // A null otherInfo makes the chained value null, which isNullOrEmpty treats like
                // an empty string, so the section is skipped.
                if (!t.otherInfo?.serviceIntroduction.isNullOrEmpty()) {
                    val detailHtml = ServiceIntro().apply {
                        content = t.otherInfo?.serviceIntroduction
                        type = 1
                    }
                    list.add(detailHtml)
                }
                if (!t.otherInfo?.serviceProcess.isNullOrEmpty()) {
                    val detailTitle = ServiceIntro().apply {
                        content = "服务流程"
                        type = 2
                    }
                    val detailHtml = ServiceIntro().apply {
                        content = t.otherInfo?.serviceProcess
                        type = 1
                    }
                    list.add(detailTitle)
                    list.add(detailHtml)
                }
                if (!t.otherInfo?.serviceGuarantee.isNullOrEmpty()) {
                    val detailTitle = ServiceIntro().apply {
                        content = "服务保障"
                        type = 2
                    }
                    val detailHtml = ServiceIntro().apply {
                        content = t.otherInfo?.serviceGuarantee
                        type = 1
                    }
                    list.add(detailTitle)
                    list.add(detailHtml)
                }
                if (!t.otherInfo?.serviceFaq.isNullOrEmpty()) {
                    val detailTitle = ServiceIntro().apply {
                        content = "常见问题"
                        type = 2
                    }
                    val detailHtml = ServiceIntro().apply {
                        content = t.otherInfo?.serviceFaq
                        type = 1
                    }
                    list.add(detailTitle)
                    list.add(detailHtml)
                }
            } else {
                // Reached for any markerType other than 1 or 2, including null when baseInfo is
                // missing. The three texts are joined with no separator, and serviceProcess is not
                // among them.
                val detailHtml = ServiceIntro().apply {
                    content =
                        "${t.otherInfo?.serviceIntroduction ?: ""}${t.otherInfo?.serviceGuarantee ?: ""}${t.otherInfo?.serviceFaq ?: ""}"
                    type = 1
                }
                list.add(detailHtml)
            }
            data = list
        }
        val serviceEval = ServiceEval().apply {
            // RecomEvaluate takes positional arguments; the last two are always passed as empty
            // strings.
            data = RecomEvaluate(
                t.evaluation?.firstCommentImg ?: "",
                t.evaluation?.firstCommentName ?: "",
                t.evaluation?.firstComment ?: "",
                t.evaluation?.firstCommentScore ?: 0f, "", "")
            shopImg = t.shopInfo?.providerLogo ?: ""
            shopName = t.shopInfo?.providerShowName ?: ""
            serviceNum = t.shopInfo?.goodsNum ?: 0
            score = t.shopInfo?.score ?: 0f
            marketType = t.baseInfo?.markerType ?: 1

        }
        val serviceCommend = ServiceRecomend().apply {
            data = t.commend?.map {

                // Arguments are positional, and saleNum fills two of them. A missing goodsId
                // becomes 1 and a missing price becomes the text 0.
                ServiceItem(
                    it.goodsId ?: 1,
                    it.mainImg ?: "",
                    it.goodsName ?: "",
                    it.introduction ?: "",
                    it.showPrice ?: "0",
                    "/件起",
                    it.score ?: 0f,
                    it.saleNum ?: 0,
                    it.markerType ?: 1,
                    it.providerName ?: "0",
                    it.saleNum ?: 0,
                    it.firstComment ?: ""
                )


            } ?: emptyList()
        }
        val serviceProtect = ServiceProtect().apply {
            data = listOf("行业标准服务流程", "服务商服务全流程监控", "交付结果平台先行验收", "不满意退全款")
        }
        val serviceMenu = ServiceMenu().apply {
            data = t.catalog ?: emptyList()

        }
        // Positional order matters here: the third argument is always null, and the activity falls
        // back to a fresh ActivityDataDto just as the head's activity does.
        return ServiceInfo(
            head,
            serviceCoupon,
            null,
            serviceDetail,
            serviceEval,
            serviceCommend,
            serviceProtect,
            serviceMenu,
            t.activityData ?: ServiceDetailDto.ActivityDataDto()
        )
    }
}
