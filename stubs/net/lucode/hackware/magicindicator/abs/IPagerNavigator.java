// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.abs;

/**
 * What a {@code MagicIndicator} shows: it is told of the pager's scrolling and selection.
 */
public interface IPagerNavigator {

    /** Called when the navigator is set on an indicator. */
    void onAttachToMagicIndicator();

    /** Called when another navigator replaces this one. */
    void onDetachFromMagicIndicator();

    /** Rebuilds the navigator from its adapter. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
