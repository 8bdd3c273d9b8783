/*
 * Shows a paged list of leave requests awaiting the current user's approval, built on the shared
 * leave-list base fragment. The base asks createAdapter for the row adapter and calls loadData for
 * each page. loadData posts a JSON request with the base's pageNum and passes the returned list to
 * the inherited showData. Failures go to WaitMeApprovalErrorHandler, which can reach showError
 * through showError2, and an "updateLeaveList" string on the event bus reloads from the first
 * page.
 */
package com.galdara.business.fragment.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.AskForLeaveAdapter2;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AskForLeavePageBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.enumtype.OrderTabType;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * Description:待我审批
 */

@Page(name = "待我审批")
public class WaitMeApprovalFragment extends AskForLeaveChildBaseFragment {

    @Override
    protected BaseQuickAdapter<AskForLeavePageBean.AskForLeaveItemBean, BaseViewHolder> createAdapter() {
        AskForLeaveAdapter2 adapter = new AskForLeaveAdapter2();
        adapter.setUseShopLogo(false);
        return adapter;
    }

    @Override
    protected void loadData() {
        RxHttpJsonParam requst = RxHttp.postJson(Url.getBaseUrl() + Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL);
        requst.add("page", pageNum);
        // Page size is fixed at 10, and the wait-approval tab value is sent as the type field.
        requst.add("pageSize", 10);
        requst.add("type", OrderTabType.WAIT_APPROVAL.value());

        requst.asResponse(AskForLeavePageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageBean -> {
                    List<AskForLeavePageBean.AskForLeaveItemBean> latestList = pageBean.getList();
                    showData(latestList);
                }, new WaitMeApprovalErrorHandler(this));
    }

    /**
     * Public method that forwards to the inherited showError, so the separate error handler class
     * has a method it can call on this fragment.
     */
    public void showError2(ErrorInfo info) throws Exception {
        showError(info);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String what) {
        // Any other string posted on the bus is ignored.
        if (what.equals("updateLeaveList")) {
            loadFirstPage();
        }
    }
}
