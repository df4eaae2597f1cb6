/*
 * Robolectric tests that drive the publish form, the "my published tasks" list and the task editor
 * against the test server's Db, then check both the screens and the stored tasks, uploads and
 * balances. Each test first builds a publisher with a 100 deposit, and may also seed tasks in
 * given states through the server's own endpoints. It then opens a screen, waits on its
 * asynchronous replies and clicks through it. Waits poll a condition, such as a private field
 * filled in, a toast text, a replaced list adapter or a finishing activity, because server replies
 * land later. Helpers are grouped by concern: server-side setup, the form, the list rows and small
 * view accessors.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.FaBuActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.activity.UpDataActivity;
import com.fenrebex.daydayhelp.fragment.BigFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import standin.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J20-J24 and J29-J33: publishing a task and managing one's published tasks. */
public class PublishJobsTest extends JobTest {
    /**
     * Endpoint paths handed to task(), so the same JSON body yields a submitted (awaiting review)
     * task or a saved draft.
     */
    private static final String SUBMIT = "app/task/publish/submit", SAVE = "app/task/publish/save";
    /**
     * Bytes written to a temporary .png file that picture() returns as the gallery pick.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /**
     * Order of these ids fixes the order of labels in shown()'s output, so expected strings such
     * as "发布 编辑 删除" must list buttons in this order.
     */
    private static final int[] BUTTONS = {R.id.item_fabu, R.id.item_updata, R.id.item_yuanyin, R.id.item_up, R.id.item_zhuijia,
            R.id.item_shuaxin, R.id.item_tuijian, R.id.item_zhiding, R.id.item_shenhe, R.id.item_fabumore, R.id.item_fenhong,
            R.id.item_xia, R.id.item_open, R.id.item_delete, R.id.item_align};

    @Test
    public void publishATaskWithEveryKindOfStep() throws Exception {
        // The 100 deposit is what the final balance check subtracts from.
        Db.User me = publisher();
        MainActivity main = open(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.pushtask);
        // Runs the tab switch now so the publish tab's expand_fabu view exists before it is
        // clicked.
        main.getSupportFragmentManager().executePendingTransactions();
        // Drops earlier start records so nextStarted() returns the screen opened by expand_fabu.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.expand_fabu);
        Intent started = nextStarted();
        assertEquals(BigFragment.class.getName(), started.getComponent().getClassName());
        // Type 13 with 10 orders at 0.5: the hints and totals below depend on this type and these
        // numbers.
        BigFragment big = form(started, "关注公众号", 13, "2", "10", "0.5");
        assertEquals("最少10单", ((EditText) big.findViewById(R.id.big_dan)).getHint().toString());
        assertEquals("最低0.5元", ((EditText) big.findViewById(R.id.big_jiage)).getHint().toString());
        // Total is 10 × 0.5 = 5.0; the service fee shown for this level is 1.0.
        assertEquals("5.0 1.0", text(big, R.id.big_all) + " " + text(big, R.id.big_fuwu));
        Dialog link = step(big, R.id.tv_tasklink);
        fill(link, R.id.lianjie_edit, "打开链接");
        fill(link, R.id.link_edit, "www.example.com");
        press(link, R.id.link_sure);
        // A link without a scheme is refused and the dialog stays open, so the same dialog can be
        // corrected and confirmed.
        assertEquals("请输入正确的网址", toast());
        fill(link, R.id.link_edit, "https://example.com/a");
        press(link, R.id.link_sure);
        Dialog copy = step(big, R.id.tv_copy);
        fill(copy, R.id.copy_edit, "复制口令");
        fill(copy, R.id.copyxinxi_edit, "ABC123");
        press(copy, R.id.copy_sure);
        picture(big, R.id.tv_erweima, R.id.erweima_img, R.id.erweima_edit, R.id.erweima_sure, "扫码关注");
        picture(big, R.id.tv_tuwen, R.id.tuwen_img, R.id.tuwen_edit, R.id.tuwen_sure, "按图操作");
        Dialog collect = step(big, R.id.tv_shouji);
        fill(collect, R.id.shouji_edit, "填写手机号");
        press(collect, R.id.shouji_sure);
        // The verification-image step is added with an empty caption and is stored as "验证图" in the
        // steps check below.
        picture(big, R.id.tv_yanzheng, R.id.yanzheng_img, R.id.yanzheng_edit, R.id.yanzheng_sure, "");
        click(big, R.id.fabu_submit);
        // Submitting before ticking the rules image is refused with a toast and the screen does
        // not finish.
        assertEquals("请确认发布规则", toast());
        click(big, R.id.rule_img);
        click(big, R.id.fabu_submit);
        waitUntil(big::isFinishing);
        assertEquals("发布成功", toast());
        // A successful publish moves on to the list of published tasks.
        assertEquals(FaBuActivity.class.getName(), nextStarted().getComponent().getClassName());
        Db.Task t = db.tasks.get(0);
        // Status 1 and review status 0 mark a submitted task waiting for review; the stored fee is
        // the 1.0 shown on the form.
        assertEquals("关注公众号 13 1 0 1.00", t.title + " " + t.typeId + " " + t.taskStatus + " " + t.backgroundCheckStatus + " " + t.transactionFee);
        StringBuilder steps = new StringBuilder();
        for (Db.Step s : t.instructions) steps.append(s.captions).append(':').append(s.type).append(s.judgeType).append(' ');
        // Each entry is caption:type followed by judgeType, in the order the steps were added. The
        // empty-caption step appears as "验证图".
        assertEquals("打开链接:00 复制口令:45 扫码关注:11 按图操作:12 填写手机号:23 验证图:34 ", steps.toString());
        List<Db.Upload> uploads = db.uploads.subList(db.uploads.size() - 3, db.uploads.size());
        // The verification step refers to its picture by upload id, and that picture is the last
        // of the three uploads.
        assertEquals(t.instructions.get(5).showPictures, String.valueOf(uploads.get(2).id));
        for (Db.Upload u : uploads) assertEquals(me.userId, u.userId);
        assertEquals("3 3 5", uploads.get(0).type + " " + uploads.get(1).type + " " + uploads.get(2).type);
        // Publishing charged the 5.0 total: 100 − 5 = 95.
        assertEquals(0, new BigDecimal("95").compareTo(me.taskCurrency));
    }

    @Test
    public void theFormHoldsToTheTypesLimitsAndTheLevelsFee() throws Exception {
        Db.User me = publisher();
        // Raising the partner level changes both the level label and the fee checked below.
        me.partnersId = 3;
        BigFragment big = form(null, "长期签到", 11, "8", "4", "0.5");
        assertEquals("当前:黄金合作商 天", text(big, R.id.fabu_level) + " " + text(big, R.id.big_time_danwei));
        // Checks run in a fixed order: duration first, then order count, then unit price, then
        // steps, so each fix exposes the next refusal.
        assertEquals("不能超过7天", submitted(big));
        ((EditText) big.findViewById(R.id.big_time)).setText("3");
        assertEquals("不能少于5单", submitted(big));
        ((EditText) big.findViewById(R.id.big_dan)).setText("5");
        assertEquals("不能少于1.0元", submitted(big));
        ((EditText) big.findViewById(R.id.big_jiage)).setText("2");
        // 5 orders × 2 = 10.0; at this level the fee shown is 0.80, not the 1.0 of the first test.
        assertEquals("10.0 0.80", text(big, R.id.big_all) + " " + text(big, R.id.big_fuwu));
        assertEquals("请添加步骤", submitted(big));
        // None of the refusals reached the server.
        assertTrue(db.tasks.isEmpty());
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        publisher();
        BigFragment big = form(null, "", 13, "2", "10", "0.5");
        // Rules are accepted first, so the refusal below can only come from the empty title.
        click(big, R.id.rule_img);
        assertEquals("请输入标题", submitted(big));
        assertFalse(big.isFinishing());
        assertTrue(db.tasks.isEmpty());
    }

    @Test
    public void saveATaskAsDraft() throws Exception {
        Db.User me = publisher();
        BigFragment big = form(null, "下载注册", 13, "2", "10", "0.5");
        Dialog collect = step(big, R.id.tv_shouji);
        fill(collect, R.id.shouji_edit, "填写手机号");
        press(collect, R.id.shouji_sure);
        click(big, R.id.rule_img);
        click(big, R.id.fabu_yulan);
        // Saving as a draft still requires a verification-image step, even though a phone-collect
        // step exists.
        assertEquals("请添加验证图步骤", toast());
        picture(big, R.id.tv_yanzheng, R.id.yanzheng_img, R.id.yanzheng_edit, R.id.yanzheng_sure, "上传截图");
        click(big, R.id.fabu_yulan);
        waitUntil(big::isFinishing);
        assertEquals("保存成功", toast());
        // Unlike publishing, saving starts no further screen.
        assertNull(nextStarted());
        Db.Task t = db.tasks.get(0);
        assertEquals("下载注册 0 2", t.title + " " + t.taskStatus + " " + t.instructions.size());
        // A draft charges nothing, so the balance stays at the full deposit.
        assertEquals(0, new BigDecimal("100").compareTo(me.taskCurrency));
    }

    @Test
    public void myTasksShowEachStatesButtons() {
        Db.User me = publisher();
        // Seeds one task per state: draft, awaiting review, rejected, approved, running, paused
        // and ended. The paused and ended ones are changed through the list's own endpoints.
        task(me, SAVE, "草稿");
        task(me, SUBMIT, "待审");
        audited(me, "驳回", false);
        audited(me, "通过", true);
        Db.Task running = running(me, "进行");
        post("app/mytask/freeStopTask", "{\"releaseId\":" + running(me, "暂停").releaseId + "}", me.token);
        post("app/mytask/outStock", "{\"releaseId\":" + running(me, "结束").releaseId + "}", me.token);
        // Waits until all seven seeded tasks are listed.
        FaBuActivity a = myTasks(7);
        assertEquals("发布 编辑 删除", shown(row(a, "草稿")));
        assertEquals("删除 待审核", shown(row(a, "待审")));
        assertEquals("编辑 原因 删除 未通过", shown(row(a, "驳回")));
        // "-" means the state label is hidden, as shown() reports it.
        assertEquals("上架 删除 -", shown(row(a, "通过")));
        assertEquals("追加 刷新 推荐 置顶 审核 更多 分红 -", shown(row(a, "进行")));
        assertEquals("追加 审核 下架 开启 暂停中", shown(row(a, "暂停")));
        assertEquals("删除 重新发布 已结束", shown(row(a, "结束")));
        View row = row(a, "进行");
        // Values come from task()'s JSON: unitPrice 0.5, totalReleaseQuantity 10,
        // receiveorderlimittime 2.
        assertEquals("￥0.5 10 接单限时:2小时", text(row, R.id.item_fabujiage) + " " + text(row, R.id.item_fabuall) + " " + text(row, R.id.item_jiedanxianshi));
        row.performClick();
        Intent details = nextStarted();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the task's releaseId under the "id" extra.
        assertEquals(running.releaseId, details.getIntExtra("id", 0));
    }

    @Test
    public void publishASavedDraft() {
        Db.User me = publisher();
        Db.Task t = task(me, SAVE, "草稿");
        FaBuActivity a = myTasks(1);
        act(a, row(a, "草稿").findViewById(R.id.item_fabu), "发布成功");
        // Publishing a draft from the list moves it to submitted (status 1, review 0) and charges
        // its 5.0 total: 100 → 95.
        assertEquals("1 0", t.taskStatus + " " + t.backgroundCheckStatus);
        assertEquals(0, new BigDecimal("95").compareTo(me.taskCurrency));
        // The row keeps its title, so it is found again in the reloaded list with the "awaiting
        // review" buttons.
        assertEquals("删除 待审核", shown(row(a, "草稿")));
    }

    @Test
    public void refreshARunningTask() {
        Db.User me = publisher();
        Db.Task t = running(me, "进行");
        // An old timestamp makes any refresh detectable as a change of prefix.
        t.refreshTime = "2000-01-01 00:00:00";
        FaBuActivity a = myTasks(1);
        act(a, row(a, "进行").findViewById(R.id.item_shuaxin), "刷新成功");
        assertFalse(t.refreshTime.startsWith("2000"));
    }

    @Test
    public void pauseResumeAndTakeDownATask() {
        Db.User me = publisher();
        Db.Task t = running(me, "进行");
        FaBuActivity a = myTasks(1);
        View row = row(a, "进行");
        // Pause and take-down sit in the "more" panel, which must be opened first.
        row.findViewById(R.id.item_fabumore).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_more_l).getVisibility());
        act(a, row.findViewById(R.id.item_zanting), "暂停成功");
        assertEquals(1, t.stopStatus);
        // act() waits for a new adapter, so rows are looked up again rather than reusing the old
        // view.
        act(a, row(a, "进行").findViewById(R.id.item_open), "开启成功");
        assertEquals(0, t.stopStatus);
        row = row(a, "进行");
        row.findViewById(R.id.item_fabumore).performClick();
        act(a, row.findViewById(R.id.item_xiajia), "下架成功");
        assertEquals(1, t.outStockFlag);
        // A taken-down task shows the same buttons as one ended through outStock.
        assertEquals("删除 重新发布 已结束", shown(row(a, "进行")));
        // Pausing, resuming and taking down leave the balance at the deposit.
        assertEquals(0, new BigDecimal("100").compareTo(me.taskCurrency));
    }

    @Test
    public void deleteAPublishedTask() {
        Db.User me = publisher();
        Db.Task t = task(me, SUBMIT, "待审");
        FaBuActivity a = myTasks(1);
        // Clears earlier toasts so the one read below belongs to the delete.
        ShadowToast.reset();
        row(a, "待审").findViewById(R.id.item_delete).performClick();
        // Deleting the only row hides the list, which is the signal that the reply arrived.
        waitUntil(() -> a.findViewById(R.id.fabu_rv).getVisibility() == View.GONE);
        assertEquals("删除成功", toast());
        // The task is only flagged deleted in Db, not removed.
        assertEquals(1, t.delflag);
        assertEquals(0, new BigDecimal("100").compareTo(me.taskCurrency));
    }

    @Test
    public void seeWhyATaskFailedReview() {
        Db.User me = publisher();
        audited(me, "驳回", false);
        FaBuActivity a = myTasks(1);
        row(a, "驳回").findViewById(R.id.item_yuanyin).performClick();
        // Waits for a dialog that actually has the reason body, not just any dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yuanyin_body) != null);
        // The reason is the one audited() stores for a rejection.
        assertEquals("截图不清晰", text(ShadowDialog.getLatestDialog().findViewById(R.id.yuanyin_body)));
    }

    @Test
    public void editARejectedTaskAndPublishIt() {
        Db.User me = publisher();
        Db.Task t = audited(me, "驳回", false);
        FaBuActivity a = myTasks(1);
        row(a, "驳回").findViewById(R.id.item_updata).performClick();
        // The editor is started for a result, so the list can reload when it returns.
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        UpDataActivity up = editor(edit.intent);
        assertEquals("修改任务 驳回", text(up, R.id.xiugai_biaoti) + " " + text(up, R.id.xiugai_title));
        ((EditText) up.findViewById(R.id.xiugai_title)).setText("驳回已改");
        click(up, R.id.xiugai_submit);
        waitUntil(up::isFinishing);
        assertEquals("发布成功", toast());
        // The editor reports success with result code 500, which the list reacts to in the steps
        // below.
        assertEquals(500, shadowOf(up).getResultCode());
        assertEquals("驳回已改 1 0", t.title + " " + t.taskStatus + " " + t.backgroundCheckStatus);
        RecyclerView.Adapter<?> before = ((RecyclerView) a.findViewById(R.id.fabu_rv)).getAdapter();
        // Hands the editor's result back to the list; the adapter is replaced when the list
        // reloads.
        shadowOf(a).receiveResult(edit.intent, shadowOf(up).getResultCode(), null);
        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.fabu_rv)).getAdapter() != before);
        // The edited title is shown with the "awaiting review" buttons.
        assertEquals("删除 待审核", shown(row(a, "驳回已改")));
    }

    @Test
    public void repostAnEndedTaskUntilTheLimit() {
        Db.User me = publisher();
        Db.Task old = running(me, "结束");
        post("app/mytask/outStock", "{\"releaseId\":" + old.releaseId + "}", me.token);
        Db.Task spent = running(me, "用完");
        post("app/mytask/outStock", "{\"releaseId\":" + spent.releaseId + "}", me.token);
        // With republishtimes at 2 the repost button refuses, as the toast and the missing editor
        // start show.
        spent.republishtimes = 2;
        FaBuActivity a = myTasks(2);
        row(a, "用完").findViewById(R.id.item_align).performClick();
        assertEquals("没有次数了", toast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        row(a, "结束").findViewById(R.id.item_align).performClick();
        UpDataActivity up = editor(shadowOf(a).getNextStartedActivityForResult().intent);
        assertEquals("再来一单", text(up, R.id.xiugai_biaoti));
        click(up, R.id.xiugai_submit);
        // Captured right after submit to check that the loading dialog is closed once the editor
        // finishes.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(up::isFinishing);
        assertEquals("发布成功", toast());
        assertEquals(500, shadowOf(up).getResultCode());
        assertFalse(loading.isShowing());
        Db.Task again = db.tasks.get(db.tasks.size() - 1);
        // Reposting flags the ended task deleted and creates a new task with the same title,
        // republishtimes 1 and review status 0.
        assertEquals("1 结束 1 0", old.delflag + " " + again.title + " " + again.republishtimes + " " + again.backgroundCheckStatus);
    }

    @Test
    public void saveAnEditAsDraft() {
        Db.User me = publisher();
        Db.Task t = task(me, SAVE, "草稿");
        FaBuActivity a = myTasks(1);
        row(a, "草稿").findViewById(R.id.item_updata).performClick();
        UpDataActivity up = editor(shadowOf(a).getNextStartedActivityForResult().intent);
        ((EditText) up.findViewById(R.id.xiugai_dan)).setText("20");
        // Changing the count recomputes the total at once: 20 × 0.5 = 10.0.
        assertEquals("10.0", text(up, R.id.xiugai_all));
        click(up, R.id.xiugai_yulan);
        waitUntil(up::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(500, shadowOf(up).getResultCode());
        // Saving keeps the task a draft (status 0) with the new count and the old title.
        assertEquals("20 0 草稿", t.totalReleaseQuantity + " " + t.taskStatus + " " + t.title);
    }

    @Test
    public void enableDividendOnATask() {
        Db.User me = publisher();
        Db.Task t = running(me, "进行");
        FaBuActivity a = myTasks(1);
        row(a, "进行").findViewById(R.id.item_fenhong).performClick();
        Dialog fen = ShadowDialog.getLatestDialog();
        fill(fen, R.id.fen_edit, "10");
        press(fen, R.id.fen_sure);
        // Amounts under 20 are refused and the dialog stays open for a second try.
        assertEquals("最低输入20元", toast());
        fill(fen, R.id.fen_edit, "30");
        press(fen, R.id.fen_sure);
        // The dividend reply arrives later, so the wait is on its toast.
        waitUntil(() -> "分红成功".equals(toast()));
        assertEquals("1 30.00", t.dividendStatus + " " + t.dividendMoney);
        // The balance drops from 100 to 65 after the 30 dividend.
        assertEquals(0, new BigDecimal("65").compareTo(me.taskCurrency));
    }

    // ---- the server side: the publisher, tasks in each state ----

    /** A publisher whose collection codes are approved and who topped up 100 yuan of deposit. */
    private Db.User publisher() {
        // Signs in, approves the user's payment codes, then orders and confirms a 100 margin
        // payment, giving a balance of 100.
        Db.User u = signedIn("13900000001");
        db.approvePaymentCodes(u.userId);
        post("app/alipay/generateOrder", "{\"margin\":100}", u.token);
        db.confirmPayment(db.lastPayOrder(u.userId).orderNo);
        return u;
    }

    /** A task submitted or saved from another device: type 13, 10 orders at 0.5, one verification step. */
    private Db.Task task(Db.User u, String path, String title) {
        // The JSON carries one step with type 3 and judgeType 4, which is enough for both submit
        // and save to accept it.
        post(path, "{\"releaseId\":0,\"title\":\"" + title + "\",\"typeId\":13,\"receiveorderlimittime\":2,\"checkorderlimittime\":24,"
                + "\"totalReleaseQuantity\":10,\"unitPrice\":0.5,\"transactionFee\":1,"
                + "\"instructions\":[{\"captions\":\"截图\",\"type\":\"3\",\"judgeType\":\"4\"}]}", u.token);
        // Returns the task just created, taken as the last one in db.tasks.
        return db.tasks.get(db.tasks.size() - 1);
    }

    /**
     * Submits a task, then records the review outcome; a rejection stores the reason
     * seeWhyATaskFailedReview expects.
     */
    private Db.Task audited(Db.User u, String title, boolean pass) {
        Db.Task t = task(u, SUBMIT, title);
        db.auditTask(t.releaseId, pass, pass ? null : "截图不清晰");
        return t;
    }

    /** Approved and put on sale (its service fee paid and confirmed). */
    private Db.Task running(Db.User u, String title) {
        Db.Task t = audited(u, title, true);
        // Ordering and confirming the on-sale payment moves the approved task into the running
        // state.
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + t.releaseId + "}", u.token);
        db.confirmPayment(db.lastPayOrder(u.userId).orderNo);
        return t;
    }

    // ---- the publish form ----

    /** Opens the form (from the given intent, else directly), waits for the type list and info, and fills the fields. */
    private BigFragment form(Intent intent, String title, int typeId, String time, String dan, String price) throws Exception {
        // With an intent the form is opened as the main screen starts it; without one it is opened
        // directly.
        BigFragment big = intent == null ? open(BigFragment.class) : open(BigFragment.class, intent);
        // Typing before the user info and type list arrive would be lost or judged against missing
        // limits, so this waits on both private fields.
        waitUntil(() -> field(big, "infoBean") != null && field(big, "typeBeans") != null);
        ((EditText) big.findViewById(R.id.big_title)).setText(title);
        click(big, R.id.big_type);
        RecyclerView types = popup().getContentView().findViewById(R.id.poptype_rv);
        // Types are picked by list position, typeId − 1, so type 13 is the 13th row of the popup.
        item(types, typeId - 1).findViewById(R.id.type_radio).performClick();
        ((EditText) big.findViewById(R.id.big_time)).setText(time);
        ((EditText) big.findViewById(R.id.big_dan)).setText(dan);
        ((EditText) big.findViewById(R.id.big_jiage)).setText(price);
        return big;
    }

    private static String submitted(BigFragment big) {
        // Resets first so a toast left from an earlier click cannot pass for this submit's answer.
        ShadowToast.reset();
        click(big, R.id.fabu_submit);
        return toast();
    }

    /** Picks a step kind in the step menu and returns its dialog. */
    private static Dialog step(Activity a, int kind) {
        click(a, R.id.add_buzhou);
        popup().getContentView().findViewById(kind).performClick();
        // Runs the click's posted work so the step dialog is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** An image step: picks a picture in the gallery, types the text, confirms and waits until the upload added the step. */
    private void picture(BigFragment big, int kind, int image, int edit, int sure, String caption) throws Exception {
        // Counted before adding, because the step appears only after its picture upload completes.
        int steps = ((RecyclerView) big.findViewById(R.id.fabu_rv)).getAdapter().getItemCount();
        Dialog d = step(big, kind);
        ImageView img = d.findViewById(image);
        // Keeps the placeholder's state so the wait below can tell when the picked image has
        // replaced it.
        Drawable.ConstantState placeholder = img.getDrawable().getConstantState();
        press(d, image);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = File.createTempFile("shot", ".png");
        Files.write(png.toPath(), PNG);
        // Answers the gallery pick with the temporary file, as the system picker would.
        shadowOf(big).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil(() -> img.getDrawable() != null && img.getDrawable().getConstantState() != placeholder);
        fill(d, edit, caption);
        press(d, sure);
        // Finishes only when exactly one step has been added, so the next step starts from a
        // settled list.
        waitUntil(() -> ((RecyclerView) big.findViewById(R.id.fabu_rv)).getAdapter().getItemCount() == steps + 1);
    }

    // ---- my published tasks ----

    private FaBuActivity myTasks(int rows) {
        // Opens the list and waits until the adapter holds the expected number of rows. A lower
        // count would otherwise pass while replies are still pending.
        FaBuActivity a = open(FaBuActivity.class);
        waitUntil(() -> {
            RecyclerView rv = a.findViewById(R.id.fabu_rv);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows;
        });
        return a;
    }

    /** The row of the task with this title, laid out so its buttons can be clicked. */
    private static View row(Activity a, String title) {
        // Searches every adapter position, laying rows out through item(); throws an
        // AssertionError when no title matches.
        RecyclerView rv = a.findViewById(R.id.fabu_rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = item(rv, i);
            if (title.equals(text(v, R.id.item_fabutitle))) return v;
        }
        throw new AssertionError("no row " + title);
    }

    /** The row's visible buttons by label, then its state text ("-" when hidden). */
    private static String shown(View row) {
        // Lists visible buttons as their text; a button that is not a TextView is given a fixed
        // label.
        StringBuilder s = new StringBuilder();
        for (int id : BUTTONS) {
            View b = row.findViewById(id);
            if (b.getVisibility() == View.VISIBLE) s.append(b instanceof TextView ? ((TextView) b).getText() : "更多").append(' ');
        }
        View state = row.findViewById(R.id.item_fabuzhuangtai);
        // Hidden state text becomes "-", and the trailing space is trimmed.
        return s.append(state.getVisibility() == View.VISIBLE ? text(state) : "-").toString().trim();
    }

    /** Clicks a row's button, waits for the answer's toast and the reloaded list. */
    private static void act(FaBuActivity a, View button, String answer) {
        RecyclerView rv = a.findViewById(R.id.fabu_rv);
        // Keeps the current adapter: the list reload after the action installs a new one, which
        // the wait detects.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        ShadowToast.reset();
        button.performClick();
        // Both conditions must hold, so the action's answer and the reloaded list are in before
        // the test goes on.
        waitUntil(() -> answer.equals(toast()) && rv.getAdapter() != before);
    }

    /** Opens the editor FaBuActivity started and waits until the type list and the task's steps are in. */
    private static UpDataActivity editor(Intent intent) {
        assertEquals(UpDataActivity.class.getName(), intent.getComponent().getClassName());
        UpDataActivity up = open(UpDataActivity.class, intent);
        // Waits for the type list and the steps adapter, which the editor fills from server
        // replies.
        waitUntil(() -> field(up, "typeListBean") != null && ((RecyclerView) up.findViewById(R.id.xiugai_rv)).getAdapter() != null);
        return up;
    }

    // ---- small view helpers ----

    private static PopupWindow popup() {
        // The most recent popup, such as the type list or the step menu, opened by the last click.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View item(RecyclerView rv, int position) {
        // Lays the list out 40000 tall, so rows far down still get view holders; a shorter layout
        // could leave findViewHolderForAdapterPosition returning null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void fill(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static void press(Dialog d, int id) {
        d.findViewById(id).performClick();
        // Runs posted work so the click's effects, such as toasts or closing the dialog, are in
        // place on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v, int id) {
        return text(v.findViewById(id));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** A screen's private state, read only to know its replies arrived. */
    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so the field must be declared
            // there and not inherited.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures unchecked, so waitUntil lambdas can call this.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void myTasksShowAgainAfterTheListWasEmpty() {
        Db.User me = publisher();
        task(me, SUBMIT, "待审");
        FaBuActivity a = myTasks(1);
        RecyclerView rv = a.findViewById(R.id.fabu_rv);
        row(a, "待审").findViewById(R.id.item_delete).performClick();
        // Deleting the only task hides the list.
        waitUntil(() -> rv.getVisibility() == View.GONE);
        RecyclerView.Adapter<?> before = rv.getAdapter();
        task(me, SAVE, "草稿");
        ((SmartRefreshLayout) a.findViewById(R.id.fabu_smartlayout)).autoRefresh();
        // A new adapter marks the pull-to-refresh reload as done.
        waitUntil(() -> rv.getAdapter() != before);
        // The list must become visible again once the reload finds a task.
        assertEquals(View.VISIBLE, rv.getVisibility());
    }

    @Test
    public void myTasksWithoutNetworkEndTheSpinnerAndSaySo() {
        publisher();
        // Stopping the server makes every request fail.
        server.stop();
        FaBuActivity a = open(FaBuActivity.class);
        SmartRefreshLayout layout = a.findViewById(R.id.fabu_smartlayout);
        // The refresh indicator is taken to be the layout's last child.
        View spinner = layout.getChildAt(layout.getChildCount() - 1);
        // Ending the spinner on failure is what this checks, along with the error toast.
        waitUntil(() -> spinner.getVisibility() == View.GONE);
        assertEquals("网络异常", toast());
    }

    @Test
    public void editATaskThatHasNoStepsLeft() {
        Db.User me = publisher();
        // Emptying the stored steps makes the editor load a task with none.
        task(me, SAVE, "草稿").instructions.clear();
        FaBuActivity a = myTasks(1);
        row(a, "草稿").findViewById(R.id.item_updata).performClick();
        UpDataActivity up = editor(shadowOf(a).getNextStartedActivityForResult().intent);
        click(up, R.id.xiugai_submit);
        // Submitting with no steps is refused before any request.
        assertEquals("请添加步骤", toast());
        click(up, R.id.xiugai_add_buzhou);
        popup().getContentView().findViewById(R.id.tv_tasklink).performClick();
        Dialog link = ShadowDialog.getLatestDialog();
        fill(link, R.id.lianjie_edit, "打开链接");
        fill(link, R.id.link_edit, "https://example.com/a");
        press(link, R.id.link_sure);
        // Adding one link step in the editor gives its list one row.
        assertEquals(1, ((RecyclerView) up.findViewById(R.id.xiugai_rv)).getAdapter().getItemCount());
    }

    @Test
    public void theEditorWorksOutTotalAndFeeAsExactMoney() {
        Db.User me = publisher();
        task(me, SAVE, "草稿");
        FaBuActivity a = myTasks(1);
        row(a, "草稿").findViewById(R.id.item_updata).performClick();
        UpDataActivity up = editor(shadowOf(a).getNextStartedActivityForResult().intent);
        ((EditText) up.findViewById(R.id.xiugai_jiage)).setText("0.55");
        ((EditText) up.findViewById(R.id.xiugai_dan)).setText("11");
        // 0.55 × 11 = 6.05 is shown exactly, with a fee of 0.73.
        assertEquals("6.05 0.73", text(up, R.id.xiugai_all) + " " + text(up, R.id.xiugai_fuwu));
    }

    @Test
    public void typeCountAndPriceBeforeTheFormsRepliesArrive() {
        publisher();
        BigFragment big;
        synchronized (db) { // the type list and the user info are still on their way
            big = open(BigFragment.class);
            // Clicking the type control before the type list arrives must not break the form.
            click(big, R.id.big_type);
            ((EditText) big.findViewById(R.id.big_dan)).setText("10");
            ((EditText) big.findViewById(R.id.big_jiage)).setText("0.5");
        }
        // The total is still computed from count and price alone: 10 × 0.5 = 5.0.
        assertEquals("5.0", text(big, R.id.big_all));
    }

    @Test
    public void scrollingMyTasksKeepsEachRowsOwnButtons() {
        Db.User me = publisher();
        // Three running and three submitted tasks, told apart by title prefix.
        for (int i = 0; i < 3; i++) running(me, "进行" + i);
        for (int i = 0; i < 3; i++) task(me, SUBMIT, "待审" + i);
        RecyclerView rv = myTasks(6).findViewById(R.id.fabu_rv);
        // Every row seen while scrolling must show the buttons of its own state, not those of a
        // recycled view.
        scrollThrough(rv, 1080, 300, 150, row -> {
            String title = text(row, R.id.item_fabutitle);
            assertEquals(title, title.startsWith("进行") ? "追加 刷新 推荐 置顶 审核 更多 分红 -" : "删除 待审核", shown(row));
        });
    }

    @Test
    public void moreOpensOnASecondRowAfterTheFirst() {
        Db.User me = publisher();
        running(me, "进行一");
        running(me, "进行二");
        FaBuActivity a = myTasks(2);
        // Opening "more" on the first row first checks that the second row's panel still opens
        // afterwards.
        row(a, "进行一").findViewById(R.id.item_fabumore).performClick();
        View second = row(a, "进行二");
        second.findViewById(R.id.item_fabumore).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_more_l).getVisibility());
    }
}
