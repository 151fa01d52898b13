/*
 * Shows a contract-information form inside a dialog, prefilled from an order's real-name details,
 * and sends it as an edit request for one case. The init block inflates the layout before wiring
 * it, so the synthetic view lookups in initView work only once createView has added root. The
 * switch button flips isEnterprise and the displayed names, and submit reads isEnterprise to
 * choose the signing type it sends. On a successful response the dialog is dismissed before
 * successListener runs.
 */
package com.calraria.app.mvp.order.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.ContractInfoDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.architecture.dto.DataWrapperDto
import com.tianpeng.client.tina.Tina
import kotlinx.android.synthetic.main.dialog_order_contract_info.view.*

class ContractInfoView(context: Context, var dialog: Dialog, val caseId: Int,
                       val realInfo: OrderDetailDto.RealInfo,
                       var successListener: () -> Unit = {}) : FrameLayout(context) {
    lateinit var root: View
    // Starts true to match the enterprise names that initView sets; only the switch button changes
    // it.
    var isEnterprise = true

    init {
        createView()
        initView()
    }

    private fun createView() {
        // Inflated with no parent, so the layout's own root params are dropped; addView below
        // supplies MATCH_PARENT on both axes instead.
        root = LayoutInflater.from(context).inflate(R.layout.dialog_order_contract_info, null)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root, params)
    }

    private fun initView() {
        // Consumes clicks on the view itself
        setOnClickListener { }
        dialog_order_contract_info_ok.setOnClickListener {
            submit()
        }
        // Each click flips the mode: from enterprise (true) the master and signer names become
        // pRealName and the flag goes false; the next click restores eEnterpriseName and sets it
        // true again.
        dialog_order_contract_info_switch.setOnClickListener {
            if (isEnterprise) {
                dialog_order_contract_info_switch.text = "切换为企业签章"
                dialog_order_contract_info_master_name.text = realInfo.pRealName
                dialog_order_contract_info_signer_name.text = realInfo.pRealName
                isEnterprise = false
            } else {
                dialog_order_contract_info_switch.text = "切换为个人签章"
                dialog_order_contract_info_master_name.text = realInfo.eEnterpriseName
                dialog_order_contract_info_signer_name.text = realInfo.eEnterpriseName
                isEnterprise = true
            }
        }
        dialog_order_contract_info_master_name.text = realInfo.eEnterpriseName
        dialog_order_contract_info_signer_name.text = realInfo.eEnterpriseName
        dialog_order_contract_info_master_linker.setText(realInfo.pRealName)
        // Falls back to eTelephone when pMobile is null or empty, since TextUtils.isEmpty treats
        // both the same.
        dialog_order_contract_info_signer_phone.setText(if (TextUtils.isEmpty(realInfo.pMobile)) {
            realInfo.eTelephone
        } else {
            realInfo.pMobile
        })
    }

    private fun submit() {
        // The checks run in a fixed order and stop at the first empty field, so one tap shows at
        // most one toast and no request is built until all five fields are filled.
        if (TextUtils.isEmpty(dialog_order_contract_info_master_linker.text)) {
            Toast.makeText(context, "请输入联系人", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dialog_order_contract_info_master_phone.text)) {
            Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dialog_order_contract_info_master_email.text)) {
            Toast.makeText(context, "请输入邮箱地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dialog_order_contract_info_master_address.text)) {
            Toast.makeText(context, "请输入联系地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(dialog_order_contract_info_signer_phone.text)) {
            Toast.makeText(context, "请输入签署人电话", Toast.LENGTH_SHORT).show()
            return
        }

        val tina = Tina.build()
                .startCallBack {}
                .endCallBack {}
        // The signing type comes from isEnterprise: 2 while enterprise names are shown, 1 after
        // switching to personal.
        val request = ContractInfoDto.RequestEdit(caseId,
                dialog_order_contract_info_master_linker.text.toString(),
                dialog_order_contract_info_master_phone.text.toString(),
                dialog_order_contract_info_master_email.text.toString(),
                dialog_order_contract_info_master_address.text.toString(),
                dialog_order_contract_info_signer_phone.text.toString(),
                if (isEnterprise) 2 else 1, dialog_order_contract_info_signer_name.text.toString(),
                dialog_order_contract_info_master_name.text.toString())
        val call = tina.call(request)
        // The button stays disabled while the call runs, so repeated taps cannot send duplicate
        // requests; endCallBack enables it again.
        call.startCallBack {
            dialog_order_contract_info_ok.text = "提交中"
            dialog_order_contract_info_ok.isEnabled = false
        }.endCallBack {
            dialog_order_contract_info_ok.isEnabled = true
        }.callBack(object : SiboTinaCallBack<DataWrapperDto<Any>>() {
            // Dismisses the owning dialog first, then notifies the caller through successListener.
            override fun onSuccessd(response: DataWrapperDto<Any>) {
                dialog.dismiss()
                successListener()
            }
        }).request()
    }
}
