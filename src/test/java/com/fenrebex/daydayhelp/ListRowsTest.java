/*
 * Checks that every list adapter's row, built through onCreateViewHolder, measures to the full
 * width offered when it is measured the way a vertical list measures a row that has no layout
 * params. The test builds twelve adapters over empty data and asks each one for a view holder of
 * type 0. It measures each item view with AT_MOST 720 and an unspecified height, then asserts that
 * the measured width is exactly 720.
 */
package com.fenrebex.daydayhelp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;

import com.fenrebex.daydayhelp.adapter.BangDouDetailsAdapter;
import com.fenrebex.daydayhelp.adapter.FaBuAdapter;
import com.fenrebex.daydayhelp.adapter.FansAdapter;
import com.fenrebex.daydayhelp.adapter.GuanZhuAdapter;
import com.fenrebex.daydayhelp.adapter.JDAdapter;
import com.fenrebex.daydayhelp.adapter.LiShiAdapter;
import com.fenrebex.daydayhelp.adapter.NoticeAdapter;
import com.fenrebex.daydayhelp.adapter.ShenHeAdapter;
import com.fenrebex.daydayhelp.adapter.ShouZhiAdapter;
import com.fenrebex.daydayhelp.adapter.TaskCenterChildAdapter;
import com.fenrebex.daydayhelp.adapter.TuDiAdapter;
import com.fenrebex.daydayhelp.adapter.XinYuAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The list adapters inflate their rows without a parent; each row still takes the whole width of its list. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    @Test
    public void rowsInflatedWithoutAParentFillTheListWidth() {
        Context c = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(c);
        // Every adapter gets empty lists, so only row creation runs here; the extra int arguments
        // are passed as they stand.
        RecyclerView.Adapter[] adapters = {
                new TaskCenterChildAdapter(c, new ArrayList<>(), new ArrayList<>(), 0),
                new FaBuAdapter(c, new ArrayList<>(), null),
                new GuanZhuAdapter(c, new ArrayList<>()),
                new FansAdapter(c, new ArrayList<>()),
                new TuDiAdapter(c, new ArrayList<>()),
                new NoticeAdapter(c, new ArrayList<>(), new ArrayList<>(), 1),
                new XinYuAdapter(c, new ArrayList<>()),
                new JDAdapter(c, new ArrayList<>(), 0, 1),
                new LiShiAdapter(c, new ArrayList<>(), 1),
                new ShouZhiAdapter(c, new ArrayList<>()),
                new BangDouDetailsAdapter(c, new ArrayList<>()),
                new ShenHeAdapter(c, new ArrayList<>()),
        };
        for (RecyclerView.Adapter adapter : adapters) {
            // View type 0 is asked of every adapter, so an adapter with several row types is
            // checked on that type only.
            View row = adapter.onCreateViewHolder(list, 0).itemView;
            // A vertical list measures a row without layout params as wrap_content, at most its own width.
            row.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The adapter's simple name is the failure message, so a failing row names its
            // adapter. A row whose root wraps its content measures narrower than 720 under AT_MOST
            // and fails here.
            assertEquals(adapter.getClass().getSimpleName(), 720, row.getMeasuredWidth());
        }
    }
}
