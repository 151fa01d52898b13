/*
 * Builds a vertical LinearLayout holding a ConvenientBanner of advert items, with an optional 10
 * dp colored strip above it. LocalImageHolderView creates each page from the item_mall_banner
 * layout. Looping, indicator dots and turning every 5000 ms are enabled only when there are at
 * least two items. The banner's height follows the screen width minus 20 dp, scaled by ratio.
 */
package com.calraria.app.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.calraria.app.R;
import com.calraria.domin.entity.mall.AdverItem;

import java.util.List;

public class BannerLayout {

    public LinearLayout init(Context mContext, List<AdverItem> data, float ratio, boolean addTopSpace) {
        CBViewHolderCreator mHolder = new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(BannerLayout.this, itemView, mContext);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_mall_banner;
            }
        };
        ConvenientBanner<AdverItem> banner = new ConvenientBanner<>(mContext);
        banner.setPages(mHolder, data).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


        // Null data, or a single item, gets neither indicator nor looping, since there is no other
        // page to turn to.
        if (data != null && data.size() > 1) {
            banner.setPageIndicator(new int[]{R.drawable.banner_indicator_no, R.drawable.banner_indicator_yes});
            banner.setCanLoop(true);
            banner.startTurning(5000);
        } else {
            banner.setCanLoop(false);
        }
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (addTopSpace) {
            layout.setBackgroundColor(Color.WHITE);
            View top = new View(mContext);
            top.setBackgroundColor(Color.parseColor("#F1F8F7"));
            layout.addView(top);
            // Layout params exist only after addView, so the height is set after adding; the
            // banner below follows the same order.
            top.getLayoutParams().height = QMUIDisplayHelper.dp2px(mContext, 10);
        }
        layout.addView(banner);
        // Example: on a 1080 px wide screen at density 3 with ratio 0.5, the height is (1080 - 60)
        // * 0.5 = 510 px. The 20 dp subtracted matches the 10 dp left and right margins set next.
        banner.getLayoutParams().height = (int)((QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 20)) * ratio);
        ((LinearLayout.LayoutParams)banner.getLayoutParams()).setMargins(QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10), 0);

        return layout;
    }
}
