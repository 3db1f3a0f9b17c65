/*
 * Feeds a replaceable list of fragments to a ViewPager, saving and restoring page state as
 * FragmentStatePagerAdapter does.
 */
package com.ellafen.direcruit.ui.mine.company;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class SimpleViewpagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragments;

    public SimpleViewpagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the page list and notifies the pager so it rebuilds its pages.
     */
    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop every current page on each change notification, so
        // setFragments always shows the new list rather than cached fragments.
        return PagerAdapter.POSITION_NONE;
    }

}
