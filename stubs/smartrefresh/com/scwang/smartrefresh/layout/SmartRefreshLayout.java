// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout around one content
// view that refreshes when pulled down and loads more when its content is scrolled (or pulled up)
// past the end. The pull-down, its material indicator and the refreshing state are handed on to
// androidx SwipeRefreshLayout; this class adds load-more, "no more data", the enable switches and
// the default footer (shown over the bottom of the content while more is loading).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // (OnRefreshListener alone would name SwipeRefreshLayout's own listener here.)
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean loading;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View footer;
    private float downY;
    private final int touchSlop;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            onContentScrolled();
        }
    };

    /** A RecyclerView reports its scrolls at once (the window reports them at its next frame). */
    private final RecyclerView.OnScrollListener listWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onContentScrolled();
        }
    };
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
    }

    /** The header of every refresh layout. This layout draws the material indicator itself. */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** The footer of every refresh layout, shown over the bottom of the content while loading. */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        super.setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /**
     * SwipeRefreshLayout's own listener, which this layout uses itself. Hidden from Kotlin, so that
     * setOnRefreshListener { } there means the listener above, as with the library.
     */
    @Override
    @kotlin.Deprecated(message = "setOnRefreshListener(OnRefreshListener)", level = kotlin.DeprecationLevel.HIDDEN)
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        setLoading(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        // Called after the current message, as after the indicator's pull animation.
        post(new Runnable() {
            @Override
            public void run() {
                if (isRefreshing()) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        if (!enableRefresh || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        return true;
    }

    // ---- refresh and load-more ----

    private void onContentScrolled() {
        if (enableAutoLoadMore) {
            View target = scrollTarget();
            // Only once the user has scrolled the content and it can go no further down.
            if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                loadMore();
            }
        }
    }

    /** A refresh starts a new list: "no more data" of the old one is dropped. */
    private void startRefresh() {
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            setRefreshing(false);
        }
    }

    private void loadMore() {
        if (!enableLoadMore || noMoreData || loading || isRefreshing() || loadMoreListener == null) {
            return;
        }
        setLoading(true);
        loadMoreListener.onLoadMore(this);
    }

    private void setLoading(boolean loading) {
        this.loading = loading;
        if (loading && footer == null && footerCreator != null) {
            RefreshFooter created = footerCreator.createRefreshFooter(getContext(), this);
            if (created instanceof View) {
                footer = (View) created;
                addView(footer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (footer != null) {
            footer.setVisibility(loading ? VISIBLE : GONE);
            footer.bringToFront();
        }
    }

    /** The content: the first child that is neither the indicator nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != footer && !(child instanceof ImageView && child.getClass().getName().startsWith("androidx.swiperefreshlayout"))) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls: the content, or the first scrolling view inside it. */
    private View scrollTarget() {
        View content = content();
        View found = findScrolling(content);
        return found != null ? found : content;
    }

    private static View findScrolling(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        View target = scrollTarget();
        return target != null ? target.canScrollVertically(-1) : super.canChildScrollUp();
    }

    /** A pull up at the end of the content loads more, also when auto load-more is off. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY - ev.getY() > touchSlop) {
                    View target = scrollTarget();
                    if (target != null && !target.canScrollVertically(1)) {
                        loadMore();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footer != null && footer.getVisibility() != GONE) {
            footer.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = scrollTarget();
        if (target != watchedList) {
            if (watchedList != null) {
                watchedList.removeOnScrollListener(listWatcher);
            }
            watchedList = target instanceof RecyclerView ? (RecyclerView) target : null;
            if (watchedList != null) {
                watchedList.addOnScrollListener(listWatcher);
            }
        }
        if (footer != null && footer.getVisibility() != GONE) {
            int height = bottom - top;
            footer.layout(0, height - footer.getMeasuredHeight(), right - left, height);
        }
    }
}
