/*
 * Describes a shop page: provider profile, category tree, closure status and licence data. Every
 * parameter has a default, so an instance can be built with no arguments. Categories and products
 * carry a mutable isSelected flag.
 */
package com.calraria.app.dto

data class ShopDetailDto(

        val marketType: Int = 1, //店铺类型 ，0 综合商场 1 深度独立展示
        val providerInfo : ProviderInfo = ProviderInfo(),
        val categoryList: List<CategoryList> = listOf(),
        val closeShopStatus: CloseShopStatus = CloseShopStatus(),
        val realInfo: RealInfo = RealInfo()
) {
    /**
     * hasCare is the only var here, so the follow state can change in place.
     */
    class ProviderInfo(
            val id: Int = -1,
            val nickName: String = "",
            val imgUrl: String = "",
            val goodsNum:Int = 0,
            val careNum:Int = 0,//关注数
            val score:Float = 0f, //评分
            val orderNum:Int = 0,//顾客数量
            var hasCare:Int = 0,//是否关注，0=未关注，1=已关注
            val hasCareCoupon:Int = 0,//是否领取关注优惠卷 0=未领取，1=未关注
            val hasDeposit:Int = 1,
            val providerType: Int = 1, //类型, 1 -果园 2-猪场 3-养殖场
            val workYear: Int = 1,//几年
            val introduction: String = ""
    )

    /**
     * With the defaults, status is 3 with zero times, so an absent status reads as rested.
     */
    class CloseShopStatus(
            val closeStatus:Int = 3, // 歇业状态，1-暂不接单，2-歇业中，3-休息好了
            val closeShopTime:Long = 0,//重新营业时间
            val closeShopApplicationTime:Long = 0,//歇业申请时间，毫秒
            val statusMsg:String =""
    )
    class RealInfo(
            val licensePic:String = "",
            val city:String = "",
            val licenseScope:String = "" //经营范围
    )

    /**
     * Recursive: each category may nest more categories in secondCategoryList, and each level
     * holds its own products.
     */
    class CategoryList(
            val categoryName: String = "",
            val id: Int = -1,
            val secondCategoryList: List<CategoryList> = listOf(),
            val productList: List<ProductList> = listOf()
    ){
        /**
         * Not a constructor parameter, so it starts false and is set only after construction.
         */
        var isSelected = false
    }
    class ProductList(val id: Int = -1, val name: String = ""){
        var isSelected = false
    }
}
