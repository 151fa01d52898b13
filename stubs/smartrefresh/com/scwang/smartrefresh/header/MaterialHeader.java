// Stand-in for SmartRefreshLayout 1.x's MaterialHeader (not served by any registry): the material
// circle-and-arrow header. SmartRefreshLayout here draws that indicator itself (it is a
// SwipeRefreshLayout), so this view only marks the choice.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
    }
}
