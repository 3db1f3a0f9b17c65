/* Stand-in for ZXingLite's DecodeConfig (library not served in a usable form): the decode hints,
   whether to also try the inverted image, and the scan area: a share of the frame's shorter side
   (centred), moved by a horizontal / vertical offset in pixels. */
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints;
    private boolean supportLuminanceInvert;
    private float areaRectRatio = 1f;
    private int areaRectHorizontalOffset;
    private int areaRectVerticalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public DecodeConfig setSupportLuminanceInvert(boolean invert) {
        supportLuminanceInvert = invert;
        return this;
    }

    public DecodeConfig setAreaRectRatio(float ratio) {
        areaRectRatio = ratio;
        return this;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
        areaRectHorizontalOffset = offset;
        return this;
    }

    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        areaRectVerticalOffset = offset;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public boolean isSupportLuminanceInvert() {
        return supportLuminanceInvert;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    public int getAreaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }

    public int getAreaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }
}
