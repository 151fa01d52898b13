// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a view that can serve as the
// refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
