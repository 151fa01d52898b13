/*
 * Contract for list adapters that support batch delete: enter or leave edit mode, select all or
 * none, report the selected ids, and drop the deleted rows.
 */
package com.calraria.app.mvp.mine.collect.adapter

interface IDeleteAdapter {
    /**
     * 开始编辑
     */
    fun startEdit()

    /**
     * 结束编辑
     */
    fun endEdit()

    /**
     * 全选或全不选
     */
    fun select(isAll:Boolean)

    /**
     * 获取选择
     */
    fun getSelected():List<Int>

    /**
     * 删除完成
     */
    fun deleteDone(delList:List<Int>)
}
