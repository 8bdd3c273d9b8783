/*
 * Shows one party member's name, introduction and photo, fetched by id when the page opens.
 * initViews sizes the status bar strip to the system status bar height, reads the member id from
 * the arguments, wires the back button, and calls loadDetail. That posts a form request and fills
 * the three views on the main thread. If the request fails, the views keep their layout contents.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyMienListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.utils.StatusBarUtil;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 党员风采
 */
@Page(name = "党员风采详情")
public class PartyMemberStyleDetailFragment extends BaseTitleFragment {
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.rivPartyMemberStyle)
    RadiusImageView rivPartyMemberStyle;
    @BindView(R.id.atvPartyMemberName)
    TextView atvPartyMemberName;
    @BindView(R.id.atvPersonalIntroduction)
    TextView atvPersonalIntroduction;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private String memberId;

    private void requestDetail() {
        RxHttpFormParam formParam = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PARTY_MIEN_DETAILS);
        formParam.add("id",memberId);
        formParam.asResponse(PartyMienListBean.RowsDTO.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    atvPartyMemberName.setText(result.getName());
                    atvPersonalIntroduction.setText(result.getContent());
                    // The photo value is appended to the base image address to form the full image
                    // URL.
                    ImageLoader.get().loadImage(rivPartyMemberStyle, Url.BASE_IMAGE_URL + result.getPhoto());
                }, throwable -> {
                });
    }

    /**
     * 数据
     */
    private void loadDetail() {
        requestDetail();
    }

    @Override
    protected void initArgs() {
        // Runs router injection. The member id itself is read from the arguments in initViews.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        int barHeight = StatusBarUtil.getStatusBarHeight(getContext());
        // The width fills the parent and the height equals the system status bar height, which
        // reserves that strip at the top of this immersive page.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, barHeight);
        statusBar.setLayoutParams(layoutParams);

        // The id argument is sent as the form field id in the detail request.
        memberId = getArguments().getString("id");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        loadDetail();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_member_style_detail;
    }
}
