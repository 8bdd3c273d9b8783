/*
 * Lists volunteer activities on top of BaseRecyFragment, which supplies pageNum, the refresh and
 * content views, tag, showData and showError. Each loadData call posts pageNum with a page size of
 * 10, parses the reply as a PageList2 of VolunteerActBean and hands the list to showData. Failures
 * go through VolunteerActListErrorHandler to onVolunteerActError. Tapping a row opens the sign-up
 * page for that activity, and the right title action opens the apply records.
 */
package com.galdara.business.fragment.smartcity;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.VolunteerActAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.VolunteerActBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page(name = "志愿活动")
public class VolunteerActListFragment extends BaseRecyFragment<VolunteerActBean, BaseViewHolder> {

    @Override
    protected void onRightTitleClick() {
        // super runs first so the base class's own right-title handling still happens before the
        // records page opens.
        super.onRightTitleClick();

        PageOption.to(VolunteerApplyRecordFragment.class)
                .open(this);
    }

    @Override
    protected BaseQuickAdapter<VolunteerActBean, BaseViewHolder> createAdapter() {
        VolunteerActAdapter adapter = new VolunteerActAdapter();

        adapter.setOnItemClickListener((OnItemClickListener) (BaseQuickAdapter, view, position) -> {
            VolunteerActBean volunteerActBean = adapter.getItem(position);

            PageOption option = PageOption.to(SignJoinForVolunteerActFragment.class);
            // The activity id goes under JUMP_KEY_VOLUNTEER_ACT_ID; VolunteerApplyRecordFragment
            // opens the same sign-up page with the same key.
            option.putInt("JUMP_KEY_VOLUNTEER_ACT_ID", volunteerActBean.getId());
            option.setNewActivity(true);
            option.open(this);
        });

        return adapter;
    }

    @Override
    protected void loadData() {
        // super.loadData runs first, then this request for the current pageNum.
        super.loadData();
        loadVolunteerActs();
    }

    private void loadVolunteerActs() {
        RxHttpJsonParam paraHttp = RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_ACT);

        paraHttp.add("page", pageNum);
        paraHttp.add("pageSize", 10);
        // ResponseParser needs the full generic type, so ParameterizedTypeImpl builds PageList2 of
        // VolunteerActBean explicitly; a plain class token would lose the element type through
        // erasure.
        paraHttp.asParser(new ResponseParser<PageList2<VolunteerActBean>>
                (ParameterizedTypeImpl.get(PageList2.class, VolunteerActBean.class)))
                .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(pageList -> showData(pageList.getList()), new VolunteerActListErrorHandler(this));
    }

    public void onVolunteerActError(ErrorInfo errorInfo) throws Exception {
        Log.e(tag, errorInfo.getErrorMsg());

        // The message is logged under the base class's tag before showError passes it on to the
        // base class.
        showError(errorInfo);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // contentView is made visible up front, so the list area is shown before any data arrives.
        contentView.setVisibility(View.VISIBLE);

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected String getRightTitle() {
        return getString(R.string.apply_record);
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.volunteer_act);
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
