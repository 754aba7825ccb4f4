/*
 * Stand-in for MagicIndicator (net.lucode.hackware, not served by any registry here): the mark
 * CommonNavigator draws under the selected title. It gets each title's bounds and the pager's
 * callbacks.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * MagicIndicator's interface receives a List<PositionData> through onPositionDataProvide instead
 * of setTitleBounds with two Rect lists.
 */
public interface IPagerIndicator {
    /**
     * titleBounds: each title view in the navigator's coordinates; contentBounds: the part of it
     * that its text takes.
     */
    void setTitleBounds(List<Rect> titleBounds, List<Rect> contentBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
