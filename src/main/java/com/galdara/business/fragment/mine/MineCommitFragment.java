/*
 * Lists the leave requests the user has submitted, on top of AskForLeaveChildBaseFragment, which
 * provides pageNum, showData, showError and loadFirstPage. loadData posts a JSON body with the
 * page, a page size of 10 and the MINE_COMMIT tab type, then hands the page's list to showData on
 * the main thread. Errors pass through MineCommitErrorHandler. A refreshLeaveList string event
 * restarts from the first page.
 */
package com.galdara.business.fragment.mine;

import android.util.Log;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "我的提交")
public class MineCommitFragment extends AskForLeaveChildBaseFragment {

    @Override
    protected BaseQuickAdapter<AskForLeavePageBean.AskForLeaveItemBean, BaseViewHolder> createAdapter() {
        AskForLeaveAdapter2 adapter = new AskForLeaveAdapter2();
        // Rows in this list show the shop logo.
        adapter.setUseShopLogo(true);
        return adapter;
    }

    @Override
    protected void loadData() {
        String url = Url.getBaseUrl() + Url.GET_LEAVE_MINE_COMMIT_WAIT_APPROVAL;
        RxHttpJsonParam param = RxHttp.postJson(url);
        // The JSON key here is page, not the pageNum key used by the form-based lists.
        param.add("page", pageNum);
        param.add("pageSize", 10);
        param.add("type", OrderTabType.MINE_COMMIT.value());
        param.asResponse(AskForLeavePageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(askForLeavePageBean -> {
                    Log.d("TAG","loadPageData onSuccess threadName = " + Thread.currentThread().getName());
                    showData(askForLeavePageBean.getList());
                }, new MineCommitErrorHandler(this));

    }

    public void onLoadError(ErrorInfo error) throws Exception {
        // Logs the current thread name, matching the log line in the success path, before handing
        // the error to the base class.
        Log.d("TAG", "loadPageData OnError threadName = " + Thread.currentThread().getName());
        showError(error);
    }

    /**
     * Runs on the main thread; strings other than refreshLeaveList are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if (event.equals("refreshLeaveList")) {
            loadFirstPage();
        }
    }
}
