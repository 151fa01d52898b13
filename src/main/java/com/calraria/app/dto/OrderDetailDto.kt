/*
 * Data classes model the payload of one order's details plus two request classes for fetching it,
 * all nested under OrderDetailDto. Most section objects are nullable, so readers of the payload
 * must null-check each one. List fields default to empty when the constructor call omits them. The
 * two request types carry HTTP method and path annotations from the tina client:
 * RequestOrderDetail looks an order up by caseId, and RequestPackingOrderDetail looks up a
 * combined order by id.
 */
package com.calraria.app.dto

import com.calraria.app.SiboApp
import com.calraria.architecture.dto.BaseDto
import com.tianpeng.client.tina.annotation.Get
import com.tianpeng.client.tina.annotation.Post
import com.tianpeng.client.tina.model.TinaBaseRequest
import java.math.BigDecimal

/**
 * Root payload extending BaseDto; hasEvaluate and hasRefused are plain Int flags rather than
 * Boolean, so callers compare against the numeric codes noted beside them.
 */
data class OrderDetailDto(
    val baseOrderInfoDTO: ClientInfoDto?,
    val course: CommonIdNameDTO?, // 包含预约内容,
    @Deprecated(message = "废弃")
    val providerDocList: List<ResultInfoDto>? = emptyList(),
    val invoiceInfoDTO: InvoiceDto?,
    val serviceInfo: OrderServiceDto?,
    val providerBaseInfo: ProviderBaseInfo?,
    val orderList: List<SubOrderInfo> = emptyList(),
    val composeBaseInfo: ComposeBaseInfo?,
    val logDTO: ComposeLogDTO?, // 出证日志
    val realInfo: RealInfo?,
    val hasEvaluate: Int, // falg  0可以为前端显示评价   1前端不显示
    val hasRefused: Int, // 直播验证未通过
    // 商家自己配置的
    val generalComposeDocList: List<GeneralComposeDocList> = emptyList(),
    val composeDocList: List<ComposeDocList> = emptyList(),
    // 日志数据
    val logList: List<LogListDTO> = emptyList(),
    val nurseUserId: Long? = null, // 市场订单的签约服务方
    val zhuanweiId: Long? = null, // 非市场订单的签约服务方
) : BaseDto() {
    /**
     * Only status must be supplied; content and createTime fall back to an empty string and 0L.
     */
    data class LogListDTO(
        var content: String = "",
        var createTime: Long = 0L,
        val status: Int, // 1 生效  2
    )

    data class CommonIdNameDTO(var str1: String, var str2: String)
    /**
     * One entry of orderList; its composeStatus codes (1 to 5) use a different numbering from
     * ClientInfoDto.composeStatus (1 to 6), so equal numbers in the two fields do not mean the
     * same stage.
     */
    data class SubOrderInfo(
        val caseId: Int,
        val goodsId: Int,
        val goodsName: String,
        val introduce: String,
        val updateStatus: Int,
        val mainImg: String,
        val useTimeLimit: Int,
        val startUseCourseTime: Long = 0L,
        val endUseCourseTime: Long = 0L,
        val saleTimeLimit: Int = 0,
        val startCourseTime: Long = 0L,
        val endCourseTime: Long = 0L,
        val composeStatus: Int // 1待上报 2已预约  3待合成 4待验收  5已验收
    )

    data class ComposeLogDTO(
        var content: String,
        var createTime: Long
    )

    /**
     * composeStatus is the only var here, so it can be changed in place while every other field
     * stays fixed. originalPrice is a BigDecimal defaulting to zero, while discountAmount and
     * paidAmount arrive as nullable strings and need parsing before any arithmetic with it.
     */
    data class ClientInfoDto(
        val caseId: Int?,
        val payStatus: Int?,
        val caseNum: Int = 0,
        val confirmStatus: Int = 1, // 兼容老版本忽略
        val originalPrice: BigDecimal = BigDecimal(0),
        val discountAmount: String?,
        val paidAmount: String?,
        val mainImgUrl: String?,
        val goodsName: String?,
        val skuName: String?,
        val templateType: String?,
        var composeStatus: Int, // 1待支付 2待上报 3待拍摄 4待合成 5待验收 6已验收
        val regIdType: Int?,// 校验数据 -1不需要数据 1:身份证，2：身份证+姓名, 3:身份证+护照, 4:手机号, 5:身份证+电话
        val regIdCard: String?,
        val goodsId: Int = 0,
        val siteId: Int = 0, // 基地的站点
        val skuId: Int?,
        val group: Int?,
        val activityEndTimestamp: Long?, // 到期时间
        val lackGroupPeople: Int?, // 还差？人
        val pieceGroupNum: Int?, // 需要拼多少人
        val marketType: Int?, // 2 为背书基地
        val hasUseCoupon: Int = 2, // 是否使用优惠券1是，2否
        // 补充参数
        val areaName: String = "",
        val serviceName: String = "",
        val cancelOrderTimeLeft: Long = 0L, //取消订单失效时间
        // 合成
        val name: String, // 认证名称
        val introduce: String,
        // 组合订单
        val packageOrderId: Int?, // 主订单号
        // 组合订单
        val packageMainImg: String?,
        val status:Int?, // 合成作品状态
        val zhuanweiId: Long? = null, // 签约对方
        val categoryMainId: Int? = null, // 一级类目
        val supplierId: Long? = null, // 供应商(市场订单)
    )

    /**
     * The last six fields repeat ComposeBaseInfo exactly, with the same names and types, so
     * changes to one should be mirrored in the other.
     */
    data class OrderServiceDto(
        // 上报材料
        val customerPhone: String?,
        val customerPhoneKey: String?,
        // 开票字段
        val invoiceTitleId: String?,
        val needInvoice: Int?,
        // 客户上传的材料
        val customerFileList: List<ResultInfoDto>? = emptyList(),
        val customerName:String,
        val businessPhone:String,
        val composeName:String,
        val linkMan:String,
        val composeRemark:String,
        val type:Int,
    )

    data class ResultInfoDto(var fileName: String?, var fileUrl: String?, var uploadTime: Long)
    data class InvoiceDto(val invoiceTitle: String?, val invoiceUrl: String?, val taxNumber: String?, val invoiceName: String?)

    data class RealInfo(
        val pRealName: String = "", //实名用户名称
        val eEnterpriseName: String? = null,//企业名称
        val pMobile: String = "", //手机号
        val eTelephone: String = "",//客服电话
    )

    data class ComposeBaseInfo(
        val customerName:String,
        val businessPhone:String,
        val composeName:String,
        val linkMan:String,
        val composeRemark:String,
        val type:Int,
    )

    data class ProviderBaseInfo(val providerId:Int,val picture:String,val providerName:String)

    // 商家自己配置的
    data class GeneralComposeDocList(val fileTitle: String = "", val docDTOList: List<DocDTOList> = emptyList())
    /**
     * status defaults to 1 and submitTime to 0 when absent.
     */
    data class DocDTOList(val fileName: String = "", val fileUrl: String = "", val submitTime: Long = 0, val desc: String = "", val status: Int = 1)
    /**
     * A flat record whose providerInfo_dataType picks how the row is shown. For example, 3 pairs a
     * single-line key with a choice drawn from the four providerInfo_option_ fields, while 0 shows
     * only a URL.
     */
    data class ComposeDocList(
        val providerInfo_dataType: Int = 0, // 0 只显示url  1 显示多行文本key 2：显示单文本key+url地址 3:显示单行文本key+选择框value 4:下载模板
        val providerInfo_required: Int = 1, // 是否需要  1 必填
        val providerInfo_show: Int = 1,  // 是否显示   1 show
        val providerInfo_name: String = "",
        val providerInfo_value: String = "",
        val providerInfo_text: String = "",
        val providerInfo_option_0: String = "",
        val providerInfo_option_1: String = "",
        val providerInfo_option_2: String = "",
        val providerInfo_option_3: String = "",
    )


    /**
     * GET request for one order by caseId. The appToken default is evaluated at construction, so
     * each instance built without a token takes whatever SiboApp.token holds at that moment.
     */
    @Get("order/get-order-detail/")
    data class RequestOrderDetail(
        var caseId: Int,
        var appToken: String = SiboApp.token,
    ) : TinaBaseRequest()

    /**
     * POST request for a combined order's details, identified only by its id and carrying no token
     * field of its own.
     */
    @Post("order/get-packing-order-detail/")
    data class RequestPackingOrderDetail(
        var id: Int, // 组合订单id
    ) : TinaBaseRequest()


}
