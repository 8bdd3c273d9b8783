/*
 * Shows a list of hotline entries that is fetched once, when the views are set up. initViews
 * builds the adapter over the hotlines list, adds a header row and attaches the adapter to the
 * RecyclerView. It then calls loadHotlines, which posts the stored "yardLids" value as a form
 * field. Each response element is converted into a BusinessHotlineBean and appended to the list
 * the adapter was given, and then the adapter is notified. The empty-state layout is shown when
 * the response is empty or the request fails, and hidden once an entry has been added.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.HotWireAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessHotlineBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class HotWireFragment extends BaseFragment{

    @BindView(R.id.rv_telephone)
    RecyclerView mRv;
    @BindView(R.id.linlayout_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout mSmartLayout;
    private HotWireAdapter hotWireAdapter;
    /**
     * The same list object is handed to the adapter in initViews and only ever appended to by
     * loadHotlines, so the adapter must be notified after each batch of additions.
     */
    private ArrayList<BusinessHotlineBean> hotlines = new ArrayList<>();
    /**
     * Holds the value last read from shared preferences under "yardLids", or an empty string when
     * that key was never saved.
     */
    private String lids;

    @Override
    protected void initViews() {
        hotWireAdapter = new HotWireAdapter(hotlines);
        View view = View.inflate(getContext(), R.layout.item_business_consulting, null);
        hotWireAdapter.addHeaderView(view);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(hotWireAdapter);
        loadHotlines();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_wire;
    }

    private void loadHotlines(){
        lids = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", "");
        RxHttpFormParam param = RxHttp.postForm(Url.ENQUIRY_TELEPHONE);
        param.add("lids",lids);
        // The parser is given only List.class, so it knows no element type. That is why each
        // element is written back to JSON and re-read as a BusinessHotlineBean. RxLife ties the
        // subscription to this fragment's lifecycle.
        param.asResponse(List.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(RxLife.as(HotWireFragment.this)).subscribe(list -> {
            for (Object o : list) {
                BusinessHotlineBean bean = new Gson().fromJson(new Gson().toJson(o), BusinessHotlineBean.class);
                hotlines.add(bean);
                // This check runs right after an add, when the list holds at least one entry, so
                // the empty view is hidden.
                if (hotlines.size()>0) {
                    mLlEmpty.setVisibility(View.GONE);
                }else {
                    mLlEmpty.setVisibility(View.VISIBLE);
                }
            }
            // An empty response gives the loop nothing to iterate over, so the empty view is shown
            // here instead.
            if (list == null || list.isEmpty()){
                mLlEmpty.setVisibility(View.VISIBLE);
            }
            hotWireAdapter.notifyDataSetChanged();
        },throwable -> {
            // On any request or parsing error the empty view is shown, and entries already in
            // hotlines are left in place.
            mLlEmpty.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }
}
