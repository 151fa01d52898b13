package com.calraria.app.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calraria.app.R
import com.google.android.material.tabs.TabLayout

/**
 * Tab bar with fixed names. Each tab shows its name (HTML is allowed, e.g. a coloured count) in its
 * own text view, and a selected tab is reported with its position and name.
 */
class CommonTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    interface SelectedListener {
        fun selected(position: Int, name: String)
    }

    private val names = mutableListOf<String>()
    private var selectedListener: SelectedListener? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (tab.position in names.indices) {
                    selectedListener?.selected(tab.position, names[tab.position])
                }
            }

            override fun onTabUnselected(tab: Tab) {
            }

            override fun onTabReselected(tab: Tab) {
            }
        })
    }

    /**
     * Replaces the tabs with one per name. The first tab added is selected, so the listener hears
     * about position 0 at once.
     */
    fun setTabNames(names: List<String>, listener: SelectedListener) {
        selectedListener = listener
        removeAllTabs()
        this.names.clear()
        this.names.addAll(names)
        for (name in names) {
            addTab(newTab().setCustomView(createTabText(name)))
        }
    }

    /**
     * Changes the label of the tab at index; an index without a tab is ignored.
     */
    fun resetTabName(index: Int, name: String) {
        val tab = getTabAt(index) ?: return
        if (index in names.indices) names[index] = name
        (tab.customView as? TextView)?.text = Html.fromHtml(name)
    }

    private fun createTabText(name: String): TextView {
        return TextView(context).apply {
            text = Html.fromHtml(name)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(ContextCompat.getColorStateList(context, R.color.selector_common_tab_text))
        }
    }
}
