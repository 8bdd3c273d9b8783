/*
 * Relays each ViewPager page event (scroll state, scroll offsets and page selection) unchanged to
 * a MagicIndicator so the indicator follows paging.
 */
package com.galdara.business.widget;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {
    /**
     * This class never assigns it, so the owner must set it before registering the listener, or
     * the first callback throws NullPointerException.
     */
    MagicIndicator magicIndicator;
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
}
