/*
 * Stand-in for MagicIndicator (net.lucode.hackware, not served by any registry here): what a
 * MagicIndicator holds and forwards the pager's callbacks to (CommonNavigator, CircleNavigator).
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
