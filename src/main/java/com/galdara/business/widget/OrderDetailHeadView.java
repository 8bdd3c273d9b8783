/*
 * Order header that shows a product image, title, unit price, count, spec and three amounts. The
 * constructor inflates the layout and binds its views, and setData writes the given strings
 * straight into them. The image loads through the shared ImageLoader, and the unit price is put
 * into the price_placeholder string resource with String.format.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class OrderDetailHeadView extends FrameLayout {
    private final ImageView coverImage;
    private TextView titleText;
    private TextView priceText;
    private TextView countText;
    private TextView standardsText;
    private PriceView goodsTotalPrice;
    private PriceView goodsDiscountPrice;
    private PriceView actualPayPrice;    // 实付款的PriceView

    public void setData(String imageUrl, String productTitle, String pricePlaceTitle, String countText,
                        String standardsText, String goodsTotalPrice, String goodsDiscountPrice,
                        String discountPriceSum, String actualPayPrice) {
        // 加载图片
        ImageLoader.get().loadImage(coverImage, imageUrl);
        titleText.setText(productTitle);
        priceText.setText(String.format(getResources().getString(R.string.price_placeholder), pricePlaceTitle));
        // The this. prefix is needed because the parameters share the field names; without it the
        // call would go to the String parameter and not compile.
        this.countText.setText(countText);
        this.standardsText.setText(standardsText);
        // The amounts reach PriceView as the raw strings received, with no formatting here.
        this.goodsTotalPrice.setPrice(goodsTotalPrice);
        this.goodsDiscountPrice.setPrice(goodsDiscountPrice);
        this.actualPayPrice.setPrice(actualPayPrice);
    }

    public OrderDetailHeadView(@NonNull Context context) {
        this(context, null);
    }

    public OrderDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain every id below; a missing one leaves its field null, and setData
        // then fails when it uses that field.
        LayoutInflater.from(context).inflate(R.layout.layout_order_detail_header, this, true);
        coverImage = findViewById(R.id.iv_cover);
        titleText = findViewById(R.id.tv_order_item_title);
        priceText = findViewById(R.id.tv_price_);
        countText = findViewById(R.id.tv_count);
        standardsText = findViewById(R.id.tv_standards);
        goodsTotalPrice = findViewById(R.id.tv_goods_total_price);
        goodsDiscountPrice = findViewById(R.id.price_view_goods_discount_price);
        actualPayPrice = findViewById(R.id.price_view_actual_pay);
    }
}
