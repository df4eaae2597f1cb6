package com.fenrebex.daydayhelp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages a list of fragments; titles[i] is the title of fragments.get(i). A state adapter removes
 * its pages when the pager gets a new adapter, so a new adapter's fragments replace the old ones
 * (TaskCenterFragment makes a new one on every reload).
 */
public class ShouKuanAdapter extends FragmentStatePagerAdapter {
    /**
     * The list and array are kept as passed, not copied.
     */
    List<Fragment> fragments;
    String[] titles;

    public ShouKuanAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same instance on every call. After the state adapter destroys a page, this
        // same object is added again.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // titles must be at least as long as fragments, or a title lookup throws.
        return titles[i];
    }
}
