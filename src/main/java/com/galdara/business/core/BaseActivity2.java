/*
 * Template activity: onCreate inflates the layout from getLayoutId, binds views, hides the action
 * bar, creates a loading dialog and wires an optional back button and title, then calls init last
 * so subclasses see everything in place.
 */
package com.galdara.business.core;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdara.business.R;
import com.galdara.business.widget.ReminderDialog;

public abstract class BaseActivity2 extends AppCompatActivity {
    Unbinder unbinder;
    protected ReminderDialog loadingDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // 隐藏ActionBar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        loadingDialog = new ReminderDialog();
        loadingDialog.setMessage(getResources().getString(R.string.loading_now));

        // Both the back button and the title view are optional, and the layout may lack either
        // one.
        ImageView ivReturn = findViewById(R.id.iv_return);
        if (ivReturn != null) {
            ivReturn.setOnClickListener(view -> finish());
        }
        TextView tvTitle = findViewById(R.id.tv_common_title);
        if (tvTitle != null) {
            tvTitle.setText(titleText());
        }
        // Called after binding and view setup, so subclass code can use bound fields.
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound after the system's destroy work, and the dialog reference is dropped.
        this.unbinder.unbind();
        this.loadingDialog = null;
    }

    public String titleText() {
        // Default title is empty, and subclasses override this to fill the common title view.
        return "";
    }

    protected abstract int getLayoutId();

    protected abstract void init(Bundle savedInstanceState);
}
