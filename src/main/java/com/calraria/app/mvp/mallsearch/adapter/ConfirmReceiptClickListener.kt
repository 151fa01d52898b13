/*
 * A tap on an order's accept button opens a titled confirmation dialog and hands it a
 * ConfirmReceiptAction, which forwards the order's caseId to the adapter's onCheckListener.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.view.View
import com.calraria.app.dto.OrderListDto
import com.calraria.app.utils.DialogUtils

internal class ConfirmReceiptClickListener(
        private val adapter: OrderListAdapter,
        private val item: OrderListDto.OrderListItemDto) : View.OnClickListener {

    override fun onClick(v: View) {
        DialogUtils.confirmDialogWithTitleShow(adapter.context,
                "验收通过",
                "您确定验收通过吗?",
                null,
                ConfirmReceiptAction(adapter, item))
    }

}
