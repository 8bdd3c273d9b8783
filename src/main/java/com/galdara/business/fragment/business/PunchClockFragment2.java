/*
 * Clock-in screen. On each resume it loads the attendance rules (cached once fetched), shows them,
 * then loads today's record and marks which clock-ins are done. With location permission, it gets
 * the device position and shows whether that falls within scopeRadius of the rule's coordinates.
 * Tapping the mark area needs both rules and record. Outside range, a tip dialog and then a reason
 * dialog come before the clock-in POST; inside range it posts at once, and a successful post
 * reloads the record. A runnable on a main-looper handler refreshes the clock text every second
 * until the view is destroyed.
 */
package com.galdara.business.fragment.business;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ClockRecordBean;
import com.galdara.business.entity.ClockRulesBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.enumtype.PunchClockState;
import com.galdara.business.utils.AMapLocationUtils;
import com.galdara.business.utils.LocationUtil;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.utils.PermissionsCallback;
import com.galdara.business.utils.TLog;
import com.galdara.business.widget.PunchClockTopView;
import com.galdara.business.widget.dialogfragment.GrantedPermissionDlgFragment;
import com.galdara.business.widget.dialogfragment.OuterClockReasonDlgFragment;
import com.galdara.business.widget.dialogfragment.OuterClockTipDlgFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "打卡")
public class PunchClockFragment2 extends BaseTitleFragment {

    @BindView(R.id.punch_clock_top_view_left)
    PunchClockTopView mPunchClockTopViewLeft;
    @BindView(R.id.punch_clock_top_view_right)
    PunchClockTopView mPunchClockTopViewRight;
    @BindView(R.id.tv_rules_bottom_time)
    TextView mTvRulesBottomTime;
    @BindView(R.id.tv_clock_scope_content)
    TextView mTvClockScopeContent;

    @BindView(R.id.iv_clock_scope_icon)
    ImageView mIvClockScopeIcon;
    @BindView(R.id.tvChockInSign)
    TextView tvChockInSign;
    @BindView(R.id.tvSystemTime)
    TextView tvSystemTime;

    /**
     * Null until loadClockRecord succeeds; onClick refuses to clock in while it is null.
     */
    ClockRecordBean recordBean;
    /**
     * Cached rules; loadClockRules fetches only while this is null and otherwise reuses it.
     */
    ClockRulesBean rulesBean;
    /**
     * 0.0 means no fix yet; getLocation stores the first fix here and reuses it afterwards.
     */
    private double longitude, latitude;
    /**
     * Set by the permission callbacks; showRules checks it to decide whether to query the
     * location.
     */
    private boolean mHasPermission = false;
    /**
     * Lets onResume ask for permission once; the settings dialog sets it back to true so the next
     * resume asks again.
     */
    private boolean mNeedPermission = true;
    int scopeRadius = 500;//考勤范围

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_punch_clock2;
    }

    /**
     * Adds no message handling of its own; it only runs timeTicker on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void loadClockRecord() {
        RxHttp.postJson(Url.getBaseUrl() + Url.QUERY_CHOCK_IN)
                .asResponse(ClockRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((ClockRecordBean ret) -> {
                    // Stored before display so the clock-in tap can read whether the start-of-work
                    // time is already set.
                    recordBean = ret;
                    showRecord(ret);
                }, (OnError) this::showClockError);
    }


    private void loadClockRules() {
        // Fetched from the server only until one request succeeds; later calls reuse the cached
        // rules.
        if (rulesBean == null) {
            RxHttp.get(Url.getBaseUrl() + Url.WORK_RULES)
                    .asResponse(ClockRulesBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe((ClockRulesBean ret) -> {
                        rulesBean = ret;
                        showRules(ret);
                    }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
        } else {
            // The cached path still goes through showRules, which also reloads the record.
            showRules(rulesBean);
        }
    }

    @OnClick(R.id.lay_mark)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lay_mark) {
            // Both rules (for coordinates) and record (for which clock-in is due) must be loaded
            // first.
            if (rulesBean != null && recordBean != null) {
                //获取经纬度
                requestLocationPermission(true, () -> {
                    getLocation(new OnGetLatLanListener() {
                        @Override
                        public void onLocationReady(Double lng, Double lat) {
                            //判断是否在打卡范围内
                            boolean clockScope = LocationUtil.isInRange(
                                    lng.doubleValue(),
                                    lat.doubleValue(),
                                    rulesBean.getLngDouble(),
                                    rulesBean.getLatDouble(),
                                    scopeRadius);
                            //是否在范围外上班
                            boolean mark1 = !clockScope && TextUtils.isEmpty(recordBean.getBeginClockTimeHourMin());
                            //是否在范围外下班
                            boolean mark2 = !clockScope && !TextUtils.isEmpty(recordBean.getBeginClockTimeHourMin());
                            // mark1 means outside range with no start time yet, and mark2 means
                            // outside range after the start time is set. At most one is true, and
                            // inside range both are false.
                            if (mark1 || mark2) {
                                if (getActivity() != null) {
                                    OuterClockTipDlgFragment dlgFragment = new OuterClockTipDlgFragment();
                                    dlgFragment
                                            .setPermissionListener(() -> {
                                                OuterClockReasonDlgFragment dlgFragment1 = new OuterClockReasonDlgFragment();
                                                dlgFragment1
                                                        .setReasonListener(
                                                                (data) -> {
                                                                    // The reason goes to whichever clock-in is due: if
                                                                    // the start time is "09:01", reasonIn is "" and
                                                                    // reasonOut is the entered text.
                                                                    String reasonIn = TextUtils.isEmpty(recordBean.getBeginClockTimeHourMin()) ? data : "";
                                                                    String reasonOut = TextUtils.isEmpty(recordBean.getBeginClockTimeHourMin()) ? "" : data;
                                                                    clockIn(mark1, reasonIn, mark2, reasonOut);
                                                                }
                                                        );
                                                dlgFragment1.showInActivity((AppCompatActivity) getActivity());
                                            });
                                    // The tip dialog shows first; its listener opens the reason
                                    // dialog, and clockIn runs only once a reason is supplied.
                                    dlgFragment.showInActivity((AppCompatActivity) getActivity());
                                }
                            } else {
                                // Inside range both marks are false, so no outside fields are
                                // sent.
                                clockIn(mark1, "", mark2, "");
                            }

                        }
                    });

                });
            } else {
                ToastUtils.toast(getString(R.string.get_clock_info_failed));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timeTicker reposts itself every second, so it has to be removed here to stop updating
        // the destroyed view.
        handler.removeCallbacks(timeTicker);
    }

    @Override
    public void onResume() {
        super.onResume();
        TLog.error("TAG", "PunchClockFragment2 onResume()");

        // Asks without UI the first time. On grant it gets a fix, then reloads rules, so the rules
        // are shown again with scope status.
        if (!mHasPermission && mNeedPermission) {
            requestLocationPermission(false, () -> {
                getLocation((lng, lat) -> loadClockRules());
            });
            // Cleared right after the request is issued, not on its result, so later resumes skip
            // asking.
            mNeedPermission = false;
        }
        loadClockRules();

    }

    @Override
    protected void initViews() {
        super.initViews();
        mPunchClockTopViewLeft.setClockTime("未打卡");
        mPunchClockTopViewRight.setClockTime("未打卡");
        // Starts the self-repeating clock update.
        handler.post(timeTicker);
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.punch_clock);
    }

    private void showRules(ClockRulesBean rules) {
        mPunchClockTopViewLeft.setTopContent(
                "上班" + rules.getBeginTime());
        mPunchClockTopViewRight.setTopContent(
                "下班" + rules.getEndTime());
        mTvRulesBottomTime
                .setText(
                        String.format(getString(R.string.rules_time_placeholder),
                                rules.getBeginTime(), rules.getEndTime()));
        // Scope status needs permission; without it the icon is hidden and a failure text is
        // shown.
        if (mHasPermission) {
            getLocation((lng, lat) -> updateScopeStatus(
                    lng, lat,
                    rules.getLngDouble(),
                    rules.getLatDouble(),
                    rules.getLocation())
            );
        } else {
            Log.e(tag, "查询考勤规则 mHasPermission == false");
            mIvClockScopeIcon.setVisibility(View.GONE);
            mTvClockScopeContent.setText(getString(R.string.get_add_failed));
        }
        // The record is reloaded every time rules are shown, so each resume refreshes both.
        loadClockRecord();
    }

    /**
     * isShowUi decides whether a denial shows the dialog that opens app settings; a silent first
     * request shows nothing.
     */
    private void requestLocationPermission(final boolean isShowUi, final OnGetLocationPermissionListener listener) {
        requestPermissionsDirect(
                new PermissionsCallback(getContext()) {
                    @Override
                    public void onGranted(List<String> permissionGranted) {
                        mHasPermission = true;
                        listener.onGranted();
                    }

                    @Override
                    protected void showDeniedDialog(List<String> permissionsDenied, List<String> permissionsGranted) {
                        mHasPermission = false;
                        if (getActivity() != null && isShowUi) {
                            GrantedPermissionDlgFragment dlgFragment = new GrantedPermissionDlgFragment();
                            dlgFragment.setPermissionListener(() -> {
                                MyPermissionUtils.openAppSettings(getContext());
                                mNeedPermission = true;
                            });
                            dlgFragment.showInActivity((AppCompatActivity) getActivity());
                        }
                    }
                }, Manifest.permission_group.LOCATION
        );
    }

    private void updateScopeStatus(double currentLng,
                                   double currentLat,
                                   double ruleLng,
                                   double ruleLat,
                                   String location) {
        // The result picks both the icon and the text below.
        boolean b = LocationUtil.isInRange(currentLng,
                currentLat,
                ruleLng,
                ruleLat,
                scopeRadius);
        mIvClockScopeIcon.setVisibility(View.VISIBLE);
        if (b) {
            mIvClockScopeIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                            R.drawable.ic_checked_circle_green)
            );
        } else {
            mIvClockScopeIcon.setImageResource(R.mipmap.ic_alert_clock);
        }

        String s = b ? String.format(getString(R.string.already_in_scope_placeholder), location) :
                String.format(getString(R.string.not_in_scope_placeholder), location);
        mTvClockScopeContent.setText(s);

    }


    private void showRecord(ClockRecordBean recordBean) {
        // A non-empty start time means the next action is the end-of-work clock-in.
        if (!TextUtils.isEmpty(recordBean.getBeginClockTimeHourMin())) {
            tvChockInSign.setText(getString(R.string.go_off_work_clock));
            mPunchClockTopViewLeft.setCheckedIconVisible(true);
            mPunchClockTopViewLeft.setClockTime(recordBean.getBeginClockTimeHourMin() + "已打卡");
            mPunchClockTopViewLeft.setClockState(PunchClockState.buildBeginType(recordBean.judgeIsOutSide(), recordBean.judgeIsLate()));
        } else {
            mPunchClockTopViewLeft.setCheckedIconVisible(false);
            tvChockInSign.setText(getString(R.string.go_work_clock));
        }
        if (!TextUtils.isEmpty(recordBean.getEndClockTimeHourMinSec())) {
            mPunchClockTopViewRight.setCheckedIconVisible(true);
            mPunchClockTopViewRight.setClockTime(recordBean.getEndClockTimeHourMinSec() + "已打卡");
            mPunchClockTopViewRight.setClockState(PunchClockState.buildEndType(recordBean.judgeIsOutSideEnd(), recordBean.judgeIsLeaveEarly()));
        } else {
            mPunchClockTopViewRight.setCheckedIconVisible(false);
        }
    }

    /**
     * Runs on the main looper and reposts itself every 1000 ms, showing the device time in 24-hour
     * HH:mm:ss.
     */
    private final Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            tvSystemTime.setText(sdf.format(date));
            handler.postDelayed(timeTicker, 1000);
        }
    };

    /**
     * On a record error the button falls back to the start-of-work label.
     */
    public void showClockError(ErrorInfo errorInfo) throws Exception {
        tvChockInSign.setText(getString(R.string.go_work_clock));
        ToastUtils.toast(errorInfo.getErrorMsg());
    }


    /**
     * Outside flags and reasons are added only when true, so an in-range clock-in posts an empty
     * form. Success means the "code" field equals "200"; only then is the record reloaded.
     */
    private void clockIn(boolean markIn, String reasonIn, boolean markOut, String reasonOut) {
        RxHttpFormParam http = RxHttp.postForm(Url.getBaseUrl() + Url.CLOCK_IN_NEW);
        if (markIn) {
            http.add("isOutside", "1");
            http.add("outsideReason", reasonIn);
        }
        if (markOut) {
            http.add("isOutsideEnd", "1");
            http.add("outsideReasonEnd", reasonOut);
        }
        http.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((String ret) -> {
                    JSONObject jsonObject = new JSONObject(ret);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")) {
                        ToastUtils.toast("打卡成功");
                        loadClockRecord();
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }


    private void getLocation(OnGetLatLanListener listener) {
        try {
            // A cached fix is used when both coordinates are nonzero; otherwise a new location is
            // requested.
            if (longitude != 0.0 && latitude != 0.0) {
                if (listener != null) {
                    listener.onLocationReady(longitude, latitude);
                }
            } else {
                // The request is asynchronous; the listener runs from its callback after the fix
                // is cached.
                AMapLocationUtils.requestLocation(aMapLocation -> {
                    String strLongitude = String.valueOf(aMapLocation.getLongitude());
                    String strLatitude = String.valueOf(aMapLocation.getLatitude());
                    longitude = Double.parseDouble(strLongitude);
                    latitude = Double.parseDouble(strLatitude);
                    if (listener != null) {
                        listener.onLocationReady(longitude, latitude);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Callback run once location permission is granted.
     */
    interface OnGetLocationPermissionListener {
        void onGranted();
    }


    /**
     * Callback receiving longitude first, then latitude.
     */
    interface OnGetLatLanListener {
        void onLocationReady(Double lng, Double lat);
    }

}
