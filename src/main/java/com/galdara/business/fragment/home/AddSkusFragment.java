/*
 * Collects one product specification: name, value, original price, sale price and stock. The title
 * bar's save action runs submitSku, which checks the fields in a fixed order and stops at the
 * first failure with a toast. On success it returns the five texts as extras skuOne to skuFive
 * with Activity.RESULT_OK and pops back. Nothing is sent to a server here; the caller receives the
 * strings.
 */
package com.galdara.business.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

@Page(name = "添加规格")
public class AddSkusFragment extends BaseFragment {
    @BindView(R.id.aetInputGoodsSpecification)
    AppCompatEditText aetInputGoodsSpecification;
    @BindView(R.id.aetInputGoodsSpecificationValue)
    AppCompatEditText aetInputGoodsSpecificationValue;
    @BindView(R.id.aetInputGoodsOldPrice)
    AppCompatEditText aetInputGoodsOldPrice;
    @BindView(R.id.aetInputGoodsNewPrice)
    AppCompatEditText aetInputGoodsNewPrice;
    @BindView(R.id.aetInputGoodsNum)
    AppCompatEditText aetInputGoodsNum;

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_skus;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                submitSku();
            }
        });
        return titleBar;
    }

    /**
     * Rules: the original price must pass Utils.isNumber, be at most 9999 and be non-zero. The
     * sale price must pass Utils.isNumber, be non-zero and not exceed the original. Stock must
     * only be non-empty. Example: original 100 with sale 120 is rejected, while sale 80 passes.
     */
    private void submitSku() {
        if (TextUtils.isEmpty(aetInputGoodsSpecification.getEditableText())) {
            ToastUtils.toast("请输入规格名称");
            return;
        }
        if (TextUtils.isEmpty(aetInputGoodsSpecificationValue.getEditableText())) {
            ToastUtils.toast("请输入规格值");
            return;
        }

        if (TextUtils.isEmpty(aetInputGoodsOldPrice.getEditableText())) {
            ToastUtils.toast("请输入商品原价");
            return;
        }
        if (!Utils.isNumber(aetInputGoodsOldPrice.getEditableText().toString())) {
            ToastUtils.toast("请输入正确的商品原价");
            return;
        }
        // Parsing happens only after Utils.isNumber has accepted the same text. A value of exactly
        // 9999 is still allowed.
        if (Double.parseDouble(aetInputGoodsOldPrice.getEditableText().toString()) > 9999) {
            ToastUtils.toast("商品原价超过允许填入的最大值");
            return;
        }
        // Zero passes the upper bound above, so it is rejected separately here.
        if (Double.parseDouble(aetInputGoodsOldPrice.getEditableText().toString()) == 0) {
            ToastUtils.toast("商品原价不能为0");
            return;
        }
        if (TextUtils.isEmpty(aetInputGoodsNewPrice.getEditableText())) {
            ToastUtils.toast("请输入商品售价");
            return;
        }
        if (!Utils.isNumber(aetInputGoodsNewPrice.getEditableText().toString())) {
            ToastUtils.toast("请输入正确的商品售价");
            return;
        }
        // Compared as doubles, so equal prices such as 50 and 50 are accepted.
        if (Double.parseDouble(aetInputGoodsNewPrice.getEditableText().toString()) > Double.parseDouble(aetInputGoodsOldPrice
                .getEditableText().toString())) {
            ToastUtils.toast("商品售价不能超过商品原价");
            return;
        }
        if (Double.parseDouble(aetInputGoodsNewPrice.getEditableText().toString()) == 0) {
            ToastUtils.toast("商品售价不能为0");
            return;
        }
        // Stock is checked only for emptiness, with no numeric validation.
        if (TextUtils.isEmpty(aetInputGoodsNum.getEditableText())) {
            ToastUtils.toast("请输入商品库存");
            return;
        }

        // The extras carry the texts exactly as typed, so the receiver has to parse prices and
        // stock itself.
        Intent intent = new Intent();
        intent.putExtra("skuOne", aetInputGoodsSpecification.getEditableText().toString());
        intent.putExtra("skuTwo", aetInputGoodsSpecificationValue.getEditableText().toString());
        intent.putExtra("skuThree", aetInputGoodsOldPrice.getEditableText().toString());
        intent.putExtra("skuFour", aetInputGoodsNewPrice.getEditableText().toString());
        intent.putExtra("skuFive", aetInputGoodsNum.getEditableText().toString());

        setFragmentResult(Activity.RESULT_OK, intent);
        popToBack();
    }
}
