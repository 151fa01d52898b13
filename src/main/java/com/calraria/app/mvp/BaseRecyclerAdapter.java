/*
 * A generic RecyclerView adapter over a list of items of type T. Subclasses choose a layout for
 * each view type and fill a holder from one item. onCreateViewHolder inflates that layout and
 * attaches any click and long-click listeners that are set at that moment. onBindViewHolder turns
 * an adapter position into a data index by subtracting getHeaderCount(). The add, reset and delete
 * methods change the shared mData list and then tell the RecyclerView what changed.
 */
package com.calraria.app.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    public static final int TYPE_ITEM = 0X0000;
    public static final int TYPE_FOOTER = 0x0001;
    public static final int TYPE_HEADER = 0x0002;
    public static final int LOADING_MORE = 1;

    public static final int NO_MORE = 2;
    public static final int LOAD_FINISH = -1;
    protected int mFooter_state;
    protected LayoutInflater mInflater;
    public final Context mContext;
    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;
    public final List<T> mData;


    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.mFooter_state = TYPE_FOOTER;
        // A null argument becomes a new empty list, so mData is never null. Otherwise the caller's
        // own list is stored, not copied, so later add, reset and delete calls also change that
        // caller's list.
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            this.mData = data;
        }
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), viewGroup, false));
        // Listeners are attached only when a holder is created, so a listener set after holders
        // already exist does not reach those holders.
        if (mClickListener != null) {
            // The position is read when the click happens, not when the holder is created, so a
            // recycled holder reports the row it currently shows.
            holder.itemView.setOnClickListener(view -> mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition()));

        }
        if (mLongClickListener != null) {
            holder.itemView.setOnLongClickListener(view -> {
                mLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                // Returning true marks the long press as consumed.
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // For example, if getHeaderCount() returned 2, position 2 would bind mData.get(0), and
        // positions 0, 1 and any position at or past 2 + mData.size() would bind a null item.
        // Subclasses must handle that null.
        if (position - getHeaderCount() > -1 && (position - getHeaderCount()) < mData.size()) {
            bindData(holder, position, mData.get(position - getHeaderCount()));
        } else {
            bindData(holder, position, null);
        }
    }

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);


    public abstract int getItemLayoutId(int viewType);

    /**
     * The index goes to mData directly, with no header offset, unlike onBindViewHolder.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted; neither header nor footer rows add to this count.
        return mData.size();
    }

    public int getHeaderCount() {
        return 0;
    }

    /**
     * The list is cleared first, so a null argument leaves the adapter empty and still triggers a
     * full refresh.
     */
    public void reset(List<T> list) {
        mData.clear();
        if (list != null) mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A null item is ignored. The position is a data index passed straight to List.add and to
     * notifyItemInserted, so it must be in 0..size.
     */
    public void add(int position, T item) {
        if (item == null) return;
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void add(List<T> list) {
        if (list != null) mData.addAll(list);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // An out-of-range position is ignored without an error or a notification.
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);

        notifyItemRemoved(position);
    }

    public List<T> getDataList() {
        return mData;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.mLongClickListener = longClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);

    }
}
