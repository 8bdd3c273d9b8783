/*
 * Loads one page of random-inspection records and passes it to the list handling of
 * BaseRandomSnapListFragment. Each loadData call posts JSON with the current pageNum, a page size
 * of 10 and the state string built from snapState. It shows a loading dialog while the request
 * runs, then passes the result list to showData or the error to showError. The setters return
 * this, so a caller can configure the fragment in a single chain.
 */
package com.galdara.business.fragment.smartcity;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RandomSnapListItemResponseBean;
import com.galdara.business.entity.enumtype.RandomSnapState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 企业服务-被抽查列表-我的抽查-Fragment
 */
public class EnterpriseMineRandomSnapListFragment extends BaseRandomSnapListFragment {

    @Override
    protected void loadData() {
        super.loadData();
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_LIST);
        param.add("pageNum", pageNum);
        param.add("pageSize", 10);
        // The filter string is built from snapState, which setState assigns.
        param.add("handleStatus", snapState.buildStateRequestStr());
        Observable<RandomSnapListItemResponseBean> observable = param.asResponse(RandomSnapListItemResponseBean.class);
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(result -> {
                    showData(result.getList());
                }, (OnError) this::onError);
    }

    public EnterpriseMineRandomSnapListFragment setState(RandomSnapState state){
        this.snapState = state;
        return this;
    }

    /**
     * Assigns the given flag to the enterprise field and returns this for chaining.
     */
    public EnterpriseMineRandomSnapListFragment setAutoLoad(boolean enterprise) {
        this.enterprise = enterprise;
        return this;
    }

    /**
     * Its signature matches OnError, so it can serve as the method reference for the error handler
     * in loadData.
     */
    public void onError(ErrorInfo errorInfo) throws Exception {
        showError(errorInfo);
    }
}
