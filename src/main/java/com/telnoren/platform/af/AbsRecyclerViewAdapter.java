/*
 * Adapts a subclass-supplied list to a RecyclerView and, whenever getList is non-null, adds one
 * extra row at the end: a footer after the data rows, or a single empty-state row when the list is
 * empty. The constructor attaches the adapter itself and, for a LinearLayoutManager, adds a scroll
 * listener that calls OnLoadMoreListener once the footer is fully visible. isLoading blocks repeat
 * calls until setLoading(false) or setNoMore(false) clears it. A data observer sets noMore once
 * the list reaches the total given to setTotalSize. Subclasses supply getList, view holder
 * creation and binding.
 */
package com.telnoren.platform.af;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.framework.R;

import java.util.List;

/**
 * 此类主要实现了针对单列表RecyclerView的基本功能：
 * 1、加载更多功能
 * 2、加载更多提示
 * 3、空提示
 * 4、item点击相应
 *子类需要简单实现创建ViewHolder，和绑定数据（从相应的数据集中）
 *
 */
public abstract class AbsRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>  {

    /**
     * These are the only values getItemViewType returns, so onCreateViewHolder always receives one
     * of these three.
     */
    public static final int VIEW_ITEM = 0;
    public static final int VIEW_FOOTER = 1;
    public static final int VIEW_EMPTY = 2;

    protected Context context;
    protected View emptyView;
    protected OnItemClickListener onItemClickListener;
    /**
     * Default layout resources for the footer and empty rows; they are protected and non-final, so
     * a subclass can assign other layouts.
     */
    protected int footerLayout = R.layout.lib_framework_adapter_enterprise_service_order_list_footer;
    protected int emptyLayout = R.layout.lib_framework_adapter_enterprise_service_order_list_empty;

    private OnLoadMoreListener onLoadMoreListener;



    /**
     * True while a load-more request is outstanding. The scroll listener sets it before calling
     * the listener, and only setLoading or setNoMore clears it, so the page owner must reset it
     * after each load.
     */
    private boolean isLoading;
    private static final int visibleThreshold = 1;
    /**
     * LayoutManager最后一个完全显示的Item位置
     */
    private int lastVisibleItemPosition=0;
    /**
     * LayoutManager的Item总数
     */
    private int totalItemCount=0;
    /**
     * 是否没有更多数据
     */
    protected boolean noMore;

    /**
     * Total number of items available, as given to setTotalSize. It starts at 0, which fails the
     * scroll check whenever a list is present, so no load-more fires until it is set.
     */
    private int totalSize;



    /**
     * Only full data-set changes (notifyDataSetChanged) reach this check; range notifications do
     * not. Example: with totalSize 25 and 20 rows loaded, noMore stays as it is; at 25 rows it
     * becomes true, which also sets isLoading and stops further load-more calls.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if(getList()!=null&&totalSize<=getList().size()){
                setNoMore(true);
            }
        }

    };


    /**
     * setAdapter triggers onAttachedToRecyclerView, which registers the observer. The layout
     * manager must already be set on recyclerView, because the scroll listener is added only if it
     * is a LinearLayoutManager at this moment.
     */
    public AbsRecyclerViewAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        recyclerView.setAdapter(this);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Load-more fires only when the last fully visible position is within
                    // visibleThreshold of the item count, footer included. With 10 rows the count
                    // is 11, so it fires once position 10 is fully shown (11 <= 10 + 1). It also
                    // requires totalSize to be at least that count, i.e. above the loaded rows.
                    if (!isLoading && totalItemCount <= (lastVisibleItemPosition + visibleThreshold) && totalSize>=totalItemCount) {
                        isLoading = true;
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            });
        }
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer is registered on attach and removed on detach, so it only acts while the
        // adapter is inside a RecyclerView.
        registerAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        unregisterAdapterDataObserver(adapterDataObserver);
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list gives the empty type; with data, the last position is the footer.
        // Example: 3 items give a count of 4, so position 3 is the footer and positions 0 to 2 are
        // items.
        if(getList()==null||getList().isEmpty()){
            return VIEW_EMPTY;
        }
        else {
            if(position+1==getItemCount()){
                return VIEW_FOOTER;
            }
            else {
                return VIEW_ITEM;
            }
        }
    }


    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(final VH holder, int position);


    @Override
    public int getItemCount() {
        // Adds one slot for the footer, or for the empty row when the list is empty; a null list
        // yields no rows at all.
        if(getList()!=null){
            return getList().size()+1;
        }
        else {
            return 0;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * Also sets isLoading to the same value: true stops the scroll listener from firing again, and
     * false re-enables it.
     */
    public void setNoMore(boolean noMore) {
        this.noMore= noMore;
        isLoading=noMore;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    protected abstract List<?> getList();


    /**
     * Holder for the footer row. The inflated layout must contain the footer text and progress
     * ids, or these fields stay null.
     */
    protected static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            textView=(TextView) itemView.findViewById(R.id.lib_framework_adapter_enterprise_service_order_list_footer_text_view);
            progressBar=(ProgressBar)itemView.findViewById(R.id.lib_framework_adapter_enterprise_service_order_list_footer_progress);
        }
    }

    protected static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public EmptyViewHolder(View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.lib_framework_adapter_enterprise_service_order_list_empty_text_view);
        }
    }

    /**
     *
     * 上拉加载监听
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     *
     * 点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object o);
        void onOptionClick(View view, int position, Object o);

    }


}
