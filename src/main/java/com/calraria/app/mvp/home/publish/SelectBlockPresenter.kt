/*
 * Drives a two-level picker where the user chooses one block and then one or more of that block's
 * columns. initPageState rebuilds the starting selection from the launch Bundle, and selectBlock
 * and selectColumn change it afterwards. The index and columns properties read and write the
 * shared SelectBlock state through setState. The selected flags on BlockItem objects are changed
 * in place.
 */
package com.calraria.app.mvp.home.publish

import android.os.Bundle

import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.domin.entity.publish.BlockItem
import com.calraria.domin.entity.publish.SelectBlock

import javax.inject.Inject

@Deprecated("废弃")
class SelectBlockPresenter @Inject constructor() :
    BasePresenterImpl<SelectBlock, CreatePostContract.SelectBlockView>() {
    val isRadio: Boolean
        get() = state.isRadio

    var selectBlockIdx: Int
        get() = state.selectBlockIdx
        set(value) = setState { it.copy(selectBlockIdx = value) }

    var selectColumnIdx: Int
        get() = state.selectColumnIdx
        set(value) = setState { it.copy(selectColumnIdx = value) }

    val selectBlock: BlockItem
        get() = state.selectBlock

    /**
     * Filters on the in-place selected flags, so it works the same in radio and multi-select mode.
     */
    val selectColumns: List<BlockItem>
        get() = state.columns.filter { it.selected }

    val title: String
        get() = state.title

    val blocks: List<BlockItem>
        get() = state.blocks

    var columns: List<BlockItem>
        get() = state.columns
        set(value) = setState { it.copy(columns = value) }

    override fun initPageState(params: Bundle?): SelectBlock {
        // -1 means nothing is chosen; it also results when the stored id is not in blocks, since
        // indexOfFirst returns -1.
        var selectBlockIdx = -1
        var selectColumnIdx = -1
        val blocks = params?.getParcelableArrayList<BlockItem>("PARAM_BLOCKS") ?: emptyList()
        val selectedBlock = params?.getParcelable<BlockItem>("PARAM_BLOCK_SELECTED") ?: BlockItem()
        // The true default applies only when params is null; a Bundle without the key gives false.
        val isRadio = params?.getBoolean("PARAM_IS_RADIO") ?: true
        var blockColumns = emptyList<BlockItem>()
        // Restore the previous selection: mark the chosen block and its chosen columns
        if (selectedBlock.id.isNotEmpty()) {
            selectBlockIdx = blocks.indexOfFirst { it.id == selectedBlock.id }
            blocks.firstOrNull { it.id == selectedBlock.id }?.selected = true
            // getOrNull turns an index of -1 into an empty column list.
            blockColumns = blocks.getOrNull(selectBlockIdx)?.columns ?: emptyList()
            if (isRadio) {
                // Radio mode keeps only the first match, e.g. stored column ids [b] against
                // columns [a, b, c] gives index 1.
                selectColumnIdx = blockColumns.indexOfFirst {
                    selectedBlock.columns.map { it.id }.contains(it.id)
                }
            }
            blockColumns.forEach {
                it.selected = selectedBlock.columns.map { it.id }.contains(it.id)
            }
        }
        val title = params?.getString("PARAM_TITLE", "") ?: ""
        return SelectBlock(
            title = title,
            selectBlockIdx,
            selectColumnIdx,
            blocks,
            selectedBlock,
            blockColumns,
            isRadio
        )
    }

    init {
        // Registers a callback on the columns sub-state that passes the list to refreshColumnList.
        observeSubState({ it.columns }) {
            mView?.refreshColumnList(it)
        }
    }

    fun selectBlock(index: Int) {
        // Tapping the current block again does nothing, so its column choices are kept.
        if (selectBlockIdx == index) return

        selectBlockIdx = index
        blocks.forEachIndexed { i, b -> b.selected = i == index }
        mView?.refreshBlockList(blocks)

        // Clears the old block's column flags before swapping lists, so that block shows nothing
        // selected if it is chosen again; OK stays disabled until a column is picked.
        columns.forEach { it.selected = false }
        columns = blocks[index].columns
        selectColumnIdx = -1
        mView?.setOkValid(false)
    }

    fun selectColumn(index: Int, selected: Boolean) {
        if (isRadio) {
            // Retapping the chosen radio column returns early, so it cannot be deselected; any
            // other tap clears every flag before applying the new one.
            if (selectColumnIdx == index) return
            selectColumnIdx = index
            columns.forEach { it.selected = false }
        }

        columns[index].selected = selected
        mView?.refreshColumnList(columns)
        // OK is enabled only while at least one column is selected.
        mView?.setOkValid(columns.any { it.selected })
    }
}
