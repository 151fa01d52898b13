/*
 * Callback contract a shop view uses to request its host's category panel or paged lists.
 */
package com.calraria.app.mvp.shop

interface IShop {

    fun openCategoryPanel()

    fun getLiveList(page: Int)

    fun getGoodsList(page: Int, sortBy: Int)
}
