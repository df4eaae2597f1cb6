/*
 * Pages through a fixed list of views that are built in advance, inside a ViewPager.
 * instantiateItem adds the view for a position to the container and returns that same view as the
 * page key, which is why isViewFromObject compares by identity; destroyItem removes it again.
 * setPrimaryItem records the page currently shown, for getmCurrentView.
 */
package com.fenrebex.daydayhelp.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class InvitVpAdapter extends PagerAdapter {
    List<View> list;

    public InvitVpAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public View getmCurrentView() {
        return mCurrentView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
