/*
 * Binds the task list RecyclerView and the SmartRefreshLayout of the task center child fragment to
 * its fields. It fails at once if either id is absent or of another view type. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.fenrebex.daydayhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrebex.daydayhelp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskCenterChildFragment_ViewBinding implements Unbinder {
    private TaskCenterChildFragment target;

    public TaskCenterChildFragment_ViewBinding(TaskCenterChildFragment target, View source) {
        this.target = target;

        target.taskCenterRv = Utils.findRequiredViewAsType(source, R.id.task_center_rv, "field 'taskCenterRv'", RecyclerView.class);
        target.smartlayout = Utils.findRequiredViewAsType(source, R.id.smartlayout, "field 'smartlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TaskCenterChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taskCenterRv = null;
        target.smartlayout = null;
    }
}
