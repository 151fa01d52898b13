/*
 * View contract for a plain post detail page. It receives attachments, title, content, author
 * avatar and name, publish time and labels, and a Boolean flag shows or hides each of the hot and
 * elite tags.
 */
package com.calraria.architecture.mvp.proxy.detail

import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.mvp.proxy.Assignor
import com.calraria.domin.entity.detail.AttachItem

interface PlainDetailAssignor : Assignor, BaseView {

    fun setAttach(files: List<AttachItem>)

    fun setTitle(title: String)

    fun setContent(content: String)

    fun setAvatar(avatar: String)

    fun setAuthorName(name: String)

    fun setPublishTime(time: String)

    fun setLabels(labels: List<String>)

    fun toggleHotTag(shown: Boolean)

    fun toggleEliteTag(shown: Boolean)

}
