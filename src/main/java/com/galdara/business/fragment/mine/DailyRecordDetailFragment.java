/*
 * Displays one work log record received through the "itemCon" argument: its content, summary, plan
 * and image. initArgs fills workLogRecord through XRouter, and initViews reads it, so the record
 * must be injected before the views are filled. initViews also builds the ImageViewInfo that a tap
 * on the image hands to the full-screen previewer.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ImageViewInfo;
import com.galdara.business.entity.WorkLogRecordBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

/**
 * Classname :DailyRecordDetailFragment
 * Description :日志详情页面
 */
@Page(name = "日志详情", params = "itemCon")

public class DailyRecordDetailFragment extends BaseFragment {
    @BindView(R.id.aivDailyRecord)
    AppCompatImageView aivDailyRecord;
    @BindView(R.id.atvWorkContent)
    AppCompatTextView atvWorkContent;
    @BindView(R.id.atvWorkSummary)
    AppCompatTextView atvWorkSummary;
    @BindView(R.id.atvWorkPlan)
    AppCompatTextView atvWorkPlan;

    /**
     * 实现自动注入,即Router的Navigation
     */
    @AutoWired
    WorkLogRecordBean workLogRecord;
    /**
     * The single image given to the previewer; it is built in initViews from the same URL that is
     * loaded into aivDailyRecord.
     */
    private ImageViewInfo imageInfo;


    /**
     * 实现跳转页面的传参
     */
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_record_deatil;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.aivDailyRecord
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aivDailyRecord:
                // Opens a previewer on the one image at index 0 with a numeric indicator.
                PreviewBuilder.from(this)
                        // 设置图片路径
                        .setImg(imageInfo)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setProgressColor(R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)
                        .start();
                break;
        }
    }

    @Override
    protected void initViews() {
        atvWorkContent.setText(workLogRecord.getContent());
        atvWorkSummary.setText(workLogRecord.getSummary());
        atvWorkPlan.setText(workLogRecord.getPlan());
        // The record's image path is appended to BASE_IMAGE_URL; for example, a path of "a.jpg" is
        // loaded from BASE_IMAGE_URL followed by "a.jpg".
        ImageLoader.get().loadImage(aivDailyRecord, Url.BASE_IMAGE_URL + workLogRecord.getImage());

        imageInfo = new ImageViewInfo(Url.BASE_IMAGE_URL + workLogRecord.getImage());

    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Non-immersive bar with a white back arrow and a white title.
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        return titleBar;
    }

}
