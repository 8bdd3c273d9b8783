/*
 * Pages a ViewPager with one centred TextView per title string. Each page view is its own key, so
 * isViewFromObject compares by identity and getItemPosition can read the title back from the view.
 * After the caller changes the titles list and calls notifyDataSetChanged, each existing page
 * moves to its title's new index or is removed.
 */
package com.galdara.business.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    //判断视图是否由同一个对象产生
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    private List<String> titles;

    public MyPagerAdapter(List<String> titles) {
        this.titles = titles;
    }

    //往ViewGroup中添加条目
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TextView tv = new TextView(container.getContext());
        tv.setText(titles.get(position));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        // A setTextSize call without a unit is read as scaled pixels.
        tv.setTextSize(24);

        container.addView(tv);
        return tv;
    }

    //删除条目
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //1. 找到条目上显示的文字内容
        String oldText = ((TextView) object).getText().toString();
        //2. 在集合中判断, 集合中有没有这个文字内容, 有 -- 更新; 没有 -- 删除
        int newPosition = titles.indexOf(oldText);
        // Example: with titles [A, B, C] and B removed, page "C" reports index 1 and page "B"
        // reports POSITION_NONE. With duplicate titles, indexOf returns the first match.
        if (newPosition >= 0) {
            //集合中存在, 更新
            return newPosition;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return titles == null ? 0 : titles.size();

    }
}
