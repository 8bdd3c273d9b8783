/*
 * Hosts BrowseShopResidentFragment, which does all the work, inside the container of its layout;
 * it is added in onCreate with a plain commit.
 */
package com.galdara.business.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.fragment.business.BrowseShopResidentFragment;

public class BrowseShopVisitorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_shop_vistor);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so the container holds just this one fragment.
        transaction.replace(R.id.container, new BrowseShopResidentFragment());
        transaction.commit();
    }
}
