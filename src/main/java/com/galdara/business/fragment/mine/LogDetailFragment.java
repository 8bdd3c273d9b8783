/*
 * Shows a single work log passed in as JSON under JUMP_KEY_LOG_DETAIL and refreshes it from the
 * server after an edit. initViews parses the argument and looks up the views. It makes an edit
 * icon visible only for the user's own log, then calls showLogDetail to fill the avatar, name,
 * time, department, text and a three-column photo grid. The edit icon opens WriteLogFragment in a
 * new activity with the same JSON. When the EventBus string EVENT_LOG_COMMIT_SUCCESS arrives,
 * loadLogDetail re-fetches the log by id, replaces workLog and redraws.
 */
package com.galdara.business.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.LogDetailAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.WorkLogResponseBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "LOG_DETAIL")
public class LogDetailFragment extends BaseTitleFragment {
    /**
     * Set from the argument JSON and replaced by each successful reload; the display code reads it
     * without null checks.
     */
    WorkLogResponseBean workLog;
    ImageView avatarView;
    TextView userNameView;
    TextView dateTimeView;
    ConstraintLayout departmentLayout;
    TextView departmentView;
    TextView contentView;
    RecyclerView recyclerPhotos;

    @Override
    protected void initViews() {
        super.initViews();
        // The page needs this argument: with no bundle, workLog stays null and its first use below
        // throws.
        if (getArguments() != null) {
            String jsonStr = getArguments().getString("JUMP_KEY_LOG_DETAIL");
            workLog = Constant.GLOBAL_GSON.fromJson(jsonStr, WorkLogResponseBean.class);
        }

        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        dateTimeView = (TextView) findViewById(R.id.tv_date_time);
        departmentLayout = (ConstraintLayout) findViewById(R.id.con_department);
        departmentView = (TextView) findViewById(R.id.tv_department);
        contentView = (TextView) findViewById(R.id.tv_content);
        recyclerPhotos = (RecyclerView) findViewById(R.id.recy_photos);

        // Only the user's own log makes the icon visible with the edit image; otherwise its
        // visibility stays as the base class left it, even though the click listener is attached
        // either way.
        if (workLog.getIsMineLog()) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setImageResource(R.mipmap.ic_edit);
        }
        rightIcon.setOnClickListener(v -> {
            PageOption option = PageOption.to(WriteLogFragment.class);
            // The editor gets its own activity and receives the current log serialized under the
            // same key this page reads.
            option.setNewActivity(true);
            option.putString("JUMP_KEY_LOG_DETAIL", Constant.GLOBAL_GSON.toJson(workLog));
            option.open(LogDetailFragment.this);
        });
        showLogDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log_detail;
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected String getTitle2() {
        return getResources().getString(R.string.log_detail);
    }

    private void showLogDetail() {
        // The title and back icon are recoloured white on every call, including redraws after a
        // reload.
        titleView.setTextColor(getResources().getColor(R.color.color_white));
        backIcon.setImageResource(R.drawable.ic_go_back_white);

        String url = Utils.toAbsoluteImageUrl(workLog.getAvatar());
        // The avatar is loaded without disk caching, with the default avatar drawable as
        // placeholder.
        ImageLoader.get().loadImage(avatarView, url, ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.NONE);
        userNameView.setText(workLog.getName());
        dateTimeView.setText(workLog.getCreateTime());

        // The department row is hidden when the name is empty; otherwise only Utils.firstSegment
        // of the name is shown.
        if (!TextUtils.isEmpty(workLog.getDepartmentName())) {
            departmentLayout.setVisibility(View.VISIBLE);
            departmentView.setText(Utils.firstSegment(workLog.getDepartmentName()));
        } else {
            departmentLayout.setVisibility(View.GONE);
        }

        contentView.setText(workLog.getContent());

        // Three photos per row in a vertical grid; a new adapter is set on each call, so a reload
        // replaces the photo list rather than adding to it.
        recyclerPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new LogDetailAdapter();
        recyclerPhotos.setAdapter(adapter);
        adapter.setList(workLog.getImageList());
    }

    public void loadLogDetail() {
        // Re-fetches by the current log's id. On failure the server's message is toasted and the
        // old data stays on screen.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.LOG_DETAIL);
        param.add("id", workLog.getId());
        param.asResponse(WorkLogResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(workLogResponseBean -> {
                    workLog = workLogResponseBean;
                    showLogDetail();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        // Only this key triggers a reload; MakeCopyLogFragment reacts to the same key by reloading
        // its list.
        if (event.equals("EVENT_LOG_COMMIT_SUCCESS")) {
            loadLogDetail();
        }
    }
}
