/*
 * Shows attendance check-in times as a list in the shared title-and-list layout. The adapter comes
 * from createAdapter and paging is switched off. loadData fetches the whole list in one request
 * and passes it to showData, or passes the failure to showError.
 */
package com.galdara.business.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.AttendanceStatisticsAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AttendanceStatisticsBean;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

/**
 * 考勤统计：本月每天的上下班打卡时间
 */
@Page(name = "考勤统计")
public class AttendanceStatisticsFragment extends BaseRecyFragment<AttendanceStatisticsBean, BaseViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_recy_title;
    }

    @Override
    protected String getTitle2() {
        return "考勤统计";
    }

    @Override
    protected Boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected BaseQuickAdapter<AttendanceStatisticsBean, BaseViewHolder> createAdapter() {
        return new AttendanceStatisticsAdapter();
    }

    @Override
    protected void loadData() {
        // The request sends no parameters. asResponseList parses the reply into
        // AttendanceStatisticsBean items, observeOn delivers the result on the main thread before
        // any view is touched, and RxLife.as(this) disposes the call when the fragment's lifecycle
        // ends.
        RxHttp.postJson(Url.getBaseUrl() + Url.ATTENDANCE_STATISTICS)
                .asResponseList(AttendanceStatisticsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::showData, (OnError) this::showError);
    }
}
