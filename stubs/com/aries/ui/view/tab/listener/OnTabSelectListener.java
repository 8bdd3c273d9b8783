// Stand-in for the com.aries UIWidget tab layout's OnTabSelectListener: the library is not served here.
package com.aries.ui.view.tab.listener;

/**
 * Told when a tab is selected, or tapped again while selected.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
