/*
 * Lets the user choose which government-service menu items are selected for the shop id stored in
 * preferences, then submits that choice. initViews loads the shop's current items into
 * selectedChannels. loadFunctionList then fetches every item for location 3, drops the ones
 * already selected and puts the rest in moreChannels. Both lists reach the ChannelView through
 * channelMap, and the view's callbacks keep selectedChannels and the editing flag in step with the
 * user's changes. The title-bar submit action posts the selected ids; on success it broadcasts
 * "editGovernmentService" on EventBus and leaves the page.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.MenuMoreAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MenuCommonBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.widget.channel.Channel;
import com.galdara.business.widget.channel.ChannelListenerAdapter;
import com.galdara.business.widget.channel.ChannelView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "更多服务")
public class EditGovernmentServiceFragment extends BaseFragment {

    @BindView(R.id.channelView)
    ChannelView channelView;

    /**
     * Maps each section title to its channel list. LinkedHashMap keeps insertion order, so the
     * selected section comes before the more-services section.
     */
    private LinkedHashMap<String, List<Channel>> channelMap = new LinkedHashMap<>();
    /**
     * Current selection: filled by loadAllMenus and then changed by the ChannelView listener, so
     * submitEdit sends the latest edits.
     */
    private final List<Channel> selectedChannels = new ArrayList<>();
    private final List<Channel> moreChannels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_government_service;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                // Submission is refused while editing is true, which lasts until onChannelsChanged
                // has copied the view's list back and cleared the flag.
                if (!editing) submitEdit();
                else ToastUtils.toast("请完成编辑");
            }

        });
        return titleBar;
    }

    /**
     * Set by onEditStarted, and cleared by onChannelsChanged and by a successful submit.
     */
    boolean editing = false;

    private void submitEdit() {
        // The empty check keeps the substring below from receiving an end index of -1.
        if (selectedChannels.isEmpty()) { ToastUtils.toast("请至少选择一项服务"); return; }
        // Builds the ids with a trailing comma that the substring then removes. For example, ids 5
        // and 9 give "5,9," and the request sends "5,9".
        String strIds = "";
        for (int i = 0; i < selectedChannels.size(); i++) {
            strIds = String.format("%s%s", strIds, selectedChannels.get(i).getChannelId() + ",");
        }

        RxHttpFormParam param = RxHttp.postForm(Url.EDIT_GOVERNMENT_APPLY);
        param.add("moduleIds", strIds.substring(0, strIds.length() - 1));
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("type", 3);
        Observable<String> observable = param.asString();
        observable.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingWithMessage("提交中...");
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    // getString also returns a numeric code as text, so both 200 and "200" count
                    // as success.
                    if ("200".equals(code)) {
                        EventBus.getDefault().post("editGovernmentService");
                        editing = false;
                        popToBack();
                    } else {
                        ToastUtils.toast("提交失败");
                    }
                }, (OnError) error -> {
                    Logger.e(error.getErrorMsg() + "11111111111111");
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    @Override
    protected void initViews() {
        loadAllMenus();
    }

    /**
     * Loads the shop's current items. loadFunctionList starts only after they arrive, because it
     * filters against them. On error only a toast appears and the ChannelView is never populated.
     */
    private void loadAllMenus() {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.GET_ALL_MENU);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("type", 3);
        Observable<List<MenuCommonBean>> observable = param.asResponseList(MenuCommonBean.class);
        observable.observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    for (int i = 0; i < result.size(); i++) {
                        selectedChannels.add(new Channel(result.get(i).getName(),
                                result.get(i).getLogoImage(),
                                String.valueOf(result.get(i).getId())));
                    }

                    loadFunctionList(selectedChannels);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Fetches all items for showLocation 3 and keeps those whose id matches no selected channel's
     * id, comparing the ids as strings.
     */
    private void loadFunctionList(List<Channel> selectedChannels) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.FUNCTION_LIST);
        param.add("showLocation", 3);
        Observable<List<MenuCommonBean>> observable = param.asResponseList(MenuCommonBean.class);
        observable.observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    for (int i = 0; i < selectedChannels.size(); i++) {
                        for (int j = 0; j < result.size(); j++) {
                            if (String.valueOf(result.get(j).getId()).equals(selectedChannels.get(i).getChannelId()))
                                result.remove(result.get(j));
                        }
                    }
                    for (int i = 0; i < result.size(); i++) {
                        moreChannels.add(new Channel(result.get(i).getName(),
                                result.get(i).getLogoImage(),
                                String.valueOf(result.get(i).getId())));
                    }
                    Logger.e("" + moreChannels.size());
                    // channelMap holds the same list objects as the two fields, not copies of
                    // them.
                    channelMap.put("政务服务", selectedChannels);
                    channelMap.put("更多服务", moreChannels);

                    channelView.setChannelFixedCount(1);
                    channelView.setStyleAdapter(new MenuMoreAdapter(channelMap));
                    // onChannelsChanged replaces the selection with the view's list and ends edit
                    // mode. onChannelAdded appends the new channel to the selection. onEditStarted
                    // blocks submission.
                    channelView.setOnChannelListener(new ChannelListenerAdapter() {
                        @Override
                        public void onChannelsChanged(List<Channel> channels) {
                            selectedChannels.clear();
                            selectedChannels.addAll(channels);
                            editing = false;
                        }

                        @Override
                        public void onChannelAdded(int position, Channel channel) {
                            selectedChannels.add(channel);
                        }

                        @Override
                        public void onEditStarted() {
                            editing = true;
                        }

                    });
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


}
