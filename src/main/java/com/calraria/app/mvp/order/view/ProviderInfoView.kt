/*
 * Shows a form for editing an order's provider details and saves it to the server. The constructor
 * inflates the layout, then fills the fields from the optional order data. Tapping the OK button
 * validates the fields and sends an edit request for caseId. A successful reply closes the host
 * dialog and then calls successListener.
 */
package com.calraria.app.mvp.order.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.EmployerInfoEditDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.architecture.dto.DataWrapperDto
import com.tianpeng.client.tina.Tina

/**
 * The dialog passed in is the one dismissed after a successful save. With data null, every field
 * starts empty.
 */
class ProviderInfoView(context: Context, var dialog: Dialog, val caseId: Int, var data: OrderDetailDto.OrderServiceDto?, var successListener: () -> Unit = {}) : FrameLayout(context) {
    lateinit var root: View

    init {
        createView()
        initView()
    }

    private fun createView() {
        // The view is inflated with no parent, so the layout's own root params are dropped. The
        // MATCH_PARENT params given to addView take their place.
        root = LayoutInflater.from(context).inflate(R.layout.dialog_order_provider_info, null)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        addView(root, params)
    }

    private fun initView() {
        // Swallow clicks on the view itself
        setOnClickListener {  }
        // Only this button starts a save. There is no automatic submit.
        findViewById<TextView>(R.id.dialog_order_provider_info_ok).setOnClickListener { submit() }

        findViewById<EditText>(R.id.dialog_order_provider_info_input_order_name).setText(data?.composeName)
        findViewById<EditText>(R.id.dialog_order_provider_info_input_customer_name).setText(data?.customerName)
        findViewById<EditText>(R.id.dialog_order_provider_info_input_phone).setText(data?.businessPhone)
        findViewById<EditText>(R.id.dialog_order_provider_info_input_contact).setText(data?.linkMan)
        findViewById<EditText>(R.id.dialog_order_provider_info_input_remark).setText(data?.composeRemark)
    }

    private fun submit() {
        // Checks run from top to bottom and stop at the first empty field, showing a toast for it.
        // The remark field is optional.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.dialog_order_provider_info_input_order_name).text)) {
            Toast.makeText(context, "请输入订单名称", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.dialog_order_provider_info_input_customer_name).text)) {
            Toast.makeText(context, "请输入客户名称", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.dialog_order_provider_info_input_phone).text)) {
            Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.dialog_order_provider_info_input_contact).text)) {
            Toast.makeText(context, "请输入联系人", Toast.LENGTH_SHORT).show()
            return
        }

        // The arguments are in the order phone, order name, contact, customer name, remark, which
        // differs from the form. They must match the order of RequestEdit's parameters. The button
        // is disabled while the request runs and re-enabled when it ends, which stops a second tap
        // from sending a duplicate.
        Tina.build().call(EmployerInfoEditDto.RequestEdit(
                caseId,
                findViewById<EditText>(R.id.dialog_order_provider_info_input_phone).text.toString(),
                findViewById<EditText>(R.id.dialog_order_provider_info_input_order_name).text.toString(),
                findViewById<EditText>(R.id.dialog_order_provider_info_input_contact).text.toString(),
                findViewById<EditText>(R.id.dialog_order_provider_info_input_customer_name).text.toString(),
                findViewById<EditText>(R.id.dialog_order_provider_info_input_remark).text.toString()
        )).startCallBack { findViewById<TextView>(R.id.dialog_order_provider_info_ok).isEnabled = false
        }.
                endCallBack { findViewById<TextView>(R.id.dialog_order_provider_info_ok).isEnabled = true
        }.callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
            // The dialog is dismissed first, then the listener is called.
            override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                dialog.dismiss()
                successListener.invoke()
            }
        }).request()
    }
}
