/*
 * Shows a report's detail together with its handling history. After the base setup it hides the
 * suggestion section, shows the event-flow section, builds a vertical list for flow entries and
 * requests the detail by randomSnapId. The response sets the state icon, the shared fields through
 * fillDetail, and the flow list. Tapping a child view inside a flow entry previews that entry's
 * pictures.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.RandomSnapDetailEventFlowAdapter;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RandomSnapOptionDetailBean;
import com.galdara.business.entity.enumtype.RandomSnapState;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * @describe 随手拍 —— 随手拍详情-管理处事件流转与建议界面
 */
@Page(name = "RANDOM_SNAP_DETAIL_EVENT")
public class RandomSnapDetailEventFragment extends RandomSnapDetailBaseFragmentForClerk {

    private RecyclerView eventFlowRecycler;
    private RandomSnapDetailEventFlowAdapter eventFlowAdapter;

    //获取事件流转与建议详细数据，进行显示
    private void loadDetail() {
        // JSON body with only the id; randomSnapId is already set because super.initViews runs
        // before this call.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_EVENT_DETAIL);
        rxHttpJsonParam
                .add("id", randomSnapId);
        rxHttpJsonParam
                .asResponse(RandomSnapOptionDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(detailBean -> {
                    bindDetail(detailBean);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void bindDetail(RandomSnapOptionDetailBean detailBean) {
        // Maps the handling-status string to its state image, where 0 means no image.
        int stateRes = RandomSnapState.buildStateByStr(detailBean.getDetails().getHandleStatus()).getStateImgRes();

        // A zero resource clears the icon without changing its visibility.
        if (stateRes == 0)
            stateIcon.setImageDrawable(null);
        else {
            stateIcon.setVisibility(View.VISIBLE);
            stateIcon.setImageResource(stateRes);
        }

        String place = detailBean.getDetails().getLocation();
        // Arguments follow fillDetail's order: title, category code, level, time, location, detail
        // text, opinions as the suggestion, pictures.
        fillDetail(detailBean.getDetails().getTitle(), detailBean.getDetails().getCategoryCode(), detailBean.getDetails().getLevelStr(), detailBean.getDetails().getCreateTime(), place, detailBean.getDetails().getDetail(), detailBean.getDetails().getOpinions(), detailBean.getDetails().getPictureList());
        eventFlowAdapter.setList(detailBean.getDetails().getEventHandleList());
    }

    //配置事件流转列表的adapter
    private void initRecycler() {
        eventFlowAdapter = new RandomSnapDetailEventFlowAdapter();
        // A click on any child view of an entry opens that entry's pictures from the first one; if
        // the conversion returns null, no preview opens.
        eventFlowAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {//处理图片点击事件，**点击放大图片**
            // 图片预览
            List<LocalMedia> selectList = Utils.toLocalMediaList(eventFlowAdapter.getItem(position).getPictureList());
            if (selectList != null) {
                PictureSelector.create(this).themeStyle(R.style.PictureStyle).openExternalPreview(0, selectList);
            }
        });


        eventFlowRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        eventFlowRecycler.setAdapter(eventFlowAdapter);

    }

    @Override
    protected void initViews() {
        // The base setup must run first so the shared views, randomSnapId and the category request
        // exist before this subclass uses them.
        super.initViews();
        //隐藏建议界面
        suggestionLayout.setVisibility(View.GONE);

        eventFlowLayout.setVisibility(View.VISIBLE);
        // The flow list lives inside eventFlowLayout, which is shown just above.
        eventFlowRecycler = findViewById(R.id.recy_event_flow);
        //配置事件流转列表的adapter
        initRecycler();
        //获取详情数据
        loadDetail();
    }

}
