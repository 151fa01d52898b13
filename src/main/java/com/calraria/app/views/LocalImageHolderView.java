/*
 * Binds one advert item to a banner page whose root view is itself the ImageView. The image is
 * loaded with Glide behind a default placeholder. A tap on an item that has an ad URL records a
 * banner-click stat and opens that URL in the web screen with the item's title.
 */
package com.calraria.app.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.calraria.app.R;
import com.calraria.app.navigation.Navigator;
import com.calraria.app.zbjstat.ZBJStat;
import com.calraria.app.zbjstat.ZBJStatConfig;
import com.calraria.domin.entity.mall.AdverItem;

class LocalImageHolderView extends Holder<AdverItem> {

    private ImageView imageView;

    final Context context;
    final BannerLayout bannerLayout;

    public LocalImageHolderView(BannerLayout bannerLayout, View itemView, Context context) {
        super(itemView);
        this.bannerLayout = bannerLayout;
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView;
    }

    @Override
    public void updateUI(final AdverItem data) {
        // Any exception from the load is ignored and leaves the page without the image; the click
        // listener below is still attached.
        try {
            Glide.with(context)
                    .load(data.getImgUrl())
                    .placeholder(R.mipmap.ic_banner_default)
                    .into(imageView);
        } catch (Exception e){
        }
        imageView.setOnClickListener(v -> {
            // Items with an empty or null ad URL still get a listener, but it does nothing, so
            // their taps are neither counted nor navigated.
            if (!TextUtils.isEmpty(data.getAdUrl())) {
                ZBJStat.INSTANCE.insert(
                        ZBJStatConfig.INSTANCE.getEN_CLICK_BANNER(),
                        "网页"
                );
                Navigator.INSTANCE.toWeb(
                        context,
                        data.getTitle(),
                        data.getAdUrl(),
                        0,
                        true,
                        false,
                        true,
                        null,
                        null
                );
            }
        });
    }
}
