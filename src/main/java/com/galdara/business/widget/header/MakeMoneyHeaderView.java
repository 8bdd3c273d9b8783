/*
 * Header for a money-making screen: the constructor inflates the layout, finds a title, six
 * DataOverviewItemViews, a four-column function grid and a "more" link, and wires their clicks.
 * setData pushes new values into the item views' top lines and into the grid's list. Clicks leave
 * through two listener interfaces: a grid tap passes the tapped ImgTitleBean to
 * OnFuncsItemClickListener, while the six items and the "more" link share one handler that passes
 * the clicked View to OnHeaderNumClickListener.
 */
package com.galdara.business.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdara.business.R;
import com.galdara.business.adapter.MakeMoneyFuncAdapter;
import com.galdara.business.entity.ImgTitleBean;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;

import java.util.ArrayList;

public class MakeMoneyHeaderView extends LinearLayout {

    private TextView titleView;
    private DataOverviewItemView
            visitNumView,followNumView,visitView,orderMoneyView,orderNumView,sponsorActivityView;

    private RecyclerView funcsRecyclerView;
    private TextView moreView;
    private MakeMoneyFuncAdapter funcAdapter;

    public MakeMoneyHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Each null argument leaves its view unchanged, so callers can update a subset; only the item
     * views' top lines change, and their bottom captions keep the XML text.
     */
    public void setData(String title,String visitNum,String followNum,String visit,String orderMoney,
                        String orderNum,String sponsorActivity,ArrayList<ImgTitleBean> funcs){
        if (title != null) setTitle(title);
        if (visitNum != null) visitNumView.setTopContent(visitNum);
        if (followNum != null) followNumView.setTopContent(followNum);
        if (visit != null) visitView.setTopContent(visit);
        if (orderMoney != null) orderMoneyView.setTopContent(orderMoney);
        if (orderNum != null) orderNumView.setTopContent(orderNum);
        if (sponsorActivity != null) sponsorActivityView.setTopContent(sponsorActivity);
        // setList replaces the grid's current items rather than appending to them.
        if (funcs != null) funcAdapter.setList(funcs);
    }

    private OnFuncsItemClickListener funcsItemClickListener;
    public void setOnFuncsItemClickListener(OnFuncsItemClickListener l) {
        this.funcsItemClickListener = l;
    }
    public void setOnHeaderNumClickListener(OnHeaderNumClickListener l) {
        this.headerNumClickListener = l;
    }
    public interface OnFuncsItemClickListener{
        void onFuncsItemClick(ImgTitleBean funcsBean);
    }

    private OnHeaderNumClickListener headerNumClickListener;
    public interface OnHeaderNumClickListener{
        void onHeaderNumClick(View numView);
    }
    /**
     * One handler serves all seven clickable views, and the receiver tells them apart by the View
     * it gets, for example by its id. It calls headerNumClickListener without a null check, so a
     * listener must be set before any of these views is clicked.
     */
    View.OnClickListener clickListener = v -> {
            headerNumClickListener.onHeaderNumClick(v);
    };


    public void setTitle(String title){
        if (title != null) titleView.setText(title);
    }
    public MakeMoneyHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeMoneyHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_make_money_header, this, true);

        titleView = findViewById(R.id.tv_make_money_title);
        visitNumView = findViewById(R.id.item_visit_num);
        followNumView = findViewById(R.id.item_follow_num);
        visitView = findViewById(R.id.item_visit);
        orderMoneyView = findViewById(R.id.item_order_money);
        orderNumView = findViewById(R.id.item_order_num);
        sponsorActivityView = findViewById(R.id.item_sponsor_activity);

        funcsRecyclerView = findViewById(R.id.recy_funcs);
        moreView = findViewById(R.id.tv_more);

        // Four columns per row, scrolling vertically.
        funcsRecyclerView.setLayoutManager(new XGridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        funcAdapter = new MakeMoneyFuncAdapter();
        funcsRecyclerView.setAdapter(funcAdapter);
        funcAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The adapter position is turned back into its ImgTitleBean, which is what the
                // outside listener receives; funcsItemClickListener must likewise be set before
                // the first tap.
                ImgTitleBean item = funcAdapter.getItem(i);
                funcsItemClickListener.onFuncsItemClick(item);
            }
        });

        visitNumView.setOnClickListener(clickListener);
        followNumView.setOnClickListener(clickListener);
        visitView.setOnClickListener(clickListener);
        orderMoneyView.setOnClickListener(clickListener);
        orderNumView.setOnClickListener(clickListener);
        sponsorActivityView.setOnClickListener(clickListener);
        moreView.setOnClickListener(clickListener);



    }
}
