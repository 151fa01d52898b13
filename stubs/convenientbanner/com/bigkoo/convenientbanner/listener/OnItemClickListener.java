// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served by any registry): a tap
// on a page; position is the item's index in the data.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
