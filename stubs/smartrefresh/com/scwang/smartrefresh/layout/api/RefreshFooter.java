// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a view that can serve as the
// load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
