// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title of a {@code CommonNavigator}: told when it is selected and while the pager moves
 * towards or away from it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves away from this title; {@code leavePercent} runs 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager moves towards this title; {@code enterPercent} runs 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
