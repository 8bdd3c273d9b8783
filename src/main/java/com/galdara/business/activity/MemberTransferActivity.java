/*
 * Shows the member transfer screen for one group. The "groupId" string extra is passed to
 * MemberTransferFragment.newInstance, and the fragment fills the container view of
 * activity_member_transfer. A missing extra is passed as null.
 */
package com.galdara.business.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.fragment.business.MemberTransferFragment;

public class MemberTransferActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_transfer);

        String extra = getIntent().getStringExtra("groupId");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        MemberTransferFragment fragment = MemberTransferFragment.newInstance(extra);
        // Nothing checks for a restored fragment, so each onCreate replaces whatever the container
        // holds.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
}
