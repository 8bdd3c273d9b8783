/*
 * Spec-and-price tab for one product: it fetches the product's spec rows and shows them in a list.
 * newInstance stores goodsId and skillId in the arguments. initArgs reads them back, and initViews
 * attaches a ProductSpecAdapter and then calls loadSpecs. loadSpecs posts both ids and hands the
 * returned list to the adapter.
 */
package com.galdara.business.fragment.business;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.entity.ProductSpecAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ProductSpecBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class GoodsDetailSpecFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;


    /**
     * 0 unless the arguments carry goodsId; sent as productId.
     */
    private int goodsId;
    /**
     * Sent to the spec endpoint as shopSkillId. GoodsDetailFragment2 passes its shopSeckillId
     * here.
     */
    private int skillId;
    private ProductSpecAdapter adapter;
    /**
     * Putting the ids in the arguments Bundle lets them survive fragment re-creation, where
     * constructor parameters would not.
     */
    public static GoodsDetailSpecFragment newInstance(int goodsId,int skillId) {

        Bundle args = new Bundle();
        args.putInt("goodsId",goodsId);
        args.putInt("skillId",skillId);
        GoodsDetailSpecFragment fragment = new GoodsDetailSpecFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initArgs() {
        // A fragment created without arguments keeps 0 for both ids and still sends them.
        if (getArguments()!=null){
            goodsId = getArguments().getInt("goodsId");
            skillId =   getArguments().getInt("skillId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_spec;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView,0);
        // The adapter is assigned before loadSpecs because the success callback writes to it.
        recyclerView.setAdapter(this.adapter = new ProductSpecAdapter());
        this.loadSpecs();
    }

    /**
     * Each call replaces the adapter's list with the response. The subscription is bound to this
     * fragment's lifecycle through RxLife.
     */
    public void loadSpecs(){
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.PRODUCT_SPEC);
        param.add("productId", goodsId);
        param.add("shopSkillId", skillId);
        param.asResponseList(ProductSpecBean.class)
             .observeOn(AndroidSchedulers.mainThread())
             .as(RxLife.as(this))
             .subscribe(productSpecList ->adapter.setList(productSpecList),throwable -> {
                 // Marks the pull-to-refresh as failed before showing the error message.
                 smartLayout.finishRefresh(false);
                 ToastUtils.toast(throwable.getMessage());
             });
    }
}
