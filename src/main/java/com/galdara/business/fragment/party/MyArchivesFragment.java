/*
 * Shows the signed-in user's party-member archive and offers a way to complete it. initViews reads
 * the stored user id, wires the supplement button and calls loadArchives. loadArchives posts that
 * id as JSON and, on the main thread, fills the bound views and keeps the archive id from the
 * response. The supplement button opens CompletePartyArchivesFragment in a new activity with that
 * id. A "REFRESH_MY_ARCHIVE" string event runs the same load again, and RxLife ties each request
 * to the fragment's lifecycle.
 */
package com.galdara.business.fragment.party;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyArchivesBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * @desc: 我的党员档案
 */
@Page(name = "MY_ARCHIVE")
public class MyArchivesFragment extends BaseFragment {

    @BindView(R.id.tv_party_part_name)
    TextView tvPartyPartName;//组织名
    @BindView(R.id.tv_party_job)
    TextView tvPartyPartJob;//党内职务
    @BindView(R.id.tv_party_pre_time)
    TextView tvPartyPartPreTime;//预备时间
    @BindView(R.id.tv_party_join_time)
    TextView tvPartyPartJoinTime;//转正时间
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_type)
    TextView tvType;//党员类别
    @BindView(R.id.tv_sex)
    TextView tvSex;//性别
    @BindView(R.id.tv_national)
    TextView tvNational;//民族
    @BindView(R.id.tv_native)
    TextView tvNative;//籍贯
    @BindView(R.id.tv_phone)
    TextView tvPhone;//联系电话
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;//身份证号
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;//出生年月日
    @BindView(R.id.tv_schooling)
    TextView tvSchooling;//学历
    @BindView(R.id.riv_photo)
    RadiusImageView rivPhoto;//照片
    @BindView(R.id.btn_supplement)
    Button btnSupplement;//去补充

    /**
     * Set once in initViews from the "businessUserId" preference, empty string when absent, and
     * sent as the merchantUserId of every archive request.
     */
    private String merchantUserId;
    /**
     * Null until a load succeeds; the supplement click handler unboxes it, so it relies on a
     * completed load.
     */
    private Integer archiveId;

    /**
     * Takes no arguments, because the fragment reads its input from shared preferences instead of
     * a Bundle.
     */
    public static MyArchivesFragment newInstance() {
        return new MyArchivesFragment();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_archives;
    }


    /**
     * Each call posts a fresh request and rewrites the views from the response; it neither clears
     * them first nor caches anything but archiveId.
     */
    private void loadArchives() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_MY_ARCHIVES);
        param.add("merchantUserId", merchantUserId);
        param.asResponse(PartyArchivesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyArchivesBean -> {
                    // Saved before any view is touched so the supplement button always carries the
                    // id of the latest archive shown.
                    archiveId = partyArchivesBean.getId();
                    tvPartyPartName.setText(partyArchivesBean.getOrganizeName());
                    String job = partyArchivesBean.getJob();
                    // Job, type, both party dates, nation and education are written only when
                    // non-empty, so an empty value keeps whatever the layout or a previous load
                    // put there; the other text fields are set as received.
                    if (!TextUtils.isEmpty(job)) {
                        tvPartyPartJob.setText(job);
                    }
                    String politics = partyArchivesBean.getPolitics();
                    if(!TextUtils.isEmpty(politics)){
                        tvType.setText(politics);
                    }
                    String readyTime = partyArchivesBean.getReadyTime();
                    if(!TextUtils.isEmpty(readyTime)){
                        tvPartyPartPreTime.setText(readyTime);
                    }
                    String officialTime = partyArchivesBean.getOfficialTime();
                    if(!TextUtils.isEmpty(officialTime)){
                        tvPartyPartJoinTime.setText(officialTime);
                    }
                    String name = partyArchivesBean.getName();
                    tvName.setText(name);
                    int sex = partyArchivesBean.getSex();
                    // Maps the sex code 0 to 男, 1 to 女 and 2 to 未知; any other code leaves the view
                    // unchanged.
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
                    }

                    String nation = partyArchivesBean.getNation();
                    if(!TextUtils.isEmpty(nation)){
                        tvNational.setText(nation);
                    }
                    String nativePlace = partyArchivesBean.getNativePlace();
                    tvNative.setText(nativePlace);
                    String phone = partyArchivesBean.getPhone();
                    tvPhone.setText(phone);
                    String identityCard = partyArchivesBean.getIdentityCard();
                    tvCardNum.setText(identityCard);
                    String birthday = partyArchivesBean.getBirthday();
                    tvBirthday.setText(birthday);
                    String education = partyArchivesBean.getEducation();
                    if(!TextUtils.isEmpty(education)){
                        tvSchooling.setText(education);
                    }
                    String photo = partyArchivesBean.getPhoto();
                    // The stored photo path is turned into a full URL by Utils.toAbsoluteImageUrl;
                    // the default avatar shows while loading or on failure, and the image is
                    // cached on disk.
                    ImageLoader.get().loadImage(rivPhoto, Utils.toAbsoluteImageUrl(photo),ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
                    // The button is hidden only when both nation and education are filled; for
                    // example nation "汉" with an empty education keeps it visible.
                    if (!(TextUtils.isEmpty(nation) || TextUtils.isEmpty(education))) {
                        btnSupplement.setVisibility(View.GONE);
                    }else {
                        btnSupplement.setVisibility(View.VISIBLE);
                    }
                }, throwable -> throwable.printStackTrace());

    }

    /**
     * Runs on the main thread when a String event is delivered; any other event text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if(event.equals("REFRESH_MY_ARCHIVE")){
            loadArchives();
        }
    }

    @Override
    protected void initViews() {
        // Must run before loadArchives at the end of this method, since the request sends this id.
        merchantUserId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        btnSupplement.setOnClickListener(v -> {
            PageOption option = PageOption.to(CompletePartyArchivesFragment.class);
            // Passes the archive id under "id"; CompletePartyArchivesFragment reads it there.
            option.putInt("id", archiveId.intValue());
            option.setNewActivity(true);
            option.open(MyArchivesFragment.this);
        });
        loadArchives();

    }


}
