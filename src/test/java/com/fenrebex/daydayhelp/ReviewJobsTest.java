/*
 * Tests the publisher's review flow end to end against the local server and its db. submitted()
 * registers a publisher and a worker, funds and publishes a task, approves it, has the worker take
 * and submit it, then signs the publisher in. Each test then drives one screen: the review list
 * and detail, rejection, the payment proof and rating, the worker's confirmation, or the notice
 * and message tabs. It checks the screen text or toast and the db records that changed. The fields
 * boss, worker, releaseId and order are filled only by submitted(), so it must run first in any
 * test that reads them.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.CommentActivity;
import com.fenrebex.daydayhelp.activity.NoticeActivity;
import com.fenrebex.daydayhelp.activity.ShenHeActivity;
import com.fenrebex.daydayhelp.activity.ShenHeDetailsActivity;
import com.fenrebex.daydayhelp.activity.ShenHeTransFerActivity;
import com.fenrebex.daydayhelp.activity.TransferActivity;
import com.fenrebex.daydayhelp.base.Myapp;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.fragment.MsgFragment;
import com.fenrebex.daydayhelp.fragment.NoticeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Base64;

import standin.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34-J35: the publisher reviews, pays and rates a submission; the worker confirms; notices and messages. */
public class ReviewJobsTest extends JobTest {
    /**
     * Image bytes sent wherever these flows upload a picture: the worker's QR code, the submitted
     * screenshot and the content URIs the faked picker returns.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /**
     * Set by submitted(). The signed-out test never calls it, so there these stay null.
     */
    private Db.User boss, worker;
    private int releaseId;
    private Db.Order order;

    /** A publisher's task on sale (a text and an image step), taken and submitted by a worker; the publisher is signed in. */
    private void submitted() {
        // register returns a token, and db.userByToken turns it into the user record that the
        // tests later read and change directly.
        boss = db.userByToken(register("13900000001", "secret1"));
        worker = db.userByToken(register("13800000002", "secret1"));
        db.approvePaymentCodes(boss.userId);
        db.approvePaymentCodes(worker.userId);
        // weixinQrcode holds the upload id as a string. The review test later expects db.url of it
        // in the "wechat" extra.
        worker.weixinQrcode = String.valueOf(db.upload(worker.userId, "wx.png", "image", "1", "image/png", PNG).id);
        // The deposit order is marked paid straight in the db through confirmPayment, so no
        // payment provider takes part.
        post("app/alipay/generateOrder", "{\"margin\":\"50\"}", boss.token);
        db.confirmPayment(db.lastPayOrder(boss.userId).orderNo);
        // A type 2 text step and a type 3 image step, with three places at 5.0 each. The tests
        // expect exactly one picture and one text answer back.
        post("app/task/publish/submit", "{\"title\":\"关注公众号\",\"typeId\":10,\"receiveorderlimittime\":2,\"totalReleaseQuantity\":3,"
                + "\"unitPrice\":5.0,\"instructions\":[{\"captions\":\"填写昵称\",\"type\":\"2\"},{\"captions\":\"截图\",\"type\":\"3\"}]}", boss.token);
        // Index 0 works because this is the first task published in this test's db.
        releaseId = db.tasks.get(0).releaseId;
        // The operator approves the task, then the listing-fee order is paid, which puts the task
        // on sale so the worker can take it.
        db.auditTask(releaseId, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + releaseId + "}", boss.token);
        db.confirmPayment(db.lastPayOrder(boss.userId).orderNo);
        post("app/task/order", "{\"releaseId\":" + releaseId + "}", worker.token);
        // The test keeps this record and later asserts its fields, so it relies on the db changing
        // this same object rather than replacing it.
        order = db.orders.get(0);
        int shot = db.upload(worker.userId, "shot.png", "image", "3", "image/png", PNG).id;
        // auditPattern carries the screenshot's upload id and writingConfirm the text answer.
        // Afterwards the order is in state 2, as the rejection test checks.
        post("app/ordertask/upload/submit", "{\"orderId\":" + order.orderId + ",\"auditPattern\":\"" + shot + "\",\"writingConfirm\":\"小明\"}", worker.token);
        // The publisher is signed in last because the screens opened next act with the current
        // token.
        as(boss);
    }

    /**
     * Sets both places the app reads a token from: the shared token in Myapp and the static
     * Config.TOKEN.
     */
    private static void as(Db.User u) {
        Myapp.setShareToken(u.token);
        Config.TOKEN = u.token;
    }

    /**
     * Waits for the name text because it is filled only when the server's reply arrives; asserting
     * earlier would read the empty layout.
     */
    private ShenHeDetailsActivity details() {
        Intent i = intent(ShenHeDetailsActivity.class).putExtra("orderid", order.orderId).putExtra("releaseId", releaseId);
        ShenHeDetailsActivity a = open(ShenHeDetailsActivity.class, i);
        waitUntil(() -> text(a, R.id.shenhedetails_name).length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void reviewListOpensASubmissionAndPassingGoesOnToPay() {
        submitted();
        ShenHeActivity list = open(ShenHeActivity.class, intent(ShenHeActivity.class).putExtra("releaseId", releaseId));
        RecyclerView rv = list.findViewById(R.id.shenhe_re);
        waitUntil(() -> rv.getAdapter() != null);
        // RecyclerView creates no row views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals("用户0002", ((TextView) rv.getChildAt(0).findViewById(R.id.shenhe_name)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.shenhe_tv).performClick();
        Intent next = nextStarted();
        assertEquals(ShenHeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.orderId, next.getIntExtra("orderid", 0));
        // nextStarted only yields the intent and launches nothing, so the detail screen is opened
        // separately here.
        ShenHeDetailsActivity a = details();
        assertEquals("小明", text(a, R.id.shenhedetails_wenben));
        // One gallery item: the single screenshot the worker uploaded.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.shenhedetails_rv)).getAdapter().getItemCount());
        click(a, R.id.shenhedetails_pass);
        waitUntil(a::isFinishing);
        assertEquals("审核通过", toast());
        assertEquals(8, order.orderState);
        Intent pay = nextStarted();
        assertEquals(ShenHeTransFerActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(db.url(worker.weixinQrcode), pay.getStringExtra("wechat"));
        assertEquals(worker.userId, pay.getIntExtra("userid", 0));
    }

    @Test
    public void rejectingNeedsAReasonWhichTheWorkerThenSees() {
        submitted();
        ShenHeDetailsActivity a = details();
        click(a, R.id.shenhedetails_unpass);
        assertEquals("请输入驳回原因", toast());
        // The unchanged state shows no rejection reached the server.
        assertEquals(2, order.orderState);
        ((EditText) a.findViewById(R.id.shenhedetails_reason)).setText("昵称不对");
        click(a, R.id.shenhedetails_unpass);
        waitUntil(a::isFinishing);
        assertEquals("已驳回", toast());
        assertEquals(4, order.orderState);
        assertTrue(post("app/ordertask/findReason", "{\"orderId\":" + order.orderId + "}", worker.token).contains("昵称不对"));
    }

    @Test
    public void payingNeedsAProofThenTheRatingSendsIt() {
        submitted();
        post("app/ordertask/passUpload", "{\"orderId\":" + order.orderId + "}", boss.token);
        ShenHeTransFerActivity pay = open(ShenHeTransFerActivity.class, intent(ShenHeTransFerActivity.class)
                .putExtra("orderid", order.orderId).putExtra("releaseId", releaseId).putExtra("name", worker.weixinName));
        click(pay, R.id.shenhetransfer_commit);
        assertEquals("请上传支付验证图", toast());
        ImageView proof = pay.findViewById(R.id.shenhetransfer_upload);
        // The layout's default image. Comparing against it shows when the picked picture has
        // replaced it.
        Object placeholder = proof.getDrawable();
        click(pay, R.id.shenhetransfer_upload);
        ShadowActivity.IntentForResult pick = shadowOf(pay).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://media/external/images/media/9");
        // When the app opens this URI, Robolectric's content resolver hands back these bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        shadowOf(pay).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Both the closed progress dialog and the changed drawable are needed, so the upload reply
        // is known to be handled before commit is tapped.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && proof.getDrawable() != null && proof.getDrawable() != placeholder);
        click(pay, R.id.shenhetransfer_commit);
        // started() skips any other screens launched before CommentActivity.
        CommentActivity rate = open(CommentActivity.class, started(CommentActivity.class));
        ((RadioGroup) rate.findViewById(R.id.comment_rg)).check(R.id.comment_middle);
        ((EditText) rate.findViewById(R.id.comment_content)).setText("还行");
        click(rate, R.id.comment_submit);
        waitUntil(() -> "评价成功".equals(toast()));
        assertEquals(2, order.evaluate);
        assertEquals("3", db.upload(Integer.parseInt(order.payImage)).type);
        assertEquals(8, order.orderState);
        Intent back = started(MainActivity.class);
        assertEquals(5, back.getIntExtra("tiaozhuan", 0));
        assertEquals(releaseId, back.getIntExtra("releaseId", 0));
    }

    @Test
    public void workerConfirmsThePaymentAndTheDepositComesBack() {
        submitted();
        post("app/ordertask/passUpload", "{\"orderId\":" + order.orderId + "}", boss.token);
        // BigDecimal is immutable, so deposit keeps the old balance even after the db stores a new
        // value in taskCurrency.
        BigDecimal deposit = boss.taskCurrency;
        as(worker);
        TransferActivity t = open(TransferActivity.class, intent(TransferActivity.class).putExtra("orderid", order.orderId));
        waitUntil(() -> text(t, R.id.transfer_title).length() > 0);
        click(t, R.id.transfer_yes);
        waitUntil(() -> "确认成功".equals(toast()));
        assertEquals(3, order.orderState);
        // compareTo ignores scale, so for example 55 and 55.00 count as equal where equals() would
        // not. The balance must rise by exactly the 5.0 unit price.
        assertEquals(0, deposit.add(new BigDecimal("5")).compareTo(boss.taskCurrency));
        assertEquals(1, db.tasks.get(0).completedTask);
        // A second confirm is rejected by the server because the order is no longer waiting for
        // payment confirmation. That refusal then starts a screen with tiaozhuan 4.
        click(t, R.id.transfer_yes);
        waitUntil(() -> "该订单不是待确认收款状态".equals(toast()));
        assertEquals(4, nextStarted().getIntExtra("tiaozhuan", 0));
    }

    @Test
    public void noticesAndMessagesTabs() {
        submitted();
        db.notice("五一放假通知", "客服暂停");
        post("app/task/publish/submit", "{\"title\":\"下载注册\",\"typeId\":10,\"receiveorderlimittime\":2,\"totalReleaseQuantity\":3,"
                + "\"unitPrice\":5.0,\"instructions\":[{\"captions\":\"截图\",\"type\":\"3\"}]}", boss.token);
        int second = db.tasks.get(1).releaseId;
        db.auditTask(second, false, "标题违规");
        NoticeActivity a = open(NoticeActivity.class);
        RecyclerView notices = rv(a, NoticeFragment.class), messages = rv(a, MsgFragment.class);
        // Both lists must have their rows before any row text is read.
        waitUntil(() -> notices.getChildCount() == 1 && messages.getChildCount() == 2);
        assertEquals("五一放假通知", rowText(notices, 0, R.id.notice_body));
        assertEquals("公告", rowText(notices, 0, R.id.notice_type));
        assertEquals("任务" + second + "未通过审核,原因:标题违规", rowText(messages, 0, R.id.notice_body));
        assertEquals("任务" + releaseId + "通过审核，发布成功，请及时确认!", rowText(messages, 1, R.id.notice_body));
        assertEquals("系统消息", rowText(messages, 1, R.id.notice_type));
    }

    @Test
    public void messagesOfASignedOutUserShowTheServersAnswer() {
        db.notice("五一放假通知", "客服暂停");
        NoticeActivity a = open(NoticeActivity.class);
        RecyclerView notices = rv(a, NoticeFragment.class);
        waitUntil(() -> "请先登录".equals(toast()) && notices.getChildCount() == 1);
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The next started screen of this class (others started before it are skipped). */
    private static Intent started(Class<?> cls) {
        Intent i = nextStarted();
        while (!i.getComponent().getClassName().equals(cls.getName())) i = nextStarted();
        return i;
    }

    /** The list of one of NoticeActivity's pages, once its reply arrived, laid out so its rows exist. */
    private static RecyclerView rv(NoticeActivity a, Class<? extends Fragment> page) {
        // list() returns null until the fragment's view exists, and the adapter is set only once
        // the reply arrives.
        waitUntil(() -> list(a, page) != null && list(a, page).getAdapter() != null);
        RecyclerView rv = list(a, page);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Both pages use the same notice_rv id, so the list is looked up through the fragment of the
     * given class and not through the activity. Fragments without a view are skipped.
     */
    private static RecyclerView list(NoticeActivity a, Class<? extends Fragment> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.notice_rv);
        return null;
    }

    private static String rowText(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void proofWhoseUploadFailedIsNotSentOn() {
        submitted();
        post("app/ordertask/passUpload", "{\"orderId\":" + order.orderId + "}", boss.token);
        ShenHeTransFerActivity pay = open(ShenHeTransFerActivity.class, intent(ShenHeTransFerActivity.class)
                .putExtra("orderid", order.orderId).putExtra("releaseId", releaseId));
        ImageView proof = pay.findViewById(R.id.shenhetransfer_upload);
        Object placeholder = proof.getDrawable();
        click(pay, R.id.shenhetransfer_upload);
        Uri uri = Uri.parse("content://media/external/images/media/9");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        server.stop(); // the network is gone while the proof uploads
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && proof.getDrawable() != null && proof.getDrawable() != placeholder);
        click(pay, R.id.shenhetransfer_commit);
        assertEquals("请上传支付验证图", toast());
    }
}
