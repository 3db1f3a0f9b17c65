/* Stand-in for MagicIndicator (library not served): the indicator drawn under the titles; it
   follows the page position between the titles' bounds. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset);

    void onTitleBounds(List<Rect> titleBounds);
}
