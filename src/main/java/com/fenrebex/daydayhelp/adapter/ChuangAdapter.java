/*
 * Has no rows: getItemCount returns 0, so RecyclerView never asks it to create or bind a holder.
 */
package com.fenrebex.daydayhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class ChuangAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
