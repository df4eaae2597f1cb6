/*
 * Pager adapter over a fixed list of fragments. Each page's title is taken from the same index of
 * the titles array.
 */
package com.fenrebex.daydayhelp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments; titles[i] is the title of fragments.get(i).
 */
public class ShopViewpagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    String[] titles;

    /**
     * As a FragmentPagerAdapter, it keeps the fragment instances of pages that leave the screen in
     * the manager rather than destroying them.
     */
    public ShopViewpagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // The count follows the fragment list, so titles needs at least as many entries, or
        // getPageTitle throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return titles[i];
    }
}
