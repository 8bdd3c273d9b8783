/*
 * Supplies a ViewPager with banner images that repeat endlessly. getCount reports
 * Integer.MAX_VALUE, and instantiateItem picks the bean at position modulo list size, builds a
 * fresh FIT_XY ImageView, loads the bean's image and adds it to the container. Tapping a page acts
 * on the bean's jump type: 5 opens Jump_ContentActivity with the jump content, 4 opens the jump
 * content as a URI through ACTION_VIEW, and other types do nothing. destroyItem removes the page
 * view, and isViewFromObject matches because the view itself is returned as the page key.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galdara.business.activity.Jump_ContentActivity;
import com.galdara.business.entity.SmartBannerBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context context;
    private List<SmartBannerBean> smartBannerBeans;

    public BannerAdapter(Context context, List<SmartBannerBean> smartBannerBeans) {
        this.context = context;
        this.smartBannerBeans = smartBannerBeans;
    }

    //试图销毁
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    //Viewpager中适配器的核心方法
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each call builds a new ImageView rather than reusing one, so destroyItem has to remove
        // it again. The bean index wraps: with 4 banners, position 9 shows banner 9 % 4 = 1. The
        // list must be non-empty, since an empty one makes the modulo throw ArithmeticException.
        ImageView imageView = new ImageView(context);
        //设置图片填充模式
        //适应屏幕大小  fit_xy的情况不会显示黑边，但是图片容易失真
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        //讲图片放进去 bitmap
        SmartBannerBean bean = smartBannerBeans.get(position % smartBannerBeans.size());
        // The bean's image string is handed to the loader as is, without the Url.BASE_IMAGE_URL
        // prefix that several other adapters add.
        ImageLoader.get().loadImage(imageView, bean.getImage());
        //做个点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                int jumpType = bean.getJumpType();
                // Jump types other than 4 and 5 match no case, so the tap has no effect.
                switch (jumpType) {
                    case 5:
                        Intent intent1 = new Intent(context, Jump_ContentActivity.class);
                        intent1.putExtra("content", bean.getJumpContent());
                        context.startActivity(intent1);
                        break;
                    case 4:
                        // startActivity with an implicit ACTION_VIEW intent can throw, for example
                        // ActivityNotFoundException when no app handles the URI. The catch only
                        // prints the trace, so the tap is ignored.
                        try {
                            Intent intent2 = new Intent();
                            intent2.setAction(Intent.ACTION_VIEW);
                            intent2.setData(Uri.parse(bean.getJumpContent()));
                            context.startActivity(intent2);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }

            }
        });
        container.addView(imageView);
        return imageView;
    }

    //数据数量传入
    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the pager keep scrolling onward. The real number of distinct
        // banners comes from the modulo in instantiateItem.
        return Integer.MAX_VALUE;
    }

    //去比较传递进来的试图是否就是试图
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
