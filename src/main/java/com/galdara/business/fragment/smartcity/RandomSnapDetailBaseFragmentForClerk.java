/*
 * Base screen for a report's detail. It finds the detail views, sets up a three-column photo grid
 * and fetches the event category table; subclasses load the report and pass its fields to
 * fillDetail. The report carries a category code, not a name, and setCategoryByCode looks the name
 * up in the fetched table. The table request and a subclass's detail request run independently.
 * fillDetail therefore keeps the code in pendingCategoryCode and the table callback applies it
 * again, so the name appears whichever response comes first. isEnterprise, read from the
 * arguments, decides whether the category, level, time and location rows are shown.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.RandomSnapDetailPhotoAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EventLevelBean;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * @describe 随手拍 —— 随手拍详情-管理处详情界面view基类
 */

public class RandomSnapDetailBaseFragmentForClerk extends BaseTitleFragment {

    protected ConstraintLayout eventFlowLayout;
    protected ConstraintLayout suggestionLayout;
    protected TextView categoryLabel;
    protected TextView categoryContent;
    protected TextView levelLabel;
    private TextView levelContent;
    private TextView timeLabel;
    private TextView timeContent;
    private TextView locationLabel;
    private TextView locationContent;
    private TextView descContent;
    private TextView suggestionContent;
    private TextView attachmentLabel;
    private TextView titleText;

    private RecyclerView photosRecycler;
    private RandomSnapDetailPhotoAdapter photoAdapter;

    /**
     * Category table from loadEventLevels; stays null until that request succeeds.
     */
    private List<EventLevelBean> eventLevels;
    protected int randomSnapId;
    protected boolean isEnterprise;
    /**
     * Last category code given to fillDetail, kept so the table response can resolve it if it
     * arrives later.
     */
    private String pendingCategoryCode;
    protected ImageView stateIcon;

    //获取事件分类列表，用于通过事件类别code，显示事件类别的汉字字段
    @SuppressLint("NotifyDataSetChanged")
    private void loadEventLevels() {//获取事件分类表
        // Sends businessUserId and shopId from the default shared preferences, each an empty
        // string when not stored.
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_FIRST_LEVEL);
        rxHttpFormParam
                .add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""))
                .add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        rxHttpFormParam
                .asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(it -> {
                    eventLevels = it;
                    // Resolves any code fillDetail already stored; if fillDetail has not run yet
                    // the code is null and nothing changes.
                    setCategoryByCode(pendingCategoryCode);
                }, error -> {
                    // On failure the table stays null, so the category name is never filled in.
                    ToastUtils.toast(error.getMessage());
                });
    }

    //配置随手拍详情图片列表的adapter
    private void initPhotoList() {
        photoAdapter = new RandomSnapDetailPhotoAdapter();

        // Vertical grid with three photos per row.
        photosRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));

        photosRecycler.setAdapter(photoAdapter);



    }

    //通过类别code，显示类别的汉字字段
    private void setCategoryByCode(String code) {
        // Does nothing until the table is loaded and non-empty and the code is non-empty.
        // Otherwise the first entry whose code equals it sets the text, e.g. code "A1" shows the
        // name of the entry with code "A1". With no match the previous text stays.
        if (eventLevels != null && eventLevels.size() != 0 && !TextUtils.isEmpty(code)) {
            for (int i = 0; i < eventLevels.size(); i++) {
                if (code.equals(eventLevels.get(i).getCode())) {
                    categoryContent.setText(eventLevels.get(i).getName());
                    break;
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without arguments randomSnapId stays 0 and isEnterprise false, and getInt/getBoolean
        // give the same defaults for missing keys.
        if (getArguments() != null) {
            randomSnapId = getArguments().getInt("JUMP_KEY_RANDOM_SNAP_ID");
            isEnterprise = getArguments().getBoolean("JUMP_KEY_IS_ENTERPRISE");
        }

        // Paints the status bar area of the immersive title bar.
        findViewById(R.id.include_title_status_bar).setBackgroundColor(getResources().getColor(R.color.color_ff4a11));

        titleText = findViewById(R.id.tv_title_content);
        levelLabel = findViewById(R.id.tv_level);
        timeLabel = findViewById(R.id.tv_time);
        categoryLabel = findViewById(R.id.tv_category);

        categoryContent = findViewById(R.id.tv_category_content);
        levelContent = findViewById(R.id.tv_level_content);
        timeContent = findViewById(R.id.tv_time_content);

        locationLabel = findViewById(R.id.tv_location);
        locationContent = findViewById(R.id.tv_location_content);
        descContent = findViewById(R.id.tv_desc_content);
        eventFlowLayout = findViewById(R.id.con_event_flow);
        suggestionLayout = findViewById(R.id.con_suggestion_);
        suggestionContent = findViewById(R.id.tv_suggestion_content);
        attachmentLabel = findViewById(R.id.tv_attachment);
        photosRecycler = findViewById(R.id.recy_photos);
        stateIcon = findViewById(R.id.iv_state);

        //配置随手拍详情图片列表的adapter
        initPhotoList();

        // Started only after categoryContent is found, because its callback writes to that view.
        loadEventLevels();
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.random_clap_detail);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    //填充随手拍详情相关数据-子类适用
    protected void fillDetail(String title, String category, String level, String time, String location, String descrip, String suggestion, List<String> photos) {
        // Null strings are shown as empty text throughout this method.
        titleText.setText(title == null ? "" : title);

        // For non-enterprise users these rows are hidden, but their text is still set.
        categoryLabel.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        categoryContent.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        // Stored before the lookup so that a table arriving later can still turn this code into a
        // name.
        pendingCategoryCode = category;
        setCategoryByCode(category);//此处 category为 code，所以通过 setcategory方法把code转换成事件类型

        levelContent.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        timeContent.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        levelLabel.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);//这两个是分别对应上两个显示内容的标签
        timeLabel.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);

        levelContent.setText(level == null ? "" : level);
        timeContent.setText(time == null ? "" : time);

        locationLabel.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        locationContent.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        locationContent.setText(location == null ? "" : location);

        // The description is shown in both cases, unlike the rows above.
        descContent.setVisibility(View.VISIBLE);
        descContent.setText(descrip == null ? "" : descrip);
        // Only the text is set here; whether the suggestion section is visible is up to the
        // subclass through suggestionLayout.
        suggestionContent.setText(suggestion == null ? "" : suggestion);

        // The attachment label and grid are made visible only when there are photos; otherwise
        // their visibility is left unchanged.
        if (photos != null && photos.size() != 0) {
            attachmentLabel.setVisibility(View.VISIBLE);
            photosRecycler.setVisibility(View.VISIBLE);
            photoAdapter.setList(photos);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_random_snap_detail_for_clerk;
    }
}
