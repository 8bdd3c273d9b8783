package com.galdara.business.fragment.business;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * A dialog button callback that runs the same invite as the title-bar action. There is no
 * constructor, so fragment must be assigned before the dialog can be clicked.
 */
class SelectVisitorsFragment$2 implements MaterialDialog.SingleButtonCallback {
   SelectVisitorsFragment fragment;

   @Override
   public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
      fragment.inviteSelectedResidents();
   }
}
