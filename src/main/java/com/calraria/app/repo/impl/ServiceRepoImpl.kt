/*
 * Serves service-detail data: evaluation lists, joinable groups, group detail, and collected goods
 * with collect, uncollect and attend actions. Every method takes the same path: build
 * ServiceDetailApi from the injected RetrofitService, call the matching endpoint with the
 * arguments unchanged, apply filterResult, then map with a mapper object. Mappers are shared where
 * the outputs match, with ServiceEvalMapper used for both evaluation lists and CollectGoodsMapper
 * for the three Boolean actions.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.apis.ServiceDetailApi
import com.calraria.app.dto.CollectGoodsDto
import com.calraria.app.dto.GetCanJoinGroupsDto
import com.calraria.app.dto.GetGroupDetailInfoDto
import com.calraria.app.mvp.service.model.RecomEvaluate
import com.calraria.app.repo.ServiceRepo
import com.calraria.app.repo.mapper.service.CollectGoodsMapper
import com.calraria.app.repo.mapper.service.GetCanJoinGroupsMapper
import com.calraria.app.repo.mapper.service.GetCollectGoodsListMapper
import com.calraria.app.repo.mapper.service.GetGroupDetailInfoMapper
import com.calraria.app.repo.mapper.service.ServiceEvalMapper
import com.calraria.architecture.extensions.filterResult

import io.reactivex.Observable

import javax.inject.Inject

class ServiceRepoImpl @Inject constructor(val service: RetrofitService) : ServiceRepo {

    /**
     * page is forwarded without any checks, so the paging rules come from the endpoint.
     */
    override fun servicesEvalList(serviceId: Int, page: Int): Observable<List<RecomEvaluate>> {

        return service.createApi(ServiceDetailApi::class.java)
                .servicesEvalList(serviceId, page)
                .filterResult()
                .map(ServiceEvalMapper)
    }

    /**
     * This uses the same mapping as servicesEvalList, so both endpoints must return a shape that
     * ServiceEvalMapper accepts.
     */
    override fun getEervicesEvalList4Package(serviceId: Int, page: Int): Observable<List<RecomEvaluate>> {

        return service.createApi(ServiceDetailApi::class.java)
                .getEervicesEvalList4Package(serviceId,page)
                .filterResult()
                .map(ServiceEvalMapper)
    }

    override fun getCanJoinGroups(actGoodsId: Int): Observable<List<GetCanJoinGroupsDto>> {
        return service.createApi(ServiceDetailApi::class.java)
                .getCanJoinGroups(actGoodsId)
                .filterResult()
                .map(GetCanJoinGroupsMapper)
    }

    /**
     * The three ids go to the endpoint in this order: actGoodsId, groupId, goodsId. Because all
     * three are Int, swapping them at a call site is not caught.
     */
    override fun getGroupDetailInfo(actGoodsId: Int, groupId: Int, goodsId: Int): Observable<GetGroupDetailInfoDto> {
        return service.createApi(ServiceDetailApi::class.java)
                .getGroupDetailInfo(actGoodsId, groupId, goodsId)
                .filterResult()
                .map(GetGroupDetailInfoMapper)
    }

    override fun getCollectGoodsList(page: Int): Observable<List<CollectGoodsDto>> {
        return service.createApi(ServiceDetailApi::class.java)
                .getCollectGoodsList(page)
                .filterResult()
                .map(GetCollectGoodsListMapper)
    }

    /**
     * Emits the Boolean that CollectGoodsMapper derives. uncollectGoods and attendGoods4Package
     * reuse the same mapper, so changing it alters all three.
     */
    override fun collectGoods(id: Int): Observable<Boolean> {
        return service.createApi(ServiceDetailApi::class.java)
                .collectGoods(id)
                .filterResult()
                .map(CollectGoodsMapper)
    }

    override fun uncollectGoods(id: Int): Observable<Boolean> {
        return service.createApi(ServiceDetailApi::class.java)
                .uncollectGoods(id)
                .filterResult()
                .map(CollectGoodsMapper)
    }

    /**
     * status is forwarded unchanged alongside id.
     */
    override fun attendGoods4Package(id: Int, status: Int): Observable<Boolean> {
        return service.createApi(ServiceDetailApi::class.java)
                .attendGoods4Package(id,status)
                .filterResult()
                .map(CollectGoodsMapper)
    }
}
