// Stand-in for RongCloud IM kit's io.rong.imkit.widget.adapter.IViewProviderListener: the
// RongCloud SDK is not served here.
package io.rong.imkit.widget.adapter;

/**
 * Given to message providers so that a click inside an item reaches the list's owner.
 */
public interface IViewProviderListener<T> {

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
