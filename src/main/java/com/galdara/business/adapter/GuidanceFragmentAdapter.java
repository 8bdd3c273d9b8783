/*
 * Serves a caller-supplied list of Fragments to a ViewPager through FragmentStatePagerAdapter:
 * getCount reports the list size and getItem returns the fragment at that position.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * @description 引导页Fragment适配器
 */
public class GuidanceFragmentAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments;

    public GuidanceFragmentAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is stored as given, not copied, so later changes to it show up in getCount and
        // getItem.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
