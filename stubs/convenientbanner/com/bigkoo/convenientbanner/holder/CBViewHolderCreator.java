// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry): makes
// the holder of a page from the view inflated from getLayoutId().
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
