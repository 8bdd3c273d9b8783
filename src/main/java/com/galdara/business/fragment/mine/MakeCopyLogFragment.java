/*
 * Lists work logs copied to the current user, grouped under date title rows, in a paged and lazily
 * loaded list. loadData posts the current page number with a page size of 10 and parses a
 * PageList2 of logs. It inserts a MakeCopyLogTitleBean where creation time starts or changes, then
 * hands the mixed list to showData. Tapping a log marks it as not the user's own and opens
 * LogDetailFragment with it as JSON. The EVENT_LOG_COMMIT_SUCCESS string event reloads the list.
 */
package com.galdara.business.fragment.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.CopyLogAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.MakeCopyLogTitleBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.WorkLogResponseBean;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 抄送我的日志
 */
public class MakeCopyLogFragment extends BaseRecyFragment<MultiItemEntity, BaseViewHolder> {
    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> createAdapter() {
        CopyLogAdapter adapter = new CopyLogAdapter();
        // Title rows fail the instanceof check and do nothing. Clearing isMineLog before
        // serializing means the detail page does not make its edit icon visible.
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            MultiItemEntity entity = adapter.getItem(position);
            if (entity instanceof WorkLogResponseBean) {
                ((WorkLogResponseBean) entity).setIsMineLog(false);
                PageOption option = PageOption.to(LogDetailFragment.class);
                option.putString("JUMP_KEY_LOG_DETAIL", Constant.GLOBAL_GSON.toJson(entity));
                option.open(MakeCopyLogFragment.this);
            }
        });
        return adapter;
    }

    @Override
    public void loadData() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.COPY_LOG);
        // pageNum comes from BaseRecyFragment and selects which page of 10 the server returns.
        param.add("page", pageNum);
        param.add("pageSize", 10);
        param.asParser(new ResponseParser<PageList2<WorkLogResponseBean>>(ParameterizedTypeImpl.get(PageList2.class, WorkLogResponseBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList2<WorkLogResponseBean>>() {
                    @Override
                    public void accept(PageList2<WorkLogResponseBean> workLogResponseBeanPageList2) throws Exception {
                        List<WorkLogResponseBean> list = workLogResponseBeanPageList2.getList();
                        List<MultiItemEntity> dataList = new ArrayList<>();
                        // Example: creation times A, A, B produce title A, log, log, title B, log.
                        // preIndex starts null on every page, so each page opens with its own
                        // title row even when its first date continues the previous page.
                        WorkLogResponseBean preIndex = null;
                        for (int i = 0; i < list.size(); i++) {
                            WorkLogResponseBean curIndex = list.get(i);
                            // a date title row precedes the first log and each change of creation time
                            if (preIndex == null) {
                                dataList.add(new MakeCopyLogTitleBean(curIndex.getCreateTime()));
                            }
                            // Times are compared as exact strings; a log with a null createTime
                            // never starts a new group.
                            if (preIndex != null && curIndex.getCreateTime() != null && !curIndex.getCreateTime().equals(preIndex.getCreateTime())) {
                                dataList.add(new MakeCopyLogTitleBean(curIndex.getCreateTime()));
                            }
                            dataList.add(curIndex);
                            preIndex = curIndex;
                        }
                        // The title rows travel in the same list as the logs, so positions given
                        // to the click listener count them too.
                        showData(dataList);
                    }
                }, (OnError) this::onLoadError);
    }

    /**
     * Hands the server error to the base class's error display instead of showing data.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if (event.equals("EVENT_LOG_COMMIT_SUCCESS")) {
            // reload comes from the base class and fetches the list again after a log has been
            // written.
            reload();
        }
    }
}
