/*
 * Bottom dialog for choosing who may see vote results, either ALL or PROTECT. Tapping an option
 * colours it colorPrimary, greys the other one and stores the choice in visibilityType. Only the
 * OK button dismisses the dialog and reports the choice through onResult.
 */
package com.calraria.app.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.calraria.app.R
import com.calraria.architecture.extensions.toColor
import com.calraria.domin.entity.publish.VisibilityType

class VoteResultVisibilityDialog(context: Context,
    var visibilityType: VisibilityType = VisibilityType.ALL,
    val onResult: (VisibilityType) -> Unit
) : BottomDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vote_result_visibility)

        findViewById<TextView>(R.id.btn_visible_protect).setOnClickListener {
            findViewById<TextView>(R.id.btn_visible_protect).setTextColor(R.color.colorPrimary.toColor(context!!.resources))
            findViewById<TextView>(R.id.btn_visible_all).setTextColor(R.color.color_666666.toColor(context!!.resources))

            // The choice is held here until OK is pressed; tapping an option by itself does not
            // call onResult.
            visibilityType = VisibilityType.PROTECT

        }

        findViewById<TextView>(R.id.btn_visible_all).setOnClickListener {
            findViewById<TextView>(R.id.btn_visible_protect).setTextColor(R.color.color_666666.toColor(context!!.resources))
            findViewById<TextView>(R.id.btn_visible_all).setTextColor(R.color.colorPrimary.toColor(context!!.resources))

            visibilityType = VisibilityType.ALL

        }

        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            dismiss()
            // Receives the last tapped value, or the constructor value if no option was tapped.
            onResult(visibilityType)
        }
    }
}
