/*
 * Declares Retrofit endpoints for service and goods detail screens: joinable group lists, group
 * detail, collecting and uncollecting goods, the collection list, following package goods, package
 * detail and evaluation lists. Every method returns an RxJava Observable wrapping a
 * DataWrapperDto. All but one are form-encoded POSTs that send @Field values. servicesEvalList is
 * a GET with query parameters, including an appToken taken from SiboApp.token. Kotlin default
 * values fill in page sizes and the token only when a Kotlin caller leaves them out.
 */
package com.calraria.app.apis

import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.dto.CollectGoodsDto
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.dto.ServiceDetail4PackageDto
import com.calraria.app.dto.ServiceEvalutionDto
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The names sent on the wire come from the annotations, not from the Kotlin parameter names, so
 * getGroupDetailInfo sends its second argument as groupId and its third as goodsId. With its
 * defaults, getCanJoinGroups asks for page 1 with pageSize Integer.MAX_VALUE (2147483647), so the
 * whole list arrives in one page. The evaluation lists page by pageNum and use Config.PAGE_SIZE
 * items unless a size is given.
 */
interface ServiceDetailApi {
    //获取当前订单可衔接的商品组
    @FormUrlEncoded
    @POST("college-group/get-can-join-groups")
    fun getCanJoinGroups(
        @Field("actGoodsId") actGoodsId: Int,
        @Field("page") page:Int = 1,
        @Field("pageSize") pageSize:Int = Integer.MAX_VALUE
    ): Observable<DataWrapperDto<ListWrapperDto<GetCanJoinGroupsDto>>>

    //获取拼团详情信息
    @FormUrlEncoded
    @POST("college-group/get-group-detail-info")
    fun getGroupDetailInfo(
        @Field("actGoodsId") actGoodsId: Int,
        @Field("groupId") page: Int,
        @Field("goodsId") pageSize: Int
    ): Observable<DataWrapperDto<GetGroupDetailInfoDto>>

    //收藏商品
    @FormUrlEncoded
    @POST("mall/collect-goods")
    fun collectGoods(@Field("id") id: Int): Observable<DataWrapperDto<Boolean>>

    //取消收藏商品
    @FormUrlEncoded
    @POST("mall/un-collect-goods")
    fun uncollectGoods(@Field("id") id: Int): Observable<DataWrapperDto<Boolean>>

    //收藏商品列表
    @FormUrlEncoded
    @POST("mall/get-mycollect-list")
    fun getCollectGoodsList(
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<DataWrapperDto<ListWrapperDto<CollectGoodsDto>>>

    /**
     * 关注套盒商品
     */
    @FormUrlEncoded
    @POST("mall/toggle-care-package-goods")
    fun attendGoods4Package(
        @Field("id") id: Int,
        @Field("status") status: Int
    ): Observable<DataWrapperDto<Boolean>>

    /*
    * 获取商品详情（套盒）
    * goodsId 商品id
    */
    @FormUrlEncoded
    @POST("mall/get-packagegoods-detail")
    fun serviceDetaill4Package(
        @Field("goodsId") goodsId: Int
    ): Observable<DataWrapperDto<ServiceDetail4PackageDto>>

    /*
    * goodsId 商品ID
    */
    @FormUrlEncoded
    @POST("mall/get-evaluate-list")
    fun getEervicesEvalList4Package(
        @Field("goodsId") goodsId: Int,
        @Field("page") pageNum: Int,
        @Field("pageSize") pageSize: Int = Config.PAGE_SIZE
    ): Observable<DataWrapperDto<ServiceEvalutionDto>>

    //服务评价
    @GET("mall/get-service-evaluation-list")
    fun servicesEvalList(
        @Query("id") id: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = Config.PAGE_SIZE,
        @Query("appToken") token: String = SiboApp.token
    ): Observable<DataWrapperDto<ServiceEvalutionDto>>
}
