/*
 * Shows a searchable, paged list of safety self-check records for the enterprise id stored under
 * "shopId" in the default shared preferences. Pull-to-refresh, load-more, the search and clear
 * buttons and a submit event all set the shared page (search and clear also set the keyword) and
 * call loadList, which replaces or appends rows. The title bar's add action checks a stored
 * "storage" flag. If the flag is unset, it shows an explanatory popup and requests permissions
 * before opening the supervisor page; otherwise it opens that page directly. Row clicks open the
 * detail page and child clicks open the review page.
 */
package com.galdara.business.fragment.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.SafeCheckListAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SafeCheckEventBean;
import com.galdara.business.entity.SafeCheckListBean;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.widget.custom.StorageMsgPopup;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "企业安全自查")
public class CompanySafeSearchListFragment extends BaseFragment implements View.OnKeyListener, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.mClear)
    ImageView mClear;
    @BindView(R.id.mInput)
    EditText mInput;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.mSearch)
    Button mSearch;

    private SafeCheckListAdapter adapter;

    /**
     * 1-based page shared between the gestures and the load callbacks; load-more increments it
     * before the request, and a failed request decrements it.
     */
    private int page = 1;
    /**
     * Null until a search or clear runs, and only those button handlers set it, from the trimmed
     * input.
     */
    private String keyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_safe_search_list;
    }

    /**
     * Posts a form to the common interface with the API name under "method"; enterpriseId falls
     * back to "" when no shopId is stored, status is fixed at "1", and whether rows replace or
     * append depends on page when the response arrives.
     */
    private void loadList() {
        RxHttpFormParam param = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        param.add("method", Url.API_INSPECTION_LIST);
        param.add("enterpriseId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("pageSize", 10);
        param.add("pageNum", page);
        param.add("enterpriseName", keyword);
        param.add("status", "1");
        param.asResponsePageList(SafeCheckListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<SafeCheckListBean> list = pageList.getList();
                    // Page 1 replaces the rows and ends the refresh as a success; the empty layout
                    // is attached only when no rows came back.
                    if (page == 1) {
                        adapter.setList(list);
                        mRefresh.finishRefresh(true);
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                    } else {
                        adapter.addData(list);
                        // A page shorter than 10 rows, for example 4, means the end of the data,
                        // so load-more is turned off.
                        if (list.size() < 10) {
                            mRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefresh.finishLoadMore();
                        }
                    }
                }, e -> {
                    // unbind sets mRefresh to null, so the error path checks it before ending the
                    // refresh or load-more.
                    if (mRefresh != null) {
                        // A failed load-more rolls page back, for example from 3 to 2, so the next
                        // swipe retries page 3; a failed first page just ends the refresh, and no
                        // message is shown.
                        if (page > 1) {
                            page--;
                            mRefresh.finishLoadMore(false);
                        } else {
                            mRefresh.finishRefresh();
                        }
                    }
                });
    }

    private void requestStoragePermission() {
        // The flag is written only in onGranted, so once permission is granted, later taps skip
        // the popup and the request and go straight to the supervisor page.
        if (!SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "storage", false)) {
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.hasShadowBg(Boolean.FALSE);
            builder.hasBlurBg(false);
            builder.isDestroyOnDismiss(true);
            builder.isCenterHorizontal(true);
            // The popup spans the screen width minus 30dp and sits 10dp below the status bar.
            builder.popupWidth(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30F));
            builder.offsetY(StatusBarUtils.getStatusBarHeight(requireContext()) + DensityUtils.dp2px(10F));
            BasePopupView popup = new StorageMsgPopup(requireContext());
            builder.asCustom(popup);
            // The popup stays up while permission is requested; a grant dismisses it, and a denial
            // leaves it until the follow-up dialog is cancelled or one of its buttons is pressed.
            popup.show();
            // 请求权限
            MyPermissionUtils.requestPermissions(requireContext(), new MyPermissionUtils.OnPermissionListener() {
                @Override
                public void onGranted() {
                    if (popup.isShow()) {
                        popup.dismiss();
                    }
                    SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "storage", true);
                    openPage(SafeSupervisorFragment.class);
                }

                @Override
                public void onDenied() {
                    // A denial does not set the flag, so the next tap asks again; this dialog
                    // offers the app's settings page or cancel.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                    builder.content("安全自查需要存储权限，开启后才能正常使用");
                    builder.positiveText("去设置");
                    builder.negativeText(R.string.cancel);
                    builder.cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (popup.isShow()) {
                                popup.dismiss();
                            }
                        }
                    });
                    builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (popup.isShow()) {
                                popup.dismiss();
                            }
                        }
                    });
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (popup.isShow()) {
                                popup.dismiss();
                            }
                            // A "package:" URI with the application-details action opens this
                            // app's own page in the system settings.
                            Uri packageURI = Uri.parse("package:" + requireContext().getPackageName());
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                            startActivity(intent);
                        }
                    });
                    builder.show();
                }
            }, "android.permission-group.STORAGE", "android.permission-group.LOCATION");
        } else {
            openPage(SafeSupervisorFragment.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(SafeCheckEventBean event) {
        // Runs on the main thread and reloads from page 1 only when the event reports a submit
        // success of 1.
        if (event.getSubmitSuccess() == 1) {
            onRefresh(mRefresh);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The watcher's callbacks are empty, so typing sends no request; queries run only through
        // the clear and search buttons.
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mClear.setOnClickListener(v -> {
            mInput.setText("");
            // The text is cleared first, so keyword becomes the empty string and the page-1 reload
            // sends an empty enterpriseName instead of the previous keyword.
            keyword = mInput.getText().toString().trim();
            page = 1;
            loadList();
        });
        mSearch.setOnClickListener(v -> {
            // The search uses the trimmed input and resets to page 1, so loadList replaces the old
            // results instead of appending to them.
            keyword = mInput.getText().toString().trim();
            page = 1;
            loadList();
        });
    }

    @Override
    protected void initViews() {
        mRefresh.autoRefresh();
        // Both gestures are routed to onRefresh and onLoadMore in this class.
        mRefresh.setOnRefreshLoadMoreListener(this);

        WidgetUtils.initRecyclerView(mRecyclerView, 0);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12f), DensityUtils.dp2px(10F)));
        mRecyclerView.setAdapter(adapter = new SafeCheckListAdapter());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Adjusts the base title bar: not immersive, 45dp high, with a white back arrow, plus an
        // add action that starts the permission check before the supervisor page opens.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                requestStoragePermission();
            }
        });
        return titleBar;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event unconsumed.
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadList();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Any child-view click opens the review page, with the row id narrowed to an int through
        // intValue.
        SafeCheckListBean item = (SafeCheckListBean) adapter.getItem(position);
        PageOption option = PageOption.to(ReviewCheckFragment.class);
        option.putInt("itemId", item.getId().intValue());
        option.open(this);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SafeCheckListBean item = (SafeCheckListBean) adapter.getItem(position);
        // A whole-row click opens the detail page, with the row id passed unchanged under
        // "itemId".
        openPageWithArgFlag(SafeCheckDetailFragment.class, "itemId", item.getId());
    }
}
