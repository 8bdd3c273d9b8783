/*
 * Links a MagicIndicator to a ViewPager2 by registering a page change callback that passes scroll
 * state, scroll offsets and page selection straight to the indicator.
 */
package com.galdara.business.widget;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ViewPagerHelper {
    public static void bindIndicator(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // Each call registers a new callback, so binding the same pager twice sends every event to
        // the indicator twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }

}
