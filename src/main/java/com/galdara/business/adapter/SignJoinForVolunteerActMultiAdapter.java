/*
 * Builds the volunteer activity sign-up detail page as one list of four row kinds: a header with
 * activity details, a cover image, the sign-up avatars with an approval reason, and an empty
 * footer. Each item's type number 0 to 3 picks both a layout and a custom holder in
 * onCreateDefViewHolder. convert then binds a row only when the holder class and the item class
 * match as a pair. The phone-call listener is read from a field at header bind time, so it should
 * be set through setCallPhoneListener before the header row is first bound.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.FooterViewBean;
import com.galdara.business.entity.SignJoinForVolActAvatarsMultiBean;
import com.galdara.business.entity.SignJoinForVolActImageBean;
import com.galdara.business.entity.VolunteerActDetailBean;
import com.galdara.business.entity.enumtype.SignJoinApprovalState;
import com.galdara.business.widget.SignJoinPersonsView;
import com.galdara.business.widget.SignJoinReasonView;
import com.galdara.business.widget.SignJoinVolunteerActDetailView;
import com.galdara.business.widget.SignJoinVolunteerHeaderView;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.ArrayList;

public class SignJoinForVolunteerActMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Passed to the header row each time it is bound. It may be null until setCallPhoneListener is
     * called.
     */
    private SignJoinVolunteerHeaderView.OnCallPhoneBtnClickListener callPhoneListener;

    public SignJoinForVolunteerActMultiAdapter() {
        // Starts with an empty mutable list; rows are supplied later through the base adapter's
        // data methods.
        super(new ArrayList<>());
        // These type-to-layout pairs repeat the ones inflated in onCreateDefViewHolder, which
        // replaces the base creation. When changing a type, keep both in step with each item's
        // getItemType().
        addItemType(0, R.layout.item_vol_act_detail_header);
        addItemType(1, R.layout.item_vol_act_detail_image);
        addItemType(2, R.layout.item_vol_act_detail_footer_avatar);
        addItemType(3, R.layout.layout_empty_footer);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unknown view type falls through to the header holder, because default shares the
        // case 0 branch.
        switch (viewType) {
            case 0:
            default:
                return new HeaderDataHolder(inflateView(getContext(), R.layout.item_vol_act_detail_header, parent));
            case 1:
                return new ImageDataHolder(inflateView(getContext(), R.layout.item_vol_act_detail_image, parent));
            case 2:
                return new BottomDataHolder(inflateView(getContext(), R.layout.item_vol_act_detail_footer_avatar, parent));
            case 3:
                return new FooterViewHolder(inflateView(getContext(), R.layout.layout_empty_footer, parent));
        }
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply while the RecyclerView
     * itself attaches the view.
     */
    private View inflateView(Context context, @LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Every branch tests both the holder class and the item class. An item whose type number leads
     * to the wrong holder is left unbound instead of causing a ClassCastException.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        //数据的绑定
        if (helper instanceof HeaderDataHolder && item instanceof VolunteerActDetailBean) {
            ((HeaderDataHolder) helper).bindHeader(getContext(), (VolunteerActDetailBean) item, callPhoneListener);
        }
        if (helper instanceof ImageDataHolder && item instanceof SignJoinForVolActImageBean) {
            ((ImageDataHolder) helper).bindImage((SignJoinForVolActImageBean) item);
        }
        if (helper instanceof BottomDataHolder && item instanceof SignJoinForVolActAvatarsMultiBean) {
            ((BottomDataHolder) helper).bindAvatars(getContext(), (SignJoinForVolActAvatarsMultiBean) item);
        }
        //空数据的绑定 处理
        if (helper instanceof FooterViewHolder) {
            boolean isFooterStep = item instanceof FooterViewBean;
        }
    }

    /**
     * Holder for the header row, which holds the summary view with its call button and the
     * description view.
     */
    static class HeaderDataHolder extends BaseViewHolder {
        public HeaderDataHolder(@NonNull View view) {
            super(view);
        }

        public void bindHeader(Context context, VolunteerActDetailBean item, SignJoinVolunteerHeaderView.OnCallPhoneBtnClickListener listener) {
            SignJoinVolunteerHeaderView headerView = getView(R.id.sign_header_view);
            SignJoinVolunteerActDetailView detailView = getView(R.id.sign_detail_view);
            //设置监听器
            if (headerView.getOnCallPhoneBtnClickListener() == null) {
                // The listener is assigned only while the header view has none. Once a non-null
                // listener is attached, a different one passed on later binds is ignored.
                headerView.setOnCallPhoneBtnClickListener(listener);
            }
            // Each placeholder string is filled with String.format. The people count is the
            // sign-up total over the required number, so 3 and 10 give "3/10".
            headerView.setContent(item.getTitle(),
                    String.format(context.getString(R.string.plus_point_placeholder), String.valueOf(item.getBonusPoints())),
                    item.getTimeStr(),
                    item.getAddress(),
                    String.format(context.getString(R.string.publish_placeholder), item.getPublishingOrgName()),
                    String.format(context.getString(R.string.need_person_count_placeholder), item.getSignUpTotal() + "/" + item.getPeopleNumber()),
                    String.format(context.getString(R.string.gender_ask_placeholder), item.getSexTxt()),
                    item.getTelephone());
            detailView.setContent(item.getDescription());
        }
    }

    static class ImageDataHolder extends BaseViewHolder {
        public ImageDataHolder(@NonNull View view) {
            super(view);
        }

        /**
         * A null cover, or one without "http", takes the base-URL branch, where string
         * concatenation appends the text null for a null cover.
         */
        public void bindImage(SignJoinForVolActImageBean item) {
            if (item.getCover() != null && item.getCover().contains("http")) {
                ImageLoader.get().loadImage(getView(R.id.iv_cover_view), item.getCover());
            } else {
                ImageLoader.get().loadImage(getView(R.id.iv_cover_view), Url.BASE_IMAGE_URL + item.getCover());
            }
        }
    }

    static class BottomDataHolder extends BaseViewHolder {
        public BottomDataHolder(@NonNull View view) {
            super(view);
        }

        public void bindAvatars(Context context, SignJoinForVolActAvatarsMultiBean item) {
            SignJoinPersonsView personsView = getView(R.id.sign_join_persons_view);
            SignJoinReasonView reasonView = getView(R.id.sign_join_reason_view);

            // The total is the size of the avatar list rather than a separate count, so three
            // avatars fill sign_up_vol_place_holder with "3". getAvatarList() must be non-null.
            String totalStr = String.format(context.getString(R.string.sign_up_vol_place_holder), String.valueOf(item.getAvatarList().size()));

            // The sign-up status is mapped to a SignJoinApprovalState. Its tip text goes to the
            // persons view and its reason title heads the reason section.
            SignJoinApprovalState approvalState = SignJoinApprovalState.buildSignStateType(item.getSignUpStatus());
            personsView.setContent(totalStr, approvalState.getTipStr(), item.getAvatarList());

            String reasonTitle = approvalState.getReasonTitleStr();
            String reasonDetail = item.getReason();
            // The reason view is hidden only when both the state's reason title and the item's
            // reason are null or empty. If either has text the view is shown and filled, so a
            // title with no detail still appears.
            if (TextUtils.isEmpty(reasonTitle) && TextUtils.isEmpty(reasonDetail)) {
                reasonView.setVisibility(View.GONE);
            } else {
                reasonView.setVisibility(View.VISIBLE);
                reasonView.setContent(approvalState, reasonTitle, reasonDetail);
            }
        }
    }

    static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Takes effect on the next header bind. A header view that already has a listener keeps it.
     */
    public void setCallPhoneListener(SignJoinVolunteerHeaderView.OnCallPhoneBtnClickListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
