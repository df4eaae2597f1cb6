/*
 * Robolectric tests for the novice-step page, the invitation poster, the share text and the
 * invitee list, run against the same in-process server and db. Each novice step starts a screen
 * for a result. returnFrom answers that with a result code, after which the page reloads and shows
 * the step as done. Two tests hold the db lock while a screen is built and destroyed, and route
 * RxJava's undeliverable errors into a list that must stay empty.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.HelpActivity;
import com.fenrebex.daydayhelp.activity.InvitationActivity;
import com.fenrebex.daydayhelp.activity.NewShareActivity;
import com.fenrebex.daydayhelp.activity.NewTaskActivity;
import com.fenrebex.daydayhelp.activity.TuDiActivity;
import com.fenrebex.daydayhelp.activity.ZhangHuActivity;
import com.fenrebex.daydayhelp.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import standin.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteJobsTest extends JobTest {

    @Test
    public void noviceStepsAreMarkedDoneAndTheBonusPaysOnce() {
        Db.User me = signedIn("13800000001");
        NewTaskActivity a = open(NewTaskActivity.class);
        waitUntil(() -> a.findViewById(R.id.newtask_get).hasOnClickListeners());
        // Step 1 opens the help screen, and the visit itself sets the user's strategy to 1.
        // Returning with code 10002 makes the page reload and show the step as done and disabled.
        click(a, R.id.newtask1_go);
        waitUntil(() -> me.strategy == 1);
        returnFrom(a, HelpActivity.class, 10002);
        waitUntil(() -> text(a, R.id.newtask1_go).equals("已完成"));
        assertFalse(a.findViewById(R.id.newtask1_go).isEnabled());
        click(a, R.id.newtask2_go);
        // Step 2's condition, approved payment codes, is met before the return with 10004.
        db.approvePaymentCodes(me.userId);
        returnFrom(a, ZhangHuActivity.class, 10004);
        waitUntil(() -> text(a, R.id.newtask2_go).equals("已完成"));
        click(a, R.id.newtask3_go);
        // Step 3 is marked through the endpoint directly before the return with 10003.
        post("app/novicetask/update", "{\"action\":\"invitation\"}", me.token);
        returnFrom(a, InvitationActivity.class, 10003);
        waitUntil(() -> text(a, R.id.newtask3_go).equals("已完成"));
        click(a, R.id.newtask4_go);
        // Step 4 starts its screen with tiaozhuan 7. Completing one task as a worker then meets
        // that step.
        assertEquals(7, nextStarted().getIntExtra("tiaozhuan", 0));
        completeATask(me);
        NewTaskActivity again = open(NewTaskActivity.class);
        waitUntil(() -> text(again, R.id.newtask4_go).equals("已完成") && text(again, R.id.newtask1_go).equals("已完成"));
        // With all four steps done, the bonus pays 2.00 once. A second tap shows the
        // already-claimed message and leaves the balance unchanged.
        click(again, R.id.newtask_get);
        waitUntil(() -> "领取成功".equals(toast()));
        assertEquals(1, me.noviceBonus);
        assertEquals("2.00", me.incomeShareBonus.toPlainString());
        click(again, R.id.newtask_get);
        waitUntil(() -> "新手奖励已领取".equals(toast()));
        assertEquals("2.00", me.incomeShareBonus.toPlainString());
    }

    @Test
    public void bonusBeforeAllStepsAreDoneIsRefused() {
        Db.User me = signedIn("13800000001");
        // Approving payment codes completes only step 2, so the page shows it as done while step 1
        // is still pending.
        db.approvePaymentCodes(me.userId);
        NewTaskActivity a = open(NewTaskActivity.class);
        waitUntil(() -> text(a, R.id.newtask2_go).equals("已完成"));
        assertEquals("立即前往", text(a, R.id.newtask1_go));
        // The refusal is checked without waiting, so it is shown before any request, and
        // noviceBonus stays 0.
        click(a, R.id.newtask_get);
        assertEquals("请先完成全部新手任务", toast());
        assertEquals(0, me.noviceBonus);
    }

    @Test
    public void invitationPosterSharedToWeChatMarksTheInvitationStep() {
        Db.User me = signedIn("13800000001");
        ActivityController<InvitationActivity> c = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class).putExtra("id", 10)).setup();
        InvitationActivity a = c.get();
        ViewPager pages = a.findViewById(R.id.invit_vp);
        waitUntil(() -> pages.getAdapter() != null);
        // The poster pager has 3 pages, and the first page's QR image is loaded before sharing is
        // tried.
        assertEquals(3, pages.getAdapter().getCount());
        ImageView qr = pages.getChildAt(0).findViewById(R.id.invit_erweima);
        waitUntil(() -> qr.getDrawable() != null);
        // Both share buttons give the install-WeChat message, for 2 toasts in total, and nothing
        // is recorded.
        click(a, R.id.invit_wechat);
        click(a, R.id.invit_firendcircle);
        assertEquals("请安装微信", toast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, me.invitation);
        // A nonzero wechatShareCheck is read when the screen resumes. The resume handling sets it
        // back to 0 and records the invitation step.
        WXEntryActivity.wechatShareCheck = 50;
        c.pause().resume();
        waitUntil(() -> WXEntryActivity.wechatShareCheck == 0);
        assertEquals(1, me.invitation);
        // Back returns result 10003, the code that step 3 of the novice page waits for.
        click(a, R.id.invit_back);
        assertEquals(10003, shadowOf(a).getResultCode());
    }

    @Test
    public void shareTextIsCopiedAndLeadsToInviteesAndPoster() {
        Db.User me = signedIn("13800000001");
        NewShareActivity a = open(NewShareActivity.class);
        // The share text includes the user's id as the invite code, and the copy button puts
        // exactly that text on the clipboard.
        waitUntil(() -> text(a, R.id.newshare_tv).contains("邀请码：" + me.userId));
        click(a, R.id.wenan_copy);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(a, R.id.newshare_tv), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The image button shows the QR. Its two buttons open the invitation poster and the
        // invitee list.
        click(a, R.id.newshare_img);
        ImageView qr = a.findViewById(R.id.newshare_erweima);
        assertEquals(View.VISIBLE, qr.getVisibility());
        waitUntil(() -> qr.getDrawable() != null);
        click(a, R.id.erweima_get);
        assertEquals(InvitationActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.newshare_friend);
        assertEquals(TuDiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inviteesAreListedAndFollowed() {
        Db.User me = signedIn("13800000001");
        // Signs up 13800000002 with the user's id as invite code, and that invitee then follows
        // the user.
        post("app/sms/send-code", "{\"mobile\":\"13800000002\",\"type\":2}", null);
        post("app/user/getToken", "{\"mobile\":\"13800000002\",\"code\":\"" + db.smsCodes.get("13800000002").code
                + "\",\"password\":\"secret1\",\"inviteCode\":\"" + me.userId + "\"}", null);
        Db.User invitee = db.userByMobile("13800000002");
        post("app/follows/create", "{\"userId\":" + me.userId + "}", invitee.token);
        // This user signs up without an invite code and must not be listed, so there is one row.
        register("13800000003", "secret1");
        TuDiActivity a = open(TuDiActivity.class);
        RecyclerView rows = a.findViewById(R.id.tudi_re);
        waitUntil(() -> button(rows).equals("关注他"));
        assertEquals(1, rows.getChildCount());
        assertEquals("用户0002", ((TextView) rows.getChildAt(0).findViewById(R.id.tudi_name)).getText().toString());
        assertEquals(String.valueOf(invitee.userId), ((TextView) rows.getChildAt(0).findViewById(R.id.tudi_id)).getText().toString());
        // Following back shows a mutual follow, since the invitee already follows the user. A
        // second tap unfollows, and the button returns to its first text.
        rows.getChildAt(0).findViewById(R.id.tudi_guanzhu).performClick();
        waitUntil(() -> "关注成功".equals(toast()) && button(rows).equals("相互关注"));
        assertTrue(db.follows(me.userId, invitee.userId));
        rows.getChildAt(0).findViewById(R.id.tudi_guanzhu).performClick();
        waitUntil(() -> "取消关注".equals(toast()) && button(rows).equals("关注他"));
        assertFalse(db.follows(me.userId, invitee.userId));
    }

    /** A screen started for a result from the novice page returns with its result code. */
    private static void returnFrom(Activity a, Class<?> screen, int resultCode) {
        // The next screen started for a result must be the expected one. The result is then
        // delivered back to the page.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(started.intent, resultCode, null);
    }

    /** A publisher's task on sale that the worker takes, submits, gets passed and confirms paid. */
    private void completeATask(Db.User worker) {
        // Registers a publisher, pays a 200 deposit, publishes a 3-place task at 5.0, passes its
        // review and pays the listing fee. The worker then takes one order through to payment.
        String token = register("13900000001", "secret1");
        Db.User publisher = db.userByToken(token);
        db.approvePaymentCodes(publisher.userId);
        post("app/alipay/generateOrder", "{\"margin\":200}", token);
        db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"关注公众号\",\"typeId\":10,\"receiveorderlimittime\":2,\"checkorderlimittime\":24,"
                + "\"totalReleaseQuantity\":3,\"unitPrice\":5.0,\"instructions\":[{\"captions\":\"填写昵称\",\"type\":\"2\",\"judgeType\":\"3\"}]}", token);
        int id = db.tasks.get(db.tasks.size() - 1).releaseId;
        db.auditTask(id, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + id + "}", token);
        db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
        post("app/task/order", "{\"releaseId\":" + id + "}", worker.token);
        // The same JSON serves for submit, pass and payConfirm. The pass step is posted with the
        // publisher's token.
        String order = "{\"orderId\":" + db.orders.get(db.orders.size() - 1).orderId + ",\"writingConfirm\":\"小明\"}";
        post("app/ordertask/upload/submit", order, worker.token);
        post("app/ordertask/passUpload", order, token);
        post("app/ordertask/payConfirm", order, worker.token);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The follow button of the first invitee row, the list laid out at phone width. */
    private static String button(RecyclerView rv) {
        // Width is fixed at 720 and height is left unspecified, so every row is laid out. An empty
        // list gives "", which keeps waitUntil polling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv.getChildCount() == 0 ? "" : ((TextView) rv.getChildAt(0).findViewById(R.id.tudi_guanzhu)).getText().toString();
    }

    @Test
    public void shareTappedAndScreenLeftBeforeThePostersArriveIsSafe() throws Exception {
        signedIn("13800000001");
        // WeChat is installed so the share tap goes on to request the posters.
        installWeChat();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // The lock is released only after destroy, so the replies reach a destroyed screen. The
        // error handler collects any error that RxJava can no longer deliver.
        synchronized (db) { // the server answers only after the user has tapped share and left
            ActivityController<InvitationActivity> c = Robolectric.buildActivity(InvitationActivity.class).setup();
            click(c.get(), R.id.invit_wechat);
            c.pause().stop().destroy();
        }
        // A fresh screen opened afterwards must still get its pages, which shows the server is
        // answering again.
        ViewPager pages = open(InvitationActivity.class).findViewById(R.id.invit_vp);
        waitUntil(() -> pages.getAdapter() != null);
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void shareScreenLeftBeforeTheQrArrivesIsSafe() {
        Db.User me = signedIn("13800000001");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Same as above for the share screen. The reopened screen must still show the share text,
        // and no errors may be collected.
        synchronized (db) { // the server answers only after the user has left
            Robolectric.buildActivity(NewShareActivity.class).setup().pause().stop().destroy();
        }
        NewShareActivity again = open(NewShareActivity.class);
        waitUntil(() -> text(again, R.id.newshare_tv).contains("邀请码：" + me.userId));
        RxJavaPlugins.reset();
        assertEquals(new ArrayList<>(), crashes);
    }

    /** Installs a WeChat the SDK accepts (its package with the signature the SDK checks for). */
}
