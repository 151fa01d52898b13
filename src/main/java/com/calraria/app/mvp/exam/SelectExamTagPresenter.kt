/*
 * Drives an exam-tag picker. load zips three repository streams, puts an extra block at the front
 * of the block list and writes blocks, tags and randoms into state. Observers then push those
 * lists to the view and select block 0 the first time blocks arrive. Block 0 shows the randoms
 * list and every other block shows tags. The selection flags are changed directly on the shared
 * BlockItem objects, while indexes and mode flags change through setState copies.
 */
package com.calraria.app.mvp.exam

import android.os.Bundle
import com.calraria.app.mvp.BasePresenterImpl
import com.calraria.app.mvp.home.publish.CreatePostContract
import com.calraria.app.repo.impl.ExamRepoImpl
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.subcribers.CompletionObserver
import com.calraria.domin.entity.exam.SelectExamTag
import com.calraria.domin.entity.publish.BlockItem
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

class SelectExamTagPresenter @Inject constructor(val repo: ExamRepoImpl) :
    BasePresenterImpl<SelectExamTag, CreatePostContract.SelectBlockView>() {

    val isRadio: Boolean
        get() = state.isRadio
    var selectBlockIdx: Int
        get() = state.selectBlockIdx
        set(value) {
            setState {
                it.copy(selectBlockIdx = value)
            }
        }
    var selectTagIdx: Int
        get() = state.selectTagIdx
        set(value) {
            setState {
                it.copy(selectTagIdx = value)
            }
        }

    val randomTags: List<String>
        get() = state.randomTags

    var isRandom: Boolean
        get() = state.isRandom
        set(value) {
            setState {
                it.copy(isRandom = value)
            }
        }

    /**
     * Reads ids from randoms when block 0 is chosen and from tags otherwise, so the result follows
     * the list currently shown.
     */
    val selectTags: List<String>
        get() = if (selectBlockIdx == 0) {
            randoms.filter { it.selected }.map { it.id }
        } else {
            tags.filter { it.selected }.map { it.id }
        }

    val blocks: List<BlockItem>
        get() = state.blocks

    var tags: List<BlockItem>
        get() = state.tags
        set(value) {
            setState {
                it.copy(tags = value)
            }
        }

    val randoms: List<BlockItem>
        get() = state.randoms

    override fun initPageState(params: Bundle?): SelectExamTag {
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // params itself is null.
        val isRadio = params?.getBoolean("PARAM_IS_RADIO") ?: true
        val isRandom = params?.getBoolean("PARAM_IS_RANDOM") ?: false
        val filterIdList =
            params?.getStringArrayList("PARAM_TAG_IDS") ?: emptyList()

        // The passed ids become randomTags, which load later uses to pre-select matching random
        // items.
        return SelectExamTag(isRandom = isRandom, randomTags = filterIdList, isRadio = isRadio)
    }

    init {
        observeSubState({
            it.blocks
        }) {
            mView?.refreshBlockList(it)
            // Selects block 0 only while no block is chosen (index -1), so later block updates
            // keep the user's choice.
            if (it.isNotEmpty() && selectBlockIdx == -1) {
                selectBlock(0)
            }
        }
        observeSubState({
            it.randoms
        }) {
            mView?.refreshColumnList(it)
        }
    }

    fun load() {
        safeRun {
            // zip emits only after each of the three streams has emitted, pairing their items in
            // order.
            val observable = Observable.zip(repo.allBlocks(), repo.allTags(), repo.allRandoms(),
                Function3<List<BlockItem>, List<BlockItem>, List<BlockItem>, SelectExamTag> { blocks, tags, randoms ->
                    val all = blocks.toMutableList().apply {
                        // This entry shifts repo block k to index k+1 and makes index 0 the
                        // random-items block that selectBlock and selectColumn test for.
                        add(0, BlockItem(name = "随机题"))
                    }
                    randoms.forEach {
                        // For example, randomTags [a, c] marks the random items with ids a and c
                        // as selected.
                        it.selected = randomTags.contains(it.id)
                    }
                    SelectExamTag(blocks = all, tags = tags, randoms = randoms)
                })
            observable.asyncAssign()
                .`as`(AutoDispose.autoDisposable<SelectExamTag>(this@SelectExamTagPresenter))
                .subscribe(object : CompletionObserver<SelectExamTag>() {
                    override fun onDone() {
                    }

                    override fun onNext(t: SelectExamTag) {
                        setState {
                            // Only the three lists are replaced, so the flags set in initPageState
                            // survive.
                            it.copy(blocks = t.blocks, tags = t.tags, randoms = t.randoms)
                        }
                    }

                })
        }
    }

    fun selectBlock(index: Int) {
        // Selecting the current block again does nothing, which also stops the init observer from
        // selecting it a second time.
        if (selectBlockIdx == index) return
        selectBlockIdx = index
        // The flags are changed on the existing items rather than through setState, so the view is
        // refreshed explicitly.
        blocks.forEachIndexed { i, blockItem ->
            blockItem.selected = i == index
        }
        mView?.refreshBlockList(blocks)
        if (index == 0) {
            mView?.refreshColumnList(randoms)
            isRandom = true
        } else {
            mView?.refreshColumnList(tags)
            isRandom = false
        }
        if (isRadio) {
            // In radio mode OK turns on once a tag in the shown list is selected.
            mView?.setOkValid(selectTags.isNotEmpty())
        } else {
            val list = if (selectBlockIdx == 0) {
                randoms
            } else {
                tags
            }
            mView?.setOkValid(list.any { it.selected })
        }
    }

    fun selectColumn(index: Int, selected: Boolean) {
        val items = if (selectBlockIdx == 0) {
            randoms
        } else {
            tags
        }
        if (isRadio) {
            // In radio mode all flags are cleared first. For example, index 2 in a list of four
            // leaves only item 2 selected.
            selectTagIdx = index
            items.forEach {
                it.selected = false
            }
            items[index].selected = true
        } else {
            items[index].selected = selected
        }
        mView?.refreshColumnList(items)
        // OK needs a chosen block and at least one selected item in the list on screen.
        mView?.setOkValid(selectBlockIdx != -1 && items.any { it.selected })
    }


}
