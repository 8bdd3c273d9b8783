/*
 * Shows the header of a volunteer service activity: title, points, time, location, publisher,
 * needed headcount and gender requirement. setContent fills these texts and stores the publisher's
 * phone. A later tap on the contact area hands that stored phone to the
 * OnCallPhoneBtnClickListener, if one is set, so the listener receives the phone from the latest
 * setContent call.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdara.business.R;

/**
 * @Description 签约团队 - 志愿服务活动头部布局汇总
 */
public class SignJoinVolunteerHeaderView extends LinearLayout {

    /**
     * Receives the phone number when the contact area is tapped; this view does not dial by
     * itself.
     */
    public interface OnCallPhoneBtnClickListener {
        void onCallPhone(String phone);
    }
    
    private TextView actTitleView;
    private TextView addPointView;//添加积分
    private TextView timeView;//开始结束时间
    private TextView locationView;//活动地址
    private TextView publisherView;//发布人称呼
    private TextView needPersonView;//需求人数
    private ConstraintLayout callPhoneContainer;//联系发布人布局：点击回调拨打电话
    private TextView genderView;//性别要求

    /**
     * Null until setContent runs, so a tap before that passes null to the listener.
     */
    private String phone;//发布人联系电话

    /**
     * May be set or replaced at any time, because the click handler reads this field on each tap.
     */
    private OnCallPhoneBtnClickListener callPhoneListener;

    public OnCallPhoneBtnClickListener getOnCallPhoneBtnClickListener() {
        return callPhoneListener;
    }

    public void setOnCallPhoneBtnClickListener(OnCallPhoneBtnClickListener onCallPhoneBtnClickListener) {
        this.callPhoneListener = onCallPhoneBtnClickListener;
    }

    public SignJoinVolunteerHeaderView(Context context) {
        this(context,null);
    }

    public SignJoinVolunteerHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignJoinVolunteerHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_sign_join_volunteer, this, true);

        actTitleView = (TextView) findViewById(R.id.tv_act_title);
        addPointView = (TextView) findViewById(R.id.tv_add_point);
        timeView = (TextView) findViewById(R.id.tv_start_end_time_);
        locationView = (TextView) findViewById(R.id.tv_location_);
        publisherView = (TextView) findViewById(R.id.tv_publish_person);
        needPersonView = (TextView) findViewById(R.id.tv_need_person);
        callPhoneContainer = findViewById(R.id.con_connect_phone);
        genderView = findViewById(R.id.tv_gender_ask);

        // The listener is checked at tap time, so taps made while no listener is set are ignored.
        callPhoneContainer.setOnClickListener(v -> {
            if (callPhoneListener != null) {
                callPhoneListener.onCallPhone(phone);
            }
        });
    }

    /**
     * 设置内容
     * @param title             活动标题
     * @param addPoint          可获得积分
     * @param time              开始-结束时间
     * @param location          活动地址
     * @param publisher         发布人昵称
     * @param needPerson        招募人数
     * @param gender            性别要求
     * @param phone             联系人电话
     */
    public void setContent(String title,String addPoint,String time, String location,
                           String publisher,String needPerson,String gender, String phone) {

        actTitleView.setText(title);
        addPointView.setText(addPoint);
        timeView.setText(time);
        locationView.setText(location);
        publisherView.setText(publisher);
        needPersonView.setText(needPerson);
        genderView.setText(gender);

        // Only stored, not displayed; it is read when the contact area is tapped.
        this.phone = phone;
    }

}
