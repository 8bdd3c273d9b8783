/*
 * Gives each StyleAdapter state hook an empty body, so a subclass overrides only the states it
 * styles; createViewHolder and getChannelGroups stay abstract for the subclass.
 */
package com.galdara.business.widget.channel;

public abstract class BaseStyleAdapter<VH extends ViewHolder> implements StyleAdapter<VH> {

    @Override
    public void bindFixed(VH holder) {

    }

    @Override
    public void bindSelected(VH holder) {

    }

    @Override
    public void bindNormal(VH holder) {

    }

    @Override
    public void bindDisabled(VH holder) {

    }

    @Override
    public void showDeleteIcon(VH holder) {

    }

    @Override
    public void hideDeleteIcon(VH holder) {

    }

    @Override
    public void resetItem(VH holder) {

    }
}
