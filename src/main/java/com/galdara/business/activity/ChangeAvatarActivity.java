/*
 * Screen for changing the user's avatar: the layout comes from getLayoutId, and init places a
 * ChangeAvatarFragment built from the intent's jump URL extra. Activity results that arrive here
 * are handed on to that fragment.
 */
package com.galdara.business.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity2;
import com.galdara.business.fragment.mine.ChangeAvatarFragment;
import com.galdara.business.utils.TLog;

import java.util.List;

/**
 * 更换头像界面
 */
public class ChangeAvatarActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Null when the intent has no such extra; the value is passed to the fragment as it is.
        String jumpUrl = getIntent().getStringExtra("JUMP_KEY_AVATAR");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, ChangeAvatarFragment.newInstance(jumpUrl));
        // commitAllowingStateLoss does not throw if state has already been saved, but the
        // transaction can then be lost.
        transaction.commitAllowingStateLoss();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.debug("TAG", "onActivityResult()");
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() != 0) {
            // Only the first ChangeAvatarFragment found gets the result; the loop stops there and
            // other fragments are not called.
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof ChangeAvatarFragment) {
                    ((ChangeAvatarFragment) fragment).onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }
}
