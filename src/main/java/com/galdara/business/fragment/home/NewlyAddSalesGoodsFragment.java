/*
 * Creates or edits a flash-sale entry for one product. When publishProduct is 1, initViews loads
 * the existing entry by goodsId and fills the form; otherwise the form starts empty. The user
 * picks a product on another page, whose result fills the name, price and ids. The user also picks
 * an activity date and a sale type by radio button, which shows the session row for type 2 or the
 * time-range row for type 3. The title bar's publish action validates the form and posts it to the
 * edit or publish endpoint, and a success code posts an event and closes the page.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.FlashSaleSessionBean;
import com.galdara.business.entity.ProductAttributeBean;
import com.galdara.business.entity.SalesGoodsDetailBean;
import com.galdara.business.utils.DemoDataProvider;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 新增促销
 */
@Page(name = "新增促销", params = {"goodsId", "publishProduct"})
public class NewlyAddSalesGoodsFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rbThree)
    RadioButton rbThree;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.atvSelectSalesGoods)
    AppCompatTextView atvSelectSalesGoods;
    @BindView(R.id.atvGoodsCategory)
    AppCompatTextView atvGoodsCategory;
    @BindView(R.id.atvSelectSession)
    AppCompatTextView atvSelectSession;
    @BindView(R.id.atvStartTime)
    AppCompatTextView atvStartTime;
    @BindView(R.id.atvEndTime)
    AppCompatTextView atvEndTime;
    @BindView(R.id.aetPointDeduction)
    AppCompatEditText aetPointDeduction;
    @BindView(R.id.atvOriginalPrice2)
    AppCompatTextView atvOriginalPrice2;
    @BindView(R.id.aetPriceSpike)
    AppCompatEditText aetPriceSpike;
    @BindView(R.id.aetInventory)
    AppCompatEditText aetInventory;
    @BindView(R.id.ctlOne)
    ConstraintLayout ctlOne;
    @BindView(R.id.ctlTwo)
    ConstraintLayout ctlTwo;
    @BindView(R.id.flLayout)
    FrameLayout flLayout;
    /**
     * 日期
     */
    private TimePickerView timePickerView;
    /**
     * 时间段
     */
    private String[] hours;
    // Start of the type-3 time range, set by showTimeRangePicker or loadGoodsDetail and sent as-is
    // on submit; it is null if neither has run.
    private String startTime;
  // Ids for the single detail entry that submit sends, filled from the loaded entry's first
  // product or from the product-selection result, whichever came last.
  private String skuId;
  private String productId;
  private String endTime;
  // Sale type 1, 2 or 3. It decides which rows are visible and which fields submit requires, and
  // it is sent as seckillType. It stays 1 until a radio change or a loaded detail sets it.
  private int seckillType = 1;
  // Entry id, sent as shopSeckillId by both the detail lookup and the submit request.
  @AutoWired
  int goodsId;
  // A value of 1 means edit mode: the existing entry is loaded and submit goes to
  // Url.EDIT_SALES_GOODS; any other value uses Url.PUBLISH_SEC_KILL_GOODS.
  @AutoWired
  int publishProduct;
  @Override
	protected void initArgs() {
		XRouter.getInstance().inject(this);
	}
	/**
     * 选择时间段
     */
    private void showTimeRangePicker() {
        // The hour options are built on the first open and reused afterwards, and the same array
        // backs both wheels and the index lookups in the callback.
        if (hours == null) {
            hours = DemoDataProvider.getTimeOptions(15);
        }

        OptionsPickerBuilder timeRangePickerView = new OptionsPickerBuilder(requireContext(), (view, options1, options2, options3) -> {
            // Both wheels index the same hours array, so a start index above the end index, such
            // as 5 and 3, is rejected with a toast and returns true. Equal indices are accepted
            // and give a range that starts and ends on the same option.
            if (options1 > options2) {
                ToastUtils.toast("结束时间不能早于开始时间");
                return true;
            } else {
                // 更新对应的时间段
                startTime = hours[options1] + ":00";
                endTime = hours[options2] + ":00";
                // Written in the same start~end form that loadGoodsDetail uses; submit checks only
                // that this text is non-empty, not the stored times.
                atvStartTime.setText(startTime + "~" + endTime);
                return false;
            }
        });
        timeRangePickerView.setTitleText("时间段选择");
        timeRangePickerView.setSelectOptions(32, 32);
        OptionsPickerView pvTimeRange = timeRangePickerView.build();
        pvTimeRange.setNPicker(hours, hours);
        pvTimeRange.show();
    }
    //获取活动场次
    private void loadFlashSaleSessions() {
        // Queries the server for the session list on every tap, with no caching, then opens a
        // single-wheel picker of the returned dictName values.
        RxHttpJsonParam param = RxHttp.postJson(Url.FLASH_SALE_SESSIONS);
        param.add("dictName","秒杀场次");
        param.asResponseList(FlashSaleSessionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(NewlyAddSalesGoodsFragment.this))
                .subscribe(res -> {
                    List<String> list =new ArrayList<>();
                    for (int i =0;i<res.size();i++){
                        list.add(res.get(i).getDictName());
                    }
                    OptionsPickerBuilder timeRangePickerView = new OptionsPickerBuilder(requireContext(), (view, options1, options2, options3) -> {
                        // An empty response gives a picker with no options, and this guard then
                        // leaves the session text unchanged.
                        if (!list.isEmpty()) {
                            atvSelectSession.setText(list.get(options1));
                        }
                        return false;
                    });
                    timeRangePickerView.setTitleText("活动场次");
                    OptionsPickerView pvTimeRange = timeRangePickerView.build();
                    pvTimeRange.setPicker(list);
                    pvTimeRange.show();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }
    //编辑时查看详情
    private void loadGoodsDetail() {
        // Loads the entry named by goodsId and fills the form. Only the first element of products
        // supplies the sku, product id, original price, spike price and stock.
        RxHttpJsonParam param = RxHttp.postJson(Url.SALES_GOODS_DETAIL);
        param.add("shopSeckillId",goodsId);
        param.asResponse(SalesGoodsDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(NewlyAddSalesGoodsFragment.this))
                .subscribe(res -> {
                  atvSelectSalesGoods.setText(res.getProductName());
                  // The activity date goes into atvGoodsCategory, the same view the date picker
                  // fills and submit sends as activityDate.
                  atvGoodsCategory.setText(res.getActivityDate());
                  seckillType = res.getSeckillType();
                  skuId = String.valueOf(res.getProducts().get(0).getSkuId());
                  productId = String.valueOf(res.getProducts().get(0).getProductId());
                  // Checking a radio button fires onCheckedChanged, which initViews registered
                  // before starting this request. That call shows the matching rows and sets
                  // seckillType again to the same value. A type other than 1 to 3 leaves the
                  // radios untouched.
                  switch (seckillType){
                    case 1:
                      rbOne.setChecked(true);
                      break;
                    case 2:
                      rbTwo.setChecked(true);
                      atvSelectSession.setText(res.getActivitySpot());
                      break;
                    case 3:
                      rbThree.setChecked(true);
                      startTime =res.getEffectiveStart();
                      endTime = res.getEffectiveEnd();
                      atvStartTime .setText(startTime + "~" + endTime);
                      break;
                  }
                  aetPointDeduction.setText(res.getLimitNumber()+"");
                  atvOriginalPrice2.setText(res.getProducts().get(0).getOriginalPrice()+"");
                  aetPriceSpike.setText(res.getProducts().get(0).getSeckillPrice()+"");
                  aetInventory.setText(res.getProducts().get(0).getTotal()+"");
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

  @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Type 1 hides the whole extra area. Types 2 and 3 show it, with only the session row
      // (ctlOne) or only the time row (ctlTwo) visible. Values entered under a previous type are
      // not cleared, and submit still sends them.
      switch (checkedId){
        case R.id.rbOne:
          seckillType =1;
          flLayout.setVisibility(View.GONE);
          break;
        case R.id.rbTwo:
          seckillType =2;
          flLayout.setVisibility(View.VISIBLE);
          ctlOne.setVisibility(View.VISIBLE);
          ctlTwo.setVisibility(View.GONE);
          break;
        case R.id.rbThree:
          seckillType =3;
          flLayout.setVisibility(View.VISIBLE);
          ctlOne.setVisibility(View.GONE);
          ctlTwo.setVisibility(View.VISIBLE);

          break;
      }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newly_add_sales_goods;
    }


    @Override
    protected void initViews() {
      radioGroup.setOnCheckedChangeListener(this);
      if (publishProduct==1){
        loadGoodsDetail();
      }

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ctlSelectSalesGoods, R.id.ctlCalendar,R.id.atvStartTime,R.id.atvSelectSession})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctlSelectSalesGoods:
                //选择促销商品
                PageOption option =  PageOption.to(AddSalesListFragment.class);
                // Request code 100 must match the check in onFragmentResult(), which also expects result code 200
                // from the chosen page.
                option.setRequestCode(100);
                option.open(this);
                break;
            case R.id.ctlCalendar:
                //选择日期
                if (timePickerView == null) {
                    TimePickerBuilder build = new TimePickerBuilder(requireContext(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelected(Date date, View v) {
                            // The chosen date is formatted with the DateUtils.yyyyMMdd pattern,
                            // and that text is what submit sends as activityDate.
                            atvGoodsCategory.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                        }
                    });
                    build.setTitleText("日期选择");
                    timePickerView = build.build();
                }
                timePickerView.show();
                break;
            case R.id.atvSelectSession:
              //选择活动场次
              loadFlashSaleSessions();
              break;
            case R.id.atvStartTime:
              //对应的时间段
              showTimeRangePicker();
              break;
        }
    }
    //发布或者修改商品
  private void submitSalesGoods() {
   // Checks run in a fixed order and stop at the first failure with a toast: product, then date,
   // then the session for type 2 or the time text for type 3, then limit, price and stock.
   if (TextUtils.isEmpty(atvSelectSalesGoods.getText())){
     ToastUtils.toast("请选择促销的商品");
     return;
    }
    if (TextUtils.isEmpty(atvGoodsCategory.getText())){
      ToastUtils.toast("请选择活动日期");
      return;
    }
    if (seckillType ==2){
      if (TextUtils.isEmpty(atvSelectSession.getText().toString())){
        ToastUtils.toast("请选择活动场次");
        return;
      }
    }
    if (seckillType ==3){
      if (TextUtils.isEmpty(atvStartTime.getText().toString())){
        ToastUtils.toast("请选择活动时间");
        return;
      }
    }
    if (TextUtils.isEmpty(aetPointDeduction.getEditableText().toString())){
      ToastUtils.toast("请输入限购数量");
      return;
    }
    if (TextUtils.isEmpty(aetPriceSpike.getEditableText().toString())){
      ToastUtils.toast("请输入秒杀价格");
      return;
    }
    if (TextUtils.isEmpty(aetInventory.getEditableText().toString())){
      ToastUtils.toast("请输入秒杀库存");
      return;
    }
    List<ProductAttributeBean> slist = new ArrayList<>();
    // The inventory text is parsed with Integer.parseInt and passed for both integer arguments, so
    // non-integer text makes parseInt throw before any request is built. The spike price stays a
    // string.
    ProductAttributeBean bean =new ProductAttributeBean(skuId,productId
        ,aetPriceSpike.getEditableText().toString(),Integer.parseInt(aetInventory.getEditableText().toString()),Integer.parseInt(aetInventory.getEditableText().toString()));
    slist.add(bean);
    // Every field is sent whatever the type, so startTime and endTime may be null and activitySpot
    // empty. limitNumber goes as text, while seckillType and shopSeckillId go as ints.
    RxHttpJsonParam param = RxHttp.postJson(publishProduct==1?Url.EDIT_SALES_GOODS:Url.PUBLISH_SEC_KILL_GOODS);
    param.add("details",slist);
    param.add("activityDate",atvGoodsCategory.getText().toString());
    param.add("seckillType",seckillType);
    param.add("activitySpot",atvSelectSession.getText().toString());
    param.add("startTime",startTime);
    param.add("endTime",endTime);
    param.add("shopSeckillId",goodsId);
    param.add("limitNumber",aetPointDeduction.getEditableText().toString());
    param.asString()
        .observeOn(AndroidSchedulers.mainThread())
        .as(RxLife.as(NewlyAddSalesGoodsFragment.this))
        .subscribe(res -> {
          JSONObject jsonObject = new JSONObject(res);
          // A code of 0 counts as success, and only then are the event posted and popToBack() called;
          // getInt and getString throw if either key is absent.
          if (jsonObject.getInt("code") == 0) {
            ToastUtils.toast(jsonObject.getString("msg"));
            EventBus.getDefault().post("GOODS_DETAIL_UP_DOWN");
            popToBack();
          }else {
            ToastUtils.toast(jsonObject.getString("msg"));
          }
        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

  }

  @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        // In this class, this action is the only caller of submitSalesGoods, so validation and
        // sending happen only on this tap.
        titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
              //发布
              submitSalesGoods();

            }
        });
        return titleBar;
    }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Both codes must match. The extras then replace the product name, original price and both
    // ids, overwriting any values that loadGoodsDetail loaded. A missing extra yields null, which
    // empties the text view.
    if (resultCode == 200 && requestCode==100){
      String goodsTitle = data.getStringExtra("goodsTitle");
      atvSelectSalesGoods.setText(goodsTitle);
      String price = data.getStringExtra("price");
      atvOriginalPrice2.setText(price);
      productId =data.getStringExtra("productId");
      skuId =data.getStringExtra("skuId");
    }
  }
}
