/* Stand-in for ZXingLite's DecodeConfig (library not served in a usable form), under the obfuscated
   names the callers use: q = decode hints, p = also try the inverted image, n = size of the scan
   area as a share of the frame's shorter side (centred), o / m = the area's horizontal / vertical
   offset in pixels. */
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class b_2 {
    private Map<DecodeHintType, Object> hints;
    private boolean supportLuminanceInvert;
    private float areaRectRatio = 1f;
    private int areaRectHorizontalOffset;
    private int areaRectVerticalOffset;

    public b_2 q(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public b_2 p(boolean invert) {
        supportLuminanceInvert = invert;
        return this;
    }

    public b_2 n(float ratio) {
        areaRectRatio = ratio;
        return this;
    }

    public b_2 o(int offset) {
        areaRectHorizontalOffset = offset;
        return this;
    }

    public b_2 m(int offset) {
        areaRectVerticalOffset = offset;
        return this;
    }

    public Map<DecodeHintType, Object> hints() {
        return hints;
    }

    public boolean supportLuminanceInvert() {
        return supportLuminanceInvert;
    }

    public float areaRectRatio() {
        return areaRectRatio;
    }

    public int areaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }

    public int areaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }
}
