/*
 * Pages over a fragment list supplied by setFragments, which keeps the list by reference and tells
 * the pager to refresh. The behavior flag lets only the current page's fragment reach the resumed
 * state.
 */
package com.ixretro.abegal.setting.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SettingMenuPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public SettingMenuPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        // A list that has not been set counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    public List<Fragment> getFragments() {
        return mFragments;
    }
}
