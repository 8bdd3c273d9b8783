/*
 * Screen that either submits a new volunteer application or edits an existing volunteer record,
 * chosen by isApply. Apply mode loads the account's base data into mUserInfo, lets the user fill
 * or pick the missing fields and sends them with a button. Edit mode loads the stored record into
 * mDetailInfo and saves again after every picker choice, IME action or keyboard close. Picker
 * options are dictionary lists fetched by loadDictData on first use and cached in fields.
 * submitApplication builds the request from getters that prefer an on-screen pick, fall back to
 * loaded data, and return null with a toast when a required value is missing.
 */
package com.galdara.business.fragment.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.DictBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.VolunteerApplyBean;
import com.galdara.business.entity.VolunteerDetailInfo;
import com.galdara.business.entity.VolunteerUserInfo;
import com.galdara.business.entity.enumtype.Gender;
import com.galdara.business.utils.IDCardUtil;
import com.galdara.business.utils.KeyBoardUtils2;
import com.galdara.business.utils.TLog;
import com.galdara.business.widget.BeVolunteerItemView;
import com.galdara.business.widget.dialogfragment.GenderSelectDlgFragment;
import com.galdara.business.widget.dialogfragment.GoodAtSkillDlgFragment;
import com.galdara.business.widget.dialogfragment.HighestEduLevelDlgFragment;
import com.galdara.business.widget.dialogfragment.PolicyFaceDlgFragment;
import com.galdara.business.widget.dialogfragment.SelectIndustryOccupationDlgFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 申请（编辑）为志愿者
 */
@Page(name = "申请成为志愿者", params = {"VOLUNTEER_IS_APPLY"})
public class ApplyUpdateVolunteerFragment extends BaseTitleFragment {
    // Form rows, bound in initViews and filled either from the loaded server data or from picker
    // selections.
    private BeVolunteerItemView nameItemView;
    private BeVolunteerItemView genderItemView;
    private BeVolunteerItemView idNumItemView;
    private BeVolunteerItemView birthDayItemView;
    private BeVolunteerItemView politicalOutlookItemView;
    private BeVolunteerItemView highestDegreeItemView;
    private BeVolunteerItemView vocationItemView;
    private BeVolunteerItemView addressItemView;
    private BeVolunteerItemView skillsItemView;

    // Account data loaded only in apply mode; submitApplication refuses to run while it is null,
    // because the getters read avatar, phone, sex and birth from it.
    private VolunteerUserInfo mUserInfo;
    // Stored volunteer record loaded only in edit mode; it supplies the record id and the fallback
    // for every field not changed on this screen.
    private VolunteerDetailInfo mDetailInfo;

    // Dictionary caches filled after the first fetch, so each picker loads its options once; an
    // empty result looks like no cache, so the next opening fetches again.
    private List<DictBean> mSexList;
    private List<DictBean> mPoliticalList;
    private List<DictBean> mEduList;
    private List<DictBean> mVocationList;
    private List<DictBean> mSkillList;

    // Dialog picks; null means nothing was chosen here, which the getters treat as missing in
    // apply mode and as keep-the-stored-value in edit mode.
    private DictBean mSelectedSex;
    private DictBean mSelectedPoliticalOutlook;
    private DictBean mSelectedEdu;
    // Both are set by the industry/occupation dialog: mSelectedVocation is sent as industry and
    // mSelectedVocation2 as occupation.
    private DictBean mSelectedVocation;
    private DictBean mSelectedVocation2;

    // Comma-joined dictionary values of the picked skills, such as "1,3".
    private String mSelectedSkills;
    // Birth date parsed from the ID number as "yyyy-MM-dd 00:00:00"; in apply mode it takes
    // priority over mUserInfo's birth date.
    private String mBirth;

    private KeyBoardUtils2 mKeyBoardUtils;

    // Injected from the page argument; true runs the apply flow, false edits an existing record.
    @AutoWired(name = "VOLUNTEER_IS_APPLY")
    boolean isApply;

    // Fills isApply, which initViews reads, so injection has to happen before the views are set
    // up.
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    // Binds the rows, wires the pickers and input callbacks for the current mode, then starts the
    // single load that matches the mode.
    @Override
    protected void initViews() {
        super.initViews();
        Log.e("TAG", "mIsApply = " + isApply);
        nameItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_name);
        genderItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_gender);
        idNumItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_id_num);
        birthDayItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_birth_day);
        politicalOutlookItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_political_outlook);
        highestDegreeItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_highest_degree);
        vocationItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_vocation);
        skillsItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_be_good_at_tech);
        addressItemView = (BeVolunteerItemView) findViewById(R.id.be_volunteer_item_addr);
        // Political outlook and education can be picked in apply mode; edit mode sets these
        // listeners in loadVolunteerDetailInfo when the server has no value for them.
        if (isApply) {
            politicalOutlookItemView.setOnClickListener(v -> showPoliticalOutlookSelector());
        }
        if (isApply) {
            highestDegreeItemView.setOnClickListener(v -> showEducationSelector());
        }
        // Industry/occupation and skills can be picked in both modes; in edit mode each pick is
        // saved at once.
        findViewById(R.id.be_volunteer_item_vocation).setOnClickListener(v -> showIndustryOccupationSelector());
        findViewById(R.id.be_volunteer_item_be_good_at_tech).setOnClickListener(v -> showSkillsSelector());

        // A closing keyboard counts as finished input: edit mode saves, apply mode parses the
        // birth date if the ID field has focus.
        if (getActivity() != null) {
            mKeyBoardUtils = new KeyBoardUtils2(getActivity());
            mKeyBoardUtils.setOnKeyboardStatusListener((isOpen, keyboardHeightPx) -> {
                if (!isOpen) {
                    onInputFinished();
                }
            });
        }

        // Returning true consumes the action so the IME's default handling does not also run.
        idNumItemView.getEtInput().setOnEditorActionListener((v, actionId, event) -> {
            // 回车键 || 完成键监听:做自己的处理事件，如校验输入是否有误等
            if ((EditorInfo.IME_ACTION_SEND == actionId) ||
                    (EditorInfo.IME_ACTION_NEXT == actionId) ||
                    (EditorInfo.IME_ACTION_DONE == actionId) ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                onInputFinished();
                return true;
            }
            return false;
        });

        addressItemView.getEtInput().setHint(getActivity().getResources().getString(R.string.input_editaddress));

        // Same completion rule as the ID field; in edit mode this is how a changed address gets
        // saved.
        addressItemView.getEtInput().setOnEditorActionListener((v, actionId, event) -> {
            // 回车键 || 完成键监听:做自己的处理事件，如校验输入是否有误等
            if ((EditorInfo.IME_ACTION_SEND == actionId) ||
                    (EditorInfo.IME_ACTION_NEXT == actionId) ||
                    (EditorInfo.IME_ACTION_DONE == actionId) ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                onInputFinished();
                return true;
            }
            return false;
        });
        // The submit button is shown only in apply mode; edit mode relies on the automatic saves.
        TextView tvCreateLeaveApply = (TextView) findViewById(R.id.tv_create_leave_apply);
        tvCreateLeaveApply.setVisibility(isApply ? View.VISIBLE : View.GONE);
        tvCreateLeaveApply.setOnClickListener(v -> submitApplication());

        // Only one load runs, so at most one of mUserInfo and mDetailInfo ever becomes non-null.
        if (isApply) {
            loadVolunteerUserInfo();
        } else {
            loadVolunteerDetailInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_be_volunteer;
    }

    @Override
    protected String getTitle2() {
        return isApply ? getString(R.string.apply_volunteer) : getString(R.string.volunteer_info);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * 输入完成
     */
    private void onInputFinished() {
        // In edit mode a finished input saves the whole form, but an empty address is refused and
        // the stored address is written back so the row is not left blank.
        if (!isApply) {// 修改资料
            boolean isAddressCannotEmpty = TextUtils.isEmpty(addressItemView.getRealContent());
            if (isAddressCannotEmpty) {
                ToastUtils.toast(getString(R.string.addr_cannot_empty));
                if (mDetailInfo != null) {
                    addressItemView.setEtContent(mDetailInfo.getResidenceAddress());
                }
            } else {
                submitApplication();
            }
        } else {
            // Focus is checked because keyboard closes and the address field reach this method
            // too; only the ID field should trigger parsing.
            if (idNumItemView.getEtInput().hasFocus()) {
                // 解析身份证出生日期
                parseBirthDateFromIdCard(idNumItemView.getRealContent());
            }
        }
    }

    /**
     * 解析身份证出生日期
     *
     * @param idCard
     */
    private void parseBirthDateFromIdCard(String idCard) {
        // An invalid number only shows a toast; mBirth and the birth row keep their previous
        // values.
        if (!IDCardUtil.isValid(idCard)) {
            ToastUtils.toast(getString(R.string.id_card_not_valid));
        } else {
            try {
                // Takes the eight characters that end four before the end; for an 18-character
                // number these are indexes 6 to 13, so "19900215" gives mBirth "1990-02-15
                // 00:00:00" and shows "1990年02月15日".
                String birthStr = idCard.substring(idCard.length() - 12, idCard.length() - 4);
                String year = birthStr.substring(0, 4);
                String month = birthStr.substring(4, 6);
                String day = birthStr.substring(6, 8);
                mBirth = year + "-" + month + "-" + day + " " + "00:00:00";
                birthDayItemView.setRightContent(year + "年" + month + "月" + day + "日");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The dialog gets its own list, though the DictBean objects in it are the same ones cached in
    // mSkillList.
    private void showSkillsDialog(List<DictBean> dictBeans) {
        if (getActivity() != null) {
            GoodAtSkillDlgFragment dlgFragment = new GoodAtSkillDlgFragment();
            ArrayList<DictBean> copies = new ArrayList<>(dictBeans);
            dlgFragment.setDataList(copies);
            dlgFragment.setMultiSelectListener(lists -> {
                // Values and labels are joined in the same order: picks with values "1","3" and
                // labels "Reading","Sports" store "1,3" and show "Reading,Sports"; no picks gives
                // empty strings, which getSkills rejects in apply mode.
                StringBuilder str = new StringBuilder();
                StringBuilder dictValue = new StringBuilder();
                for (int i = 0; i < lists.size(); i++) {
                    str.append(lists.get(i).getDictValue());
                    dictValue.append(lists.get(i).getDictLabel());
                    if (i != lists.size() - 1) {
                        str.append(",");
                        dictValue.append(",");
                    }
                }
                skillsItemView.setRightArrowContent(dictValue.toString());
                mSelectedSkills = str.toString();
                // Edit mode saves right after the pick.
                if (!isApply) {
                    submitApplication();
                }

            });
            dlgFragment.showInActivity((AppCompatActivity) getActivity());
        }
    }

    // Stores the pick and shows its label; in edit mode the pick is saved at once.
    private void showPoliticalOutlookDialog(List<DictBean> dictBeans) {
        if (getActivity() != null) {
            PolicyFaceDlgFragment dlgFragment = new PolicyFaceDlgFragment();
            ArrayList<DictBean> copies = new ArrayList<>(dictBeans);
            dlgFragment.setDataList(copies);
            dlgFragment.setOnItemClickListener((position, item) -> {
                politicalOutlookItemView.setRightArrowContent(item.getDictLabel());
                mSelectedPoliticalOutlook = item;
                if (!isApply) {
                    submitApplication();
                }
            });
            dlgFragment.showInActivity((AppCompatActivity) getActivity());
        }
    }

    // Reached only in apply mode when the account has no sex value; the pick is not saved here but
    // read later by getSex.
    private void showGenderDialog(List<DictBean> dictBeans) {
        GenderSelectDlgFragment dlgFragment = new GenderSelectDlgFragment();
        ArrayList<DictBean> copies = new ArrayList<>(dictBeans);
        dlgFragment.setDataList(copies);
        dlgFragment.setOnItemClickListener((position, item) -> {
            genderItemView.setRightArrowContent(item.getDictLabel());
            mSelectedSex = item;
        });
        dlgFragment.showInActivity((AppCompatActivity) getActivity());
    }

    // Posts the dictionary type and hands the returned list to the listener on the main thread;
    // RxLife ties the request to this fragment, and errors are only logged, so a failed fetch
    // opens no dialog.
    private void loadDictData(String dictType, OnGetDictDataListener listener) {
        RxHttpJsonParam call = RxHttp.postJson(Url.getBaseUrl() + Url.DICT_GET);
        call.add("dictType", dictType);
        call.asResponseList(DictBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(dictBeans -> listener.onDictDataLoaded(dictBeans), (OnError) this::logError);
    }

    // 提交志愿者申请
    private void submitApplication() {
        // Name and ID come straight from their rows; the loaded-data checks below come first
        // because the getters dereference mUserInfo or mDetailInfo.
        String name = nameItemView.getRealContent();
        String idNum = idNumItemView.getRealContent();
        if (isApply && mUserInfo == null) {
            ToastUtils.toast(getString(R.string.get_data_failed));
            return;
        }
        if (!isApply && mDetailInfo == null) {
            ToastUtils.toast(getString(R.string.get_data_failed));
            return;
        }
        // Every getter runs before the null check, and each may show its own toast, so several
        // missing fields can each show a message.
        String sex = getSex();

        String birthDate = getBirthDate();

        String politicalOutlook = getPoliticalOutlook();

        String education = getEducation();

        String industry = getIndustry();

        String occupation = getOccupation();

        String skills = getSkills();

        String residenceAddress = getResidenceAddress();

        String lids = getLids();

        String avatar = getAvatar();

        String mobilePhone = getPhone();


        // Any null value stops the request here with a generic toast added to the getters' own
        // messages.
        if (name == null || sex == null || idNum == null || birthDate == null || politicalOutlook == null ||
                education == null || occupation == null || skills == null || residenceAddress == null ||
                lids == null || avatar == null || mobilePhone == null || industry == null) {
            ToastUtils.toast(getString(R.string.cannot_input_empty));
            return;
        }
        RxHttpJsonParam call = RxHttp.postJson(Url.getBaseUrl() + Url.APPLY_VOLUNTEER);
        call.add("name", name);
        call.add("sex", sex);
        call.add("idCard", idNum);
        call.add("birthDate", birthDate);
        call.add("politicalOutlook", politicalOutlook);
        call.add("education", education);
        call.add("occupation", occupation);
        call.add("skills", skills);
        call.add("residenceAddress", residenceAddress);
        call.add("lids", lids);
        call.add("avatar", avatar);
        // These three keys are always sent as empty strings.
        call.add("volunteerType", "");
        call.add("enterpriseId", "");
        call.add("communityId", "");
        call.add("mobilePhone", mobilePhone);
        call.add("industry", industry);
        // Edit mode adds the stored record's id; apply mode sends no id.
        if (!isApply) {
            call.add("id", mDetailInfo.getId());
        }
        // showLoading runs on subscription and dismissLoading when the request ends by success,
        // error or disposal.
        call.asResponse(VolunteerApplyBean.DataBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(info -> {
                    // Only a new application shows the success toast and rebuilds the title bar;
                    // both modes post the refresh event for EventBus subscribers.
                    if (isApply) {
                        ToastUtils.toast(getString(R.string.apply_volunteer_success));
                        setupTitleBar();
                    }
                    TLog.debug(tag, "applyOrUpdateToVolunteer() success");
                    EventBus.getDefault().post("EVENT_BUS_REFRESH_VOLUNTEER_INFO");
                }, (OnError) this::onUpdateFailed);
    }

    // An empty address becomes null with a toast, which blocks the submit.
    private String getResidenceAddress() {
        String residenceAddress = addressItemView.getRealContent();
        if (TextUtils.isEmpty(residenceAddress)) {
            ToastUtils.toast(getString(R.string.addr_cannot_empty));
            residenceAddress = null;
        }
        return residenceAddress;
    }

    // Taken from whichever data the current mode loaded; it cannot be changed on this screen.
    private String getAvatar() {
        String avatar;
        if (isApply) {
            avatar = mUserInfo.getAvatar();
        } else {
            avatar = mDetailInfo.getAvatar();
        }
        return avatar;
    }

    // Apply mode prefers the date parsed from the ID number over the account's stored birth date;
    // edit mode always sends the stored one.
    private String getBirthDate() {
        String birthDate;
        if (isApply) {
            if (mBirth != null) {
                birthDate = mBirth;
            } else {
                birthDate = mUserInfo.getBirth();
            }
        } else {
            birthDate = mDetailInfo.getBirthDate();
        }
        return birthDate;
    }

    // Apply mode needs a pick from the education dialog; without one it shows a toast and returns
    // null.
    private String getEducation() {
        String education;
        if (isApply) {
            if (mSelectedEdu == null) {
                ToastUtils.toast(getString(R.string.please_select_education));
                education = null;
            } else {
                education = mSelectedEdu.getDictValue();
            }
        } else if (mSelectedEdu != null) {
            // Edit mode sends a pick made in this screen, else the server value.
            education = mSelectedEdu.getDictValue();
        } else {
            education = mDetailInfo.getEducation();
        }
        return education;
    }

    // Edit mode offers no gender picker, so it always sends the stored value.
    private String getSex() {
        String sex;
        if (isApply) {
            if (mSelectedSex != null) {
                sex = mSelectedSex.getDictValue();
            } else {
                sex = mUserInfo.getSex();
            }
        } else {
            sex = mDetailInfo.getSex();
        }
        return sex;
    }

    // The industry is the first level of the industry/occupation dialog; onUpdateFailed clears the
    // pick after a failed save, so the stored value is used again.
    private String getIndustry() {
        String industry;
        if (isApply) {
            if (mSelectedVocation == null) {
                ToastUtils.toast(getString(R.string.please_select_industry));
                industry = null;
            } else {
                industry = mSelectedVocation.getDictValue();
            }
        } else {
            if (mSelectedVocation != null) {
                industry = mSelectedVocation.getDictValue();
            } else {
                industry = mDetailInfo.getIndustry();
            }
        }
        return industry;
    }

    // Apply mode sends an empty string; edit mode resends the stored value unchanged.
    private String getLids() {
        String lids;
        if (isApply) {
            lids = "";
        } else {
            lids = mDetailInfo.getLids();
        }
        return lids;
    }

    // In edit mode the row text is checked first, so an empty row blocks the submit even when a
    // stored occupation exists.
    private String getOccupation() {
        String occupation;
        if (isApply) {
            if (mSelectedVocation2 == null) {
                ToastUtils.toast(getString(R.string.please_select_occupation));
                occupation = null;
            } else {
                occupation = mSelectedVocation2.getDictValue();
            }
        } else {
            boolean isEmpty = TextUtils.isEmpty(vocationItemView.getRealContent());
            if (isEmpty) {
                ToastUtils.toast(getString(R.string.please_select_occupation));
                occupation = null;
            } else {
                if (mSelectedVocation2 != null) {
                    occupation = mSelectedVocation2.getDictValue();
                } else {
                    occupation = mDetailInfo.getOccupation();
                }
            }
        }
        return occupation;
    }

    // Only apply mode sends the account phone; edit mode sends an empty string.
    private String getPhone() {
        String mobilePhone;
        if (isApply) {
            mobilePhone = mUserInfo.getPhone();
        } else {
            mobilePhone = "";
        }
        return mobilePhone;
    }

    // Apply mode needs a pick from the political outlook dialog; without one it shows a toast and
    // returns null.
    private String getPoliticalOutlook() {
        String politicalOutlook;
        if (isApply) {
            if (mSelectedPoliticalOutlook == null) {
                ToastUtils.toast(getString(R.string.please_policy_outlook));
                politicalOutlook = null;
            } else {
                politicalOutlook = mSelectedPoliticalOutlook.getDictValue();
            }
        } else if (mSelectedPoliticalOutlook != null) {
            // Edit mode sends a pick made in this screen, else the server value.
            politicalOutlook = mSelectedPoliticalOutlook.getDictValue();
        } else {
            politicalOutlook = mDetailInfo.getPoliticalOutlook();
        }
        return politicalOutlook;
    }

    // Edit mode checks the row text first, then sends the picked values or, when nothing was
    // picked here, the stored skills.
    private String getSkills() {
        String skills;
        if (isApply) {
            if (TextUtils.isEmpty(mSelectedSkills)) {
                ToastUtils.toast(getString(R.string.please_select_good_at_skills));
                skills = null;
            } else {
                skills = mSelectedSkills;
            }
        } else {
            boolean isEmpty = TextUtils.isEmpty(skillsItemView.getRealContent());
            if (isEmpty) {
                ToastUtils.toast(getString(R.string.please_select_good_at_skills));
                skills = null;
            } else {
                if (mSelectedSkills != null) {
                    skills = mSelectedSkills;
                } else {
                    skills = mDetailInfo.getSkills();
                }

            }
        }
        return skills;
    }

    // Stores the pick and shows its label; in edit mode the pick is saved at once.
    private void showEducationDialog(List<DictBean> dicts) {
        if (getActivity() != null) {
            HighestEduLevelDlgFragment dlgFragment = new HighestEduLevelDlgFragment();
            ArrayList<DictBean> copies = new ArrayList<>(dicts);
            dlgFragment.setDataList(copies);
            dlgFragment.setOnItemClickListener((position, item) -> {
                highestDegreeItemView.setRightArrowContent(item.getDictLabel());
                mSelectedEdu = item;
                if (!isApply) {
                    submitApplication();
                }
            });
            dlgFragment.showInActivity((AppCompatActivity) getActivity());
        }
    }

    // Loads the stored record into mDetailInfo and fills every row; labels come from the Str
    // getters, while the raw values decide which rows may still be picked.
    private void loadVolunteerDetailInfo() {
        RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_DETAIL_INFO)
                .asResponse(VolunteerDetailInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(info -> {
                    mDetailInfo = info;
                    nameItemView.setRightContent(info.getName());
                    genderItemView.setRightContent(info.getSexStr());
                    idNumItemView.setRightContent(info.getIdCard());
                    String birth = info.getBirthDate();
                    // The part after the first space is dropped before formatting, so "1990-02-15
                    // 00:00:00" shows as "1990年02月15日".
                    if (birth.split(" ").length != 0) {
                        birth = info.getBirthDate().split(" ")[0];
                        birthDayItemView.setRightContent(formatBirthDate(birth));
                    } else {
                        birthDayItemView.setRightContent(info.getBirthDate());
                    }
                    // Political outlook and education get an arrow and a picker only when the
                    // record has no value for them; otherwise they stay read-only.
                    politicalOutlookItemView.setRightArrowVisible(TextUtils.isEmpty(info.getPoliticalOutlook()));
                    if (TextUtils.isEmpty(info.getPoliticalOutlook())) {
                        politicalOutlookItemView.setOnClickListener(v -> showPoliticalOutlookSelector());
                    }
                    politicalOutlookItemView.setRightContent(info.getPoliticalOutlookStr());
                    highestDegreeItemView.setRightContent(info.getEducationStr());
                    highestDegreeItemView.setRightArrowVisible(TextUtils.isEmpty(info.getEducation()));
                    if (TextUtils.isEmpty(info.getEducation())) {
                        highestDegreeItemView.setOnClickListener(v -> showEducationSelector());
                    }
                    vocationItemView.setRightArrowContent(info.getOccupationStr());
                    skillsItemView.setRightArrowContent(info.getSkillsStr());
                    // The address is editable text and is saved through onInputFinished.
                    addressItemView.setEtContent(info.getResidenceAddress());
                }, (OnError) this::showErrorMessageAndLog);
    }

    // Error handler for the apply-mode account load: toast plus log.
    public void showErrorMessage(ErrorInfo info) throws Exception {
        ToastUtils.toast(info.getErrorMsg());
        Log.e(tag, info.getErrorMsg());
    }

    // Sends the shop id stored in the default shared preferences, or an empty string if none is
    // stored, and fills the apply form from the account data.
    private void loadVolunteerUserInfo() {
        RxHttpJsonParam call = RxHttp.postJson(Url.getBaseUrl() + Url.VOLUNTEER_USER_INFO);
        call.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        call.asResponse(VolunteerUserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(info -> {
                    mUserInfo = info;
                    // An empty name or ID shows an input field instead, so the user can type the
                    // value that submitApplication reads from the row.
                    if (!TextUtils.isEmpty(info.getName())) {
                        nameItemView.setRightContent(info.getName());
                    } else {
                        nameItemView.setEtInputVisible(isApply);
                    }
                    // Gender can be picked only when the account has no sex value; otherwise the
                    // label is shown, falling back to Gender.getGenderStr on the raw value when no
                    // label came back.
                    boolean isSelectGenderPermitted = isApply && TextUtils.isEmpty(info.getSex());
                    genderItemView.setRightArrowVisible(isSelectGenderPermitted);
                    if (isSelectGenderPermitted) {
                        genderItemView.setOnClickListener(v -> showGenderSelector());
                    } else {
                        genderItemView.setRightContent(TextUtils.isEmpty(info.getSexStr()) ? Gender.getGenderStr(info.getSex()) : info.getSexStr());
                    }
                    if (!TextUtils.isEmpty(info.getCardId())) {
                        idNumItemView.setRightContent(info.getCardId());
                    } else {
                        idNumItemView.setEtInputVisible(isApply);
                    }
                    if (!TextUtils.isEmpty(info.getBirth())) {
                        String birth = info.getBirth();
                        if (birth.split(" ").length != 0) {
                            birth = info.getBirth().split(" ")[0];
                            birthDayItemView.setRightContent(formatBirthDate(birth));
                        } else {
                            birthDayItemView.setRightContent(info.getBirth());
                        }
                    } else {
                        // Without a stored birth date it is derived from the ID number, which also
                        // fills mBirth for the submit; the birth row gets no arrow in this case.
                        if (!TextUtils.isEmpty(info.getCardId())) {
                            parseBirthDateFromIdCard(info.getCardId());
                        }
                        birthDayItemView.setRightArrowVisible(false);
                    }
                    politicalOutlookItemView.setRightArrowVisible(isApply);
                    highestDegreeItemView.setRightArrowVisible(isApply);
                }, (OnError) this::showErrorMessage);
    }

    // 格式化出生日期
    private String formatBirthDate(String birthDate) {
        // Splits at the first and last dash: for "1990-02-15", pos1 is 4 and pos2 is 8, giving
        // "1990", "02" and "15" and the result "1990年02月15日"; text without a dash is returned
        // unchanged.
        if (!TextUtils.isEmpty(birthDate) && birthDate.contains("-")) {
            int pos1 = birthDate.indexOf("-");
            int pos2 = birthDate.lastIndexOf("-") + 1;
            String year = birthDate.substring(0, pos1);
            String month = birthDate.substring(pos1 + 1, pos2 - 1);
            String day = birthDate.substring(pos2, birthDate.length());
            birthDate = year + "年" + month + "月" + day + "日";
        }
        return birthDate;
    }


    private void showGenderSelector() {
        // Fetches the sex dictionary on first use, caches it, then opens the dialog; later
        // openings reuse the cache.
        if (mSexList == null || mSexList.size() == 0) {
            loadDictData(Constant.PolicyFaceType.TYPE_SEX, dictBeans -> {
                mSexList = dictBeans;
                showGenderDialog(dictBeans);
            });
        } else {
            showGenderDialog(mSexList);
        }
    }

    private void showEducationSelector() {
        // Same lazy fetch and cache for the education dictionary.
        if (mEduList == null || mEduList.size() == 0) {
            loadDictData(Constant.PolicyFaceType.TYPE_NEW_VOLUNTEER_EDUCATION, dictBeans -> {
                mEduList = dictBeans;
                showEducationDialog(dictBeans);
            });
        } else {
            showEducationDialog(mEduList);
        }
    }

    private void showPoliticalOutlookSelector() {
        // Same lazy fetch and cache for the political outlook dictionary.
        if (mPoliticalList == null || mPoliticalList.size() == 0) {
            loadDictData(Constant.PolicyFaceType.TYPE_NEW_VOLUNTEER_POLITICAL_OUTLOOK, dictBeans -> {
                mPoliticalList = dictBeans;
                showPoliticalOutlookDialog(dictBeans);
            });
        } else {
            showPoliticalOutlookDialog(mPoliticalList);
        }
    }

    private void showSkillsSelector() {
        // Same lazy fetch and cache for the skills dictionary.
        if (mSkillList == null || mSkillList.size() == 0) {
            loadDictData(Constant.PolicyFaceType.TYPE_NEW_VOLUNTEER_SKILLS, dictBeans -> {
                mSkillList = dictBeans;
                showSkillsDialog(dictBeans);
            });
        } else {
            showSkillsDialog(mSkillList);
        }
    }

    // Error handler for dictionary fetches: logged, nothing shown to the user.
    public void logError(ErrorInfo info) throws Exception {
        Log.e(tag, info.getErrorMsg());
    }

    // Error handler for the edit-mode record load: logged and shown as a toast.
    public void showErrorMessageAndLog(ErrorInfo info) throws Exception {
        Log.e(tag, info.getErrorMsg());
        ToastUtils.toast(info.getErrorMsg());
    }

    // A failed save still posts the refresh event and shows the server's message.
    public void onUpdateFailed(ErrorInfo info) throws Exception {
        EventBus.getDefault().post("EVENT_BUS_REFRESH_VOLUNTEER_INFO");
        ToastUtils.toast(info.getErrorMsg());
        TLog.debug(tag, "error = " + info.getErrorMsg());
        // 修改失败时恢复行业、职业和技能的显示及选择
        if (!isApply) {
            if (mDetailInfo != null) {
                vocationItemView.setRightArrowContent(mDetailInfo.getOccupationStr());
                mSelectedVocation = null;
                mSelectedVocation2 = null;

                skillsItemView.setRightArrowContent(mDetailInfo.getSkillsStr());
                mSelectedSkills = null;
            }
        }
    }

    // Callback for loadDictData, called on the main thread with the fetched list.
    public interface OnGetDictDataListener {
        void onDictDataLoaded(List<DictBean> dictList);
    }

    private void showIndustryOccupationDialog(List<DictBean> dicts) {
        // The list is new but its DictBean objects are the cached ones, so clearing the flag here
        // also clears it in mVocationList and each opening starts with nothing marked.
        ArrayList<DictBean> copies = new ArrayList<>(dicts);
        for (DictBean dict : copies) {
            dict.setSelected(false);
        }

        if (getActivity() != null) {
            SelectIndustryOccupationDlgFragment dlgFragment = new SelectIndustryOccupationDlgFragment();
            dlgFragment.setDicts(copies);
            // The dialog returns the industry as vocation1 and the occupation as vocation2; only
            // the occupation label is shown on the row.
            dlgFragment.setListener((position, vocation1, vocation2) -> {
                mSelectedVocation = vocation1;
                vocationItemView.setRightArrowContent(vocation2.getDictLabel());
                mSelectedVocation2 = vocation2;
                if (!isApply) {
                    submitApplication();
                }
            });
            dlgFragment.showInActivity((AppCompatActivity) getActivity());
        }
    }

    private void showIndustryOccupationSelector() {
        // Same lazy fetch and cache for the industry dictionary.
        if (mVocationList == null || mVocationList.size() == 0) {
            loadDictData(Constant.PolicyFaceType.TYPE_NEW_VOLUNTEER_INDUSTRY, dictBeans -> {
                mVocationList = dictBeans;
                showIndustryOccupationDialog(dictBeans);
            });
        } else {
            showIndustryOccupationDialog(mVocationList);
        }
    }
}
