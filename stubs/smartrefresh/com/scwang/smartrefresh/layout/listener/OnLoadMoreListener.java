// Stand-in for SmartRefreshLayout 1.x (not served by any registry): called when the content is
// scrolled (or pulled up) past its end and more may be loaded.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
