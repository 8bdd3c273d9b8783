/*
 * Builds a home screen for party-building content that shows four lists fetched from the village
 * server: member style (miens), news, study lessons and history documents, plus a VR entry icon.
 * initViews reads the launch arguments, picks which sections exist and which dataRange to request,
 * and wires each RecyclerView to an adapter whose item clicks open a detail page. Each onResume
 * resets loadedCount and starts the list requests. Each successful response shows or hides its
 * section, bumps loadedCount and calls updateEmptyView, which shows the empty view once all four
 * sections have reported and every section is hidden. Menu entries and "all" links open list pages
 * in new activities and pass pageFrom along.
 */
package com.galdara.business.fragment.party;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyHistoryDocAdapter;
import com.galdara.business.adapter.PartyHomeLessonsAdapter;
import com.galdara.business.adapter.PartyHomeMiensAdapter;
import com.galdara.business.adapter.PartyHomeNewsAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyHistoryDocListBean;
import com.galdara.business.entity.PartyMienListBean;
import com.galdara.business.entity.PartyNewsListBean;
import com.galdara.business.entity.PartyStudyLessonsListBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.utils.StatusBarUtil;

import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "数智党建")
public class PartyConstructionFragment extends BaseTitleFragment implements OnItemClickListener {
    /**
     * Launch source from the "pageFrom" argument; "merchant" enables the menu and lessons, "city"
     * hides the VR icon and shrinks the news request, and it is sent as "key" in the list
     * requests.
     */
    private String pageFrom;
    /**
     * "merchant" when pageFrom is "merchant", otherwise "all"; sent to the history document
     * request and passed to the history document list page.
     */
    private String dataRange;
    /**
     * Read from default SharedPreferences under "businessUserId" (empty string if absent) and sent
     * with every request.
     */
    private String merchantUserId;
    /**
     * Set only by a successful loadVrUrl response and handed to VrWebFragment when the VR icon is
     * tapped; stays null until then.
     */
    private String vrUrl;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_party_menu)
    LinearLayout llPartyMenu;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_party_actives)
    LinearLayout llPartyActives;
    @BindView(R.id.ll_party_lessons)
    LinearLayout llPartyLessons;
    @BindView(R.id.ll_party_history_doc)
    LinearLayout llPartyHistoryDoc;
    @BindView(R.id.ll_party_member)
    LinearLayout llPartyMember;
    @BindView(R.id.ll_party_news)
    LinearLayout llPartyNews;
    @BindView(R.id.ll_party_notice)
    LinearLayout llPartyNotice;
    @BindView(R.id.ll_party_study)
    LinearLayout llPartyStudy;

    @BindView(R.id.ll_party_miens)
    LinearLayout llPartyMiens;
    @BindView(R.id.ll_party_news1)
    LinearLayout llPartyNews1;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.rv_party_active)
    RecyclerView rvPartyActive;
    @BindView(R.id.rv_party_mien)
    RecyclerView rvPartyMien;
    @BindView(R.id.rv_party_news)
    RecyclerView rvPartyNews;
    @BindView(R.id.rv_party_lessons)
    RecyclerView rvPartyLessons;
    @BindView(R.id.rv_party_history_doc)
    RecyclerView rvPartyHistoryDoc;

    @BindView(R.id.tv_all_party_active)
    TextView tvAllPartyActive;
    @BindView(R.id.tv_all_party_history_doc)
    TextView tvAllPartyHistoryDoc;
    @BindView(R.id.tv_all_party_lessons)
    TextView tvAllPartyLessons;
    @BindView(R.id.tv_all_party_mien)
    TextView tvAllPartyMien;
    @BindView(R.id.tv_all_party_news)
    TextView tvAllPartyNews;

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    private PartyHomeNewsAdapter newsAdapter;
    private PartyHomeMiensAdapter miensAdapter;
    private PartyHomeLessonsAdapter lessonsAdapter;
    private PartyHistoryDocAdapter historyDocAdapter;

    @BindView(R.id.iv_vr) ImageView ivVr;

    /**
     * Number of sections that have reported for the current resume; reset in onResume and raised
     * by each successful list response or by a skipped lessons load.
     */
    private int loadedCount;
    // Once the sections have loaded, shows the empty view if every section is hidden
    private void updateEmptyView() {
        // onResume resets loadedCount and counts skipped lessons as loaded, so the check passes
        // once all four sections have reported for the current resume.
        if (loadedCount >= 4) {
            // llPartyActives is not changed by any method here, so its visibility from the layout
            // counts as it is. Example: with lessons skipped (count 1) and miens, news and history
            // all empty, the third response brings the count to 4, all five are GONE, and the
            // empty view appears.
            boolean allGone = llPartyMiens.getVisibility() == View.GONE
                    && llPartyActives.getVisibility() == View.GONE
                    && llPartyLessons.getVisibility() == View.GONE
                    && llPartyHistoryDoc.getVisibility() == View.GONE
                    && llPartyNews1.getVisibility() == View.GONE;
            // The empty view is also hidden again when a later resume finds any section with rows.
            llEmpty.setVisibility(allGone ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * From the "isModel" argument; when true, initViews hides the back and banner images and turns
     * the top poster into a plain 50dp white bar.
     */
    private boolean isModel;


    /**
     * Stores the two values under "pageFrom" and "isModel", the same keys initViews reads back.
     */
    public static PartyConstructionFragment newInstance(String pageFrom, boolean isModel) {
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        bundle.putBoolean("isModel", isModel);
        PartyConstructionFragment fragment = new PartyConstructionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One handler for every clickable view, switched on the view id; any id not listed falls
     * through and does nothing.
     */
    @OnClick
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                popToBack();
                break;
            case R.id.ll_party_member:
                // An entry that is present but INVISIBLE still takes touches, so the click is
                // dropped here and no page opens.
                if (llPartyMember.getVisibility() == View.INVISIBLE) {
                    return;
                }
                PageOption.to(PartyMemberFragment.class)
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.ll_party_study:
            // The lessons menu entry and its "all" link share one target and pass pageFrom through
            // a base-class helper rather than a PageOption chain.
            case R.id.tv_all_party_lessons:
                openPageWithString(PartyStudyFragment.class, "pageFrom", pageFrom);
                break;
            case R.id.ll_party_news:
                if (llPartyNews.getVisibility() == View.INVISIBLE) {
                    return;
                }
                PageOption.to(PartyNewsFragment.class)
                        .putString("pageFrom", pageFrom)
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.tv_all_party_mien:
                PageOption.to(PartyMemberStyleFragment.class)
                        .putString("pageFrom", pageFrom)
                        .setNewActivity(true)
                        .open(this);
                break;
            // The notice, news and member menu entries each apply the same INVISIBLE guard before
            // opening their page.
            case R.id.ll_party_notice:
                if (llPartyNotice.getVisibility() == View.INVISIBLE) {
                    return;
                }
                PageOption.to(PartyNoticeFragment.class)
                        .putString("pageFrom", pageFrom)
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.ll_party_doc:
            case R.id.tv_all_party_history_doc:
                // The history list page gets dataRange as well as pageFrom so it queries the same
                // scope as the home preview.
                PageOption.to(PartyHistoryDocFragment.class)
                        .putString("dataRange", dataRange)
                        .putString("pageFrom", pageFrom)
                        .setNewActivity(true)
                        .open(this);
                break;

            case R.id.tv_all_party_news:
                PageOption.to(PartyNewsFragment.class)
                        .putString("pageFrom", pageFrom)
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.iv_vr:
                // vrUrl may still be null if loadVrUrl has not succeeded; it is passed in the
                // bundle under "url" as it stands.
                Bundle bundle = new Bundle();
                bundle.putString("url", vrUrl);
                PageOption.to(VrWebFragment.class)
                        .setBundle(bundle)
                        .setNewActivity(true)
                        .open(this);
                break;
        }
    }

    @Override
    protected void initArgs() {
        // Asks XRouter to inject any routed arguments into this fragment before the views are set
        // up.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_construction;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count restarts on every resume, so the empty view is judged only on responses from
        // this round of requests.
        loadedCount = 0;
        loadMiens();
        loadNews();
        // Lessons are requested only while their section is visible; otherwise they count as
        // already loaded so updateEmptyView can still reach 4. A failed request never adds to the
        // count, so in that case the empty view is not re-evaluated until the next resume.
        if (llPartyLessons.getVisibility() == View.VISIBLE) {
            loadLessons();
        } else {
            loadedCount++;
        }
        loadHistoryDoc();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The spacer view is given exactly the status bar height so content starts below the
        // status bar, matching isStatusBarImmersive returning true.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
            isModel = getArguments().getBoolean("isModel", false);
            // Non-merchant sources hide the whole menu and the lessons section; onResume then
            // skips the lessons request because the section is GONE.
            if ("merchant".equals(pageFrom)) {
                llPartyMenu.setVisibility(View.VISIBLE);
                llPartyLessons.setVisibility(View.VISIBLE);
                dataRange = "merchant";
            } else {
                llPartyMenu.setVisibility(View.GONE);
                llPartyLessons.setVisibility(View.GONE);
                dataRange = "all";
            }
            if (isModel) {
                // In model mode the top poster keeps only its title area, 50dp high, on a white
                // background.
                findViewById(R.id.iv_return).setVisibility(View.GONE);
                findViewById(R.id.iv_banner).setVisibility(View.GONE);
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.topPoster);
                constraintLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50)));
                constraintLayout.setBackgroundResource(R.color.white);
            }
        }
        // Must be read before any request is built, since every load method sends this value.
        merchantUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        // Mien items scroll horizontally with 12dp spacing; the three other lists are vertical
        // with 7dp spacing.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvPartyMien.setLayoutManager(layoutManager);
        rvPartyMien.addItemDecoration(new SpacesItemDecoration(com.xuexiang.xutil.display.DensityUtils.dip2px(12), 0));
        miensAdapter = new PartyHomeMiensAdapter();
        miensAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which was last replaced by
                // loadMiens, so the cast to the mien row type matches.
                PartyMienListBean.RowsDTO rowsDTO = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
                PageOption.to(PartyMemberStyleDetailFragment.class)
                        .putString("id", String.valueOf(rowsDTO.getId()))
                        .setNewActivity(true)
                        .open(PartyConstructionFragment.this);
            }
        });
        rvPartyMien.setAdapter(miensAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPartyNews.setLayoutManager(layoutManager1);
        rvPartyNews.addItemDecoration(new SpacesItemDecoration(0, com.xuexiang.xutil.display.DensityUtils.dip2px(7)));
        newsAdapter = new PartyHomeNewsAdapter();
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
                PageOption.to(PartyNewsDetailFragment.class)
                        .putString("id", String.valueOf(rowsDTO.getId()))
                        .setNewActivity(true)
                        .open(PartyConstructionFragment.this);
            }
        });
        rvPartyNews.setAdapter(newsAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPartyLessons.setLayoutManager(layoutManager2);
        rvPartyLessons.addItemDecoration(new SpacesItemDecoration(0, com.xuexiang.xutil.display.DensityUtils.dip2px(7)));
        lessonsAdapter = new PartyHomeLessonsAdapter();
        lessonsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PartyStudyLessonsListBean.RowsDTO rowsDTO = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);
                // Lessons pass their id as an int, while the other detail pages receive it as a
                // String.
                PageOption.to(PartyStudyDetailFragment.class)
                        .putInt("id", rowsDTO.getId())
                        .setNewActivity(true)
                        .open(PartyConstructionFragment.this);
            }
        });
        rvPartyLessons.setAdapter(lessonsAdapter);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPartyHistoryDoc.setLayoutManager(layoutManager3);
        rvPartyHistoryDoc.addItemDecoration(new SpacesItemDecoration(0, com.xuexiang.xutil.display.DensityUtils.dip2px(7)));
        historyDocAdapter = new PartyHistoryDocAdapter();
        historyDocAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // History documents come back as "records" of RecordsDTO rather than "rows", so
                // this handler casts to that type.
                PartyHistoryDocListBean.RecordsDTO recordsDTO = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
                PageOption.to(PartyHistoryDocDetailFragment.class)
                        .putString("id", String.valueOf(recordsDTO.getId()))
                        .setNewActivity(true)
                        .open(PartyConstructionFragment.this);
            }
        });
        rvPartyHistoryDoc.setAdapter(historyDocAdapter);
        // City-sourced pages never show the VR icon; all others ask the server whether a VR link
        // exists.
        if (!pageFrom.equals("city")) {
            loadVrUrl();
        } else {
            ivVr.setVisibility(View.GONE);
        }
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    private void loadVrUrl() {
        // Reads the raw response as a string and parses it by hand: a "code" of 0 means success
        // and "data" holds the link. A non-zero code leaves the icon as it was.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_VR_URL);
        rxHttpJsonParam.add("merchantUserId", merchantUserId);
        rxHttpJsonParam.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(s -> {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("code") == 0) {
                vrUrl = jsonObject.getString("data");
                // An empty link hides the icon; otherwise the icon is shown with an animated GIF
                // drawable loaded through Glide.
                if (TextUtils.isEmpty(vrUrl)) {
                    ivVr.setVisibility(View.GONE);
                } else {
                    ivVr.setVisibility(View.VISIBLE);
                    Glide.with(this).asGif().load(R.drawable.icon_party_vr).into(ivVr);
                }
            }
        }, throwable -> {
            // errors are ignored
        });
    }

    private void loadHistoryDoc() {
        // Requests the first page of three history documents, scoped by dataRange and
        // merchantUserId.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_HISTORY_DOC);
        rxHttpJsonParam.add("dataRange", dataRange);
        rxHttpJsonParam.add("merchantUserId", merchantUserId);
        rxHttpJsonParam.add("pageNum", 1);
        rxHttpJsonParam.add("pageSize", 3);
        // Results are handled on the main thread because they touch views, and RxLife ties the
        // subscription to this fragment's lifecycle.
        rxHttpJsonParam.asResponse(PartyHistoryDocListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyHistoryDocListBean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> records = partyHistoryDocListBean.getRecords();
                    // An empty list hides the history section, and the empty list is still handed
                    // to the adapter so old rows are cleared.
                    if (records.size() == 0) {
                        llPartyHistoryDoc.setVisibility(View.GONE);
                    } else {
                        llPartyHistoryDoc.setVisibility(View.VISIBLE);
                    }
                    historyDocAdapter.setNewInstance(records);
                    loadedCount++;
                    updateEmptyView();
                }, throwable -> {
                    // errors are ignored
                });
    }

    private void loadMiens() {
        // Requests the first six mien rows; this endpoint takes "pageNumber" rather than
        // "pageNum".
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_MIEN_LIST);
        rxHttpJsonParam.add("key", pageFrom);
        rxHttpJsonParam.add("merchantUserId", merchantUserId);
        rxHttpJsonParam.add("pageNumber", 1);
        rxHttpJsonParam.add("pageSize", 6);
        rxHttpJsonParam.asResponse(PartyMienListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyMienListBean -> {
                    // Same pattern as the history load: toggle the section by row count, replace
                    // adapter data, count the section as loaded, then re-check the empty view.
                    List<PartyMienListBean.RowsDTO> rows = partyMienListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyMiens.setVisibility(View.GONE);
                    } else {
                        llPartyMiens.setVisibility(View.VISIBLE);
                    }
                    miensAdapter.setNewInstance(rows);
                    loadedCount++;
                    updateEmptyView();
                }, throwable -> {
                    // errors are ignored
                });
    }

    private void loadNews() {
        // News shows two rows for city pages and three for all others.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_NEWS_LIST);
        rxHttpJsonParam.add("key", pageFrom);
        rxHttpJsonParam.add("pageNum", 1);
        if ("city".equals(pageFrom)) {
            rxHttpJsonParam.add("pageSize", 2);
        } else {
            rxHttpJsonParam.add("pageSize", 3);
        }
        rxHttpJsonParam.add("merchantUserId", merchantUserId);
        rxHttpJsonParam.asResponse(PartyNewsListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyNewsListBean -> {
                    // Toggles llPartyNews1, the news list section, not the llPartyNews menu entry.
                    List<PartyNewsListBean.RowsDTO> rows = partyNewsListBean.getRows();
                    if (rows.size() == 0) {
                        llPartyNews1.setVisibility(View.GONE);
                    } else {
                        llPartyNews1.setVisibility(View.VISIBLE);
                    }
                    newsAdapter.setNewInstance(rows);
                    loadedCount++;
                    updateEmptyView();
                }, throwable -> {
                    // errors are ignored
                });
    }

    private void loadLessons() {
        // Requests the first three study lessons; this runs only when onResume finds the lessons
        // section visible.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_STUDY_LIST);
        rxHttpJsonParam.add("key", pageFrom);
        rxHttpJsonParam.add("merchantUserId", merchantUserId);
        rxHttpJsonParam.add("pageNumber", 1);
        rxHttpJsonParam.add("pageSize", 3);
        rxHttpJsonParam.asResponse(PartyStudyLessonsListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyStudyLessonsListBean -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rows = partyStudyLessonsListBean.getRows();
                    // An empty result hides the lessons section, which means the visibility check
                    // in onResume skips this request on every later resume.
                    if (rows.size() == 0) {
                        llPartyLessons.setVisibility(View.GONE);
                    } else {
                        llPartyLessons.setVisibility(View.VISIBLE);
                    }
                    lessonsAdapter.setNewInstance(rows);
                    loadedCount++;
                    updateEmptyView();
                }, throwable -> {
                    // errors are ignored
                });
    }

    /**
     * Implements the interface declared by the class; the four adapters register their own
     * anonymous listeners and do not use this method.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }
}
