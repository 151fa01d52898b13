/*
 * Shows a four-page image banner as a guide screen. The banner's adapter is set first, then its
 * data, and each page's drawable id is bound as it is filled. Tapping the fourth page clears
 * SiboApp.isFirst, opens NewLoginActivity and finishes this activity.
 */
package com.calraria.app.mvp.guide

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.calraria.app.R
import com.calraria.app.SiboApp
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.newlogin.NewLoginActivity
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

class GuideActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<BGABanner>(R.id.banner).setAdapter(object : BGABanner.Adapter<View, Int> {
            // model is the drawable id for this page and position is its index, 0 to 3; a null
            // model binds nothing.
            override fun fillBannerItem(banner: BGABanner?, itemView: View, model: Int?, position: Int) {
                if (model != null) {
                    itemView.findViewById<ImageView>(R.id.ic_guide).setImageResource(model)
                    // Only the last guide page leads on to the login screen
                    if (position == 3) {
                        itemView.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                SiboApp.isFirst = false
                                NewLoginActivity.open(this@GuideActivity)
                                // Finishing means pressing Back on the login screen does not
                                // return to the guide.
                                finish()

                            }
                        }

                        )
                    } else {
                        // Replaces any click listener set earlier on this item view, so only
                        // position 3 navigates.
                        itemView.setOnClickListener { }
                    }
                }
            }


        })
        // The list order sets the positions, so the fourth image is page 3; changing the count
        // would break the adapter's fixed check.
        findViewById<BGABanner>(R.id.banner).setData(R.layout.item_guide, mutableListOf(R.mipmap.ic_guide_1, R.mipmap.ic_guide_2, R.mipmap.ic_guide_3, R.mipmap.ic_guide_4), null)

    }
}
