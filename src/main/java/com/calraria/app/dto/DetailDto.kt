package com.calraria.app.dto

import com.calraria.architecture.dto.BaseDto

/**
 * Wraps the post-detail payload, and data itself may be null, so callers check it before reading
 * any field. Every field in the nested types is nullable too, so callers also decide the fallback
 * for each absent value, such as 0 for a count or an empty list. Tag is the only nested type with
 * defaults (0 and empty name), so it alone can be built with no arguments. Because all types here
 * are data classes, two instances compare equal when every field matches, including the nested
 * lists.
 */
data class DetailDto(
    val data: DetailInfoDto?,

    ) : BaseDto() {


    //帖子详情信息
    data class DetailInfoDto(
        val affirmDebaterNum: Int?,// 正方辩手数量
        val affirmPoint: OptionDto?,
        val affirmVoteNum: Int?,// 正方票数
        val affirmDebaterList: List<DebaterDto>?,// 正方辩手
        val author: String?,// 作者
        val authorId: String?,// 发帖人id
        val currentVotePeriod: Int?,// 当前投票轮次
        val digestStatus: Int?,// 加精状态 0 未加精 1 加精 2隐藏
        val favoriteNum: Int?,// 收藏数
        val fid: Int?,// 辩论赛id
        val fileList: List<AppendDto>?,// 附件列表
        val forumName: String?,// 辩论赛名称
        val fruitNum: Int?,
        val hotStatus: Int?,// 热度状态 0 非热帖 1 热帖 2隐藏
        val imgUrl: String?,// 图片
        val maxChoices: Int?,// 最大选项
        val message: String?,// 内容
        val myOptions: List<String>?,// 我的选项
        val negaDebaterList: List<DebaterDto>?,// 反方辩手
        val negaDebaterNum: Int?,//反方辩手数量
        val negaPoint: OptionDto?,//反方点评
        val negaVoteNum: Int?,//反方票数
        val newMemberStatus: Int?,// 论辩赛新人发言状态 1 可以发言 0 不可发言
        val newStatus: Int?,// 新人投票置顶状态 1 可以置顶 0 不可置顶
        val options: List<OptionDto>?,// 选项
        val overtl: Int?,// 是否长文 1 长文 0 不是长文
        val owner: Int?,// 发帖人 0 匿名 1 实名
        val publishTime: Long?,// 发帖时间
        val recommendAdd: Int?,// 点赞数
        val recommendSub: Int?,// 点踩数
        val replyAuthor: String?,// 最后回复人
        val replyImg: String?,// 最后回复图片
        val replyMessage: String?,// 最后回复内容
        val replyNum: Int?,// 回复数
        val replyStatus: Int?,// 回复状态
        val shareNum: Int?,// 分享数
        val stand: Int?,// 立场
        val summary: String?,// 摘要
        val tagList: List<String>?,// 标签
        val threadType: Int?,// 帖子类型(0: 正常评论, 1: 投票, 2: 辩论 4：搏击详情头部）
        val tid: Int?,// 帖子id
        val title: String?,// 标题
        val typeId: Int?,// 帖子类型 1 置顶 0 普通
        val typeName: String?,//  帖子类型名称 置顶 普通
        val usedFruit: Int?,// 是否抬杠过
        val viewNum: Int?,// 浏览数
        val visibilityPoll: Int?,// 投票是否对外可见 1 可见 0 不可见
        val voteEndTime: Long?,// 投票结束时间
        val voteStartTime: Long?,// 投票开始时间
        val voteStatus: Int?,// 投票状态 -1 结束 0 未开始 1 正在投票
        val voteType: Int?,// 投票类型 0 普通投票 1 论辩投票
        val voterNum: Int?, // 参与人数

        val myPoint: Int?, // 立场点（0.反方 1.正方 2.中立）
        val supportStatus: Int?, // 点赞状态
        val favoriteStatus: Int?, // 收藏状态
    )

    //辩手列
    data class DebaterDto(
        val imgUrl: String?,//辩手头像
        val uid: String?,// 辩手id
        val userName: String?,// 辩手名称
    )


    //附件列表
    data class AppendDto(
        val fileId: Int?,// 附件id
        val fileName: String?,// 附件名称
        val fileUrl: String?,// 附件地址
        val fileView: Int?,// 附件预览 0 不可 1 可
    )


    //选项
    data class OptionDto(
        val chooseNum: Int?,// 选中数
        val chooseRatio: Float?,// 选中比例
        val code: Int?,// 状态 0未参与，1已参与
        val id: String?,// 选项id
        val value: String?// 内容
    )


    //标签
    data class Tag(
        val tagId: Int = 0,
        val tagName: String = ""
    )
}
