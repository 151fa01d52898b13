/*
 * Holds one evaluation with its shop's name, image and score, a package flag, market type and
 * service count, as a list item of fixed type 0. ServiceEvalPresenter also creates it empty as its
 * page state.
 */
package com.calraria.app.mvp.service

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calraria.app.mvp.service.model.RecomEvaluate

class ServiceEval :
    MultiItemEntity {
    override val itemType: Int get() {
        return 0
    }

    var data:RecomEvaluate?=null
    var shopImg:String?=null
    var shopName:String?=null
    var score:Float?=null
    var isPackage:Boolean=false
    var marketType:Int = 1
    var serviceNum:Int?=null

}
