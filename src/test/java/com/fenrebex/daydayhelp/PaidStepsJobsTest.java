/*
 * Exercises a publisher's paid actions on a listed task in FaBuActivity: adding quantity,
 * recommending, pinning to top and putting an audited task on sale, paid by Alipay or WeChat.
 * auditedTask stores the publisher, and taskOnSale builds on it to reach a task on sale. Each
 * action opens a rule or input dialog from the first row, then a pay popup. payWith steps the main
 * looper until the app's order reaches db, confirms it, and only then lets the SDK's answer
 * through. The list is laid out by hand each time a row is read.
 */
package com.fenrebex.daydayhelp;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenrebex.daydayhelp.activity.FaBuActivity;
import com.fenrebex.daydayhelp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.locks.LockSupport;

import standin.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaidStepsJobsTest extends JobTest {
    /**
     * Set by auditedTask and null before it, so every test calls one of the setup helpers first.
     */
    private Db.User publisher;

    @Test
    public void addQuantityPaidByAlipay() {
        Db.Task task = db.task(taskOnSale());
        FaBuActivity a = myTasks();
        tap(a, R.id.item_zhuijia);
        // Adds 5 to the 10 published, giving 15, and the order is charged 6.00.
        fill("5", R.id.fabu_sure);
        PayTask.setPaidForTest(true);
        Db.PayOrder order = payWith(R.id.zhifubao_pay);
        assertEquals("addAmount", order.kind);
        assertEquals("6.00", order.money.toPlainString());
        waitUntil(() -> "15".equals(text(a, R.id.item_fabuall)));
        assertEquals("支付成功", toast());
        assertEquals(15, task.totalReleaseQuantity);
    }

    @Test
    public void emptyQuantityIsRefused() {
        taskOnSale();
        FaBuActivity a = myTasks();
        tap(a, R.id.item_zhuijia);
        fill("", R.id.fabu_sure);
        assertEquals("请填写追加数量", toast());
        // An empty quantity is refused: the dialog stays open and no pay popup appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void recommendWithinFreeHours() {
        Db.Task task = db.task(taskOnSale());
        // Three free hours cover a two-hour request, so the dialog reads 免费推荐, nothing is paid,
        // and 3 − 2 = 1 hour is left.
        publisher.recommendFreeHours = 3;
        FaBuActivity a = myTasks();
        tap(a, R.id.item_tuijian);
        click(ShadowDialog.getLatestDialog(), R.id.rule_get);
        click(typed("2", R.id.fabu_queding, "免费推荐"), R.id.fabu_sure);
        waitUntil(() -> "开启成功".equals(toast()));
        waitUntil(() -> row(a).findViewById(R.id.item_faburecommend).getVisibility() == View.VISIBLE);
        assertEquals(1, task.recommended);
        assertEquals(1, publisher.recommendFreeHours);
    }

    @Test
    public void recommendBeyondFreeHoursPaidByWeChat() {
        Db.Task task = db.task(taskOnSale());
        // One free hour is short of three, so the dialog shows ￥10.0 and a WeChat payment follows.
        publisher.recommendFreeHours = 1;
        FaBuActivity a = myTasks();
        tap(a, R.id.item_tuijian);
        click(ShadowDialog.getLatestDialog(), R.id.rule_get);
        click(typed("3", R.id.fabu_money, "￥10.0"), R.id.fabu_sure);
        Db.PayOrder order = payWith(R.id.wechat_pay);
        assertEquals("10.00", order.money.toPlainString());
        weChatAnswersPaid();
        waitUntil(() -> row(a).findViewById(R.id.item_faburecommend).getVisibility() == View.VISIBLE);
        assertEquals(1, task.recommended);
        assertEquals(0, publisher.recommendFreeHours);
        // After paying, the free hours are used up and the due time is now plus three hours,
        // within one minute.
        assertEquals(db.now() + 3 * 3600_000L, Db.parse(task.recommendedDueTime), 60_000.0);
    }

    @Test
    public void pinToTopPaidByWeChat() {
        Db.Task task = db.task(taskOnSale());
        FaBuActivity a = myTasks();
        tap(a, R.id.item_zhiding);
        click(ShadowDialog.getLatestDialog(), R.id.rule_get);
        // Two hours pinned to top are priced ￥30.0.
        click(typed("2", R.id.fabu_money, "￥30.0"), R.id.fabu_sure);
        Db.PayOrder order = payWith(R.id.wechat_pay);
        assertEquals("top", order.kind);
        assertEquals("30.00", order.money.toPlainString());
        weChatAnswersPaid();
        waitUntil(() -> row(a).findViewById(R.id.item_fabutop).getVisibility() == View.VISIBLE);
        // The row shows the due time that db stored.
        assertEquals("置顶到期时间" + task.topDueTime, text(a, R.id.item_toptime));
    }

    @Test
    public void pinRefusedWhenTheTopListIsFull() {
        taskOnSale();
        // Ten tasks already pinned fill the top list.
        for (int i = 0; i < 10; i++) {
            Db.Task pinned = new Db.Task();
            pinned.top = 1;
            db.tasks.add(pinned);
        }
        FaBuActivity a = myTasks();
        tap(a, R.id.item_zhiding);
        click(ShadowDialog.getLatestDialog(), R.id.rule_get);
        fill("2", R.id.fabu_sure);
        int before = db.payOrders.size();
        click(latestPopup(), R.id.wechat_pay);
        // The limit is refused before any pay order is made.
        waitUntil(() -> "到达上限".equals(toast()));
        assertEquals(before, db.payOrders.size());
    }

    @Test
    public void unpaidAlipayAnswerAppliesNothing() {
        Db.Task task = db.task(taskOnSale());
        FaBuActivity a = myTasks();
        tap(a, R.id.item_zhiding);
        click(ShadowDialog.getLatestDialog(), R.id.rule_get);
        fill("2", R.id.fabu_sure);
        int before = db.payOrders.size();
        click(latestPopup(), R.id.zhifubao_pay);
        waitUntil(() -> "支付失败".equals(toast()));
        // PayTask is not switched to paid here: the order is made but stays unpaid, and the task
        // is not pinned.
        assertFalse(db.lastPayOrder(publisher.userId).paid);
        assertEquals(before + 1, db.payOrders.size());
        assertEquals(0, task.top);
        assertEquals(View.INVISIBLE, row(a).findViewById(R.id.item_fabutop).getVisibility());
    }

    @Test
    public void putCheckedTaskOnSalePaidByAlipay() {
        Db.Task task = db.task(auditedTask());
        FaBuActivity a = myTasks();
        tap(a, R.id.item_up);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The put-on-sale dialog shows a ￥1.20 service fee.
        assertEquals("￥1.20", ((TextView) dialog.findViewById(R.id.fuwufei_money)).getText().toString());
        click(dialog, R.id.shangjia_tijiao);
        PayTask.setPaidForTest(true);
        Db.PayOrder order = payWith(R.id.zhifubao_pay);
        assertEquals("instock", order.kind);
        waitUntil(() -> row(a).findViewById(R.id.item_zhuijia).getVisibility() == View.VISIBLE);
        // Once paid, the task is on sale: add is shown and put-on-sale is hidden.
        assertEquals(1, task.backgroundCheckStatus);
        assertEquals(View.GONE, row(a).findViewById(R.id.item_up).getVisibility());
    }

    /** A publisher's task passed by the operator: deposit paid in, task published (7), reviewed. */
    private int auditedTask() {
        publisher = signedIn("13800000001");
        db.approvePaymentCodes(publisher.userId);
        // A 100 deposit is paid in before publishing.
        post("app/alipay/generateOrder", "{\"margin\":100}", publisher.token);
        db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
        post("app/task/publish/submit", "{\"typeId\":1,\"title\":\"下载注册\",\"receiveorderlimittime\":2,"
                + "\"totalReleaseQuantity\":10,\"unitPrice\":1.0,\"instructions\":[{\"captions\":\"截图\",\"type\":\"3\"}]}", publisher.token);
        // The newest task is the one just published.
        int releaseId = db.tasks.get(db.tasks.size() - 1).releaseId;
        db.auditTask(releaseId, true, null);
        return releaseId;
    }

    /** The audited task with its service fee paid: on sale. */
    private int taskOnSale() {
        int releaseId = auditedTask();
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + releaseId + "}", publisher.token);
        db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
        return releaseId;
    }

    private FaBuActivity myTasks() {
        FaBuActivity a = open(FaBuActivity.class);
        // Ready once the first row exists.
        waitUntil(() -> row(a) != null);
        return a;
    }

    /** Lays the list out (no frames run under the paused looper) and returns the first task's row. */
    private static View row(FaBuActivity a) {
        RecyclerView rv = a.findViewById(R.id.fabu_rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    private static String text(FaBuActivity a, int id) {
        return ((TextView) row(a).findViewById(id)).getText().toString();
    }

    private static void tap(FaBuActivity a, int id) {
        // Idles the looper so the dialog or popup the click opens exists on return.
        row(a).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View content, int id) {
        // Used with a popup's content view, where Dialog lookups do not apply.
        content.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the latest dialog's field and presses its button. */
    private static void fill(String value, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fabu_edit)).setText(value);
        click(dialog, button);
    }

    private static View latestPopup() {
        // The content of the most recent pay popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into the latest dialog until it shows the expected price or label (the free hours, 46, load with the list). */
    private static Dialog typed(String value, int id, String shown) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            ((EditText) dialog.findViewById(R.id.fabu_edit)).setText(value);
            return shown.equals(((TextView) dialog.findViewById(id)).getText().toString());
        });
        return dialog;
    }

    /**
     * Picks the channel in the pay popup and runs the app one message at a time until it has made its order on the
     * server; then confirms the order, as the provider's notice would, before the app acts on the SDK's answer.
     */
    private Db.PayOrder payWith(int channel) {
        int before = db.payOrders.size();
        latestPopup().findViewById(channel).performClick();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        // Stops as soon as db has one more order, leaving later messages such as the SDK answer
        // queued. It parks 5 ms when idle and fails after 10 s.
        while (db.payOrders.size() == before) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no order made");
            if (!main.isIdle()) main.runOneTask();
            else LockSupport.parkNanos(5_000_000);
        }
        // Returns the confirmed order for the caller's checks on kind and money.
        return db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
    }

    /** WeChat's part: it returns to the app's WXPayEntryActivity with a successful PayResp. */
    private static void weChatAnswersPaid() {
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // Idling afterwards runs the refresh that makes the row's marker visible.
        open(WXPayEntryActivity.class).onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
