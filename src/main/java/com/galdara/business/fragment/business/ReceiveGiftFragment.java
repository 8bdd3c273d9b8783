/*
 * Shows the gifts attached to one order and lets the user claim them. initArgs injects orderId
 * through XRouter, and initViews builds the list and its adapter before calling loadGiftList.
 * loadGiftList posts orderId as recordId and, on the main thread, fills the gifts field and the
 * adapter. The title bar's confirm action checks gifts before calling confirmReceive, which sends
 * a GET with the same recordId, shows a loading dialog while it runs, and closes the page when the
 * JSON code is 0. RxLife ties both requests to the fragment's lifecycle, and each failure toasts
 * the error message.
 */
package com.galdara.business.fragment.business;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ReceiveGiftAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ReceiveGiftBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "领取礼物", params = ("orderId"))
public class ReceiveGiftFragment extends BaseFragment {
    @BindView(R.id.rvGiftList)
    RecyclerView rvGiftList;

    /**
     * Filled by ReceiveGiftFragment$$XRouter$$AutoWired from the orderId argument, and sent as
     * recordId in both requests.
     */
    @AutoWired
    String orderId;
    /**
     * Stays null until the first load succeeds, and the title-bar action reads it to decide
     * whether a claim may be sent.
     */
    private List<ReceiveGiftBean.GiftsListDTO> gifts;
    private ReceiveGiftAdapter adapter;

    private void loadGiftList() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GET_GIFT_LIST);
        param.add("recordId", orderId);
        param.asResponse(ReceiveGiftBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ReceiveGiftBean>() {
                    @Override
                    public void accept(ReceiveGiftBean bean) throws Exception {
                        gifts = bean.getGiftsList();
                        // An empty result installs the empty layout, and setList still runs so any
                        // earlier rows are replaced.
                        if (gifts.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(gifts);
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    private void confirmReceive() {
        RxHttp.get(Url.getBaseUrl() + Url.SURE_RECEIVE_GIFT)
                .add("recordId", orderId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingWithMessage("领取中...");
                    }
                })
                .doFinally(ReceiveGiftFragment.this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject object = new JSONObject(s);
                        // Only code 0 shows the success toast and pops the page. Any other code
                        // leaves the page open without a message.
                        if (object.getInt("code") == 0) {
                            ToastUtils.toast("领取成功");
                            popToBack();
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvGiftList, 0);
        rvGiftList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 gets 10dp above and below, and every later row gets 10dp below only.
                // Rows are therefore 10dp apart, and the list also starts with a 10dp top gap.
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.set(0, DensityUtils.dip2px(10.0F), 0, DensityUtils.dip2px(10.0F));
                else
                    outRect.set(0, 0, 0, DensityUtils.dip2px(10.0F));
            }
        });
        // The adapter is created before loadGiftList runs, because the result callback writes into
        // it.
        rvGiftList.setAdapter(adapter = new ReceiveGiftAdapter());

        loadGiftList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive_gift;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar bar = super.setupTitleBar();
        bar.setImmersive(false);
        bar.addAction(new TitleBar.TextAction("确认领取") {
            @Override
            public void performAction(View view) {
                // the list is still null until it has been loaded
                if (gifts == null || gifts.size() == 0) {
                    ToastUtils.toast("暂无可领取的礼品");
                } else {
                    // Reached only when at least one gift is loaded. The claim request sends just
                    // recordId, not individual gift ids.
                    confirmReceive();
                }
            }
        });
        return bar;
    }
}
