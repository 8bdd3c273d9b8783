/*
 * Shows the member's party archive and lets the user fill in nation and education level. initViews
 * reads the archive id and the business user id, then loadArchive starts three requests at once:
 * two dictionary lists that feed the choice dialogs, and the archive itself, which fills the text
 * views and photo. A pick in showChoiceDialog writes its label into tvNational or tvSchooling. The
 * supplement button reads those labels back to decide whether to close, prompt, or call
 * saveArchive. A successful save posts "REFRESH_MY_ARCHIVE" on the default EventBus and closes the
 * page.
 */
package com.galdara.business.fragment.party;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictDataTypeBean;
import com.galdara.business.entity.PartyArchivesBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 完善党员档案
 */
@Page(name = "COMPLETE_PARTY_ARCHIVE")
public class CompletePartyArchivesFragment extends BaseTitleFragment {


    @BindView(R.id.tv_party_part_name)
    TextView tvPartyPartName;
    @BindView(R.id.tv_party_job)
    TextView tvPartyPartJob;
    @BindView(R.id.tv_party_pre_time)
    TextView tvPartyPartPreTime;
    @BindView(R.id.tv_party_join_time)
    TextView tvPartyPartJoinTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_national)
    TextView tvNational;
    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_schooling)
    TextView tvSchooling;
    @BindView(R.id.riv_photo)
    RadiusImageView rivPhoto;
    @BindView(R.id.rl_national)
    RelativeLayout rlNational;
    @BindView(R.id.rl_schooling)
    RelativeLayout rlSchooling;
    @BindView(R.id.btn_supplement)
    Button btnSupplement;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Filled by loadDictData and read by onViewClicked. Each stays empty until its dictionary
     * request succeeds, and while empty the matching row ignores taps.
     */
    private ArrayList<DictDataTypeBean> nationList = new ArrayList<>();
    private ArrayList<DictDataTypeBean> educationList = new ArrayList<>();


    /**
     * Comes from the "id" argument, 0 if absent, and is sent as "id" by saveArchive.
     */
    private int archiveId;
    /**
     * Read from default shared preferences in initViews and sent as merchantUserId when the
     * archive loads.
     */
    private String businessUserId;
    private String nationCode;
    private String educationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_party_archives;
    }

    /**
     * Fetches the entries for dictType and replaces the matching list on the main thread. Calling
     * clear() before addAll() keeps a repeated load from duplicating entries. Any other dictType
     * is fetched but ignored, and a failure only shows the generic error toast, leaving the list
     * as it was.
     */
    private void loadDictData(final String dictType) {
        RxHttp.get(Url.getVillageUrl() + Url.GET_DICT_DATA)
                .add("dictType", dictType)
                .asResponseList(DictDataTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    switch (dictType) {
                        case "nation":
                            nationList.clear();
                            nationList.addAll(list);
                            break;
                        case "level_education":
                            educationList.clear();
                            educationList.addAll(list);
                            break;
                        default:
                            break;
                    }
                }, throwable -> ToastUtils.toast("出错了！"));
    }

    /**
     * The three requests are not ordered, so the archive can appear before the dictionaries
     * arrive; until they do, the choice rows do nothing.
     */
    public void loadArchive() {
        loadDictData("nation");
        loadDictData("level_education");
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_MY_ARCHIVES);
        rxHttpJsonParam.add("merchantUserId", businessUserId);
        // RxLife binds the subscription to this fragment's lifecycle, so a response that arrives
        // after the fragment is gone is not delivered to its views.
        rxHttpJsonParam.asResponse(PartyArchivesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyArchives -> {
                    String partName = partyArchives.getOrganizeName();
                    tvPartyPartName.setText(partName);
                    String partyPartJob = partyArchives.getJob();
                    // Job, both times, nation and education are written only when non-empty, so an
                    // empty value keeps the layout's text. Name, native place, phone, card number
                    // and birthday are always overwritten.
                    if (!TextUtils.isEmpty(partyPartJob)) {
                        tvPartyPartJob.setText(partyPartJob);
                    }
                    String readyTime = partyArchives.getReadyTime();
                    if (!TextUtils.isEmpty(readyTime)) {
                        tvPartyPartPreTime.setText(readyTime);
                    }
                    String officialTime = partyArchives.getOfficialTime();
                    if (!TextUtils.isEmpty(officialTime)) {
                        tvPartyPartJoinTime.setText(officialTime);
                    }
                    String name = partyArchives.getName();
                    tvName.setText(name);
                    int sex = partyArchives.getSex();
                    // 0 shows 男, 1 shows 女 and 2 shows 未知; any other value leaves tvSex as it was.
                    switch (sex) {
                        case 0:
                            tvSex.setText("男");
                            break;
                        case 1:
                            tvSex.setText("女");
                            break;
                        case 2:
                            tvSex.setText("未知");
                            break;
                        default:
                            break;
                    }
                    String nation = partyArchives.getNation();
                    if (!TextUtils.isEmpty(nation)) {
                        tvNational.setText(nation);
                    }
                    String nativePlace = partyArchives.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = partyArchives.getPhone();
                    tvPhone.setText(phone);
                    String identityCard = partyArchives.getIdentityCard();
                    tvCardNum.setText(identityCard);
                    String birthday = partyArchives.getBirthday();
                    tvBirthday.setText(birthday);
                    String education = partyArchives.getEducation();
                    if (!TextUtils.isEmpty(education)) {
                        tvSchooling.setText(education);
                    }
                    String photoUrl = partyArchives.getPhoto();
                    // The stored photo path goes through Utils.toAbsoluteImageUrl before loading.
                    // The ic_default_avatar drawable and DiskCacheStrategyEnum.ALL are passed
                    // along with it.
                    ImageLoader.get().loadImage(rivPhoto, Utils.toAbsoluteImageUrl(photoUrl), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
                }, throwable -> ToastUtils.toast("出错了！"));
    }

    @OnClick({R.id.rl_national, R.id.rl_schooling, R.id.btn_supplement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_national:
                // Taps before the dictionary has loaded, or after it failed, do nothing instead of
                // opening an empty dialog.
                if (nationList.size() == 0) return;
                showChoiceDialog("nation", nationList);
                break;
            case R.id.rl_schooling:
                if (educationList.size() == 0) return;
                showChoiceDialog("level_education", educationList);
                break;
            case R.id.btn_supplement:
                // These are the labels written by loadArchive or the dialog. Because of trim(),
                // text made only of whitespace counts as empty.
                String nation = tvNational.getText().toString().trim();
                String education = tvSchooling.getText().toString().trim();
                // If both are empty there is nothing to save and the page just closes. If exactly
                // one is empty, the user is prompted for it and the page stays open; for example,
                // a chosen nation with a blank education toasts 请选择学历 and returns. If both are
                // filled, saveArchive runs.
                if (TextUtils.isEmpty(nation) && TextUtils.isEmpty(education)) {
                    finishPage();
                } else {
                    if (TextUtils.isEmpty(nation)) {
                        ToastUtils.toast("请选择民族");
                        return;
                    }
                    if (TextUtils.isEmpty(education)) {
                        ToastUtils.toast("请选择学历");
                        return;
                    }
                    saveArchive(nation, education);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            // Falls back to 0 when the key is missing, and archiveId also stays 0 when there are
            // no arguments at all.
            archiveId = getArguments().getInt("id", 0);
        }
        businessUserId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        loadArchive();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected String getTitle2() {
        return "详情";
    }

    private void showChoiceDialog(final String key, ArrayList<DictDataTypeBean> data) {
        // key picks the dialog title and which text view the selection updates. Any key other than
        // "nation" is handled as education.
        final boolean isNation = "nation".equals(key);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(isNation ? "选择民族" : "选择学历");
        builder.negativeColor(getResources().getColor(R.color.color_f42614));
        builder.positiveColor(getResources().getColor(R.color.color_f42614));
        builder.widgetColor(getResources().getColor(R.color.color_f42614));
        // The dialog lists the same data list, so which indexes straight back into it and
        // data.get(which) is the entry the user picked.
        builder.items(data);
        // The list opens with index 0 already selected.
        builder.itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                if (isNation) {
                    tvNational.setText(text);
                    nationCode = data.get(which).getDictValue();
                } else {
                    tvSchooling.setText(text);
                    educationCode = data.get(which).getDictValue();
                }
                return true;
            }
        });
        builder.positiveText(R.string.lab_choice);
        builder.negativeText(R.string.lab_cancel);
        builder.show();
    }

    /**
     * Posts id, nation and education as JSON and parses the raw response string. A "code" of 0
     * counts as success; any other code, or a failed request, shows the generic error toast and
     * leaves the page open.
     */
    private void saveArchive(String nation, String education) {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.COMPLETE_PARTY_INFO);
        rxHttpJsonParam.add("id", archiveId);
        rxHttpJsonParam.add("nation", nation);
        rxHttpJsonParam.add("education", education);
        rxHttpJsonParam
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject result = new JSONObject(s);
                    int code = result.getInt("code");
                    if (code == 0) {
                        ToastUtils.toast("保存成功！");
                        // Posted before finishPage() so anything subscribed to this string on the
                        // default EventBus can reload the archive.
                        EventBus.getDefault().post("REFRESH_MY_ARCHIVE");
                        finishPage();
                    } else {
                        ToastUtils.toast("出错了！");
                    }
                }, throwable -> ToastUtils.toast("出错了！"));
    }

}
