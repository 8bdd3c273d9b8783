package com.galdara.business.fragment.business;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galdara.business.core.BaseFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Serves a fixed array of prebuilt pages. createFragment hands back the stored instance for each
 * position instead of creating a new one.
 */
class GoodsDetailFragment2$2 extends FragmentStateAdapter {
        GoodsDetailFragment2$2(GoodsDetailFragment2 thiss, Fragment arg0,BaseFragment[] fragments) { super(arg0);this.fragments = fragments;}
        final BaseFragment[] fragments;
        @Override
        public int getItemCount() {
            return fragments.length;
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            return fragments[position];
        }
    }
