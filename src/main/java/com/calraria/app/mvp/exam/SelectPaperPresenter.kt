/*
 * Drives a paged, selectable list of plan problems. Each page is fetched from the repo using the
 * block, tags and random flag held in the page state, and its items are marked selected by
 * matching ids against selectedProblems. selectProblem and selectAll change item flags and
 * selectedProblems together, then send the list, the OK-button state and the selected count to the
 * view. Observers set up in init keep the all-selected checkbox and the count in step as the state
 * changes.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.exam.ExamContract.SelectPaperView
import com.calraria.app.mvp.refresh.RefreshBasePresenter
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.app.repo.mapper.exam.PagingPlanProblemsMapper
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.domin.entity.exam.ExamItem
import com.calraria.domin.entity.exam.SelectPaper
import com.calraria.domin.entity.paging.LoadMoreState
import com.uber.autodispose.AutoDispose
import javax.inject.Inject

class SelectPaperPresenter @Inject constructor(
        val repo: ExamRepoImpl) :
        RefreshBasePresenter<SelectPaper, ExamItem, SelectPaperView>() {

    val blockId
        get() = pageState.blockId

    val tagIds
        get() = pageState.tagIds

    var isAllSelected
        get() = pageState.isAllSelected
        set(value) = setPageState { it.copy(isAllSelected = value) }

    /**
     * The setter replaces the list through a state copy, while list() and the select methods
     * change the current list in place with add, remove and clear.
     */
    var selectedProblems
        get() = pageState.selectedProblems
        set(it) {
            setPageState { last -> last.copy(selectedProblems = it) }
        }

    val isRandom
        get() = pageState.isRandom

    init {
        // A null page state shows as not all selected.
        observeSubState({ it.pageState?.isAllSelected }) {
            mView?.setAllSelected(it ?: false)
        }

        observeSubState({ it.items }) {
            updateSelectedCount()
        }

        // The flag is rechecked only when the load-more state is STATUS_DEFAULT, so an appended
        // page holding unchecked items clears the all-selected flag.
        observeSubState({ it.loadMoreState }) {
            if (it == LoadMoreState.STATUS_DEFAULT) updateAllSelected()
        }

    }

    override fun list(page: Int) {
        repo.planProblems(blockId, tagIds, isRandom, page)
                .map { list ->
                    list.forEach { item ->
                        item.isSelected = selectedProblems.map { problem -> problem.id }
                                .contains(item.id)
                    }
                    list
                }
                .map {
                    // In select-all mode every newly loaded item is checked and added to
                    // selectedProblems unless one with the same id is already there, so paging in
                    // more problems keeps everything selected.
                    if (isAllSelected) {
                        it.forEach { item ->
                            item.isSelected = true
                        }
                        selectedProblems.addAll(it.filter { item ->
                            selectedProblems.none { problem -> problem.id == item.id }
                        })
                    }
                    it
                }
                .map(PagingPlanProblemsMapper)
                .asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(listObserver(page))
    }

    /**
     * A missing bundle or missing keys fall back to an empty block id, no tags, no preselected
     * problems and non-random order.
     */
    override fun initRefreshPageState(params: Bundle?) =
            SelectPaper(blockId = params?.getString("PARAM_BLOCK_ID") ?: "",
                    tagIds = params?.getStringArrayList("PARAM_TAG_IDS") ?: listOf(),
                    selectedProblems = params?.getParcelableArrayList("PARAM_PROBLEMS") ?: arrayListOf(),
                    isRandom = params?.getBoolean("PARAM_IS_RANDOM") ?: false)

    fun selectProblem(index: Int, selected: Boolean) {
        items[index].isSelected = selected
        mView?.refreshList(items)
        setOkValid()
        // An item is removed only when it is being deselected and is present by id; selecting
        // appends the item object itself.
        if (selectedProblems.map { it.id }.contains(items[index].id) && !selected) {
            selectedProblems.removeAt(selectedProblems.indexOfFirst { it.id == items[index].id })
        } else if (selected) {
            selectedProblems.add(items[index])
        }
        updateSelectedCount()
        // Unchecking any one item turns the all-selected flag off, and checking the last unchecked
        // item turns it on.
        updateAllSelected()
    }

    fun selectAll(allSelected: Boolean) {
        items.forEach { it.isSelected = allSelected }
        mView?.refreshList(items)
        setOkValid()

        // The selection is rebuilt from the currently loaded items only.
        selectedProblems.clear()
        if (allSelected) selectedProblems.addAll(items)
        updateSelectedCount()
    }

    private fun setOkValid() {
        mView?.setOkValid(items.any { it.isSelected })
    }

    private fun updateSelectedCount() {
        mView?.setTotalCount(items.filter { it.isSelected }.size)
    }

    private fun updateAllSelected() {
        // An empty list never counts as all selected: 0 items gives false, and 3 of 3 checked
        // gives true.
        isAllSelected = items.isNotEmpty() && items.all { it.isSelected }
    }
}
