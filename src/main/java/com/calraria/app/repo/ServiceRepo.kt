package com.calraria.app.repo

import com.calraria.app.dto.CollectGoodsDto
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.mvp.service.model.RecomEvaluate
import io.reactivex.Observable

/**
 * getEervicesEvalList4Package and servicesEvalList take the same serviceId and page and return the
 * same RecomEvaluate list. attendGoods4Package switches both ways through status, whereas goods
 * collection uses two separate calls, collectGoods and uncollectGoods. getGroupDetailInfo needs
 * all three ids.
 */
interface ServiceRepo {
    /**
     * 获取服务套餐详情评论列表
     * @param serviceId 服务ID
     * @param page 页码
     */
    fun getEervicesEvalList4Package(serviceId: Int, page: Int): Observable<List<RecomEvaluate>>

    /**
     *  查询当前可参团的拼团列表
     *  @param actGoodsId 活动商品ID
     */
    fun getCanJoinGroups(actGoodsId: Int): Observable<List<GetCanJoinGroupsDto>>

    /**
     *
     *  查询拼团详情
     *  @param actGoodsId 活动商品ID
     *  @param groupId 拼团ID
     *  @param goodsId 商品ID
     */
    fun getGroupDetailInfo(actGoodsId: Int, groupId: Int, goodsId: Int): Observable<GetGroupDetailInfoDto>

    /**
     * 关注/取消关注 服务套餐
     * @param id 套餐ID
     * @param status 状态
     */
    fun attendGoods4Package(id: Int, status: Int): Observable<Boolean>

    /**
     * 套餐服务评论列表
     * @param serviceId 服务ID
     * @param page 页码
     */
    fun servicesEvalList(serviceId: Int, page: Int): Observable<List<RecomEvaluate>>

    /**
     * 收藏商品
     * @param id 商品ID
     */
    fun collectGoods(id: Int): Observable<Boolean>

    /**
     * 获取收藏商品列表
     * @param page 页码
     */
    fun getCollectGoodsList(page: Int): Observable<List<CollectGoodsDto>>

    /**
     * 取消收藏商品
     * @param id 商品ID
     */
    fun uncollectGoods(id: Int): Observable<Boolean>

}
