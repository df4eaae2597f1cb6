/*
 * Tests task browsing, taking and proof submission against the local server's db. liveTask puts a
 * three-step task on sale for a publisher, and stepsTask adds a second task with many identical
 * steps. worker signs in a user with approved payment codes, and details opens a task and waits
 * for its title. Scenarios cover home widgets and shortcuts, task center filtering and sorting,
 * the details text, and taking a task, including refusal paths. They also cover proof submission,
 * failed uploads, a QR save that cannot be written, and per-row state that must survive row
 * recycling.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenrebex.daydayhelp.activity.HeZuoShangActivity;
import com.fenrebex.daydayhelp.activity.HuoDongActivity;
import com.fenrebex.daydayhelp.activity.JieDanRuleActivity;
import com.fenrebex.daydayhelp.activity.NewShareActivity;
import com.fenrebex.daydayhelp.activity.NewTaskActivity;
import com.fenrebex.daydayhelp.activity.RankActivity;
import com.fenrebex.daydayhelp.activity.ShopActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.activity.ZhangHuActivity;
import com.fenrebex.daydayhelp.adapter.ShouKuanAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.Db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskJobsTest extends JobTest {
    /**
     * Image bytes used for sample step pictures, uploads and picker results.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void homeShowsBannerTickerTopTasksAndShops() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        Db.Banner banner = new Db.Banner();
        // The banner path is the public URL of a real upload, so the banner image can actually
        // load.
        banner.imgPath = db.url(upload(db.userByMobile("13900000001").token));
        db.banners.add(banner);
        signedIn("13800000001");
        MainActivity main = open(MainActivity.class);
        ViewFlipper ticker = main.findViewById(R.id.view_flipper);
        waitUntil(() -> text(main, R.id.task1_title).equals("关注公众号") && text(main, R.id.tiaomu_child_task_title1).equals("关注公众号")
                && ticker.getChildCount() > 0);
        assertEquals("编号:" + id, text(main, R.id.task1_bianhao));
        assertEquals("剩余:3件", text(main, R.id.task1_shengyu));
        assertEquals(View.GONE, main.findViewById(R.id.task2).getVisibility());
        assertEquals("用户0001", text(main, R.id.tiaomu_group_name1));
        assertEquals("用户0001发布了任务:关注公众号", ((TextView) ticker.getChildAt(0)).getText().toString());
        ImageView bannerImage = (ImageView) ((ViewGroup) main.findViewById(R.id.home_banner)).getChildAt(0);
        waitUntil(() -> bannerImage.getDrawable() != null);
        click(main, R.id.task1);
        Intent details = nextStarted();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getIntExtra("id", 0));
        click(main, R.id.tiaomu_group_shop1);
        assertEquals(db.userByMobile("13900000001").userId, nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void homeShortcutsOpenTheirScreens() {
        signedIn("13800000001");
        MainActivity main = open(MainActivity.class);
        // Parallel to screens. img_activity and rela_go both lead to HuoDongActivity.
        int[] ids = {R.id.img_rank, R.id.img_newtask, R.id.img_partner, R.id.img_earning, R.id.img_activity, R.id.rela_go};
        Class<?>[] screens = {RankActivity.class, NewTaskActivity.class, HeZuoShangActivity.class, NewShareActivity.class,
                HuoDongActivity.class, HuoDongActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void taskCenterListsByTypeAndSort() {
        liveTask("13900000001", 10, 3, "5.0", "高价下载");
        // Moves the db clock forward so the two tasks get different times and the newest-first
        // order is certain.
        db.clockOffset += 60_000;
        int cheap = liveTask("13900000002", 6, 5, "2.0", "电商浏览");
        signedIn("13800000001");
        MainActivity main = open(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.taskcenter);
        main.getSupportFragmentManager().executePendingTransactions();
        TabLayout tabs = main.findViewById(R.id.task_center_tablayout);
        // Fourteen tabs: 全部 plus one per task type.
        waitUntil(() -> tabs.getTabCount() == 14 && titles(main).size() == 2);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals(Arrays.asList("电商浏览", "高价下载"), titles(main));
        click(main, R.id.task_center_price);
        waitUntil(() -> titles(main).equals(Arrays.asList("高价下载", "电商浏览")));
        tabs.getTabAt(6).select();
        waitUntil(() -> titles(main).equals(Arrays.asList("电商浏览")));
        assertEquals("电商任务", tabs.getTabAt(6).getText().toString());
        rows(main).getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(cheap, details.getIntExtra("id", 0));
        assertEquals(0, details.getIntExtra("isshow", -1));
    }

    @Test
    public void detailsShowTaskStepsPublisherAndRules() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        worker("13800000001");
        // The follow happens before the screen opens, so it shows 已关注.
        post("app/follows/create", "{\"userId\":" + db.userByMobile("13900000001").userId + "}", db.userByMobile("13800000001").token);
        TaskDetailsActivity details = details(id);
        assertEquals(String.valueOf(id), text(details, R.id.details_bianhao));
        assertEquals("￥5.0", text(details, R.id.details_price));
        assertEquals("高价任务", text(details, R.id.details_type));
        assertEquals("按步骤完成", text(details, R.id.details_beizhu));
        assertEquals("用户0001", text(details, R.id.details_name));
        assertEquals("2小时", text(details, R.id.details_time));
        assertEquals("已关注", text(details, R.id.details_guanzhu));
        assertEquals("快速抢单", text(details, R.id.details_qiang));
        RecyclerView steps = details.findViewById(R.id.details_rv);
        assertEquals(3, layout(steps).getChildCount());
        assertEquals("abc123", ((TextView) steps.getChildAt(0).findViewById(R.id.item_detailscopy)).getText().toString());
        assertEquals(View.GONE, steps.getChildAt(1).findViewById(R.id.item_addyanzhengdetails).getVisibility());
        steps.getChildAt(0).findViewById(R.id.taskdetails_copywenben).performClick();
        assertEquals("复制成功", toast());
        click(details, R.id.details_jiedan);
        assertEquals(JieDanRuleActivity.class.getName(), nextStarted().getComponent().getClassName());
        JieDanRuleActivity rules = open(JieDanRuleActivity.class);
        click(rules, R.id.jiedanrule_back);
        assertTrue(rules.isFinishing());
    }

    @Test
    public void takingATaskHoldsAPlace() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        Db.User me = worker("13800000001");
        TaskDetailsActivity details = details(id);
        click(details, R.id.details_qiang);
        waitUntil(() -> "抢单成功".equals(toast()));
        RecyclerView steps = details.findViewById(R.id.details_rv);
        waitUntil(() -> layout(steps).getChildCount() == 3
                && steps.getChildAt(1).findViewById(R.id.item_addyanzhengdetails).getVisibility() == View.VISIBLE);
        assertEquals("提交任务", text(details, R.id.details_qiang));
        assertEquals(View.GONE, details.findViewById(R.id.details_diuqi).getVisibility());
        assertEquals(1, order(me, id).orderState);
        assertEquals(2, db.task(id).leftAmount);
    }

    @Test
    public void unboundPaymentCodesStopTakingAndLeadToBinding() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        signedIn("13800000001");
        TaskDetailsActivity details = details(id);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        click(details, R.id.details_qiang);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView bind = dialog.findViewById(R.id.shoukuan_bind);
        assertEquals("立即绑定", bind.getText().toString());
        bind.performClick();
        assertEquals(ZhangHuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(db.orders.isEmpty());
    }

    @Test
    public void serverRefusesAFullTask() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        worker("13800000001");
        TaskDetailsActivity details = details(id);
        // i from 2 to 4 gives three other users, which fills all three places after the screen was
        // opened with the take button showing.
        for (int i = 2; i <= 4; i++) {
            String other = register("1380000000" + i, "secret1");
            db.approvePaymentCodes(db.userByToken(other).userId);
            post("app/task/order", "{\"releaseId\":" + id + "}", other);
        }
        click(details, R.id.details_qiang);
        // The app still offers the take button, so the refusal comes from the server. The button
        // text stays the same and no order exists.
        waitUntil(() -> "任务已抢完".equals(toast()));
        assertEquals("快速抢单", text(details, R.id.details_qiang));
        assertNull(order(db.userByMobile("13800000001"), id));
    }

    @Test
    public void submittingProofSendsPickedImageAndText() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        Db.User me = worker("13800000001");
        post("app/task/order", "{\"releaseId\":" + id + "}", me.token);
        TaskDetailsActivity details = details(id);
        RecyclerView steps = details.findViewById(R.id.details_rv);
        click(details, R.id.details_qiang);
        assertEquals("请添加验证图和收集信息", toast());
        // Row 1 is the picture step and row 2 the text step, as liveTask defines them.
        layout(steps).getChildAt(1).findViewById(R.id.item_addyanzhengdetails).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        byte[] photo = Arrays.copyOf(PNG, PNG.length);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> "上传成功".equals(toast()));
        ((EditText) layout(steps).getChildAt(2).findViewById(R.id.item_detailsedit)).setText("小明");
        click(details, R.id.details_qiang);
        waitUntil(details::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(20003, shadowOf(details).getResultCode());
        Db.Order o = order(me, id);
        assertEquals(2, o.orderState);
        assertEquals("小明", o.writingConfirm);
        assertArrayEquals(photo, db.upload(Integer.parseInt(o.auditPattern)).bytes);
    }

    /** A publisher (registered on first use) tops up the deposit, publishes a task with a copy, a picture and a text step, the operator approves it and it is put on sale. */
    private int liveTask(String mobile, int typeId, int quantity, String price, String title) {
        String token = register(mobile, "secret1");
        Db.User publisher = db.userByToken(token);
        db.approvePaymentCodes(publisher.userId);
        post("app/alipay/generateOrder", "{\"margin\":200}", token);
        db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"" + title + "\",\"typeId\":" + typeId
                + ",\"receiveorderlimittime\":2,\"checkorderlimittime\":24,\"totalReleaseQuantity\":" + quantity + ",\"unitPrice\":" + price
                + ",\"note\":\"按步骤完成\",\"instructions\":[{\"captions\":\"复制口令\",\"body\":\"abc123\",\"type\":\"4\",\"judgeType\":\"5\"},"
                + "{\"captions\":\"上传截图\",\"showPictures\":\"" + upload(token) + "\",\"type\":\"3\",\"judgeType\":\"4\"},"
                + "{\"captions\":\"填写昵称\",\"type\":\"2\",\"judgeType\":\"3\"}]}", token);
        int id = db.tasks.get(db.tasks.size() - 1).releaseId;
        db.auditTask(id, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + id + "}", token);
        db.confirmPayment(db.lastPayOrder(publisher.userId).orderNo);
        return id;
    }

    /**
     * Posts a multipart upload straight to app/file/upload with OkHttp, bypassing the app. It
     * returns the newest db upload's id as a string, so it relies on this upload being the last
     * one added. Exceptions are rethrown unchecked so the call can sit inside string building.
     */
    private String upload(String token) {
        try {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("folder", "image")
                    .addFormDataPart("type", "5").addFormDataPart("file", "step.png", RequestBody.create(MediaType.parse("image/png"), PNG)).build();
            // The response is only closed to release the connection; its body is never read.
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "app/file/upload").header("token", token).post(body).build()).execute().close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return String.valueOf(db.uploads.get(db.uploads.size() - 1).id);
    }

    /** A signed-in worker whose payment codes the operator has approved. */
    private Db.User worker(String mobile) {
        Db.User u = signedIn(mobile);
        db.approvePaymentCodes(u.userId);
        return u;
    }

    /**
     * Waits until the shown title equals the db task's title, which shows the details reply has
     * been bound.
     */
    private TaskDetailsActivity details(int id) {
        TaskDetailsActivity details = open(TaskDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class).putExtra("id", id));
        waitUntil(() -> text(details, R.id.details_title).equals(db.task(id).title));
        return details;
    }

    /**
     * Returns null when the user holds no order for that task.
     */
    private Db.Order order(Db.User u, int releaseId) {
        for (Db.Order o : db.orders) if (o.userId == u.userId && o.releaseId == releaseId) return o;
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out at phone width so its rows are bound. */
    private static RecyclerView layout(RecyclerView rv) {
        // Height UNSPECIFIED lets the list measure to fit every row, so all step rows exist after
        // layout. ShopJobsTest instead uses a fixed 1920 height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 720, rv.getMeasuredHeight());
        return rv;
    }

    /** The list of the task center page now shown. */
    private static RecyclerView rows(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.task_center_vp);
        if (pager.getAdapter() == null) return null;
        View page = ((ShouKuanAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : layout(page.findViewById(R.id.task_center_rv));
    }

    /**
     * Returns an empty list while the list is hidden or unbound, so the waits compare against an
     * empty list until the data arrives.
     */
    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = rows(main);
        if (rv == null || rv.getVisibility() != View.VISIBLE || rv.getAdapter() == null) return titles;
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.task_center_title)).getText().toString());
        return titles;
    }

    @Test
    public void aProofImageWhoseUploadFailedDoesNotCount() {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        Db.User me = worker("13800000001");
        post("app/task/order", "{\"releaseId\":" + id + "}", me.token);
        TaskDetailsActivity details = details(id);
        RecyclerView steps = details.findViewById(R.id.details_rv);
        layout(steps).getChildAt(1).findViewById(R.id.item_addyanzhengdetails).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        server.stop();
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(details, R.id.details_qiang);
        assertEquals("请添加验证图和收集信息", toast());
    }

    @Test
    public void savingAQrCodeThatCannotBeWrittenSaysSo() throws Exception {
        int id = liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        // Changes the db step object in place, before the screen opens, turning the picture step
        // into a type 1 step with a save button.
        Db.Step qr = db.task(id).instructions.get(1);
        qr.type = 1;
        qr.judgeType = "1";
        worker("13800000001");
        // A plain file is written where this folder should be, so the folder cannot be created and
        // saving must fail.
        File folder = new File(Environment.getExternalStorageDirectory(), "Boohee");
        folder.getParentFile().mkdirs();
        Files.write(folder.toPath(), PNG); // a file where the picture folder belongs: the picture cannot be written
        TaskDetailsActivity details = details(id);
        layout(details.findViewById(R.id.details_rv)).getChildAt(1).findViewById(R.id.taskdetails_baocun).performClick();
        waitUntil(() -> toast() != null);
        // Deleted before the assertion so the file is removed even when the assertion fails.
        folder.delete();
        assertEquals("保存失败", toast());
    }

    @Test
    public void scrollingTheTaskCenterKeepsEachPublishersBadge() {
        for (int i = 0; i < 8; i++) {
            liveTask("1390000001" + i, 10, 3, "5.0", (i % 2 == 1 ? "钻" : "普") + i);
            db.userByMobile("1390000001" + i).partnersId = 1 + i % 2;
        }
        signedIn("13800000001");
        MainActivity main = open(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.taskcenter);
        main.getSupportFragmentManager().executePendingTransactions();
        waitUntil(() -> titles(main).size() == 8);
        RecyclerView rv = rows(main);
        scrollThrough(rv, 720, 200, 100, JobTest::publishersBadge);
    }

    @Test
    public void answersTypedWhileScrollingStayOnTheirSteps() {
        int id = stepsTask("2", 8);
        Db.User me = worker("13800000001");
        post("app/task/order", "{\"releaseId\":" + id + "}", me.token);
        TaskDetailsActivity details = details(id);
        RecyclerView rv = details.findViewById(R.id.details_rv);
        scrollThrough(rv, 720, 200, 100, row -> { // the user answers each step as it comes into view
            EditText box = row.findViewById(R.id.item_detailsedit);
            int step = rv.getChildAdapterPosition(row);
            // Only an empty box is filled, so a recycled row that still shows another step's
            // answer fails the assertion below.
            if (box.getText().length() == 0) box.setText("答" + step);
            assertEquals("答" + step, box.getText().toString());
        });
        click(details, R.id.details_qiang);
        waitUntil(details::isFinishing);
        assertEquals("答0,答1,答2,答3,答4,答5,答6,答7", order(me, id).writingConfirm);
    }

    @Test
    public void aPickedProofImageStaysOnItsOwnStep() {
        int id = stepsTask("3", 6);
        Db.User me = worker("13800000001");
        post("app/task/order", "{\"releaseId\":" + id + "}", me.token);
        TaskDetailsActivity details = details(id);
        RecyclerView rv = details.findViewById(R.id.details_rv);
        ImageView first = layout(rv).getChildAt(0).findViewById(R.id.item_addyanzhengdetails);
        // ConstantState is shared by drawables loaded from the same resource, so comparing it
        // detects the add image even in new Drawable objects.
        Drawable.ConstantState add = first.getDrawable().getConstantState();
        first.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        Uri uri = Uri.parse("content://media/external/images/media/8");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> "上传成功".equals(toast()) && ((ImageView) layout(rv).getChildAt(0).findViewById(R.id.item_addyanzhengdetails))
                .getDrawable().getConstantState() != add);
        scrollThrough(rv, 720, 200, 100, row -> {
            ImageView slot = row.findViewById(R.id.item_addyanzhengdetails);
            if (rv.getChildAdapterPosition(row) > 0) assertEquals(add, slot.getDrawable().getConstantState());
        });
    }

    /** A second task of the publisher of liveTask, on sale, with n steps of one type (an image step with its sample picture). */
    private int stepsTask(String type, int n) {
        liveTask("13900000001", 10, 3, "5.0", "关注公众号");
        Db.User boss = db.userByMobile("13900000001");
        String picture = type.equals("3") ? ",\"judgeType\":\"4\",\"showPictures\":\"" + upload(boss.token) + "\"" : ",\"judgeType\":\"3\"";
        StringBuilder steps = new StringBuilder();
        // Captions run 第0步, 第1步 and so on; a comma goes before every step but the first.
        for (int i = 0; i < n; i++) steps.append(i == 0 ? "" : ",").append("{\"captions\":\"第" + i + "步\",\"type\":\"" + type + "\"" + picture + "}");
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"多步任务\",\"typeId\":10,\"receiveorderlimittime\":2,\"checkorderlimittime\":24,"
                + "\"totalReleaseQuantity\":3,\"unitPrice\":5.0,\"instructions\":[" + steps + "]}", boss.token);
        int id = db.tasks.get(db.tasks.size() - 1).releaseId;
        db.auditTask(id, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + id + "}", boss.token);
        db.confirmPayment(db.lastPayOrder(boss.userId).orderNo);
        return id;
    }
}
