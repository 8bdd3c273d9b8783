/*
 * Shows a paged list of nearby residents for the current shop and lets the user narrow it by age
 * group, sex and distance. Two type requests fill the age and sex option lists. Each filter popup
 * writes its choice back into shared fields (ageTypeList, sexTypeList, distance) and then calls
 * autoRefresh, so every filter change reloads the list from page 1 through onRefresh and
 * loadResidents. Load-more walks the pages, and a failed page request rolls the page counter back.
 * Taps on a row's avatar open that person's home page, and taps on its chat button can invite the
 * resident to a group.
 */
package com.galdara.business.fragment.business;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.galdara.business.R;
import com.galdara.business.adapter.DistanceAdapter;
import com.galdara.business.adapter.ResidentListAdapter;
import com.galdara.business.adapter.ResidentTypeSelectAdapter;
import com.galdara.business.adapter.ResidentTypeSelectSexAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean.ListDTO;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ResidentTypeBean;
import com.galdara.business.fragment.home.PersonHomePageFragment;
import com.galdara.business.utils.JsonUtils;
import com.galdara.business.utils.ListUtil;
import com.galdara.business.utils.UserUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.popup.PopupLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class ResidentListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resident_list;
    }

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rlAge)
    RelativeLayout rlAge;
    @BindView(R.id.rlSex)
    RelativeLayout rlSex;
    @BindView(R.id.rlEducation)
    RelativeLayout rlEducation;

    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvEduccation)
    TextView tvEduccation;

    @BindView(R.id.ivAge)
    ImageView ivAge;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.ivEduccation)
    ImageView ivEduccation;

    @BindView(R.id.llSelect)
    LinearLayout llSelect;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews; loadResidents replaces its data on page 1 and appends to it on later
     * pages.
     */
    private ResidentListAdapter residentAdapter;
    /**
     * Paging is 1-based. onRefresh() resets this to 1 before loading, and onLoadMore() increments it first, so each
     * load-more asks for the next page.
     */
    private int pageNum = 1;
    /**
     * Holds the age options from the server together with their checked flags. loadResidents reads
     * the checked entries as the applied age filter, and applySelection replaces this list's
     * contents after the age popup.
     */
    private ArrayList<ResidentTypeBean> ageTypeList =new ArrayList<>();
    /**
     * Working lists bound to the popups. onViewClicked fills each one with ListUtil.copyList of
     * the applied list just before its popup opens.
     */
    private List<ResidentTypeBean> ageSelectList, sexSelectList;
    /**
     * Holds the sex options and their checked flags. The sex popup writes its result back here,
     * and loadResidents reads it.
     */
    ArrayList<ResidentTypeBean> sexTypeList = new ArrayList<>();
    /**
     * Labels shown in the distance popup. The switch in showDistancePopup matches against these
     * same literals, so a label changed here must also change there.
     */
    private String[] distanceOptions = {"默认", "1km", "2km", "3km", "5km", "全区县"};
    ResidentTypeSelectAdapter typeSelectAdapter;
    ResidentTypeSelectSexAdapter sexSelectAdapter;
    private DistanceAdapter distanceAdapter;
    /**
     * Sent as the "distance" parameter. It stays empty until a distance is picked, and an empty
     * value is what the switch's default branch also gives.
     */
    String distance="";

    /**
     * Each filter bar first highlights its own tab. For age and sex it then takes a fresh working
     * copy of the applied options, so the popup starts from what is currently applied.
     */
    @OnClick({R.id.rlAge, R.id.rlSex, R.id.rlEducation})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rlAge) {
            updateFilterHighlight(1);
            ageSelectList= ListUtil.copyList(ageTypeList);
            showResidentFilterPopup(1);
        } else if (id == R.id.rlSex) {
            updateFilterHighlight(2);
            sexSelectList= ListUtil.copyList(sexTypeList);
            showSexSelectPopup();
        } else if (id == R.id.rlEducation) {
            updateFilterHighlight(3);
            showDistancePopup();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // Every row gets 10dp on the left, right and bottom. Only position 0 also gets 10dp on
        // top, so the list has a top margin and rows are 10dp apart without doubled gaps.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dip2px(10f), DensityUtils.dip2px(10f), DensityUtils.dip2px(10f), DensityUtils.dip2px(10f));
                } else {
                    outRect.set(DensityUtils.dip2px(10f), 0, DensityUtils.dip2px(10f), DensityUtils.dip2px(10f));
                }
            }
        });
        recyclerView.setAdapter(residentAdapter = new ResidentListAdapter());
        residentAdapter.setOnItemClickListener((OnItemClickListener) this);
        residentAdapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        loadResidentTypes();
    }


    /**
     * The two requests run independently and may finish in any order. Each one only appends to its
     * own list.
     */
    private void loadResidentTypes() {
        loadResidentTypeData(1);
        loadResidentTypeData(2);
    }

    /**
     * type 1 fills the age options and type 2 fills the sex options. Each result is appended
     * rather than replacing the list, so calling this again for the same type would add the
     * options a second time.
     */
    private void loadResidentTypeData(int type) {
        RxHttpJsonParam param = RxHttp.postJson(Url.GET_RESIDENT_TYPE_DATA);
        param.add("type", type);

        param.asResponseList(ResidentTypeBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(treeBeanList -> {
                    if (type == 1) {
                        ageTypeList.addAll(treeBeanList);
                    } else if (type == 2) {
                        // If the first sex option's key does not already contain "全部", a "默认全部"
                        // entry is put at the front. An empty result gets no such entry.
                        if (treeBeanList.size()!=0&&!treeBeanList.get(0).getKey().contains("全部")){
                            treeBeanList.add(0,new ResidentTypeBean("默认全部"));
                        }
                        sexTypeList.addAll(treeBeanList);
                    }
                }, (OnError) this::onTypeRequestError);
    }
    /**
     * selectionType 1 is the only value used. For any other value the adapter is left without
     * data, and applySelection copies nothing back. Back-key cancelling is off, so the popup
     * closes only through its buttons or an item action.
     */
    private void showResidentFilterPopup(int selectionType) {
        PopupLayer popupLayer = AnyLayer.popup(llSelect);
        popupLayer.contentView(R.layout.dialog_select_resident);
        popupLayer.backgroundDimDefault();
        popupLayer.cancelableOnClickKeyBack(false);
        popupLayer.bindData(layer -> {
            RecyclerView recyclerView = layer.getView(R.id.rvSelect);
            SuperButton sbReset = layer.getView(R.id.sbReset);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(typeSelectAdapter = new ResidentTypeSelectAdapter());
            if (selectionType==1) {
                typeSelectAdapter.setList(ageSelectList);
            }
            typeSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                @SuppressLint("NotifyDataSetChanged")
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    // Multi-select. Each tap flips just the tapped option, and other checked
                    // options stay checked.
                    ResidentTypeBean item = (ResidentTypeBean) adapter.getItem(i);
                    item.setChecked(!item.isChecked());
                    typeSelectAdapter.notifyDataSetChanged();
                }
            });
            // Reset unchecks every option in the popup, removes all tab highlights, writes the
            // now-empty selection back and reloads. With nothing checked, loadResidents sends an
            // empty "ages" list.
            sbReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ResidentTypeBean> data = typeSelectAdapter.getData();
                    for (int j = 0; j < data.size(); j++) {
                        data.get(j).setChecked(false);
                    }
                    typeSelectAdapter.notifyDataSetChanged();
                    updateFilterHighlight(0);
                    applySelection(layer, selectionType);
                    popupLayer.dismiss();
                }
            });
        });
        // Both buttons apply whatever the working list currently holds to ageTypeList and reload.
        // They then dismiss the popup.
        popupLayer.onClickToDismiss(new Layer.OnClickListener() {
            @Override
            public void onClick(@NonNull Layer layer, @NonNull View v) {
                applySelection(layer, selectionType);

                layer.dismiss();
            }
        }, R.id.sbReset, R.id.sbSure);
        popupLayer.show();
    }


    /**
     * Copies the popup adapter's current data into ageTypeList, so the checked flags become the
     * applied age filter. autoRefresh then leads to onRefresh, which resets to page 1 before
     * loading.
     */
    private void applySelection(Layer layer, int selectionType) {
        List<ResidentTypeBean> data = typeSelectAdapter.getData();
        if (selectionType==1){
            ageTypeList.clear();
            ageTypeList.addAll(data);
        }
        smartLayout.autoRefresh();
    }
    /**
     * Single-select popup. Choosing an option applies it, closes the popup and reloads
     * immediately, with no confirm button.
     */
    private void showSexSelectPopup() {
        PopupLayer popupLayer = AnyLayer.popup(llSelect);
        popupLayer.contentView(R.layout.dialog_select_resident_sex);
        popupLayer.backgroundDimDefault();
        popupLayer.cancelableOnClickKeyBack(false);
        popupLayer.bindData(layer -> {
            RecyclerView recyclerView = layer.getView(R.id.rvSelect);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(sexSelectAdapter = new ResidentTypeSelectSexAdapter());
            sexSelectAdapter.setList(sexSelectList);

            sexSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    // Every option is unchecked first, so the toggle on the next line always
                    // leaves exactly the tapped option checked. Tapping an already-checked option
                    // keeps it checked rather than clearing it.
                    for (ResidentTypeBean residentTypeBean : sexSelectAdapter.getData()) {
                        residentTypeBean.setChecked(false);
                    }
                    ResidentTypeBean item = (ResidentTypeBean) adapter.getItem(i);
                    item.setChecked(!item.isChecked());
                    sexSelectAdapter.notifyDataSetChanged();
                    // Replaces the applied sex options with the popup's list, keeping the new
                    // checked state. loadResidents sends only the codes of checked entries.
                    sexTypeList.clear();
                    sexTypeList.addAll(sexSelectAdapter.getData());
                    layer.dismiss();
                    smartLayout.autoRefresh();
                }
            });
        });
        popupLayer.show();
    }

    /**
     * Rebuilds the option list from distanceOptions each time it opens. No checked state is kept,
     * so the popup shows no previous choice.
     */
    private void showDistancePopup() {
        PopupLayer popupLayer = AnyLayer.popup(llSelect);
        popupLayer.contentView(R.layout.dialog_select_distance);
        popupLayer.backgroundDimDefault();
        popupLayer.cancelableOnClickKeyBack(false);
        popupLayer.bindData(layer -> {
            RecyclerView recyclerView = layer.getView(R.id.rvSelect);
            recyclerView.setLayoutManager(new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(distanceAdapter = new DistanceAdapter());
            distanceAdapter.setList(Arrays.asList(distanceOptions));

            distanceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                    // The label is stored in distance first and then overwritten by its meter
                    // value. For example, tapping "3km" leaves distance as "3000", while tapping
                    // "全区县" falls to the default branch and leaves it empty.
                    distance = (String) adapter.getItem(i);
                    // Map the selected label to a distance in meters; anything else means no limit
                     switch (distance){
                        case "默认":
                            distance="500";
                            break;
                        case "1km":
                            distance="1000";
                            break;
                        case "2km":
                            distance="2000";
                            break;
                        case "3km":
                            distance="3000";
                            break;
                        case "5km":
                            distance="5000";
                            break;
                        default:
                            distance="";
                            break;
                    }

                    layer.dismiss();
                    smartLayout.autoRefresh();
                }
            });
        });
        popupLayer.show();
    }


    /**
     * Resets all three tabs to the normal color and inactive icon, then highlights the one given.
     * 1 is age, 2 is sex and 3 is distance. 0, as used by reset, leaves every tab unhighlighted.
     */
    private void updateFilterHighlight(int type) {
        tvAge.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvSex.setTextColor(ResUtils.getColor(R.color.color_64666B));
        tvEduccation.setTextColor(ResUtils.getColor(R.color.color_64666B));
        ivAge.setActivated(false);
        ivSex.setActivated(false);
        ivEduccation.setActivated(false);
        if (type == 1) {
            tvAge.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            ivAge.setActivated(true);
        } else if (type == 2) {
            tvSex.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            ivSex.setActivated(true);
        } else if (type == 3) {
            tvEduccation.setTextColor(ResUtils.getColor(R.color.color_ff4a11));
            ivEduccation.setActivated(true);
        }
    }


    @Override
    protected TitleBar setupTitleBar() {
        // Returns no title bar for this page.
        return null;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before requesting it. onListRequestError undoes this step if
        // the request fails.
        pageNum++;
        loadResidents();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadResidents();
    }

    /**
     * Collects the applied filters, posts a page request of 10 rows, and builds ListDTO rows from
     * the "list" array in the response. Page 1 replaces the adapter data, and later pages append.
     */
    private void loadResidents() {
        ArrayList<String> residentAge = new ArrayList<>();
        ArrayList<String> residentSex = new ArrayList<>();
        ArrayList<String> residentEducation = new ArrayList<>();
        for (int i = 0; i < ageTypeList.size(); i++) {
            ResidentTypeBean i1 = ageTypeList.get(i);
            if (i1.isChecked()){
                residentAge.add(i1.getCode());
            }

        }
        // Sex options with a null code are skipped. Checking an option that has no code therefore
        // sends no sex constraint for it.
        for (int i = 0; i < sexTypeList.size(); i++) {
            ResidentTypeBean i1 = sexTypeList.get(i);
            if (i1.isChecked()){
               String  s = i1.getCode();
               if (s!=null){
                   residentSex.add(s);
               }

            }
        }
        RxHttpJsonParam param = RxHttp.postJson(Url.SURROUNDING_RESIDENTS);
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.add("ages", residentAge);
        param.add("sex", residentSex);
        param.add("distance", distance);
        // The page size of 10 here is also the threshold below that decides when load-more stops.
        param.add("shopMobile", UserUtils.getCatchPhone());

        param.asResponse(String.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(s -> {
            JSONObject jsonObject = new JSONObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            List<ListDTO> residentList = new ArrayList<>();
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject listDTOJsonObject = jsonArray.getJSONObject(j);
                ListDTO listDTO = new ListDTO();
                listDTO.setName(JsonUtils.getString(listDTOJsonObject, "name"));
                // The raw "ageStage" value goes through ListDTO.getYearStr before it is stored as
                // the year type.
                listDTO.setYearType(listDTO.getYearStr(JsonUtils.getString(listDTOJsonObject, "ageStage")));
                listDTO.setSex(JsonUtils.getString(listDTOJsonObject, "sex"));
                listDTO.setHeadImage(JsonUtils.getString(listDTOJsonObject, "facePhoto"));
                listDTO.setJoinGroup(JsonUtils.getInt(listDTOJsonObject, "joined"));
                listDTO.setImUserId(JsonUtils.getString(listDTOJsonObject, "userImId"));
                listDTO.setAppUserId(JsonUtils.getString(listDTOJsonObject, "userId"));
                residentList.add(listDTO);
            }
            // Page 1 ends the refresh animation. Later pages end the load-more instead.
            if (pageNum == 1) {
                if (residentList.size() == 0) {
                    // The empty view is set only when the first page comes back empty. It then
                    // shows because setList receives an empty list.
                    residentAdapter.setEmptyView(R.layout.empty_layout);
                }
                residentAdapter.setList(residentList);
                smartLayout.finishRefresh();
            } else {
                residentAdapter.addData(residentList);
                // A short page means the server has run out of rows. For example, if page 3
                // returns 7 rows, load-more is turned off until the next refresh. A page of
                // exactly 10 keeps load-more open, even if the next page turns out empty.
                if (residentList.size() < 10) {
                    smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartLayout.finishLoadMore();
                }
            }
        }, (OnError) this::onListRequestError);
    }


    /**
     * Undoes the increment made by onLoadMore, so the next load-more asks for the same page again.
     * For example, if page 3 fails, pageNum goes back to 2 and the next attempt requests 3. A
     * failed first page only stops the refresh animation.
     */
    public void onListRequestError(ErrorInfo error) throws Exception {
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(error.getErrorMsg());
    }

    /**
     * A failed type request only shows a toast. The matching option list stays as it was, possibly
     * empty, and is not fetched again.
     */
    public void onTypeRequestError(ErrorInfo error) throws Exception {
        ToastUtils.toast(error.getErrorMsg());
    }

    /**
     * Posts the app user id of the resident to invite. A response "code" of "0" counts as success
     * and reloads the list from page 1, so the row's joined state can change. Any other code shows
     * the server's "msg".
     */
    final void inviteToGroup(String inviteUserId) {
        RxHttpJsonParam param = RxHttp.postJson(Url.INVITE_JOIN_GROUP);
        param.add("userId", inviteUserId);
        param.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(s -> {
            JSONObject jsonObject = new JSONObject(s);
            String errno;
            errno = jsonObject.getString("code");
            if (errno.equals("0")) {
                ToastUtils.toast("已提交邀请");
                onRefresh(smartLayout);
            } else {
                ToastUtils.toast(jsonObject.getString("msg"));
            }
        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        ListDTO listDTO = (ListDTO) adapter.getData().get(i);
        int id = view.getId();
        if (id == R.id.rivAvatar) {
            PageOption option = PageOption.to(PersonHomePageFragment.class);
            // The home page receives getBuyerUserId as a string under "person_id" and opens in a
            // new activity.
            option.putString("person_id", String.valueOf(listDTO.getBuyerUserId()));
            option.setNewActivity(true);
            option.open(this);
        } else if (id == R.id.tv_chat) {
            // joinGroup 0 means not yet in the group, and 1 means already joined. Any other value
            // does nothing.
            if (listDTO.getJoinGroup().intValue() == 0) {
                // An invite is offered only when the row has an IM user id. The invite itself
                // sends the app user id, not the IM id.
                if (listDTO.getImUserId() == null || listDTO.getImUserId().isEmpty()) {
                    ToastUtils.toast("用户暂无ImId");
                    return;
                } else {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                    builder.content("邀请 " + listDTO.getName() + " 入群");
                    builder.positiveText(R.string.lab_yes);
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            inviteToGroup(listDTO.getAppUserId());
                        }
                    });
                    builder.negativeText(R.string.lab_no);
                    builder.show();
                }
            } else if (listDTO.getJoinGroup().intValue() == 1) {
                ToastUtils.toast("当前人员已加入群聊");
            }
        }
    }


    /**
     * Plain factory that passes no arguments to the fragment.
     */
    public static ResidentListFragment newInstance() {
        return new ResidentListFragment();
    }

}
