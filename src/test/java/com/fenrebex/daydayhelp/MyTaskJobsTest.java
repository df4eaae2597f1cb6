/*
 * Exercises the worker's side of a taken task: discarding and reporting from task details,
 * following the publisher, the my-tasks tabs by order state, deleting or retaking a timed-out
 * order, opening the transfer screen, appealing a rejection, a failed list load and scrolling.
 * taskOnSale builds the data through the app's HTTP API and db hooks as a publisher, then signs in
 * a worker. take moves one order to the wanted state, using the publisher's token for review
 * calls. Screens are opened afterwards and checked while waitUntil lets replies arrive. Time-outs
 * come from moving db.clockOffset two hours, past the one-hour submit limit.
 */
package com.fenrebex.daydayhelp;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.TaskActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.activity.TransferActivity;
import com.fenrebex.daydayhelp.activity.YiJianActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10-J14: the worker's side of a taken task (discard, report, follow, my tasks, appeal). */
public class MyTaskJobsTest extends JobTest {
    /**
     * Maps each tab index to the order state its fragment lists, e.g. state 4 is tab 4, state 8 is
     * tab 2 and state 0 is tab 7. A state that is missing here runs the search past the end of the
     * array.
     */
    private static final int[] TAB_STATES = {1, 2, 8, 3, 4, 5, 7, 0};
    /**
     * The publisher's token. It, worker and releaseId are set only by taskOnSale, so every helper
     * using them must run after it.
     */
    private String boss;
    private Db.User worker;
    private int releaseId;

    /** A publisher's task on sale (one text step, 1 hour to submit) and a signed-in worker whose codes are approved. */
    private void taskOnSale() {
        // The publisher registers, gets codes approved and pays in a 50 deposit. Then a task of
        // quantity 5 is published, audited and its listing fee paid.
        boss = register("13900000001", "secret1");
        int bossId = db.userByToken(boss).userId;
        db.approvePaymentCodes(bossId);
        post("app/alipay/generateOrder", "{\"margin\":\"50\"}", boss);
        db.confirmPayment(db.lastPayOrder(bossId).orderNo);
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"关注公众号\",\"typeId\":4,\"receiveorderlimittime\":1,"
                + "\"checkorderlimittime\":24,\"totalReleaseQuantity\":5,\"unitPrice\":1.0,\"transactionFee\":1.0,"
                + "\"instructions\":[{\"captions\":\"填写昵称\",\"type\":\"2\",\"judgeType\":\"3\"}]}", boss);
        // The first task is the only one at this point.
        releaseId = db.tasks.get(0).releaseId;
        db.auditTask(releaseId, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + releaseId + "}", boss);
        db.confirmPayment(db.lastPayOrder(bossId).orderNo);
        worker = signedIn("13800000002");
        db.approvePaymentCodes(worker.userId);
    }

    /** The worker takes the task; state 2 also submits it, 4 / 8 also has the publisher reject / pass it. */
    private Db.Order take(int state) {
        post("app/task/order", "{\"releaseId\":" + releaseId + "}", worker.token);
        // The new order is the last one in db.
        Db.Order o = db.orders.get(db.orders.size() - 1);
        // Any state from 2 up first uploads the text step.
        if (state >= 2) post("app/ordertask/upload/submit", "{\"orderId\":" + o.orderId + ",\"writingConfirm\":\"小明\"}", worker.token);
        // State 4 goes through unPassUpload, whose communication text is later shown as the
        // rejection reason; any other state above 2 goes through passUpload. The assert then fails
        // for a state the server does not reach, such as 3.
        if (state > 2) post("app/ordertask/" + (state == 4 ? "unPass" : "pass") + "Upload", "{\"orderId\":" + o.orderId + ",\"communication\":\"昵称不对\"}", boss);
        assertEquals(state, o.orderState);
        return o;
    }

    private TaskDetailsActivity details() {
        // The details screen is opened by the task's id, and is ready once the title has loaded.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class).putExtra("id", releaseId);
        TaskDetailsActivity a = open(TaskDetailsActivity.class, i);
        TextView title = a.findViewById(R.id.details_title);
        waitUntil(() -> title.getText().length() > 0);
        return a;
    }

    /** Opens my tasks on the tab of one order state and waits for its list (null when it shows none). */
    private RecyclerView myTasks(TaskActivity a, int state) {
        // Finds the tab index by scanning TAB_STATES.
        int tab = 0;
        while (TAB_STATES[tab] != state) tab++;
        ((ViewPager) a.findViewById(R.id.task_vp)).setCurrentItem(tab);
        // The tab's fragment and view may not exist until the pager creates them.
        waitUntil(() -> list(a, state) != null);
        RecyclerView rv = list(a, state);
        // An empty tab hides its list; otherwise the list is ready once it has an adapter.
        waitUntil(() -> rv.getVisibility() == View.GONE || rv.getAdapter() != null);
        if (rv.getVisibility() == View.GONE) return null;
        // An exact 1080×1920 layout makes the rows real children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static RecyclerView list(TaskActivity a, int state) {
        // Fragments are matched on their "tab" argument, which holds an order state rather than an
        // index, and must already have a view.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("tab") == state && f.getView() != null) return f.getView().findViewById(R.id.task_center_rv);
        return null;
    }

    private static TextView row(RecyclerView rv, int id) {
        // Returns a view from the first row only.
        return rv.getChildAt(0).findViewById(id);
    }

    private static void tap(View v) {
        v.performClick();
        // Runs what the click posted before returning.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void discardATimedOutTask() {
        taskOnSale();
        TaskDetailsActivity a = details();
        // Before taking the task, discard is refused by the server.
        click(a, R.id.details_diuqi);
        waitUntil(() -> "您未领取该任务".equals(toast()));
        take(1);
        // Two hours is past the task's one-hour limit, so the order times out.
        db.clockOffset = 2 * 3600_000L;
        TaskDetailsActivity b = details();
        TextView qiang = b.findViewById(R.id.details_qiang);
        // A timed-out order shows the grab label again, with discard still visible.
        waitUntil(() -> "快速抢单".equals(qiang.getText().toString()));
        assertEquals(View.VISIBLE, b.findViewById(R.id.details_diuqi).getVisibility());
        click(b, R.id.details_diuqi);
        waitUntil(() -> "丢弃成功".equals(toast()));
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Discarding sends the app to MainActivity with tiaozhuan 6, removes the order and
        // restores leftAmount to 5.
        assertEquals(6, next.getIntExtra("tiaozhuan", 0));
        assertTrue(db.orders.isEmpty());
        assertEquals(5, db.task(releaseId).leftAmount);
    }

    @Test
    public void reportATakenTask() {
        taskOnSale();
        TaskDetailsActivity a = details();
        click(a, R.id.details_jubao);
        // Reporting before taking is refused on the click, with no wait.
        assertEquals("请先抢单", toast());
        Db.Order o = take(1);
        TaskDetailsActivity b = details();
        // The details have loaded for the taken order once discard is hidden.
        waitUntil(() -> b.findViewById(R.id.details_diuqi).getVisibility() == View.GONE);
        click(b, R.id.details_jubao);
        waitUntil(() -> "举报成功".equals(toast()));
        assertTrue(b.isFinishing());
        assertEquals(1, db.reports.size());
        // The report refers to the worker's order.
        assertEquals(o.orderId, db.reports.get(0).orderId);
    }

    @Test
    public void followAndUnfollowThePublisherFromTaskDetails() {
        taskOnSale();
        int bossId = db.userByToken(boss).userId;
        TaskDetailsActivity a = details();
        TextView guanzhu = a.findViewById(R.id.details_guanzhu);
        RecyclerView rv = a.findViewById(R.id.details_rv);
        // Kept so the step list's later rebuild can be noticed.
        RecyclerView.Adapter steps = rv.getAdapter();
        assertEquals("关注", guanzhu.getText().toString());
        click(a, R.id.details_guanzhu);
        waitUntil(() -> "关注成功".equals(toast()));
        assertEquals("已关注", guanzhu.getText().toString());
        assertTrue(db.follows(worker.userId, bossId));
        // Waits for the details reload after following to replace the adapter before clicking
        // again.
        waitUntil(() -> rv.getAdapter() != steps);
        click(a, R.id.details_guanzhu);
        waitUntil(() -> "取消关注".equals(toast()));
        assertEquals("关注", guanzhu.getText().toString());
        assertFalse(db.follows(worker.userId, bossId));
    }

    @Test
    public void myTasksListByStateShowsTheRejectionReason() {
        taskOnSale();
        take(4);
        TaskActivity a = open(TaskActivity.class);
        // Tab 1 is empty, since the only order is in state 4.
        assertNull(myTasks(a, 1));
        RecyclerView rv = myTasks(a, 4);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("不合格", row(rv, R.id.task_center_zhuangtai).getText().toString());
        assertEquals("编号:" + releaseId, row(rv, R.id.task_center_bianhao).getText().toString());
        // A rejected order offers an appeal and hides the bonus.
        assertEquals(View.VISIBLE, row(rv, R.id.zhuangtai_shensu).getVisibility());
        assertEquals(View.GONE, row(rv, R.id.task_center_fenhong).getVisibility());
        // The reason dialog shows the communication text sent by take(4).
        tap(row(rv, R.id.zhuangtai_yuanyin));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("昵称不对", ((TextView) d.findViewById(R.id.yuanyin_body)).getText().toString());
    }

    @Test
    public void deleteATimedOutTaskFromMyTasks() {
        taskOnSale();
        Db.Order o = take(1);
        db.clockOffset = 2 * 3600_000L;
        TaskActivity a = open(TaskActivity.class);
        // Tab 0 lists the order that timed out.
        RecyclerView rv = myTasks(a, 0);
        assertEquals("已超时", row(rv, R.id.task_center_zhuangtai).getText().toString());
        assertEquals(View.VISIBLE, row(rv, R.id.zhuangtai_qiang).getVisibility());
        tap(row(rv, R.id.zhuangtai_delete));
        waitUntil(() -> "删除成功".equals(toast()));
        // Deleting removes the order in db, and the emptied list is hidden.
        assertNull(db.order(o.orderId));
        waitUntil(() -> rv.getVisibility() == View.GONE);
    }

    @Test
    public void retakeATimedOutTaskWithAQuickDoubleTapLeavesNoLoadingDialog() {
        taskOnSale();
        take(1);
        db.clockOffset = 2 * 3600_000L;
        TaskActivity a = open(TaskActivity.class);
        TextView retake = row(myTasks(a, 0), R.id.zhuangtai_qiang);
        // Both clicks land before the looper runs the first reply.
        retake.performClick();
        retake.performClick();
        waitUntil(() -> "抢单成功".equals(toast()));
        // After success, every loading dialog that was shown must be closed.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void transferOpensFromMyTasksWithTheOrdersData() {
        taskOnSale();
        Db.Order o = take(8);
        TaskActivity a = open(TaskActivity.class);
        RecyclerView rv = myTasks(a, 8);
        // A passed order (state 8) offers the transfer button.
        tap(row(rv, R.id.zhuangtai_zhuankuan));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), next.getComponent().getClassName());
        // The order's id travels as the orderid extra, and the transfer screen loads the title and
        // number for it.
        assertEquals(o.orderId, next.getIntExtra("orderid", 0));
        TransferActivity t = open(TransferActivity.class, next);
        TextView title = t.findViewById(R.id.transfer_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("关注公众号", title.getText().toString());
        assertEquals("编号:" + o.orderId, ((TextView) t.findViewById(R.id.transfer_bianhao)).getText().toString());
    }

    @Test
    public void appealARejectedSubmission() {
        taskOnSale();
        Db.Order o = take(4);
        TaskActivity a = open(TaskActivity.class);
        RecyclerView rv = myTasks(a, 4);
        tap(row(rv, R.id.zhuangtai_shensu));
        Intent next = shadowOf(a).getNextStartedActivity();
        YiJianActivity y = open(YiJianActivity.class, next);
        assertEquals("申诉", ((TextView) y.findViewById(R.id.yijian_title)).getText().toString());
        click(y, R.id.yijian_submit);
        // Empty feedback is refused on the click.
        assertEquals("请输入反馈内容", toast());
        ((EditText) y.findViewById(R.id.yijian_edit)).setText("昵称是对的");
        click(y, R.id.yijian_submit);
        waitUntil(() -> "提交成功".equals(toast()));
        assertTrue(y.isFinishing());
        // The appeal finishes with result 20004, and the order moves to state 5 holding the text.
        assertEquals(20004, shadowOf(y).getResultCode());
        assertEquals(5, o.orderState);
        assertEquals("昵称是对的", o.appeal);
        // The result is fed back to TaskActivity by hand, which then reloads the tab and hides its
        // emptied list.
        shadowOf(a).receiveResult(next, 20004, null);
        waitUntil(() -> rv.getVisibility() == View.GONE);
    }

    @Test
    public void aFailedListLoadStopsTheSpinnerAndSaysSo() {
        signedIn("13800000003");
        server.stop(); // the network is down
        TaskActivity a = open(TaskActivity.class);
        waitUntil(() -> "请求失败".equals(toast()));
        // The spinner is the last child of the list's parent and must be hidden after the failure.
        ViewGroup refresh = (ViewGroup) list(a, 1).getParent();
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility());
    }

    @Test
    public void scrollingMyTasksKeepsEachPublishersBadge() {
        taskOnSale();
        String diamond = register("13900000002", "secret1");
        Db.User d = db.userByToken(diamond);
        // The second publisher gets partnersId 2 and a deposit before publishing.
        d.partnersId = 2;
        db.approvePaymentCodes(d.userId);
        post("app/alipay/generateOrder", "{\"margin\":\"50\"}", diamond);
        db.confirmPayment(db.lastPayOrder(d.userId).orderNo);
        // Eight orders: i 0 to 3 take tasks from the partner publisher, titled 钻0 to 钻3, and i 4
        // to 7 take tasks from the first one, titled 普4 to 普7.
        for (int i = 0; i < 8; i++) post("app/task/order", "{\"releaseId\":" + onSale(i < 4 ? diamond : boss, (i < 4 ? "钻" : "普") + i) + "}", worker.token);
        RecyclerView rv = myTasks(open(TaskActivity.class), 1);
        assertEquals(8, rv.getAdapter().getItemCount());
        // Scrolls through the list, checking each bound row with publishersBadge.
        scrollThrough(rv, 1080, 200, 100, JobTest::publishersBadge);
    }

    /** Another task of the publisher, reviewed and its listing fee paid. */
    private int onSale(String token, String title) {
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"" + title + "\",\"typeId\":4,\"receiveorderlimittime\":1,"
                + "\"checkorderlimittime\":24,\"totalReleaseQuantity\":5,\"unitPrice\":1.0,\"transactionFee\":1.0,"
                + "\"instructions\":[{\"captions\":\"填写昵称\",\"type\":\"2\",\"judgeType\":\"3\"}]}", token);
        // The new task is the last one in db.tasks.
        int id = db.tasks.get(db.tasks.size() - 1).releaseId;
        db.auditTask(id, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + id + "}", token);
        db.confirmPayment(db.lastPayOrder(db.userByToken(token).userId).orderNo);
        return id;
    }
}
