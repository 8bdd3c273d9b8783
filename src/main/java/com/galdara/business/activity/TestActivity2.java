package com.galdara.business.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.fragment.home.GoodsManagerFragment2;
import com.galdara.business.fragment.mine.ApplyUpdateVolunteerFragment;
import com.galdara.business.fragment.mine.EmployeeStyleFragment;
import com.galdara.business.fragment.party.ApplyPartyFailStatusFragment;
import com.galdara.business.fragment.party.ApplyPartyMemberFragment;
import com.galdara.business.fragment.party.ApplyPartyWaitStatusFragment;
import com.galdara.business.fragment.party.PartyConstructionFragment;
import com.galdara.business.fragment.party.PartyHistoryDocFragment;
import com.galdara.business.fragment.party.PartyNewsFragment;
import com.galdara.business.utils.WebViewUtils;
import com.galdara.business.utils.router.RouterUtils;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

public class TestActivity2 extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test2);

    findViewById(R.id.tv_jump_employee_style_frag)
        .setOnClickListener(view -> PageOption.to(EmployeeStyleFragment.class).setNewActivity(true).open(TestActivity2.this));

    // Opens the same EmployeeStyleFragment page as the button above, with no extra arguments.
    findViewById(R.id.tv_jump_work_logo)
            .setOnClickListener(view -> PageOption.to(EmployeeStyleFragment.class).setNewActivity(true).open(TestActivity2.this));

    // setNewActivity(true) makes XPage host GoodsManagerFragment2 in a new activity instead of
    // this one.
    findViewById(R.id.tv_jump_goods_manager).setOnClickListener(v -> {
        PageOption option = PageOption.to(GoodsManagerFragment2.class);
        option.setNewActivity(true);
        option.open(TestActivity2.this);
    });

    // 跳转志愿者申请页面
    findViewById(R.id.tv_jump_apply_update_vol_frag).setOnClickListener(view -> {
      // VOLUNTEER_IS_APPLY is passed as true, as a boolean argument in the page bundle of
      // ApplyUpdateVolunteerFragment.
      PageOption option = PageOption.to(ApplyUpdateVolunteerFragment.class).setNewActivity(true).putBoolean("VOLUNTEER_IS_APPLY", true);
      option.open(TestActivity2.this);
    });

    // Unlike the PageOption buttons, this builds a CoreSwitchBean, marks it
    // setAddToBackStack(true) and opens it through openPage, with pageFrom "city" in the bundle.
    findViewById(R.id.tv_jump_smart_city_party).setOnClickListener(v -> {
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", "city");
        CoreSwitchBean coreSwitchBean = new CoreSwitchBean(PartyConstructionFragment.class, bundle);
        coreSwitchBean.setNewActivity(true);
        coreSwitchBean.setAddToBackStack(true);
        TestActivity2.this.openPage(coreSwitchBean);
    });

      // Opens the same PartyConstructionFragment as the button above but with pageFrom "merchant".
      // These are the same arguments loadPartyStatus uses for isAudit 2.
      findViewById(R.id.tv_smart_party_merchant_construction)
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      Bundle bundle = new Bundle();
                      bundle.putString("pageFrom", "merchant");
                      final PageOption pageOption = PageOption.to(PartyConstructionFragment.class)
                              .setNewActivity(true);
                      pageOption.setBundle(bundle);
                      pageOption.open(TestActivity2.this);
                  }
              });

    // 党建动态（党建新闻）
    findViewById(R.id.tv_party_dynamic).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // pageFrom "city" goes in through putString here, not through a separately built Bundle.
          final PageOption pageOption = PageOption.to(PartyNewsFragment.class)
                  .putString("pageFrom", "city").setNewActivity(true);
          pageOption.open(TestActivity2.this);
      }
    });


    // showLoading and dismissLoading come from BaseActivity, so these two buttons show and hide
    // the loading indicator by hand.
    findViewById(R.id.tv_show_loading).setOnClickListener(view -> {
      showLoading();
    });

    findViewById(R.id.tv_dismiss_loading).setOnClickListener(view -> {
      dismissLoading();
    });

    // Writes a fixed id into the static Constant.randomSnapDetailEventId, which any code reading
    // that field will see. The clear button below sets it back to -1.
    findViewById(R.id.tv_add_random_snap_event_flow_id).setOnClickListener(view -> {
          Constant.randomSnapDetailEventId = 8890079;
          ToastUtils.toast("设置成功");
      });

    findViewById(R.id.tv_clear_random_snap_event_flow_id).setOnClickListener(view -> {
        Constant.randomSnapDetailEventId = -1;
        ToastUtils.toast("清除成功");
    });

    // Starts the party-status request. Which page opens depends on the server response, as handled
    // in loadPartyStatus.
    findViewById(R.id.tv_get_party_info).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            loadPartyStatus();
        }
    });

    findViewById(R.id.tv_go_history_doc).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // dataRange "all" and pageFrom "city" both reach PartyHistoryDocFragment as string
            // arguments.
            final PageOption pageOption = PageOption.to(PartyHistoryDocFragment.class)
                    .putString("dataRange", "all")
                    .putString("pageFrom", "city").setNewActivity(true);
            pageOption.open(TestActivity2.this);
        }
    });


      findViewById(R.id.tv_jumpt_random_snap_for_bus)
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // The route target and its id query parameter come entirely from this URI
                      // string, not from any state of the activity.
                      RouterUtils.openSmartCityUri("smartcity://RandomSnapDetailBusProcess?id=729355", TestActivity2.this);
                  }
              });

      findViewById(R.id.tv_jumpt_random_snap_option)
              .setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Same routing as above, to RandomSnapDetailFinished with the same id.
                      RouterUtils.openSmartCityUri("smartcity://RandomSnapDetailFinished?id=729355", TestActivity2.this);
                  }
              });

      findViewById(R.id.tv_jump_copy_log).setOnClickListener(view -> {
          // type=1 travels in the WorkLog URI query.
          RouterUtils.openSmartCityUri("smartcity://WorkLog?type=1", TestActivity2.this);
      });

      WebView webview = findViewById(R.id.web_view);
      // The helper configures the WebView before loadUrl, so its settings are in place for the
      // first load.
      WebViewUtils.setupWebView(webview, null);

      // Fixed player page with serial, code and fullscreen aspect query parameters. It loads as
      // soon as the activity is created.
      String url = "https://camera.example:9443/play.html?serial=13060600002000000005&code=13060651441318060101&aspect=fullscreen";
      webview.loadUrl(url);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The WebView is looked up again in each lifecycle method instead of being kept in a field. It
    // is resumed after the activity's own resume.
    WebView webview = findViewById(R.id.web_view);
    webview.onResume();
  }

  @Override
  protected void onPause() {
    // Pauses the WebView before the activity's own pause work, the reverse of the order in
    // onResume.
    WebView webview = findViewById(R.id.web_view);
    webview.onPause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    WebView webview = findViewById(R.id.web_view);
    // destroy() runs before super.onDestroy(). The WebView must not be used after this call.
    webview.destroy();
    super.onDestroy();
  }

    private void loadPartyStatus() {
        // Falls back to an empty string when no businessUserId is stored, and that value is then
        // posted as merchantUserId.
        final String userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        RxHttpJsonParam request =
                RxHttp.postJson(Url.getVillageUrl() + Url.GET_USER_PARTY_STATUS);
        request.add("merchantUserId", userId);
        // observeOn moves the callbacks to the main thread so the pages below open on the UI
        // thread. RxLife ties the subscription to this activity's lifecycle.
        request.asString()
                .observeOn(AndroidSchedulers.mainThread()) // 添加回调到主线程
                .as(RxLife.as(TestActivity2.this))// 和Activity/Fragment绑定生命周期
                .subscribe(str -> {
                    // A body that is not JSON, or that lacks code, data or isAudit, throws
                    // JSONException inside this callback.
                    final JSONObject object = new JSONObject(str);
                    int code = object.getInt("code");
                    // Any code other than 0 leaves both the preference and the screen untouched.
                    if (code == 0){
                        // The flag is reset to false on every code-0 response before branching, so
                        // only isAudit 2 leaves it true. An unlisted isAudit value leaves it false
                        // and opens nothing.
                        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "IS_PARTY_MEMBER", false);

                        JSONObject data = object.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 0) {
                            // 待审核
                            final PageOption pageOption = PageOption.to(ApplyPartyWaitStatusFragment.class)
                                    .setNewActivity(true);
                            pageOption.open(TestActivity2.this);
                        }else if (isAudit == 1){
                            // 审核失败
                            String cause = "审核失败";
                            // cause keeps the default text unless data has a cause key. For
                            // example, data {isAudit:1} shows the default, while {isAudit:1,
                            // cause:"x"} shows x.
                            if (data.has("cause")){
                                cause = data.getString("cause");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            final PageOption pageOption = PageOption.to(ApplyPartyFailStatusFragment.class)
                                    .setNewActivity(true);
                            pageOption.setBundle(bundle);
                            pageOption.open(TestActivity2.this);
                        }else if (isAudit == 2){
                            // Only approved status sets the flag to true, and then the merchant
                            // party construction page opens.
                            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "IS_PARTY_MEMBER", true);

                            // 党建
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "merchant");
                            final PageOption pageOption = PageOption.to(PartyConstructionFragment.class)
                                    .setNewActivity(true);
                            pageOption.setBundle(bundle);
                            pageOption.open(TestActivity2.this);
                        }else if (isAudit == 3){
                            // isAudit 3 opens the party member application page with no arguments.
                            final PageOption pageOption = PageOption.to(ApplyPartyMemberFragment.class)
                                    .setNewActivity(true);
                            pageOption.open(TestActivity2.this);
                        }
                    }
                }, e -> {
                    // Errors are only logged under tag "test", and no page opens. String.valueOf
                    // turns a null message into the text "null".
                    Log.e("test", String.valueOf(e.getMessage()));
                });
    }

}
