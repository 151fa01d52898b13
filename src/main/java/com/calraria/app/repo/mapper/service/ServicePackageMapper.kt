/*
 * Maps a wrapped package-detail response into the ServiceInfo screen model, as an RxJava Function
 * usable in map(). apply builds each section (head, package contents, detail images, evaluation,
 * guarantees) from the dto, and uses empty strings, empty lists or zeros where a field is missing.
 * The recommendation, menu and activity sections keep their default contents.
 */
package com.calraria.app.repo.mapper.service

import com.calraria.app.R
import com.calraria.app.dto.ServiceDetail4PackageDto
import com.calraria.app.dto.ServiceDetailDto
import com.calraria.app.mvp.service.ServiceDetail
import com.calraria.app.mvp.service.ServiceEval
import com.calraria.app.mvp.service.ServiceHead
import com.calraria.app.mvp.service.ServiceInfo
import com.calraria.app.mvp.service.ServiceMenu
import com.calraria.app.mvp.service.ServicePackage
import com.calraria.app.mvp.service.ServiceProtect
import com.calraria.app.mvp.service.ServiceRecomend
import com.calraria.app.mvp.service.model.RecomEvaluate
import com.calraria.architecture.dto.DataWrapperDto

import io.reactivex.functions.Function

object ServicePackageMapper :  Function<DataWrapperDto<ServiceDetail4PackageDto>,ServiceInfo> {
    override fun apply(t: DataWrapperDto<ServiceDetail4PackageDto>): ServiceInfo {
        val head = ServiceHead()
        // data and baseInfo are required: if either is null, the !! throws a NullPointerException
        // and the stream errors.
        val result = t.data!!
        val baseInfo = result.baseInfo!!
        head.shopId = result.shopInfo?.id?: 0;
        head.isPackage=true
        head.id = baseInfo.packageId
        // imgs has at most one entry, the main image.
        head.imgs = if (baseInfo.mainImg.isNullOrEmpty())
            emptyList()
        else
            listOf<String>(baseInfo.mainImg?: "");
        head.title = baseInfo.name?:""
        head.content = baseInfo.introduce?:""
        head.price = baseInfo.salePrice.toString()
        head.oldPrice = baseInfo.oldPrice.toString()
        head.unit = "/件"
        head.sales = baseInfo.saleNum
        head.area = emptyList()
        // Tags and unit are fixed text, not read from the dto.
        head.tags = mutableListOf("平台审核商家资质","平台托管，保障雇主权益","售后评价体系")
        head.types = mutableListOf()

        // Falls back to the default icon resource id when there is no main image
        head.icon = if (!result?.baseInfo?.mainImg.isNullOrEmpty())
            result.baseInfo?.mainImg?:""
        else
            R.mipmap.ic_service_default.toString()
        head.marketType=3
        // Falls back to 2 when baseInfo gives no collect flag.
        head.hasCollect=result.baseInfo?.hasCollect?: 2

        val packageInfo = ServicePackage()
        packageInfo.datas = result.catalog

        val detail = ServiceDetail()
        detail.imgUrls = result.otherInfo

        val evaluate = ServiceEval()
        // The last two RecomEvaluate arguments are always empty strings.
        evaluate.data = RecomEvaluate(
                result.evaluation?.imgUrl?: "",
                result.evaluation?.nickName?: "",
                result.evaluation?.comment?: "",
                result.evaluation?.score?: 0F,
                "",
                "")

        evaluate.shopImg = result.shopInfo?.imgUrl?: ""
        evaluate.shopName = result.shopInfo?.nickName?: ""
        // Service count and score are always zero here; the dto values are not read.
        evaluate.serviceNum = 0
        evaluate.score = 0F
        evaluate.marketType = 3
        evaluate.isPackage = true

        val recomend = ServiceRecomend()
        val promise = ServiceProtect()
        promise.data = listOf(
                "行业标准服务流程",
                "服务商服务全流程监控",
                "交付结果平台先行验收",
                "不满意退全款")
        val menu = ServiceMenu()

        // The activity section is a freshly built ActivityDataDto with nothing filled in.
        val activityData = ServiceDetailDto.ActivityDataDto()

        return ServiceInfo(
                baseInfo = head,
                otherInfo = detail,
                packageContent= packageInfo,
                evaluation = evaluate,
                commend = recomend,
                protect = promise,
                menu = menu,
                activity = activityData)
    }
}
