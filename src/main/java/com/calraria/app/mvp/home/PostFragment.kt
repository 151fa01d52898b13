/*
 * Renders a forum post's detail body from a PostDetailDto passed to setData. It fills the author
 * header, stamp badge, HTML body, tags and attachments. It then shows a poll panel or a debate
 * panel, chosen by threadType. For polls, the option adapter calls selectVoteOption, which updates
 * the dto's checked flags and rebuilds the option list through fillOptions. The vote button sends
 * the checked option ids through Tina, and getVoterList pages through the voter records. After a
 * successful vote, only callback.refresh() is called, so any new counts come from the host
 * supplying fresh data. postDetailDto, voterPage and callback are shared across calls, and every
 * render step goes through requireView(), so the view must exist when setData runs.
 */
package com.calraria.app.mvp.home

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import com.link184.kidadapter.setUp
import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.dto.VoteRecordItemDto
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.home.dialog.CommentDialogActivity
import com.calraria.app.mvp.userpage.UserPageActivity
import com.calraria.app.utils.SystemUtils
import com.calraria.app.views.HTMLTextView
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toDelicateDate
import com.calraria.architecture.extensions.toResString
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo
import com.calraria.domin.entity.detail.ReplyItem
import com.tianpeng.client.tina.Tina

class PostFragment : MVPBaseFragment<StubInfo, BaseView, NullPresenter>(), BaseView {

    /**
     * Page of the voter list currently shown, starting at 1. getVoterList updates it only after a
     * non-empty page arrives, so the previous and next buttons always step from the last page that
     * was actually shown.
     */
    var voterPage = 1
    /**
     * Set only by setData. The click listeners read it when tapped, so they always act on the most
     * recently supplied post.
     */
    lateinit var postDetailDto: PostDetailDto
    /**
     * Receives attention(true) from the follow button and refresh() after a successful vote. When
     * it is null, both calls are skipped.
     */
    var callback: ICallbackView? = null

    /**
     * Each call replaces the post and re-renders the whole body. If the fragment has no view yet,
     * requireView() throws inside fill's try, so the data is stored but nothing is drawn.
     */
    fun setData(postDetailDto: PostDetailDto, callback: ICallbackView? = null) {
        this.postDetailDto = postDetailDto
        this.callback = callback
        fill()
    }

    /**
     * Wires the header listeners once. They read postDetailDto at tap time rather than capturing
     * it here. Taps are ignored for anonymous posts (anonymous == 1).
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.avatar_info_container).setOnClickListener {
            if (postDetailDto.anonymous != 1) {
                // A null authorId falls back to "0" before toInt(), and a non-numeric id would
                // throw NumberFormatException here.
                UserPageActivity.open(requireContext(), (postDetailDto.authorId ?: "0").toInt(), postDetailDto.author ?: "", "帖子详情")
            }
        }

        // Uses a safe call because findViewById returns null when the layout has no view with this
        // id.
        requireView().findViewById<TextView>(R.id.fragment_plain_body_attention)?.setOnClickListener {
            if (postDetailDto.anonymous != 1)
                callback?.attention(true)
        }
    }

    /**
     * Renders each section in order: header, stamp, body, tags, attachments, then the
     * special-thread panel.
     */
    private fun fill() {
        // Returns early before setData has ever run, so the lateinit property is never read
        // uninitialised.
        if (!::postDetailDto.isInitialized) return

        // Any exception aborts the remaining steps silently, so sections that come after a failing
        // step keep their previous content.
        try {
            //头像区
            if (postDetailDto.anonymous != 1) {
                // The follow button is visible only when careStatus is 2 or 4; every other value,
                // including null, hides it.
                if (postDetailDto.careStatus == 2 || postDetailDto.careStatus == 4) {
                    requireView().findViewById<TextView>(R.id.fragment_plain_body_attention)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.fragment_plain_body_attention)?.visibility = View.GONE
                }

                // The third argument is the placeholder for loading the author's image into the
                // avatar view.
                postDetailDto.authorImg.loadImage(requireContext(), requireView().findViewById<ImageView>(R.id.icon_avatar), R.mipmap.ic_avatar_default)
            } else {
                requireView().findViewById<TextView>(R.id.fragment_plain_body_attention)?.visibility = View.GONE
                // Anonymous posts never load an author image and always show the default avatar.
                requireView().findViewById<ImageView>(R.id.icon_avatar).setImageResource(R.mipmap.ic_avatar_default)
            }

            requireView().findViewById<TextView>(R.id.tv_title).text = postDetailDto.title
            requireView().findViewById<TextView>(R.id.tv_name).text = postDetailDto.author
            // A null publishTime sets null text, which leaves the time field empty.
            requireView().findViewById<TextView>(R.id.tv_time).text = postDetailDto.publishTime?.toDelicateDate()

            // Hidden first so that a stamp outside the handled set leaves no badge from an earlier
            // render.
            requireView().findViewById<ImageView>(R.id.bbs_tag).visibility = View.GONE
            // The drawable name is built from the stamp number. For example, stamp 5 resolves
            // "ic_bbs_tag_5". Stamps 2 and 3, and values above 9, fall to the hidden branch.
            if (postDetailDto.stamp == 1 || postDetailDto.stamp == 0 || postDetailDto.stamp in (4..9)) {
                requireView().findViewById<ImageView>(R.id.bbs_tag).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.bbs_tag).setImageResource(
                    SystemUtils.getResourceId("ic_bbs_tag_" + postDetailDto.stamp)
                )
            } else {
                requireView().findViewById<ImageView>(R.id.bbs_tag).visibility = View.GONE
            }

            //正文区
            requireView().findViewById<HTMLTextView>(R.id.tv_content).setHTMLText(postDetailDto.message ?: "") { _, _ -> }

            // Shows each tag's tagName in the tag container.
            requireView().findViewById<TagContainerLayout>(R.id.label_container).setTags(postDetailDto.tagDataList?.map { it.tagName })

            //附件区
            if (postDetailDto.fileList.orEmpty().isEmpty()) {
                // An empty or null fileList hides the whole attachment section.
                requireView().findViewById<LinearLayout>(R.id.attach_container).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.attach_container).visibility = View.VISIBLE

                // A new layout manager and adapter are created on every fill, and reset() loads
                // the current fileList into the adapter.
                requireView().findViewById<RecyclerView>(R.id.attach_files).layoutManager = LinearLayoutManager(context)
                requireView().findViewById<RecyclerView>(R.id.attach_files).adapter = PostAttachFileAdapter(this, requireContext(), mutableListOf()).apply {
                    reset(postDetailDto.fileList)
                }
            }


            //特殊帖子区
            when (postDetailDto.threadType) {
                // threadType 1 is a plain post, so all three special panels are hidden. Types
                // other than 1, 2 and 3 leave the panels as they were.
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.fragment_plain_body_vote_panel).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_plain_body_debate_panel).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.count_down_panel).visibility = View.GONE
                }
                // threadType 2 shows the poll panel together with the shared count-down panel.
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.fragment_plain_body_vote_panel).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.fragment_plain_body_debate_panel).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.count_down_panel).visibility = View.VISIBLE

                    // Listeners are reassigned on every fill. Both paging buttons are gated by
                    // SiboApp.allowHandle(), and previous is refused on page 1.
                    requireView().findViewById<TextView>(R.id.btn_voter_previous).setOnClickListener {
                        if (SiboApp.allowHandle()) if (voterPage > 1) {
                            getVoterList(voterPage - 1)
                        }
                    }
                    // No upper bound is checked here. setVoters disables this button when the last
                    // fetch returned less than a full page.
                    requireView().findViewById<TextView>(R.id.btn_voter_next).setOnClickListener {
                        if (SiboApp.allowHandle()) getVoterList(voterPage + 1)
                    }
                    // Requires at least one checked option, otherwise a toast is shown. Checked
                    // ids are joined with "|"; for example, checked ids 3 and 7 send "3|7", and a
                    // null id is sent as 0.
                    requireView().findViewById<TextView>(R.id.btn_vote).setOnClickListener {
                        if (SiboApp.allowHandle()) {
                            val options = postDetailDto.options.orEmpty()
                            if (options.none { item -> item.isChecked }) {
                                Toast.makeText(context, "请选择投票项", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            vote(
                                "${postDetailDto.tid}",
                                options.filter { item -> item.isChecked }
                                    .map { item -> (item.id ?: "0").toInt() }
                                    .joinToString("|")
                            )
                        }
                    }
                    // Calls the private poll overload, which reads currentVotePeriod rather than a
                    // VoteStatus. Null counts and times default to 0.
                    setCountDownInfo(postDetailDto.voterNum ?: 0, postDetailDto.maxChoices ?: 0, postDetailDto.voteEndTime ?: 0)
                    fillOptions()
                    // Every render reloads voter page 1.
                    getVoterList(1)
                }
                // threadType 3 is a debate: the debate and count-down panels are shown, and the
                // poll panel is hidden.
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.fragment_plain_body_vote_panel).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_plain_body_debate_panel).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.count_down_panel).visibility = View.VISIBLE

                    // Tapping either side's checkbox votes immediately, with no confirmation step.
                    requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).setOnClickListener {
                        vote4Debate(ReplyItem.StandPoint.PRO)
                    }
                    requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).setOnClickListener {
                        vote4Debate(ReplyItem.StandPoint.OP)
                    }

                    // Participants are the sum of both sides' chooseNum; for example, 12 + 5 = 17.
                    // maxChoice is fixed at 1, but this overload hides the max-choice label
                    // anyway.
                    setCountDownInfo(voteStatus = postDetailDto.checkVoteStatus(),
                        participantNum = (postDetailDto.affirmPoint?.chooseNum ?: 0) + (postDetailDto.negaPoint?.chooseNum ?: 0),
                        maxChoice = 1, endTime = postDetailDto.voteEndTime ?: 0)

                    setProDebaters(postDetailDto.affirmDebaterList ?: listOf())
                    setOpDebaters(postDetailDto.negaDebaterList ?: listOf())

                    postDetailDto.affirmPoint?.let { setProViewpoint(it) }
                    postDetailDto.negaPoint?.let { setOpViewpoint(it) }

                    // stand controls the "join as debater" buttons, while myPoint controls the
                    // viewpoint checkboxes. The two are mapped separately through StandPoint.from.
                    setJoinDebaterState(ReplyItem.StandPoint.from(postDetailDto.stand))
                    setStandpoint(standPoint = ReplyItem.StandPoint.from(postDetailDto.myPoint), voteStatus = postDetailDto.checkVoteStatus())
                    setProDebaterCount((postDetailDto.affirmDebaterList ?: listOf()).size)
                    setOpDebaterCount((postDetailDto.negaDebaterList ?: listOf()).size)

                }
                else -> {

                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun getLayoutId() = R.layout.fragment_plain_body

    /**
     * Returns the anchor view's y, which is relative to its parent, or 0f when the layout has no
     * view with that id.
     */
    fun getAnchorPosition()
            = if (requireView().findViewById<View>(R.id.fragment_plain_body_auchor) != null) requireView().findViewById<View>(R.id.fragment_plain_body_auchor).y
        else 0.0F

    /**
     * chooseRatio is truncated to an Int for the progress bar, so 33.9 shows as 33. The label
     * appends chooseNum in red after the localized heading.
     */
    fun setProViewpoint(option: PostDetailDto.OptionDto) {
        requireView().findViewById<TextView>(R.id.tv_pro_viewpoint_desc).text = option.value
        requireView().findViewById<ProgressBar>(R.id.pro_progress).progress = option.chooseRatio?.toInt() ?: 0
        requireView().findViewById<TextView>(R.id.tv_pro_viewpoint).text = Html.fromHtml(R.string.pro_viewpoint.toResString(requireContext())
                + "(<font color=\"#eb0000\">${option.chooseNum}</font>)")
    }

    fun setOpViewpoint(option: PostDetailDto.OptionDto) {
        requireView().findViewById<TextView>(R.id.tv_op_viewpoint_desc).text = option.value
        requireView().findViewById<ProgressBar>(R.id.op_progress).progress = option.chooseRatio?.toInt() ?: 0
        requireView().findViewById<TextView>(R.id.tv_op_viewpoint).text = Html.fromHtml(R.string.op_viewpoint.toResString(requireContext())
                + "(<font color=\"#eb0000\">${option.chooseNum}</font>)")
    }

    /**
     * PRO votes with affirmPoint's id, and every other standpoint votes with negaPoint's id. The
     * tid and id are sent as strings.
     */
    private fun vote4Debate(standPoint: ReplyItem.StandPoint) {
        vote("${postDetailDto.tid}", "${when(standPoint) {
            ReplyItem.StandPoint.PRO -> postDetailDto.affirmPoint?.id
            else -> postDetailDto.negaPoint?.id
        }}")
    }

    /**
     * Once the user holds a side, that box is checked and both boxes are disabled, so no second
     * vote can be started. With no side chosen, both boxes are enabled unless the vote has not
     * started (DISABLE) or has ended (FINISH). Other standpoints change nothing.
     */
    fun setStandpoint(standPoint: ReplyItem.StandPoint, voteStatus: PostDetailDto.VoteStatus) {
        when (standPoint) {
            ReplyItem.StandPoint.PRO -> {
                requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).isChecked = true
                // Rebinds the same vote action, but the box is disabled right after, so taps do
                // not reach it.
                requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).setOnClickListener {
                    vote4Debate(standPoint)
                }
                requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).isEnabled = false
                requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).isEnabled = false
            }
            ReplyItem.StandPoint.OP -> {
                requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).isChecked = true
                requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).setOnClickListener {
                    vote4Debate(standPoint)
                }
                requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).isEnabled = false
                requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).isEnabled = false
            }
            ReplyItem.StandPoint.IDLE -> when(voteStatus) {
                PostDetailDto.VoteStatus.DISABLE,
                PostDetailDto.VoteStatus.FINISH -> {
                    requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).isEnabled = false
                    requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).isEnabled = false
                }
                else -> {
                    requireView().findViewById<CheckBox>(R.id.ck_pro_viewpoint).isEnabled = true
                    requireView().findViewById<CheckBox>(R.id.ck_op_viewpoint).isEnabled = true
                }
            }
            else -> {}
        }
    }

    /**
     * Formats the pro-side debater count in red after the localized heading.
     */
    fun setProDebaterCount(count: Int) {
        requireView().findViewById<TextView>(R.id.tv_pro_debaters).text = Html.fromHtml(R.string.pro_debater.toResString(requireContext())
                + "(<font color=\"#eb0000\">$count</font>)")
    }

    /**
     * Joining one side disables both join buttons and relabels only the joined side. NEUTRAL
     * disables both without relabeling. IDLE re-enables both and restores the "join" labels.
     */
    fun setJoinDebaterState(joinPoint: ReplyItem.StandPoint) {
        when (joinPoint) {
            ReplyItem.StandPoint.PRO -> {
                requireView().findViewById<TextView>(R.id.pro_debater_join).isEnabled = false
                requireView().findViewById<TextView>(R.id.op_debater_join).isEnabled = false

                requireView().findViewById<TextView>(R.id.pro_debater_join).text = "已加入"
            }
            ReplyItem.StandPoint.OP -> {
                requireView().findViewById<TextView>(R.id.pro_debater_join).isEnabled = false
                requireView().findViewById<TextView>(R.id.op_debater_join).isEnabled = false

                requireView().findViewById<TextView>(R.id.op_debater_join).text = "已加入"
            }
            ReplyItem.StandPoint.NEUTRAL -> {
                requireView().findViewById<TextView>(R.id.pro_debater_join).isEnabled = false
                requireView().findViewById<TextView>(R.id.op_debater_join).isEnabled = false
            }
            ReplyItem.StandPoint.IDLE -> {
                requireView().findViewById<TextView>(R.id.pro_debater_join).isEnabled = true
                requireView().findViewById<TextView>(R.id.op_debater_join).isEnabled = true

                requireView().findViewById<TextView>(R.id.pro_debater_join).text = "加入"
                requireView().findViewById<TextView>(R.id.op_debater_join).text = "加入"

                // Listeners are attached only in the IDLE branch. In the other branches, any
                // earlier listener stays but the button is disabled.
                requireView().findViewById<TextView>(R.id.pro_debater_join).setOnClickListener {
                    if (SiboApp.allowHandle()) popComment4Debate(ReplyItem.StandPoint.PRO)
                }
                requireView().findViewById<TextView>(R.id.op_debater_join).setOnClickListener {
                    if (SiboApp.allowHandle()) popComment4Debate(ReplyItem.StandPoint.OP)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Formats the opposing-side debater count in the same way as the pro-side count.
     */
    fun setOpDebaterCount(count: Int) {
        requireView().findViewById<TextView>(R.id.tv_op_debaters).text = Html.fromHtml(R.string.op_debater.toResString(requireContext())
                + "(<font color=\"#eb0000\">$count</font>)")
    }

    /**
     * Both sides render through setDebaters with the same grid setup; they differ only in the
     * target RecyclerView.
     */
    fun setProDebaters(debaters: List<PostDetailDto.DebaterDto>) = setDebaters(requireView().findViewById(R.id.pro_debaters), debaters)
    fun setOpDebaters(debaters: List<PostDetailDto.DebaterDto>) = setDebaters(requireView().findViewById(R.id.op_debaters), debaters)

    /**
     * Debate overload of the count-down. It always hides the max-choice label and picks the text
     * from voteStatus. The remaining time is computed once per call, so the display does not tick
     * on its own.
     */
    fun setCountDownInfo(voteStatus: PostDetailDto.VoteStatus, participantNum: Int, maxChoice: Int, endTime: Long) {
        requireView().findViewById<TextView>(R.id.tv_part_num).text = "$participantNum"
        requireView().findViewById<TextView>(R.id.tv_max_choice_count).visibility = View.GONE
        when(voteStatus) {
            PostDetailDto.VoteStatus.DISABLE -> requireView().findViewById<TextView>(R.id.tv_count_down).text = "未开始"
            PostDetailDto.VoteStatus.FINISH -> requireView().findViewById<TextView>(R.id.tv_count_down).text = "已结束"
            else -> {
                // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                // example, 93,784,000 ms gives t = 93784, which is 1 day, 2 hours, 3 minutes and 4
                // seconds.
                val span = endTime - System.currentTimeMillis()
                val t = span / 1000
                val second = (t % 60).toInt()
                val minute = t / 60
                val m = (minute % 60).toInt()
                val hour = minute / 60
                val h = (hour % 24).toInt()
                val day = (hour / 24).toInt()

                // Pads values 1 to 9 with a leading zero, so 4 becomes "04". Every part is wrapped
                // in red, unlike the plain poll overload.
                val spanWrap = { timeSpan: Int ->
                    if (timeSpan in 1..9) {
                        "<font color=\"#eb0000\">0${timeSpan}</font>"
                    } else {
                        "<font color=\"#eb0000\">$timeSpan</font>"
                    }
                }

                requireView().findViewById<TextView>(R.id.tv_count_down).text = Html.fromHtml("距离结束还有${spanWrap(day)}天${spanWrap(h)}小时${spanWrap(m)}分${spanWrap(second)}秒")
            }
        }
    }

    /**
     * Lays debaters out in a 3-column grid, one item_debater cell each. A null imgUrl skips the
     * avatar load.
     */
    private fun setDebaters(recyclerView: RecyclerView, debaters: List<PostDetailDto.DebaterDto>) {
        recyclerView.setUp<PostDetailDto.DebaterDto> {
            withLayoutManager(GridLayoutManager(context, 3))
            withLayoutResId(R.layout.item_debater)
            withItems(debaters.toMutableList())
            bind { itemView, debater ->
                itemView.findViewById<TextView>(R.id.debater_nick).text = debater.userName
                debater.imgUrl?.loadImage(itemView.context, itemView.findViewById(R.id.avatar), R.mipmap.ic_launcher)
            }
        }
    }

    /**
     * Opens the debate comment dialog for this thread. A null standpoint passes a null value
     * through to the dialog.
     */
    fun popComment4Debate(standPoint: ReplyItem.StandPoint?) {
        CommentDialogActivity.open(requireContext(), "${postDetailDto.tid}", CommentDialogActivity.TYPE_DEBATE, standPoint?.value)
    }

    /**
     * The post owner (owner == 1) always sees the results. Other users see them only if
     * visibilityPoll is not 1, or if it is 1 and they have already voted.
     */
    private fun fillOptions() {
        val options = postDetailDto.options ?: mutableListOf()

        var visible = true
        if (postDetailDto.owner != 1) {
            if (postDetailDto.visibilityPoll == 1 &&
                (
                        postDetailDto.checkVoteStatus() == PostDetailDto.VoteStatus.VOTED
                        )) {
                visible = true
            } else if (postDetailDto.visibilityPoll == 1) {
                visible = false
            }
        }

        // The user's own option ids are passed joined with ",".
        setOptions(options, visible, postDetailDto.checkVoteStatus(), postDetailDto.myOptions?.joinToString(",") ?: "")
    }

    /**
     * Rebuilds the option adapter on every call. This is how selection changes from
     * selectVoteOption become visible.
     */
    private fun setOptions(options: List<PostDetailDto.OptionDto>,
                           visible: Boolean,
                           voteStatus: PostDetailDto.VoteStatus,
                           result: String) {
        requireView().findViewById<RecyclerView>(R.id.option_list).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.option_list).adapter = PostVoteOptionAdapter(this, visible, voteStatus, requireContext(), mutableListOf()).apply {
            reset(options)
        }

        // The vote button is clickable only while the status is ENABLE. VOTED and FINISH also
        // replace it with a status text.
        requireView().findViewById<TextView>(R.id.btn_vote).isEnabled = voteStatus == PostDetailDto.VoteStatus.ENABLE

        when(voteStatus) {
            PostDetailDto.VoteStatus.VOTED -> {
                requireView().findViewById<TextView>(R.id.btn_vote).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.vote_result).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.vote_result).text = "已投票"
            }
            PostDetailDto.VoteStatus.FINISH -> {
                requireView().findViewById<TextView>(R.id.btn_vote).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.vote_result).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.vote_result).text = "投票已结束"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.btn_vote).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.vote_result).visibility = View.GONE
            }
        }
    }

    /**
     * visible controls whether the voter list and its tip are shown. The next button's enabled
     * state follows hasNext even while the list is hidden. Exceptions are swallowed, as in fill.
     */
    private fun setVoters(voters: List<VoteRecordItemDto>, visible: Boolean, hasNext: Boolean) {
        try {
            if (visible) {
                requireView().findViewById<TextView>(R.id.public_vote_tips)?.visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.voters_container).visibility = View.VISIBLE

                requireView().findViewById<RecyclerView>(R.id.voter_list).setUp<VoteRecordItemDto> {
                    withLayoutManager(LinearLayoutManager(requireContext()))
                    withLayoutResId(R.layout.item_bbs_reply)
                    withItems(voters.toMutableList())
                    bind { itemView, vote ->

                        vote.userImg?.loadImage(requireContext(), itemView.findViewById(R.id.iv_avator), R.mipmap.ic_avatar_default)

                        itemView.findViewById<TextView>(R.id.tv_name).text = vote.userName ?: ""

                        // Each row shows the localized prefix followed by the chosen option value
                        // in bold green.
                        itemView.findViewById<TextView>(R.id.tv_floor).text = Html.fromHtml(R.string.multi_option1.toResString(requireContext()) +
                                "<font color=\"#00cc9a\"><b>${vote.value}</b></font>")

                    }
                }
            } else {
                requireView().findViewById<TextView>(R.id.public_vote_tips)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.voters_container).visibility = View.GONE
            }

            requireView().findViewById<TextView>(R.id.btn_voter_next).isEnabled = hasNext
        } catch (ex: Exception) {
        }
    }

    /**
     * Poll overload of the count-down. A maxChoice of 1 shows the single-choice text, and any
     * other value shows "up to N". currentVotePeriod 1 means not started, 3 means ended, and any
     * other value shows the live countdown.
     */
    private fun setCountDownInfo(participantNum: Int, maxChoice: Int, endTime: Long) {
        requireView().findViewById<TextView>(R.id.tv_part_num).text = "$participantNum"
        if (maxChoice == 1) {
            requireView().findViewById<TextView>(R.id.tv_max_choice_count).text = R.string.single_choose.toResString(activity as Context)
        } else {
            requireView().findViewById<TextView>(R.id.tv_max_choice_count).text = Html.fromHtml("多选投票，最多可选<font color=\"#00cc9a\">$maxChoice</font>项")
        }

        if (postDetailDto.currentVotePeriod == 1) {
            requireView().findViewById<TextView>(R.id.tv_count_down).text = "未开始"
        } else if (postDetailDto.currentVotePeriod == 3) {
            requireView().findViewById<TextView>(R.id.tv_count_down).text = "已结束"
        } else {
            // Uses the same time split as the debate overload, so 93,784,000 ms shows 01 days 02
            // hours 03 minutes 04 seconds, without colour.
            val span = endTime - System.currentTimeMillis()
            val t = span / 1000
            val second = (t % 60).toInt()
            val minute = t / 60
            val m = (minute % 60).toInt()
            val hour = minute / 60
            val h = (hour % 24).toInt()
            val day = (hour / 24).toInt()

            val spanWrap = { timeSpan: Int ->
                if (timeSpan in 1..9) {
                    "0${timeSpan}"
                } else {
                    "$timeSpan"
                }
            }

            requireView().findViewById<TextView>(R.id.tv_count_down).text = Html.fromHtml("距离结束还有${spanWrap(day)}天${spanWrap(h)}小时${spanWrap(m)}分${spanWrap(second)}秒")
        }
    }

    /**
     * Called by the option adapter. With voteType 1, all options are cleared first, so only the
     * tapped option can end up checked; deselecting then leaves none checked. For multi-choice
     * polls, deselecting is always allowed.
     */
    internal fun selectVoteOption(index: Int, selected: Boolean) {

        if (postDetailDto.voteType == 1) {
            postDetailDto.options?.forEach { item -> item.isChecked = false }
        } else if (selected) {
            // With maxChoices 3 and three options already checked, a fourth selection is refused.
            // A toast is shown and the list is re-rendered so the adapter drops the tentative
            // check. The Elvis operator binds tighter than ==, and a null maxChoices never
            // matches, so no limit applies.
            if (postDetailDto.options?.count { item -> item.isChecked } ?:0 == postDetailDto.maxChoices) {
                Toast.makeText(context, "最多选择${postDetailDto.maxChoices}项", Toast.LENGTH_SHORT).show()
                fillOptions()
                return
            }

        }

        // Sets the flag only on the option at the given index; an out-of-range index changes
        // nothing. The return@forEachIndexed only ends the current iteration.
        postDetailDto.options?.forEachIndexed { idx, dto ->
            if (idx == index) {
                dto.isChecked = selected
                return@forEachIndexed
            }
        }
        // Rebuilds the option list so the adapter reflects the updated flags.
        fillOptions()
    }

    /**
     * Fetches one page of vote records for this thread. An empty page is ignored entirely, so
     * paging past the end keeps the current list and voterPage.
     */
    private fun getVoterList(page: Int) {
        Tina.build()
            .call(VoteRecordItemDto.Request("${postDetailDto.tid}", page))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<ListWrapperDto<VoteRecordItemDto>>>() {
                override fun onSuccessd(t: DataWrapperDto<ListWrapperDto<VoteRecordItemDto>>) {
                    if (t.data!!.content!!.isNotEmpty()) {
                        postDetailDto.voterList = t.data!!.content!!

                        // Voters are shown when owner, overtl or voteStatus equals 1. Next stays
                        // enabled while a page is at least Config.PAGE_SIZE long, so an exactly
                        // full last page allows one more, empty fetch.
                        setVoters(postDetailDto.voterList,
                            postDetailDto.owner == 1
                                    || postDetailDto.overtl == 1
                                    || postDetailDto.voteStatus == 1,
                            postDetailDto.voterList.size >= Config.PAGE_SIZE
                            )
                        voterPage = page
                    }
                }
            }).request()
    }

    /**
     * On success, only callback.refresh() is called. The local dto and UI are not updated here.
     */
    private fun vote(tid: String, optionIds: String) {
        Tina.build()
            .call(VoteRecordItemDto.RequestVote(tid, optionIds))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Any>>() {
                override fun onSuccessd(t: DataWrapperDto<Any>) {
                    callback?.refresh()
                }
            }).request()
    }
}
