// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry): one
// page of the banner: its view, found once (initView), and filled with each item (updateUI).
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public abstract class Holder<T> {
    protected final View itemView;

    public Holder(View itemView) {
        this.itemView = itemView;
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
