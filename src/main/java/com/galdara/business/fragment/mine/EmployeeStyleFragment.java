/*
 * Lists employee-style articles page by page and opens the detail page for a tapped article.
 * loadData, driven by the base list fragment, calls loadList. loadList posts the current pageNum
 * with a page size of 10 and an empty title, parses the reply as a PageList2 of articles and
 * passes its list to showData. Errors go to the base class's showError. A tapped row passes its
 * article id under JUMP_KEY_ARTICLE_ID, the key the detail page reads in initViews.
 */
package com.galdara.business.fragment.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.EmployeeStyleAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmployeeStyleResponseBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 员工风采-列表
 */
@Page(name = "EMPLOYEE_STYLE")
public class EmployeeStyleFragment extends BaseRecyFragment<EmployeeStyleResponseBean, BaseViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_recy_title_status_bar;
    }

    private void loadList() {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.EMPLOYEE_STYLE_LIST);
        rxHttpJsonParam.add("title", "");
        // pageNum is kept by the base class; this method only reads it.
        rxHttpJsonParam.add("page", pageNum);
        rxHttpJsonParam.add("pageSize", 10);
        // The generic type is built at runtime because PageList2<EmployeeStyleResponseBean> can't
        // be written as a class literal; the parser then unwraps the response into that type.
        ResponseParser<PageList2<EmployeeStyleResponseBean>> parser = new ResponseParser<>(ParameterizedTypeImpl.get(PageList2.class, EmployeeStyleResponseBean.class));
        rxHttpJsonParam
                .asParser(parser)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> showData(result.getList()),
                        (OnError) this::onListError);
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadList();
    }

    @Override
    protected BaseQuickAdapter<EmployeeStyleResponseBean, BaseViewHolder> createAdapter() {
        EmployeeStyleAdapter adapter = new EmployeeStyleAdapter();
        // Only the id of the tapped row is passed on; the detail page fetches everything else
        // itself.
        adapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, position) -> {
            EmployeeStyleResponseBean bean = adapter.getItem(position);
            PageOption option = PageOption.to(EmployeeStyleArticleDetailFragment.class);
            option.putInt("JUMP_KEY_ARTICLE_ID", bean.getId());
            option.open(this);
        });
        return adapter;
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    public void onListError(ErrorInfo info) throws Exception {
        showError(info);
    }

    @Override
    protected void initViews() {
        super.initViews();
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.employee_style);
    }
}
