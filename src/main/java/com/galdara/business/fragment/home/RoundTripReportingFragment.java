/*
 * Collects a county round-trip report in a form and posts it to the village server. Most fields
 * are filled by dialogs: fixed single-choice lists, dictionary lists fetched by showDictDialog,
 * and a cascading province/city/zone picker whose levels loadRegionList fetches by parent id. A
 * worker chosen on a separate page fills the name, phone, ID number and gender through
 * onFragmentResult. The address picker, its tab listeners and loadRegionList share the
 * provinceName, cityName, zoneName and addressType fields, which onClick resets before each
 * opening. submitReport checks the fields in a fixed order, posts the form, and leaves the page
 * only when the server answers code 0.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.AddressSelectorAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RegionBean;
import com.galdara.business.entity.WorkerSelectBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "区县往返报备")
public class RoundTripReportingFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_sex)
    RadioGroup radioGroup;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    /**
     * Built on the first call to showTimePicker and reused after that, so later openings keep the
     * picker's last position.
     */
    private TimePickerView pvTime;
    @BindView(R.id.tv_live_place)
    AppCompatTextView tvLivePlace;
    @BindView(R.id.tv_live_place_outside)
    AppCompatTextView tvLivePlaceOutside;
    @BindView(R.id.tv_type_time)
    AppCompatTextView tvTypeTime;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_card_num)
    AppCompatEditText etCardNum;
    @BindView(R.id.et_live_place_detail)
    AppCompatEditText etLivePlaceDetail;
    @BindView(R.id.et_live_place_outside_detail)
    AppCompatEditText etLivePlaceOutsideDetail;
    @BindView(R.id.et_trains)
    AppCompatEditText etTrains;

    @BindView(R.id.tv_if_hot)
    AppCompatTextView tvIfHot;
    @BindView(R.id.tv_select_hesuan_result)
    AppCompatTextView tvSelectResult;

    @BindView(R.id.acbAgree)
    AppCompatCheckBox acbAgree;

    @BindView(R.id.tv_select_industry_type)
    AppCompatTextView tvSelectIndustryType;

    @BindView(R.id.tv_select_traffic_tools)
    AppCompatTextView tvSelectTrafficTools;

    /**
     * Its text serves both as the submitted name and as the marker that submitReport checks to see
     * whether a person has been chosen.
     */
    @BindView(R.id.atvSelectPerson)
    AppCompatTextView atvSelectPerson;

    @BindView(R.id.tv_select_return_time)
    AppCompatTextView tvSelectReturnTime;

    @BindView(R.id.tv_select_report_type)
    AppCompatTextView tvSelectReportType;

    /**
     * Holds the time, vehicle and shift fields; submitReport validates them only while this layout
     * is visible.
     */
    @BindView(R.id.ll_type)
    LinearLayout llType;

    /**
     * Holds the dictionary value, not the label, of the chosen report type; only the report_type
     * dialog sets it, so it stays null until a choice is made.
     */
    private String reportType;

    /**
     * Replaced by a new adapter each time its level is reloaded; the old adapter's click listener
     * goes with it.
     */
    AddressSelectorAdapter provinceAdapter;
    AddressSelectorAdapter cityAdapter;
    AddressSelectorAdapter zoneAdapter;

    /**
     * These lists persist across dialog openings; each one is cleared before loadRegionList
     * appends a fresh level into it.
     */
    List<RegionBean> provinceList = new ArrayList<>();
    List<RegionBean> cityList = new ArrayList<>();
    List<RegionBean> zoneList = new ArrayList<>();

    /**
     * The names build up as the user drills down, and they are concatenated with no separator into
     * the chosen address text.
     */
    String provinceName = "";
    String cityName = "";
    String zoneName = "";

    /**
     * 0 for the man button and 1 for the woman button; it is sent as the gender form value.
     */
    private int gender = 0;

    /**
     * 0 routes the picked address to the resident field and 1 to the outside field; both the zone
     * click handler and loadRegionList read it.
     */
    int addressType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_round_trip_reporting;
    }

    @Override
    protected void initViews() {
        // Gender is otherwise only set from a selected worker in onFragmentResult.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(50.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        // The text action opens the filing record page on top of this one.
        titleBar.addAction(new TitleBar.TextAction("记录") {
            @Override
            public void performAction(View view) {
                openPage(FilingRecordFragment.class);
            }
        });
        return titleBar;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves gender as it was.
        switch (checkedId) {
            case R.id.rb_man:
                gender = 0;
                break;
            case R.id.rb_woman:
                gender = 1;
                break;
        }

    }

    @OnClick({
            R.id.tv_contacts,
            R.id.btn_submit,
            R.id.rl_select_return_time,
            R.id.rl_select_traffic_tools,
            R.id.rl_if_hot,
            R.id.rl_select_hesuan_result,
            R.id.rl_select_industry_type,
            R.id.rl_select_report_type,
            R.id.rl_live_place,
            R.id.rl_live_place_outside,

            R.id.rlSelectPerson,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlSelectPerson:
                // 选择报备人员，请求码 100
                PageOption option = PageOption.to(WorkerSelectFragment.class);
                option.setRequestCode(100);
                option.open(this);
                break;
            case R.id.btn_submit:
                // The commitment checkbox must be ticked before any field validation runs.
                if (acbAgree.isChecked()) {
                    submitReport();
                } else {
                    ToastUtils.toast("请勾选承诺内容");
                }
                break;
            case R.id.rl_select_return_time:
                showTimePicker();
                break;
            case R.id.rl_select_traffic_tools:
                MaterialDialog.Builder builderTrafficTools = new MaterialDialog.Builder(getContext());
                builderTrafficTools.title("交通工具");
                builderTrafficTools.items(R.array.traffic_choice_entry);
                // Index 0 starts preselected; the chosen item's text is written straight into the
                // field, and that text is what gets submitted.
                builderTrafficTools.itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    tvSelectTrafficTools.setText(text);
                    return true;
                });
                builderTrafficTools.positiveText("确认");
                builderTrafficTools.negativeText("取消");
                builderTrafficTools.show();
                break;
            case R.id.rl_if_hot:
                MaterialDialog.Builder builderIfHot = new MaterialDialog.Builder(getContext());
                builderIfHot.title("是否发热、咳嗽或疑似病例");
                builderIfHot.items(R.array.select_choice_entry);
                // The text chosen here is later mapped to the isFever number in submitReport.
                builderIfHot.itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    tvIfHot.setText(text);
                    return true;
                });
                builderIfHot.positiveText("确认");
                builderIfHot.negativeText("取消");
                builderIfHot.show();
                break;
            case R.id.rl_select_hesuan_result:
                MaterialDialog.Builder builderSelectResult = new MaterialDialog.Builder(getContext());
                builderSelectResult.title("核酸检测结果");
                builderSelectResult.items(R.array.check_result_choice_entry);
                // submitReport compares this text with one option label to produce the testResult
                // code.
                builderSelectResult.itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                    tvSelectResult.setText(text);
                    return true;
                });
                builderSelectResult.positiveText("确认");
                builderSelectResult.negativeText("取消");
                builderSelectResult.show();
                break;
            case R.id.tv_contacts:
                openPage(TownShipContactInfoFragment.class);
                break;
            case R.id.rl_select_industry_type:
                showDictDialog("industry_category");
                break;
            case R.id.rl_select_report_type:
                showDictDialog("report_type");
                break;
            case R.id.rl_live_place:
                // 常住
                provinceName = "";
                cityName = "";
                zoneName = "";
                addressType = 0;
                showAddressDialog();
                break;
            case R.id.rl_live_place_outside:
                provinceName = "";
                cityName = "";
                zoneName = "";
                // addressType 1 makes the picker write its result to the outside-address field
                // instead of the resident one.
                addressType = 1;
                showAddressDialog();
                break;
        }
    }

    /**
     * Each check runs in order and stops at the first empty or unset field with a toast, so only
     * one problem is reported per tap.
     */
    private void submitReport() {
        // The person counts as unchosen while the text view still shows its placeholder prompt.
        if (atvSelectPerson.getText().equals("请选择报备人员")) {
            ToastUtils.toast("请选择报备人员");
            return;
        } else if (TextUtils.isEmpty(etCardNum.getText())) {
            ToastUtils.toast("请填写身份证号");
            return;
        } else if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.toast("请输入手机号");
            return;
        } else if (TextUtils.isEmpty(tvLivePlace.getText())) {
            ToastUtils.toast("请选择常住地址");
            return;
        } else if (TextUtils.isEmpty(etLivePlaceDetail.getText())) {
            ToastUtils.toast("请输入详细地址");
            return;
        } else if (TextUtils.isEmpty(tvLivePlaceOutside.getText())) {
            ToastUtils.toast("请选择外居地址");
            return;
        } else if (TextUtils.isEmpty(etLivePlaceOutsideDetail.getText())) {
            ToastUtils.toast("请输入外居详细地址");
            return;
        } else if (TextUtils.isEmpty(tvSelectIndustryType.getText())) {
            ToastUtils.toast("请选择行业类别");
            return;
        } else if (TextUtils.isEmpty(tvSelectReportType.getText())) {
            ToastUtils.toast("请选择报备类型");
            return;
        } else if (llType.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tvSelectReturnTime.getText())) {
                ToastUtils.toast("请选择时间");
                return;
            } else if (TextUtils.isEmpty(tvSelectTrafficTools.getText())) {
                ToastUtils.toast("请选择交通工具");
                return;
            } else if (TextUtils.isEmpty(etTrains.getText())) {
                ToastUtils.toast("请输入班次");
                return;
            }
        }

        // Sent as a form-encoded POST to the village base URL.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.INSERT_ROUND_TRIP_REPORT);

        param.add("name", atvSelectPerson.getText());
        param.add("gender", gender);
        param.add("idCard", etCardNum.getText());
        param.add("phone", etPhone.getText());
        param.add("addressResident", tvLivePlace.getText());
        param.add("addressDetail", etLivePlaceDetail.getText());
        param.add("addressOutside", tvLivePlaceOutside.getText());
        param.add("addressOutsideDetail", etLivePlaceOutsideDetail.getText());
        param.add("industryCategory", tvSelectIndustryType.getText());
        param.add("reportType", reportType);
        // Return time, vehicle and shift are sent even when llType is hidden, carrying whatever
        // text those views hold.
        param.add("returnTime", tvSelectReturnTime.getText());
        param.add("vehicle", tvSelectTrafficTools.getText());
        param.add("shift", etTrains.getText());
        // Only the exact text "是" maps to 0; any other text, including an unanswered field, maps
        // to 1.
        param.add("isFever", tvIfHot.getText().equals("是") ? 0 : 1);
        param.add("testResult", tvSelectResult.getText().equals("阴性") ? 0 : 1); // 核酸检测结果   0：阴性  1：其他
        // shopId and businessUserId come from default shared preferences and are sent as empty
        // strings when missing.
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        param.add("userId", userId);

        // Results are handled on the main thread, and RxLife disposes the request when the
        // fragment's lifecycle ends.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(responseString -> {
                    // A body that is not JSON or lacks a code throws inside this consumer, and
                    // RxJava routes that throw to the error handler below.
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only code 0 counts as success. It leaves the page; any other code shows a
                    // failure toast.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.toast("上报成功");
                        popToBack();
                    } else {
                        ToastUtils.toast("上报失败");
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));


    }

    /**
     * The picker's callback formats the picked date with the DateUtils yyyyMMdd formatter into the
     * return-time field.
     */
    private void showTimePicker() {
        // 时间选择器
        if (pvTime == null) {
            TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> {
                // 设置时间显示
                tvSelectReturnTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
            });

            // The change listener only logs; the field is written only when the date is confirmed.
            timePickerBuilder.setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"));
            timePickerBuilder.setTitleText("日期选择");
            pvTime = timePickerBuilder.build();
        }

        pvTime.show();
    }


    /**
     * Fetches dictionary entries of the given type with status 0, then shows them as a
     * single-choice dialog once the request succeeds, so nothing opens if it fails.
     */
    private void showDictDialog(String dictType) {
        RxHttp.get(Url.getVillageUrl() + Url.QUERY_DICT_DATA)
                .add("dictType", dictType)
                .add("status", 0)
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {

                    // For industry, only the label is kept, and it is submitted as the
                    // industryCategory text.
                    if (dictType.equals("industry_category")) {
                        List<String> strings = new ArrayList<>();
                        for (IndustryTypeBean data : list) {
                            strings.add(data.getDictLabel());
                        }
                        MaterialDialog.Builder builderSelectResult = new MaterialDialog.Builder(getContext());
                        builderSelectResult.title("从事行业");
                        builderSelectResult.items(strings);
                        builderSelectResult.itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            tvSelectIndustryType.setText(text);
                            return true;
                        });
                        builderSelectResult.positiveText("确认");
                        builderSelectResult.negativeText("取消");
                        builderSelectResult.show();
                    } else {
                        List<String> strings = new ArrayList<>();
                        for (IndustryTypeBean data : list) {
                            strings.add(data.getDictLabel());
                        }
                        MaterialDialog.Builder builderSelectResult = new MaterialDialog.Builder(getContext());
                        builderSelectResult.title("报备类型");
                        builderSelectResult.items(strings);
                        builderSelectResult.itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> {
                            // which indexes the server list directly because strings was built
                            // from it in the same order; the stored value, not the label, is
                            // submitted.
                            reportType = list.get(which).getDictValue();
                            tvSelectReportType.setText(text);
                            // Example: picking the check-in label hides llType; the departure
                            // label shows llType captioned as departure time; any other label
                            // shows it captioned as return time.
                            if (text.equals("报备打卡")) {
                                llType.setVisibility(View.GONE);
                            } else {
                                llType.setVisibility(View.VISIBLE);
                                if (text.equals("离乡申请")) {
                                    tvTypeTime.setText("离乡时间");
                                } else {
                                    tvTypeTime.setText("返乡时间");
                                }
                            }
                            return true;
                        });
                        builderSelectResult.positiveText("确认");
                        builderSelectResult.negativeText("取消");
                        builderSelectResult.show();
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Opens a bottom sheet with three lists. The province list loads first with an empty parent
     * id, and each pick loads the next level with the picked item's id. A zone pick, or a level
     * that comes back empty, ends the selection.
     */
    private void showAddressDialog() {

        DialogLayer dialog = AnyLayer.dialog(rootView.getContext());
        dialog.contentView(R.layout.dialog_city_selector);
        dialog.backgroundDimDefault();
        dialog.gravity(Gravity.BOTTOM);
        dialog.swipeDismiss(8);
        dialog.onClickToDismiss(R.id.aivClosePage);
        dialog.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull Layer layer) {
                AppCompatTextView atvProvince = layer.getView(R.id.atvProvince);
                AppCompatTextView atvCity = layer.getView(R.id.atvCity);
                AppCompatTextView atvZone = layer.getView(R.id.atvZone);
                RecyclerView rvCityList1 = layer.getView(R.id.rvCityList1);
                RecyclerView rvCityList2 = layer.getView(R.id.rvCityList2);
                RecyclerView rvCityList3 = layer.getView(R.id.rvCityList3);

                WidgetUtils.initRecyclerView(rvCityList1, 0);
                WidgetUtils.initRecyclerView(rvCityList2, 0);
                WidgetUtils.initRecyclerView(rvCityList3, 0);

                // The cleared list and new adapter drop the provinces left over from a previous
                // opening, since loadRegionList appends rather than replaces.
                provinceList.clear();
                provinceAdapter = new AddressSelectorAdapter();
                rvCityList1.setAdapter(provinceAdapter);
                loadRegionList(provinceList, "", provinceAdapter, layer);

                provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The loop clears every check mark before setting one, so only the tapped item
                    // shows as checked.
                    List<RegionBean> data = (List<RegionBean>) adapter.getData();

                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setChecked(false);
                    }
                    data.get(position).setChecked(true);
                    adapter.notifyDataSetChanged();

                    RegionBean regionBean = (RegionBean) adapter.getItem(position);

                    // Picking a province resets the city and zone names so a result built later
                    // cannot mix in names from another branch.
                    provinceName = regionBean.getName();
                    cityName = "";
                    zoneName = "";
                    atvProvince.setText(regionBean.getName());
                    atvProvince.setTextColor(ResUtils.getColor(R.color.color_333333));
                    atvCity.setTextColor(ResUtils.getColor(R.color.color_d83737));
                    atvCity.setText("请选择");
                    atvCity.setVisibility(View.VISIBLE);
                    atvZone.setVisibility(View.INVISIBLE);

                    cityList.clear();
                    cityAdapter = new AddressSelectorAdapter();
                    rvCityList2.setAdapter(cityAdapter);
                    // The city list is loaded with the province's id as parent; if it comes back
                    // empty, loadRegionList writes the province alone as the address and closes
                    // the dialog.
                    loadRegionList(cityList, regionBean.getId(), cityAdapter, layer);
                    rvCityList2.setVisibility(View.VISIBLE);

                    cityAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
                        List<RegionBean> data1 = (List<RegionBean>) adapter1.getData();

                        for (int i = 0; i < data1.size(); i++) {
                            data1.get(i).setChecked(false);
                        }
                        data1.get(position1).setChecked(true);
                        adapter1.notifyDataSetChanged();

                        RegionBean regionBean1 = (RegionBean) adapter1.getItem(position1);

                        // zoneName is not reset here; it stays empty until a zone is tapped,
                        // because a province pick has already cleared it.
                        cityName = regionBean1.getName();
                        atvCity.setText(regionBean1.getName());
                        atvCity.setTextColor(ResUtils.getColor(R.color.color_333333));
                        atvZone.setVisibility(View.VISIBLE);
                        atvZone.setTextColor(ResUtils.getColor(R.color.color_d83737));

                        zoneList.clear();
                        zoneAdapter = new AddressSelectorAdapter();
                        rvCityList3.setAdapter(zoneAdapter);
                        // The same leaf rule applies one level down: a city with no zones becomes
                        // the address as province plus city.
                        loadRegionList(zoneList, regionBean1.getId(), zoneAdapter, layer);
                        rvCityList3.setVisibility(View.VISIBLE);


                        zoneAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                List<RegionBean> data = (List<RegionBean>) adapter.getData();

                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setChecked(false);
                                }
                                data.get(position).setChecked(true);
                                adapter.notifyDataSetChanged();

                                RegionBean regionBean = (RegionBean) adapter.getItem(position);

                                zoneName = regionBean.getName();
                                atvZone.setText(zoneName);
                                // Example: province A, city B and zone C write "ABC" into
                                // whichever field addressType selects.
                                if (addressType == 0) {
                                    // 常住地
                                    tvLivePlace.setText(provinceName + cityName + zoneName);
                                } else {
                                    // 外居地
                                    tvLivePlaceOutside.setText(provinceName + cityName + zoneName);
                                }

                                layer.dismiss();

                            }
                        });
                    });
                });

                // 点击省市区标签切换显示的列表
                atvProvince.setOnClickListener(v -> {
                    rvCityList2.setVisibility(View.GONE);
                    rvCityList3.setVisibility(View.GONE);
                });
                atvCity.setOnClickListener(v -> {
                    rvCityList2.setVisibility(View.VISIBLE);
                    rvCityList3.setVisibility(View.GONE);
                });
                atvZone.setOnClickListener(v -> rvCityList3.setVisibility(View.VISIBLE));
            }
        });
        dialog.show();
    }

    /**
     * Posts parentId and appends the returned regions to beanList, which then becomes the
     * adapter's data. The dialog parameter is the open picker, which is dismissed when a level has
     * no children.
     */
    private void loadRegionList(List<RegionBean> beanList, String parentId, AddressSelectorAdapter adapter, Layer dialog) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_CITY_LIST);
        param.add("parentId", parentId);

        param.asResponseList(RegionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    // An empty level means the previous pick was the last one, so the names
                    // gathered so far become the address. With an empty parent id and no
                    // provinces, all names are empty and the field is set to an empty string.
                    if (list.size() == 0) {
                        // 没有更多数据,直接消失
                        if (addressType == 0) {
                            // 常住地
                            tvLivePlace.setText(provinceName + cityName + zoneName);
                        } else {
                            // 外居地
                            tvLivePlaceOutside.setText(provinceName + cityName + zoneName);
                        }

                        dialog.dismiss();
                    }
                    // The append still runs on an empty result, leaving the adapter with an empty
                    // list.
                    beanList.addAll(list);
                    adapter.setNewInstance(beanList);
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * The returned worker fills the name, phone and ID number fields, overwriting anything typed
     * there.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            // Expects the extras to hold a serializable WorkerSelectBean under back_data.
            WorkerSelectBean bean = (WorkerSelectBean) data.getExtras().getSerializable("back_data");
            atvSelectPerson.setText(bean.getName());
            etPhone.setText(bean.getPhone());
            etCardNum.setText(bean.getIdCard());

            // An empty or "0" gender selects the man button with gender 0; any other value selects
            // the woman button with gender 1. Checking a button also fires onCheckedChanged, which
            // sets the same value again.
            if (TextUtils.isEmpty(bean.getGender())) {
                gender = 0;
                rbMan.setChecked(true);
            } else {
                if (bean.getGender().equals("0")) {
                    gender = 0;
                    rbMan.setChecked(true);
                } else {
                    gender = 1;
                    rbWoman.setChecked(true);
                }
            }
        }
    }
}
