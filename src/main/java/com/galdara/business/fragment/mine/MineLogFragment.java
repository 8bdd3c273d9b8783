/*
 * Shows the user's own work logs in a list built on BaseRecyFragment, with load-more switched off
 * and lazy loading switched on. loadData posts the page and a page size of 10 as JSON, parses the
 * reply into a PageList2 of WorkLogResponseBean and passes its list to showData. Errors reach
 * showError via MineLogErrorHandler and onLoadError. Tapping a row opens LogDetailFragment with
 * that row serialized as JSON, and an EVENT_LOG_COMMIT_SUCCESS string event triggers reload.
 */
package com.galdara.business.fragment.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.MineLogAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.WorkLogResponseBean;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

public class MineLogFragment extends BaseRecyFragment<WorkLogResponseBean, MineLogAdapter.WorkLogViewHolder> {

    @Override
    protected BaseQuickAdapter<WorkLogResponseBean, MineLogAdapter.WorkLogViewHolder> createAdapter() {
        MineLogAdapter adapter = new MineLogAdapter();
        adapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, i) -> {
            WorkLogResponseBean infoBean = adapter.getItem(i);
            // The flag is set on the adapter's own item object before serializing. It is therefore
            // carried in the JSON and stays set on that row afterwards.
            infoBean.setIsMineLog(true);
            PageOption option = PageOption.to(LogDetailFragment.class);
            option.putString(
                    "JUMP_KEY_LOG_DETAIL",
                    Constant.GLOBAL_GSON.toJson(infoBean)
            );
            option.open(MineLogFragment.this);
        });
        return adapter;
    }

    @Override
    protected Boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        String url = Url.getBaseUrl() + Url.MINE_LOG;
        RxHttpJsonParam param = RxHttp.postJson(url);
        param.add("page", pageNum);
        param.add("pageSize", 10);
        // The full type is passed explicitly because generic arguments are erased at runtime.
        // ParameterizedTypeImpl builds PageList2<WorkLogResponseBean> for the parser.
        param.asParser(new ResponseParser<PageList2<WorkLogResponseBean>>(ParameterizedTypeImpl.get(PageList2.class, WorkLogResponseBean.class)))
                //调度在主线程Scheduler
                .observeOn(AndroidSchedulers.mainThread())
                //自动关闭
                .as(RxLife.as(this))
                .subscribe(list -> {
                    showData(list.getList());
                }, new MineLogErrorHandler(this));

    }

    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }

    /**
     * Runs on the main thread; only EVENT_LOG_COMMIT_SUCCESS triggers reload, and other strings
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if (event.equals("EVENT_LOG_COMMIT_SUCCESS")) {
            reload();
        }
    }
}
