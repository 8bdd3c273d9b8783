/*
 * Lists volunteer application records with the same BaseRecyFragment flow as
 * VolunteerActListFragment. loadData posts pageNum with a page size of 10, the reply is parsed as
 * a PageList2 of VolunteerApplyRecordBean and passed to showData, and failures reach
 * onApplyRecordError. Tapping a record opens the sign-up page for its activity with a detail flag
 * set. The title changes when the opening arguments ask for it.
 */
package com.galdara.business.fragment.smartcity;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.VolunteerApplyRecordAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.VolunteerApplyRecordBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page(name = "报名记录")
public class VolunteerApplyRecordFragment extends BaseRecyFragment<VolunteerApplyRecordBean, BaseViewHolder> {

    @Override
    protected BaseQuickAdapter<VolunteerApplyRecordBean, BaseViewHolder> createAdapter() {
        VolunteerApplyRecordAdapter adapter = new VolunteerApplyRecordAdapter();

        adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) -> {
            // The item comes from the listener's adapter argument and needs a cast, because that
            // parameter is not typed to the bean.
            VolunteerApplyRecordBean volunteerApplyRecord = ((VolunteerApplyRecordBean) quickAdapter.getItem(position));

            PageOption option = PageOption.to(SignJoinForVolunteerActFragment.class);
            // The record's activity id, not the record's own id, selects the activity, and
            // JUMP_KEY_IS_VOLUNTEER_DETAIL = true is added, which the activity list does not pass.
            option.putInt("JUMP_KEY_VOLUNTEER_ACT_ID", volunteerApplyRecord.getActivityId());
            option.putBoolean("JUMP_KEY_IS_VOLUNTEER_DETAIL", true);
            option.setNewActivity(true);
            option.open(this);
        });

        return adapter;
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadApplyRecords();
    }

    private void loadApplyRecords() {
        RxHttpJsonParam paraHttp = RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_RECORD);

        paraHttp.add("page", pageNum);
        paraHttp.add("pageSize", 10);
        // The parameterized type keeps the element type available to the parser, as in the
        // activity list.
        paraHttp.asParser(new ResponseParser<PageList2<VolunteerApplyRecordBean>>
                (ParameterizedTypeImpl.get(PageList2.class, VolunteerApplyRecordBean.class)))
                .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(pageList -> showData(pageList.getList()), new VolunteerApplyRecordErrorHandler(this));
    }

    public void onApplyRecordError(ErrorInfo errorInfo) throws Exception {
        // The empty layout is set before the error is shown, so a list with no rows shows the
        // empty view after a failure.
        adapter.setEmptyView(getEmptyLayoutId());

        Log.e(tag, errorInfo.getErrorMsg());

        showError(errorInfo);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Missing arguments or a false JUMP_KEY_MY_VOLUNTEER_ACTIVITY keep the default title; true
        // replaces it with the mine_volunteer_activity string.
        if (getArguments() != null && getArguments().getBoolean("JUMP_KEY_MY_VOLUNTEER_ACTIVITY")) {
            titleView.setText(getString(R.string.mine_volunteer_activity));
        }

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_F8F9FA));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.apply_record);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_recy_title_status_bar;
    }
}
