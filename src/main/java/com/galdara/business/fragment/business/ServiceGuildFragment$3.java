package com.galdara.business.fragment.business;

import android.view.View;

import per.goweii.anylayer.Layer;

/**
 * Performs the same reset as the area-name listener in showPositionPopup. It reads the fragment's
 * fields directly, so those fields must stay non-private.
 */
class ServiceGuildFragment$3 implements View.OnClickListener {
   final ServiceGuildFragment fragment;
   final Layer layer;

   ServiceGuildFragment$3(ServiceGuildFragment fragment, Layer layer) {
      this.fragment = fragment;
      this.layer = layer;
   }

   @Override
   public void onClick(View view) {
      fragment.positionName.setText(fragment.shopName);
      fragment.selectedId = fragment.defaultId;
      fragment.onRefresh(fragment.smartLayout);
      layer.dismiss();
   }
}
