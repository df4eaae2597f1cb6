/*
 * Shows each audit pattern path as one image, loaded with Glide. Tapping an image starts
 * ImageActivity and passes that same path as the "url" extra.
 */
package com.fenrebex.daydayhelp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.activity.ImageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class TaskDetailsShenHeAdapter extends RecyclerView.Adapter {

    Context mContext;
    List<String> auditPatternPaths;

    public TaskDetailsShenHeAdapter(Context mContext, List<String> auditPatternPaths) {
        this.mContext = mContext;
        this.auditPatternPaths = auditPatternPaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout attributes resolve
        // against the RecyclerView, while the RecyclerView does the attaching.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_taskdetailsshenhe, viewGroup,false);
        return new TaskDetailsShenHeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TaskDetailsShenHeViewHolder shenHeViewHolder = (TaskDetailsShenHeViewHolder) viewHolder;
        Glide.with(mContext).load(auditPatternPaths.get(position)).into(shenHeViewHolder.taskdetails_img);
        shenHeViewHolder.taskdetails_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageActivity.class);
                // The path is looked up by the position captured at bind time, so the activity
                // receives the image that was tapped.
                intent.putExtra("url",auditPatternPaths.get(position));
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per path; an empty list shows nothing.
        return auditPatternPaths.size();
    }

    class TaskDetailsShenHeViewHolder extends RecyclerView.ViewHolder{

        private final ImageView taskdetails_img;

        public TaskDetailsShenHeViewHolder(View inflate) {
            super(inflate);
            taskdetails_img = (ImageView)inflate. findViewById(R.id.taskdetails_img);
        }
    }
}
