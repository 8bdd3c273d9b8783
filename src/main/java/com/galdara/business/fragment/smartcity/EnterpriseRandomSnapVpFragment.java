/*
 * Builds a tabbed page of enterprise random-snap lists with one tab for each status the server
 * reports, titled with that status's count. initViews styles the header and calls
 * loadStatusCounts(true). The response goes to addStatusTabs, which on the first load fills the
 * inherited titles and fragments lists and calls setupViewPager. On later loads it only rewrites
 * the counts in the existing tab titles. An EventBus string "updateCompleted" refreshes the counts
 * the same way and reloads the list on the visible page.
 */
package com.galdara.business.fragment.smartcity;

import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RandomSnapListItemResponseBean;
import com.galdara.business.entity.enumtype.RandomSnapState;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * Description: 企业随手拍查询(滑动)
 */
@Page(name = "PAGE_ENTERPRISE_RANDOM_SNAP_VP")
public class EnterpriseRandomSnapVpFragment extends BaseIndicatorVpFragment {

    /**
     * 在控件布局完成后调用，初始化数据
     */
    @Override
    protected void initViews() {
        // The base setup runs first, and the styling below then overrides colours and sizes on the
        // views it exposes.
        super.initViews();
        rootView.setBackgroundColor(getResources().getColor(R.color.white));
        includedTitle.setBackgroundColor(getResources().getColor(R.color.white));
        indicatorContainer.setBackgroundColor(getResources().getColor(R.color.color_white));
        backIcon.setImageResource(R.drawable.ic_go_back_black);
        // getDimensionPixelSize already turns the sp dimension into pixels, so the size is passed
        // as COMPLEX_UNIT_PX to avoid scaling it twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
        titleView.setTextColor(getResources().getColor(R.color.color_333333));
        // Passing true is the only path that creates tabs and the pager; later calls pass false.
        loadStatusCounts(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_indicator_vp_status_bar;
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.enterprise_random_clap);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected List<Fragment> createFragments() {
        // Returns the same list that addStatusTabs fills, so it holds entries only after the first
        // count response has arrived.
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        return titles;
    }

    /**
     * Not marked as an override; its value is handed to each list fragment as that fragment's
     * auto-load flag.
     */
    protected Boolean isPrefetchEnabled() {
        return true;
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView titleView, String text, int index) {
        super.configureTitleView(titleView, text, index);
        // Sets 16dp on the left and right and keeps the top and bottom padding the base class
        // applied.
        int left = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        int top = titleView.getPaddingTop();
        int right = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        int bottom = titleView.getPaddingBottom();
        titleView.setPadding(left, top, right, bottom);
    }

    @Override
    protected void bindIndicator(MagicIndicator indicator, List<String> titles) {
        super.bindIndicator(indicator, titles);
        // The cast requires the indicator's parent to be a ConstraintLayout; any other layout
        // params would throw ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) indicator.getLayoutParams();
        lp.height = getResources().getDimensionPixelOffset(R.dimen.dp_36);
        indicator.setLayoutParams(lp);
    }

    /**
     * Checks the four statuses in a fixed order (waiting, processing, completed, invalid), so tab
     * order follows that order and skips absent statuses. A title is the plain label plus the
     * count, e.g. a dcl count of 3 gives label "(3)". On later loads the existing tab is looked up
     * by its plain label and relabelled.
     */
    private void addStatusTabs(boolean firstLoad, RandomSnapListItemResponseBean info) {
        RandomSnapListItemResponseBean.CountStatusBean status = info.getCountStatus();
        if (status.hasDcl()) {
            String title = getString(R.string.waiting_process) + "(" + status.getDcl() + ")";
            if (firstLoad) {
                titles.add(title);
                EnterpriseMineRandomSnapListFragment fragment = new EnterpriseMineRandomSnapListFragment();
                fragment.setState(RandomSnapState.WAITING_PROCESS);
                fragment.setAutoLoad(isPrefetchEnabled());
                fragments.add(fragment);
            } else {
                findTitleView(getString(R.string.waiting_process)).setText(title);
            }
        }
        if (status.hasClz()) {
            String title = getString(R.string.processing) + "(" + status.getClz() + ")";
            if (firstLoad) {
                titles.add(title);
                EnterpriseMineRandomSnapListFragment fragment = new EnterpriseMineRandomSnapListFragment();
                fragment.setState(RandomSnapState.PROCESSING);
                fragment.setAutoLoad(isPrefetchEnabled());
                fragments.add(fragment);
            } else {
                findTitleView(getString(R.string.processing)).setText(title);
            }
        }
        if (status.hasYbj()) {
            String title = getString(R.string.completed) + "(" + status.getYbj() + ")";
            if (firstLoad) {
                titles.add(title);
                EnterpriseMineRandomSnapListFragment fragment = new EnterpriseMineRandomSnapListFragment();
                fragment.setState(RandomSnapState.COMPLETED);
                fragment.setAutoLoad(isPrefetchEnabled());
                fragments.add(fragment);
            } else {
                findTitleView(getString(R.string.completed)).setText(title);
            }
        }
        if (status.hasWx()) {
            String title = getString(R.string.invalid) + "(" + status.getWx() + ")";
            if (firstLoad) {
                titles.add(title);
                EnterpriseMineRandomSnapListFragment fragment = new EnterpriseMineRandomSnapListFragment();
                fragment.setState(RandomSnapState.INVALID);
                fragment.setAutoLoad(isPrefetchEnabled());
                fragments.add(fragment);
            } else {
                findTitleView(getString(R.string.invalid)).setText(title);
            }
        }
        // The pager is set up only once, after every present tab has been appended, so it sees the
        // complete lists.
        if (firstLoad) {
            setupViewPager();
        }
    }

    /**
     * 加载状态数量
     */
    private void loadStatusCounts(boolean firstLoad) {
        // Asks for page 1 with 10 rows under the waiting-process filter; only the countStatus part
        // of the response is read here.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_LIST);
        param.add("pageNum", "1");
        param.add("pageSize", 10);
        param.add("handleStatus", RandomSnapState.WAITING_PROCESS.buildStateRequestStr());
        // Results are delivered on the main thread because addStatusTabs touches views, and RxLife
        // ties the subscription to this fragment's lifecycle. A failure only shows a toast, so no
        // tabs appear.
        param.asResponse(RandomSnapListItemResponseBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(info -> {
                    addStatusTabs(firstLoad, info);
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast("" + error.getErrorMsg()));
    }

    /**
     * Delivered on the main thread because the handler updates tab titles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        // Only the "updateCompleted" string acts. Counts are reloaded with firstLoad false so tabs
        // are relabelled rather than duplicated. The cast holds because addStatusTabs only ever
        // adds EnterpriseMineRandomSnapListFragment pages.
        if(event.equals("updateCompleted")){
            loadStatusCounts(false);
            ((EnterpriseMineRandomSnapListFragment)fragments.get(viewPager.getCurrentItem())).reload();
        }
    }
}
