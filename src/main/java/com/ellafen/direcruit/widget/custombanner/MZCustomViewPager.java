/*
 * A ViewPager that orders its children for drawing by their horizontal distance from the pager's
 * on-screen center. The farthest child is drawn first and the nearest last, so the centered page
 * overlaps its neighbours. Padding is not clipped, so neighbouring pages stay visible, and
 * overscroll effects are turned off. The ordering takes effect only when child drawing order is
 * enabled on the pager.
 */
package com.ellafen.direcruit.widget.custombanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;

public class MZCustomViewPager extends ViewPager {

    /**
     * Sorted distances from the pager center, one per child, paired with indexByDistance, which
     * maps each distance back to a child index.
     */
    private ArrayList<Integer> distances = new ArrayList<>();
    private SparseArray<Integer> indexByDistance = new SparseArray<Integer>();

    public MZCustomViewPager(Context context) {
        super(context);
        setupViewPager();
    }

    public MZCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViewPager();
    }

    private int getViewCenterX(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return position[0] + view.getWidth() / 2;
    }
    private void setupViewPager() {
        setClipToPadding(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    // children farther from the pager's center are drawn first, so the centered page ends up on top
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Rebuilds both caches at the start of each draw pass, or when the child count no longer
        // matches. Later positions in the same pass reuse them.
        if (drawingPosition == 0 || indexByDistance.size() != childCount) {
            distances.clear();
            indexByDistance.clear();
            int viewPagerCenter = getViewCenterX(this);
            for (int index = 0; index < childCount; index++) {
                int distance = viewPagerCenter - getViewCenterX(getChildAt(index));
                distance = Math.abs(distance);
                // When two children tie, the second is keyed one pixel farther, so both get a map
                // entry.
                if (indexByDistance.get(distance) != null) {
                    distance++;
                }
                distances.add(distance);
                indexByDistance.append(distance, index);
            }
            Collections.sort(distances);
        }
        // Reads the sorted list from the far end. With distances [0, 300, 600], position 0 gets
        // the child at 600 and position 2 gets the centered child at 0, which is drawn last.
        int whichDistance = distances.get(childCount - 1 - drawingPosition);
        return indexByDistance.get(whichDistance);
    }
}
