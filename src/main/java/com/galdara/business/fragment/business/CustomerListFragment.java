/*
 * Shows a paged list of customers with age, sex and distance filters, plus per-row actions for
 * profile, phone, chat and moving a customer to another group. initViews connects
 * SmartRefreshLayout to this fragment, so each filter change ends in autoRefresh, which calls
 * onRefresh, resets pageNum to 1 and runs loadCustomers. Scrolling to the end calls onLoadMore for
 * the next page. Filter state lives in ageList, sexList and distance: the popups edit adapter
 * lists and write them back to these fields, and loadCustomers reads the checked codes from them.
 * The age and sex option lists are fetched from the server when the views are set up.
 */
package com.galdara.business.fragment.business;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.adapter.CustomerListAdapter;
import com.galdara.business.adapter.DistanceAdapter;
import com.galdara.business.adapter.ResidentTypeSelectAdapter;
import com.galdara.business.adapter.ResidentTypeSelectSexAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.GroupInfoBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.ResidentTypeBean;
import com.galdara.business.fragment.home.PersonHomePageFragment;
import com.galdara.business.interfaces.OnPermissions;
import com.galdara.business.utils.JsonUtils;
import com.galdara.business.utils.ListUtil;
import com.galdara.business.utils.PermissionsUtils;
import com.galdara.business.utils.PhoneUtils;
import com.galdara.business.utils.UserUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.popup.PopupLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 客户列表页
 */
@Page(name = "客户管理")
public class CustomerListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener,  OnItemChildClickListener {

    /**
     * The popups are anchored to this bar, so they open just below the filter tabs.
     */
    @BindView(R.id.llSelect)
    LinearLayout llSelect;

    @BindView(R.id.rlEducation)
    RelativeLayout rlAge, rlSex, rlEducation;

    @BindView(R.id.tv_education)
    TextView tvAge, tvSex, tvEduccation;

    @BindView(R.id.iv_education)
    ImageView ivAge, ivSex, ivEduccation;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    /**
     * Backs the customer RecyclerView; its list is replaced on page 1 and appended to on later
     * pages.
     */
    private CustomerListAdapter customerAdapter;

    /**
     * Page index sent as pageNum, starting at 1. onRefresh resets it and onLoadMore increments it.
     * When a later page fails, handleLoadError steps it back, so the next load asks for the same
     * page again.
     */
    private int pageNum = 1;

    /**
     * Age options with their checked flags. loadResidentTypeData(1) fills it, applyFilter replaces
     * it, and loadCustomers sends the codes of its checked entries.
     */
    private ArrayList<ResidentTypeBean> ageList = new ArrayList<>();
    /**
     * Sex options, led by a "默认全部" entry that loadResidentTypeData inserts when the server list
     * lacks one. After each pick, showSexPopup writes the adapter's data back here.
     */
    ArrayList<ResidentTypeBean> sexList = new ArrayList<>();
    private ArrayList<ResidentTypeBean> educationList = new ArrayList<>();

    ResidentTypeSelectAdapter residentTypeAdapter;

    /**
     * Working lists shown by the popups. onViewClicked sets ageTypes and sexTypes from
     * ListUtil.copyList of the live lists just before it opens a popup.
     */
    private List<ResidentTypeBean> ageTypes, sexTypes, educationTypes;

    ResidentTypeSelectSexAdapter sexAdapter;

    /** 距离筛选 */
    private DistanceAdapter distanceAdapter;
    /** 当前选中的距离参数 */
    String distance = "";
    /**
     * Labels in popup order; showDistancePopup maps each one to the meter value sent as distance.
     */
    private String[] distanceOptions = {"默认", "1km", "2km", "3km", "5km", "全区县"};

    /**
     * Single-choice sex picker. It shows sexTypes, which only onViewClicked sets, so it must be
     * opened through the rlSex tab.
     */
    private void showSexPopup() {
        PopupLayer sexLayer = AnyLayer.popup(llSelect);
        sexLayer.contentView(R.layout.dialog_select_resident_sex);
        sexLayer.backgroundDimDefault();
        sexLayer.cancelableOnClickKeyBack(false);
        sexLayer.bindData(layer1 -> {
            RecyclerView recyclerView = layer1.getView(R.id.rvSelect);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            sexAdapter = new ResidentTypeSelectSexAdapter();
            recyclerView.setAdapter(sexAdapter);
            sexAdapter.setList(sexTypes);
            sexAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Every entry is unchecked first, which makes the list single-choice: the
                    // toggle that follows always leaves just the tapped entry checked.
                    for (ResidentTypeBean resident : sexAdapter.getData()) {
                        resident.setChecked(false);
                    }
                    ResidentTypeBean resident = (ResidentTypeBean) adapter.getItem(position);
                    resident.setChecked(!resident.isChecked());
                    sexAdapter.notifyDataSetChanged();
                    // sexList is cleared before the copy so it keeps one entry per option.
                    sexList.clear();
                    sexList.addAll(sexAdapter.getData());

                    layer1.dismiss();
                    // The popup is dismissed, then autoRefresh makes onRefresh reload page 1 with
                    // the new sex filter.
                    smartLayout.autoRefresh();
                }
            });
        });
        sexLayer.show();
    }

    public static CustomerListFragment newInstance() {
        return new CustomerListFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resident_list;
    }

    protected void initData() {
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    protected void initViews() {
        // The listener is set before autoRefresh so that the initial refresh reaches onRefresh.
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);

                // The first item gets a 10dp top inset and every item gets 10dp sides and bottom,
                // so cards sit 10dp apart and 10dp from the edges. For example, at density 3
                // dip2px(10) gives 30px, so the first card has 30px above it and each later card
                // sits 30px below the one before.
                int position = parent.getChildAdapterPosition(view);

                if (position == 0) {
                    outRect.set(DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10));

                } else {
                    outRect.set(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), DensityUtils.dip2px(10));

                }
            }
        });
        customerAdapter = new CustomerListAdapter();
        recyclerView.setAdapter(customerAdapter);
        // Taps on the avatar, phone, chat and transfer views go to onItemChildClick; plain row
        // taps go to the empty onItemClick.
        customerAdapter.setOnItemClickListener((OnItemClickListener) this);
        customerAdapter.setOnItemChildClickListener((OnItemChildClickListener) this);

        // Fetches the age and sex option lists. Both requests are asynchronous, so until they
        // return the filter lists are empty and no age or sex codes are sent.
        loadResidentTypes();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Keeps the base title bar but makes it non-immersive and 45dp tall, with a white back
        // arrow.
        TitleBar mTitleBar = super.setupTitleBar();
        mTitleBar.setImmersive(false);
        mTitleBar.setHeight(DensityUtils.dip2px(45));
        mTitleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return mTitleBar;
    }

    /**
     * 加载客户列表
     */
    private void loadCustomers() {
        // Codes of checked entries are gathered for each field. When nothing is checked, ages and
        // sex are sent as empty lists.
        List<String> ageTypes = new ArrayList<>();
        List<String> sexTypes = new ArrayList<>();
        List<String> educationTypes = new ArrayList<>();
        for (int i = 0; i < ageList.size(); i++) {
            ResidentTypeBean resident = ageList.get(i);
            if (resident.isChecked()) {
                ageTypes.add(resident.getCode());
            }
        }
        for (int i = 0; i < sexList.size(); i++) {
            ResidentTypeBean resident = sexList.get(i);
            if (resident.isChecked()) {
                String code = resident.getCode();
                // Checked entries without a code are skipped, so picking such an entry sends no
                // sex code at all.
                if (code == null) continue;
                sexTypes.add(code);
            }
        }

        RxHttpJsonParam param = RxHttp.postJson(Url.CUSTOMER_MANAGEMENT);
        param.add("pageNum", pageNum);
        // The page size of 10 is also the threshold below which a later page is treated as the
        // last one.
        param.add("pageSize", 10);
        param.add("ages", ageTypes);
        param.add("sex", sexTypes);
        param.add("distance", distance);
        param.add("shopMobile", UserUtils.getCatchPhone());
        // RxLife.as(this) ties the subscription to this fragment's lifecycle. Results are handled
        // on the main thread because they update the adapter and the refresh layout.
        param.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(res -> {
                    List<AroundResidentListBean.ListDTO> residentList = new ArrayList<>();
                    // The body is parsed by hand. username, age, sex and avatarUrl use org.json
                    // getters, which throw JSONException when a key is absent; imId, phone,
                    // buyerUserId and groupId go through JsonUtils instead.
                    JSONArray tempArray = new JSONObject(res).getJSONArray("list");
                    for (int i = 0; i < tempArray.length(); i++) {
                        JSONObject customerTemp = tempArray.getJSONObject(i);
                        AroundResidentListBean.ListDTO customer = new AroundResidentListBean.ListDTO();
                        customer.setName(customerTemp.getString("username"));
                        customer.setAge(customerTemp.getInt("age"));
                        customer.setSex(customerTemp.getString("sex"));
                        customer.setHeadImage(customerTemp.getString("avatarUrl"));
                        customer.setImUserId(JsonUtils.getString(customerTemp, "imId"));
                        customer.setPhone(JsonUtils.getString(customerTemp, "phone"));
                        customer.setBuyerUserId(JsonUtils.getInt(customerTemp, "buyerUserId"));
                        customer.setGroupId(JsonUtils.getString(customerTemp, "groupId"));
                        residentList.add(customer);
                    }
                    // Page 1 replaces the list and ends the pull-to-refresh. The empty view is set
                    // only when page 1 has no rows.
                    if (pageNum == 1) {
                        if (residentList.size() == 0) {
                            customerAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        customerAdapter.setList(residentList);
                        smartLayout.finishRefresh();
                    } else {
                        customerAdapter.addData((Collection) residentList);
                        // A short page ends paging. For example, with 23 customers, pages 1 and 2
                        // return 10 each and page 3 returns 3; since 3 < 10, no more data is
                        // flagged.
                        if (residentList.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::handleLoadError);
    }

    /**
     * Requests type 1 (age) and type 2 (sex). Type 3 is not requested here, so educationList is
     * not filled by this call.
     */
    private void loadResidentTypes() {
        loadResidentTypeData(1);
        loadResidentTypeData(2);
    }

    /**
     * Distance picker, opened from the rlEducation tab. A pick sets distance and reloads page 1.
     */
    private void showDistancePopup() {
        PopupLayer distanceLayer = AnyLayer.popup(llSelect);
        distanceLayer.contentView(R.layout.dialog_select_distance);
        distanceLayer.backgroundDimDefault();
        distanceLayer.cancelableOnClickKeyBack(false);
        distanceLayer.bindData(layer1 -> {
            RecyclerView recyclerView = layer1.getView(R.id.rvSelect);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            distanceAdapter = new DistanceAdapter();
            recyclerView.setAdapter(distanceAdapter);
            distanceAdapter.setList(Arrays.asList(distanceOptions));
            distanceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    String selected = (String) adapter.getItem(position);
                    distance = selected;
                    // Each label becomes a meter string: "默认" is sent as "500", "1km" as "1000",
                    // and so on up to "5km" as "5000". "全区县" falls to default and sends an empty
                    // string. Every branch overwrites the raw label assigned just above.
                    switch (selected) {
                        case "默认":
                            distance = "500";
                            break;
                        case "1km":
                            distance = "1000";
                            break;
                        case "2km":
                            distance = "2000";
                            break;
                        case "3km":
                            distance = "3000";
                            break;
                        case "5km":
                            distance = "5000";
                            break;
                        default:
                            distance = "";
                            break;
                    }
                    layer1.dismiss();
                    smartLayout.autoRefresh();
                }
            });
        });
        distanceLayer.show();
    }

    /**
     * 加载居民类型数据
     *
     * @param type 1 年龄，2 性别，3 教育水平
     */
    private void loadResidentTypeData(int type) {
        // Results are appended with addAll, so each call adds to the lists. loadResidentTypes
        // calls it once per type from initViews.
        RxHttpJsonParam param = RxHttp.postJson(Url.GET_RESIDENT_TYPE_DATA);
        param.add("type", type);
        param.asResponseList(ResidentTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(res -> {
                    if (type == 1) {
                        ageList.addAll(res);
                    } else if (type == 2) {
                        // Adds a "默认全部" entry at the front unless the list is empty or its first
                        // key already contains "全部". For example, keys ["男","女"] become
                        // ["默认全部","男","女"].
                        if (res.size() != 0 && !res.get(0).getKey().contains("全部")) {
                            res.add(0, new ResidentTypeBean("默认全部"));
                        }
                        sexList.addAll(res);
                    } else if (type == 3) {
                        educationList.addAll(res);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Greys all three tabs and clears their arrow state, then highlights one: 1 for age, 2 for
     * sex, 3 for the rlEducation tab. With 0 or any other value all tabs stay grey; the reset
     * button relies on this.
     */
    private void updateTabHighlight(int table) {
        tvAge.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvSex.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvEduccation.setTextColor(ResUtils.getColor(R.color.color_64666B));
        ivAge.setActivated(false);
        ivSex.setActivated(false);
        ivEduccation.setActivated(false);
        if (table == 1) {
            tvAge.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            ivAge.setActivated(true);
        } else if (table == 2) {
            tvSex.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            ivSex.setActivated(true);
        } else if (table == 3) {
            tvEduccation.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            ivEduccation.setActivated(true);
        }
    }

    /**
     * On page 1 the refresh is ended as failed. On a later page, pageNum is stepped back before
     * load-more is ended as failed, so a retry asks for the same page. The server's message is
     * then shown.
     */
    public void handleLoadError(ErrorInfo error) throws Exception {
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(error.getErrorMsg());
    }

    /**
     * Row taps do nothing; all actions come from child views in onItemChildClick.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadCustomers();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadCustomers();
    }

    /**
     * rlAge opens the multi-select age popup, rlSex the single-choice sex popup and rlEducation
     * the distance popup. For age and sex, the popup's working list is first set from the live
     * filter list.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.rlAge:
                updateTabHighlight(1);
                ageTypes = ListUtil.copyList(ageList);
                showResidentTypePopup(1);
                break;
            case R.id.rlEducation:
                updateTabHighlight(3);
                showDistancePopup();
                break;
            case R.id.rlSex:
                updateTabHighlight(2);
                sexTypes = ListUtil.copyList(sexList);
                showSexPopup();
                break;
        }


    }

    /**
     * Multi-select popup for age (type 1) or education (type 3); for any other type the adapter
     * gets no list. Taps only toggle entries, and nothing is applied until a button is pressed.
     */
    private void showResidentTypePopup(int type) {
        PopupLayer layer = AnyLayer.popup(llSelect);
        layer.contentView(R.layout.dialog_select_resident);
        layer.backgroundDimDefault();
        layer.cancelableOnClickKeyBack(false);
        layer.bindData(layer1 -> {
            RecyclerView recyclerView = layer1.getView(R.id.rvSelect);
            SuperButton sbReset = layer1.getView(R.id.sbReset);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            residentTypeAdapter = new ResidentTypeSelectAdapter();
            recyclerView.setAdapter(residentTypeAdapter);
            if (type == 1) {
                residentTypeAdapter.setList(ageTypes);
            } else if (type == 3) {
                residentTypeAdapter.setList(educationTypes);
            }
            residentTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    ResidentTypeBean resident = (ResidentTypeBean) adapter.getItem(position);
                    // Other entries are not cleared here, so several age ranges can be checked at
                    // once.
                    resident.setChecked(!resident.isChecked());
                    residentTypeAdapter.notifyDataSetChanged();
                }
            });
            sbReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset unchecks every entry, clears the tab highlight and applies the empty
                    // selection. For type 1 this reloads page 1 with no age codes.
                    List<ResidentTypeBean> data = residentTypeAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChecked(false);
                    }
                    residentTypeAdapter.notifyDataSetChanged();
                    updateTabHighlight(0);
                    applyFilter(layer1, type);
                    layer.dismiss();
                }
            });
        });
        // sbReset and sbSure are both registered here to apply the adapter's current checks and
        // then dismiss the layer.
        layer.onClickToDismiss(new Layer.OnClickListener() {
            @Override
            public void onClick(@NonNull Layer layer1, @NonNull View view) {
                applyFilter(layer1, type);
                layer1.dismiss();
            }
        }, R.id.sbReset, R.id.sbSure);
        layer.show();
    }

    /**
     * 应用筛选条件
     *
     * @param layer 筛选弹窗
     * @param type  筛选类型 1 年龄，3 教育水平
     */
    private void applyFilter(Layer layer, int type) {
        // The adapter's data replaces ageList or educationList, and autoRefresh then triggers
        // onRefresh to reload page 1 with it.
        List<ResidentTypeBean> reslut = residentTypeAdapter.getData();
        if (type == 1) {
            ageList.clear();
            ageList.addAll(reslut);
        } else if (type == 3) {
            educationList.clear();
            educationList.addAll(reslut);
        }
        smartLayout.autoRefresh();
    }

    /** 加载可转移到的群列表 */
    private void loadGroupsForTransfer(String groupId, String userId) {
        // Requests the first 20 groups for the given groupId and offers their names in a
        // single-choice dialog with the first one preselected. An empty result only shows a toast.
        RxHttpJsonParam param = RxHttp.postJson(Url.GET_ALL_GROUP);
        param.add("page", 1);
        param.add("pageSize", 20);
        param.add("groupId", groupId);
        param.asParser(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupInfoBean.class)))
                .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(pageGroup -> {
                    List<GroupInfoBean> groups = pageGroup.getList();
                    List<String> data = new ArrayList<>();
                    // Names are added in the same order as groups, so the dialog's which index
                    // picks the matching GroupInfoBean.
                    for (GroupInfoBean group : groups) {
                        data.add(group.getGroupName());
                    }
                    if (data.size() != 0) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                        builder.title("分群");
                        builder.items(data);
                        // Returning true accepts the choice; transferMember then moves userId from
                        // groupId to the chosen group.
                        builder.itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            transferMember(groupId, groups.get(which).getGroupId(), userId);
                            return true;
                        });
                        builder.positiveText(R.string.lab_choice);
                        builder.negativeText(R.string.lab_cancel);
                        builder.show();
                    } else {
                        ToastUtils.toast("没有可转移的群组");
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    /** 调用成员转移接口 */
    private void transferMember(String originGroupId, String groupId, String userId) {
        // Posts the move and reads the raw JSON. A code of "0" shows success and pops this page;
        // any other code shows the server's msg.
        RxHttpJsonParam param = RxHttp.postJson(Url.MEMBER_TRANSFER);
        param.add("originGroupId", originGroupId);
        param.add("groupId", groupId);
        param.add("userId", userId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("code").equals("0")) {
                        ToastUtils.toast("成员转移成功");
                        popToBack();
                    } else {
                        ToastUtils.toast(object.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

        // The row's item is looked up by adapter position before the tapped child view is
        // dispatched.
        AroundResidentListBean.ListDTO info = (AroundResidentListBean.ListDTO) baseQuickAdapter.getData().get(i);

        switch (view.getId()) {
            // Opens the profile page in a new activity and passes buyerUserId as the string extra
            // person_id.
            case R.id.rivAvatar:
                PageOption.to(PersonHomePageFragment.class)
                        .putString("person_id", String.valueOf(info.getBuyerUserId()))
                        .setNewActivity(true)
                        .open(CustomerListFragment.this);
                break;
            case R.id.view_phone:
                String phone = info.getPhone();
                PhoneUtils.dialPhone(getContext(), phone);
                break;
            case R.id.tv_chat:
                //发送信息
                Constant.TEMP_RY_TARGET_TITLE = info.getName();
                // The chat title is stored just above, before this check, so it is set even when
                // the chat does not open. Without an IM id no conversation can be routed, so the
                // tap ends with a toast.
                String targetId = info.getImUserId();
                if (targetId == null || targetId.isEmpty()) {
                    ToastUtils.toast("无法获取用户IM信息，暂不支持发起聊天");
                    return;
                }
                // The private conversation opens only after read-storage permission is granted.
                // The log line records the IM connection status at that moment.
                PermissionsUtils.requestReadStorage(getContext(), new OnPermissions() {
                    @Override
                    public void onGranted() {
                        Log.e("connectIM", "connectionStatus==" + MyApp.getInstance().getConnectionStatus().getMessage());
                        RouteUtils.routeToConversationActivity(CustomerListFragment.this.getContext(), Conversation.ConversationType.PRIVATE, info.getImUserId());
                    }

                });
                break;
            // Moving a customer passes their groupId as the origin group and their IM id as the
            // userId.
            case R.id.atvTransferGroup:
                // 点击分配分群，先加载群列表再转移成员
                loadGroupsForTransfer(info.getGroupId(), info.getImUserId());
                break;
            default:
                break;
        }
    }
}
