/*
 * Shows a paged list of security news entries for one category and opens an article page when an
 * entry is tapped. The category must be set through setDictSelectBean before any load, because
 * each request in loadData reads its dict id. Lazy loading lets the base fragment defer loadData
 * until the fragment is shown. Results go to showData, request failures go to a
 * SecurityTabInnerErrorHandler built around this fragment, and the public onError forwards an
 * ErrorInfo to showError.
 */
package com.galdara.business.fragment.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.SecurityTabInnerAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictSelectBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.SecurityTabInnerResponseBean;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public class SecurityTabInnerFragment extends BaseRecyFragment<SecurityTabInnerResponseBean.ListBean, BaseViewHolder> {
    private DictSelectBean dictSelectBean;

    @Override
    protected BaseQuickAdapter<SecurityTabInnerResponseBean.ListBean, BaseViewHolder> createAdapter() {
        SecurityTabInnerAdapter adapter = new SecurityTabInnerAdapter();
        // A tap opens ArticleDetailFragment in a new activity, passing the tapped item's id as
        // itemId and its user name as articleSource.
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            SecurityTabInnerResponseBean.ListBean item = adapter.getItem(position);
            PageOption.to(ArticleDetailFragment.class)
                    .putString("itemId", item.getId())
                    .putString("articleSource", item.getUserName())
                    .setNewActivity(true)
                    .open(this);
        });

        return adapter;
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        // pageNum comes from the base fragment and the page size is fixed at 10; a null
        // dictSelectBean here would throw, so setDictSelectBean must run before the first load.
        RxHttp.postJson(Url.SECURITY_TAB_INNER_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("securityNewsType", dictSelectBean.getDictId())
                .asResponse(SecurityTabInnerResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> showData(bean.getList())
                        , new SecurityTabInnerErrorHandler(this)
                );
    }

    /**
     * Returns this so the setter can be chained right after construction.
     */
    public SecurityTabInnerFragment setDictSelectBean(DictSelectBean dictSelectBean) {
        this.dictSelectBean = dictSelectBean;
        return this;
    }

    public void setContentEnabled(boolean enabled) {
        // refreshLayout stays null until the base fragment has built its views, so calls made
        // earlier are ignored.
        if (refreshLayout != null)
            refreshLayout.setEnabled(enabled);
    }

    public void onError(ErrorInfo error)
            throws Exception {
        showError(error);
    }
}
