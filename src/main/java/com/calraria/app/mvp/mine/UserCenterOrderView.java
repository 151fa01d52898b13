/*
 * Draws the user-center order section: a row of order-state tabs with count badges, and a banner
 * of order updates. Construction inflates the layout and tags each tab with a state index. That
 * lets one click handler read the tag, open the order list for that state and log a click event.
 * bindOrderTabView fills the badges from server state items. setNoOrder loads the banner with one
 * still placeholder page, whose pages DynamicOrderHolderView draws through viewHolderCreator.
 * Detaching from the window stops the banner if it is still turning.
 */
package com.calraria.app.mvp.mine;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.calraria.app.R;
import com.calraria.app.mvp.order.OrderListActivity;
import com.calraria.app.navigation.Navigator;
import com.calraria.app.utils.UserUtils;
import com.calraria.app.zbjstat.ZBJStat;
import com.calraria.app.zbjstat.ZBJStatConfig;
import com.calraria.domin.entity.order.OrderPersonListItem;
import com.calraria.domin.entity.order.OrderStateItem;

import java.util.ArrayList;
import java.util.List;

public class UserCenterOrderView extends LinearLayout implements View.OnClickListener, OnItemClickListener {
    private Context context;
    private TextView waitOrderNumberView;
    private TextView payOrderNumberView;
    private TextView serviceOrderNumberView;
    private TextView finishOrderNumberView;
    private TextView notEvaluateOrderNumberView;
    private TextView refundOrderNumberView;
    private ConvenientBanner convenientBanner;
    private LinearLayout userOrderTabRoot;
    /**
     * Passed as the banner's page-indicator drawable pair in setNoOrder.
     */
    private int[] indicator = {R.drawable.banner_indicator_no, R.drawable.banner_indicator_yes};
    public MinePresenter presenter;
    private int breakType;
    private int breakOrderId;
    private int breakStatus;
    private static final int BREAK_LIST = 1;
    private static final int BREAK_DETAIL = 2;
    //1待付款 2已付款 3服务中 4已完工 5已终止
    private static final int INDEX_NO_PAY = 1;
    private static final int INDEX_HAS_PAY = 2;
    private static final int INDEX_SERVICE = 3;
    /**
     * INDEX_ALL (0) and INDEX_NOT_EVALUATE (6) fall outside the numbered states above. Each index
     * is used in two ways: as a view tag, and as the "type" extra handed to the order list.
     * bindOrderTabView also matches INDEX_NO_PAY and INDEX_NOT_EVALUATE against OrderStateItem
     * states.
     */
    private static final int INDEX_ALL = 0;
    private static final int INDEX_NOT_EVALUATE = 6;
    private static final int INDEX_FINISH = 4;
    private static final int INDEX_END = 5;

    /**
     * All three constructors keep the context for starting activities and call initView, so the
     * view is wired the same way whether it is built in code or inflated from XML.
     */
    public UserCenterOrderView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public UserCenterOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public UserCenterOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.user_center_order_view, this, true);
        // Every view given this as its click listener needs an Integer tag, because onClick
        // unboxes the tag; an untagged view would throw there.
        findViewById(R.id.all_order_view).setTag(INDEX_ALL);
        findViewById(R.id.all_order_view).setOnClickListener(this);
        userOrderTabRoot = findViewById(R.id.user_order_layout);
        findViewById(R.id.item_order_wait).setTag(INDEX_NO_PAY);
        findViewById(R.id.item_order_wait).setOnClickListener(this);
        waitOrderNumberView = findViewById(R.id.item_order_wait_count);
        findViewById(R.id.item_order_pay).setTag(INDEX_HAS_PAY);
        findViewById(R.id.item_order_pay).setOnClickListener(this);
        payOrderNumberView = findViewById(R.id.item_order_pay_count);
        findViewById(R.id.item_order_service).setTag(INDEX_SERVICE);
        findViewById(R.id.item_order_service).setOnClickListener(this);
        serviceOrderNumberView = findViewById(R.id.item_order_service_count);
        findViewById(R.id.item_order_not_evaluate).setTag(INDEX_NOT_EVALUATE);
        findViewById(R.id.item_order_not_evaluate).setOnClickListener(this);
        notEvaluateOrderNumberView = findViewById(R.id.item_order_not_evaluate_count);
        findViewById(R.id.item_order_finish).setTag(INDEX_FINISH);
        findViewById(R.id.item_order_finish).setOnClickListener(this);
        finishOrderNumberView = findViewById(R.id.item_order_finish_count);
        // The refund tab carries INDEX_END, so a tap opens the order list with status 5.
        findViewById(R.id.item_refund).setTag(INDEX_END);
        findViewById(R.id.item_refund).setOnClickListener(this);
        refundOrderNumberView = findViewById(R.id.item_order_refund_count);
        convenientBanner = findViewById(R.id.user_order_ing_layout);
    }

    /**
     * 绑定订单状态列表tab
     *
     * @param list
     */
    public void bindOrderTabView(List<OrderStateItem> list) {
        // A null or empty list returns before anything changes, so the tab row keeps whatever
        // visibility the layout gave it.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The tab row is shown only once a non-empty list arrives.
        userOrderTabRoot.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            OrderStateItem item = list.get(i);
            // Only the INDEX_NO_PAY and INDEX_NOT_EVALUATE states touch a badge; any other state
            // is ignored. If a state appears twice, the later item wins.
            switch (item.getState()) {
                case INDEX_NO_PAY:
                    waitOrderNumberView.setText(getCountStr(item.getTotal()));
                    // The text is set even when the badge is hidden. A total of 150 shows "99+"
                    // and is visible; a total of 0 sets "0" and hides the badge.
                    if (item.getTotal() > 0) {
                        waitOrderNumberView.setVisibility(View.VISIBLE);
                    } else {
                        waitOrderNumberView.setVisibility(View.GONE);
                    }
                    break;
                case INDEX_NOT_EVALUATE:
                    notEvaluateOrderNumberView.setText(getCountStr(item.getTotal()));
                    if (item.getTotal() > 0) {
                        notEvaluateOrderNumberView.setVisibility(View.VISIBLE);
                    } else {
                        notEvaluateOrderNumberView.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Caps badge text at two digits: 100 or more gives "99+", 99 gives "99", and 0 or negative
     * counts come back as their plain digits.
     */
    private String getCountStr(int count) {
        if (count > 99) {
            return "99+";
        } else {
            return "" + count;
        }
    }

    /**
     * 设置无订单动态
     */
    public void setNoOrder() {
        // A single placeholder item carrying the no-updates label is the banner's only page.
        List<OrderPersonListItem> dynamicOrderList = new ArrayList<>();
        dynamicOrderList.add(new OrderPersonListItem(0, "", "暂无动态", 1));
        // Pages are built through viewHolderCreator, and taps on a page go to onItemClick on this
        // view.
        convenientBanner.setPages(viewHolderCreator, dynamicOrderList)
                .setPageIndicator(indicator)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this);
        // With just one page, the indicator dots are hidden, looping is switched off and turning
        // is stopped, so the banner stays on the placeholder.
        convenientBanner.setPointViewVisible(false);
        convenientBanner.setCanLoop(false);
        convenientBanner.stopTurning();
    }

    /**
     * Makes the banner inflate layout_user_center_order_item for each page and bind it through a
     * DynamicOrderHolderView.
     */
    CBViewHolderCreator viewHolderCreator = new CBViewHolderCreator() {
        @Override
        public Holder createHolder(View itemView) {
            return new DynamicOrderHolderView(itemView);
        }

        @Override
        public int getLayoutId() {
            return (R.layout.layout_user_center_order_item);
        }
    };

    /**
     * 订单列表
     *
     * @param breakStatus
     */
    private void userOrderList(int breakStatus) {
        // Records BREAK_LIST and the tapped status, then starts OrderListActivity with that status
        // under the "type" extra; the all-orders tab sends 0.
        breakType = BREAK_LIST;
        this.breakStatus = breakStatus;
        if (breakType == BREAK_LIST) {
            Intent intent = new Intent(context, OrderListActivity.class);
            intent.putExtra("type", this.breakStatus);
            context.startActivity(intent);
        } else {
            Navigator.INSTANCE.toOrderDetail(context, breakOrderId);
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Draws one banner page: the service name in one text view and the order status in the other.
     */
    public class DynamicOrderHolderView extends Holder<OrderPersonListItem> {
        private View itemView;
        private TextView orderContentView;
        private TextView orderStageView;

        public DynamicOrderHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            // Keeps the two text views that updateUI fills each time the page is bound.
            this.itemView = itemView;
            orderContentView = itemView.findViewById(R.id.order_content_view);
            orderStageView = itemView.findViewById(R.id.order_stage_view);
        }

        @Override
        public void updateUI(OrderPersonListItem data) {
            // A null item leaves the page showing whatever it showed before.
            if (data == null) return;
            orderContentView.setText(data.getServiceName() + "");
            orderStageView.setText(data.getOrderStatus());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops auto-turning when the view leaves the window, so the banner's turning ends along
        // with the view; it is skipped when the banner is already still.
        if (convenientBanner != null && convenientBanner.isTurning()) {
            convenientBanner.stopTurning();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // When UserUtils.Companion.isFastClick() reports true, both the navigation and the stat
        // are skipped.
        if (UserUtils.Companion.isFastClick()) return;
        // Navigation comes first, and the stat is logged after the list activity has been started.
        userOrderList((Integer) v.getTag());
        // Logs one click event labelled with the tab's Chinese name. The refund tab (INDEX_END)
        // has no case, so tapping it opens the list but logs nothing.
        switch ((int) v.getTag()){
            case INDEX_ALL:
                ZBJStat.INSTANCE.insert(ZBJStatConfig.INSTANCE.getEN_CLICK(), "全部");
                break;
            case INDEX_FINISH:
                ZBJStat.INSTANCE.insert(ZBJStatConfig.INSTANCE.getEN_CLICK(), "已完成");
                break;
            case INDEX_SERVICE:
                ZBJStat.INSTANCE.insert(ZBJStatConfig.INSTANCE.getEN_CLICK(), "服务中");
                break;
            case INDEX_NO_PAY:
                ZBJStat.INSTANCE.insert(ZBJStatConfig.INSTANCE.getEN_CLICK(), "待付款");
                break;
            case INDEX_HAS_PAY:
                ZBJStat.INSTANCE.insert(ZBJStatConfig.INSTANCE.getEN_CLICK(), "已付款");
                break;
            case INDEX_NOT_EVALUATE:
                ZBJStat.INSTANCE.insert(ZBJStatConfig.INSTANCE.getEN_CLICK(), "待评价");
                break;

        }
    }

    private int getCountViewBackground(int count) {
        return count <= 9 ? R.drawable.bg_ff7b22 : R.drawable.bg_ff7b22_round;
    }

}
