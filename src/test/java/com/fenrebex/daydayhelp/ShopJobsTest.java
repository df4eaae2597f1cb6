/*
 * Tests the shop pages against the local server's db. shopOnSale makes a publisher whose single
 * task is on sale; shop() opens a ShopActivity for a user. Scenarios cover the shop tab list and
 * its two sort orders, one shop's page with tasks and credit, following and unfollowing, the two
 * credit tables, and changing one's own shop background, including a cancelled pick. It also
 * checks a list reply that arrives while the app is stopped, and badge visibility on recycled
 * rows. releaseId is overwritten by each shopOnSale call, so it names the most recent shop's task.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.ShopActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.activity.XinYuActivity;
import com.fenrebex.daydayhelp.adapter.ShopViewpagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import standin.Db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15-J19: shops list, a shop page (tasks, credit), follow, credit level tables, own shop background. */
public class ShopJobsTest extends JobTest {
    /**
     * Image bytes used as the picked background picture.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    /**
     * Task id from the latest shopOnSale call; it is overwritten each time.
     */
    private int releaseId;

    /** A publisher (deposit paid) whose task passed review and whose listing fee is paid: the task is on sale. */
    private Db.User shopOnSale(String mobile, String title) {
        Db.User boss = db.userByToken(register(mobile, "secret1"));
        db.approvePaymentCodes(boss.userId);
        post("app/alipay/generateOrder", "{\"margin\":\"50\"}", boss.token);
        db.confirmPayment(db.lastPayOrder(boss.userId).orderNo);
        // A type 4 task with five places at 1.0 and one text step. The shop row later shows 剩余5件
        // for it.
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"" + title + "\",\"typeId\":4,\"receiveorderlimittime\":1,"
                + "\"checkorderlimittime\":24,\"totalReleaseQuantity\":5,\"unitPrice\":1.0,\"transactionFee\":1.0,"
                + "\"instructions\":[{\"captions\":\"填写昵称\",\"type\":\"2\",\"judgeType\":\"3\"}]}", boss.token);
        // The last entry in the list, because several shops may already have published.
        releaseId = db.tasks.get(db.tasks.size() - 1).releaseId;
        db.auditTask(releaseId, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + releaseId + "}", boss.token);
        db.confirmPayment(db.lastPayOrder(boss.userId).orderNo);
        return boss;
    }

    private static ShopActivity shop(Db.User owner) {
        return open(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("id", owner.userId).putExtra("name", owner.weixinName).putExtra("paid", owner.partnersId));
    }

    /**
     * Fixed 1080x1920 measure and layout so the rows that fit are created and bound.
     */
    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Shop names in the list the shop tab now shows. */
    private static List<String> names(Activity main) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = main.findViewById(R.id.shop_child_rv);
        if (rv == null || rv.getAdapter() == null) return names;
        for (int i = 0; i < layout(rv).getChildCount(); i++) names.add(text(rv.getChildAt(i), R.id.item_shopname));
        return names;
    }

    private static void tap(View v) {
        v.performClick();
        // Runs the work the click posted to the main looper before the test reads the started
        // intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void shopsSortByLevelAndByPeople() {
        Db.User high = shopOnSale("13900000001", "关注公众号");
        Db.User liked = shopOnSale("13900000002", "下载应用");
        high.employerIntegral = 120;
        // A third user follows liked, giving it the only follower.
        post("app/follows/create", "{\"userId\":" + liked.userId + "}", signedIn("13800000001").token);
        MainActivity main = open(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.shop);
        waitUntil(() -> names(main).equals(Arrays.asList(high.weixinName, liked.weixinName)));
        click(main, R.id.shop_people);
        waitUntil(() -> names(main).equals(Arrays.asList(liked.weixinName, high.weixinName)));
        View row = ((RecyclerView) main.findViewById(R.id.shop_child_rv)).getChildAt(0);
        assertEquals("下载应用", text(row, R.id.item_childshoptitle1));
        assertEquals("剩余5件", text(row, R.id.item_childshopshengyu1));
        // Each shop has one task, so the second task slot is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.item_childshoptask2).getVisibility());
        tap(row.findViewById(R.id.item_entershop));
        Intent shop = nextStarted();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(liked.userId, shop.getIntExtra("id", 0));
        assertEquals(liked.weixinName, shop.getStringExtra("name"));
        tap(row.findViewById(R.id.item_childshoptask1));
        Intent details = nextStarted();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // releaseId still holds liked's task because liked was the last shopOnSale call.
        assertEquals(releaseId, details.getIntExtra("id", 0));
    }

    @Test
    public void shopPageListsTheOwnersTasksAndCredit() {
        shopOnSale("13900000002", "下载应用");
        Db.User boss = shopOnSale("13900000001", "关注公众号");
        boss.employerIntegral = 120;
        signedIn("13800000001");
        ShopActivity a = shop(boss);
        RecyclerView rv = a.findViewById(R.id.mineshop_rv);
        TextView level = a.findViewById(R.id.fang_level);
        waitUntil(() -> rv.getAdapter() != null && level.getText().length() > "信誉等级:".length()); // the layout shows the label alone
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("关注公众号", text(layout(rv).getChildAt(0), R.id.task_center_title));
        // 120 is past the 0-99 bronze range shown in the credit table test, so the level is
        // silver.
        assertEquals("信誉等级:雇主白银", level.getText().toString());
        View page = level.getRootView();
        assertEquals("信誉积分:120分", text(page, R.id.fang_jifen));
        assertEquals("100%", text(page, R.id.fang_haopinglv));
        assertEquals("0", text(page, R.id.fang_bad));
        assertEquals("信誉等级:达人青铜", text(page, R.id.jie_level));
        assertEquals(String.valueOf(boss.userId), text(page, R.id.jie_id));
        click(a, R.id.jie_xinyu);
        assertEquals(XinYuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void followAndUnfollowFromTheShopPage() {
        Db.User boss = shopOnSale("13900000001", "关注公众号");
        Db.User me = signedIn("13800000001");
        ShopActivity a = shop(boss);
        TextView button = a.findViewById(R.id.mineshop_qiehuan);
        waitUntil(() -> shadowOf(button).getOnClickListener() != null);
        View.OnClickListener fromIsFollow = shadowOf(button).getOnClickListener();
        click(a, R.id.mineshop_qiehuan);
        waitUntil(() -> "关注成功".equals(toast()) && shadowOf(button).getOnClickListener() != fromIsFollow);
        assertEquals("已关注", button.getText().toString());
        assertTrue(db.follows(me.userId, boss.userId));
        View.OnClickListener rebound = shadowOf(button).getOnClickListener();
        click(a, R.id.mineshop_qiehuan);
        waitUntil(() -> "取消关注".equals(toast()) && shadowOf(button).getOnClickListener() != rebound);
        assertEquals("关注", button.getText().toString());
        assertFalse(db.follows(me.userId, boss.userId));
    }

    @Test
    public void creditLevelTablesForPublishersAndWorkers() {
        signedIn("13800000001");
        XinYuActivity a = open(XinYuActivity.class);
        ShopViewpagerAdapter pages = (ShopViewpagerAdapter) ((ViewPager) a.findViewById(R.id.xinyu_vp)).getAdapter();
        RecyclerView fang = pages.getItem(0).getView().findViewById(R.id.xinyu_rv);
        RecyclerView zuo = pages.getItem(1).getView().findViewById(R.id.xinyu_rv);
        waitUntil(() -> fang.getAdapter() != null && zuo.getAdapter() != null);
        assertEquals(4, layout(fang).getChildCount());
        assertEquals("雇主青铜", text(fang.getChildAt(0), R.id.xinyu_level));
        assertEquals("积分区间 (0-99)", text(fang.getChildAt(0), R.id.xinyu_qujian));
        assertEquals("达人钻石", text(layout(zuo).getChildAt(3), R.id.xinyu_level));
        assertEquals("积分区间 (2000-999999)", text(zuo.getChildAt(3), R.id.xinyu_qujian));
    }

    @Test
    public void ownerChangesTheShopBackground() {
        Db.User me = signedIn("13800000001");
        ShopActivity a = shop(me);
        TextView title = a.findViewById(R.id.mineshop_title);
        waitUntil(() -> "我的小店".equals(title.getText().toString()));
        assertEquals("更换背景", text(title.getRootView(), R.id.mineshop_qiehuan));
        click(a, R.id.mineshop_qiehuan);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/5");
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(PNG));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        waitUntil(() -> "更换成功".equals(toast()));
        assertArrayEquals(PNG, db.upload(Integer.parseInt(me.shopImg)).bytes);
        ImageView background = shop(me).findViewById(R.id.shop_rebg);
        waitUntil(() -> background.getDrawable() != null);
    }

    @Test
    public void cancelledPickUploadsNothing() {
        Db.User me = signedIn("13800000001");
        ShopActivity a = shop(me);
        TextView title = a.findViewById(R.id.mineshop_title);
        waitUntil(() -> "我的小店".equals(title.getText().toString()));
        int uploads = db.uploads.size();
        click(a, R.id.mineshop_qiehuan);
        shadowOf(a).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        // Runs anything the cancelled result posted before the counts are compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(uploads, db.uploads.size());
        assertNull(me.shopImg);
        assertFalse(a.isFinishing());
    }

    @Test
    public void shopListArrivingAfterTheAppIsLeftShowsOnReturn() {
        Db.User boss = shopOnSale("13900000001", "关注公众号");
        signedIn("13800000001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // Holding db's monitor keeps any server code that locks db waiting until the app has been
        // stopped.
        synchronized (db) { // the list is still on its way when the user leaves the app
            ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.shop);
            // Pause, save state, then stop: the order Android follows when the user leaves the
            // app.
            c.pause().saveInstanceState(new Bundle()).stop();
        }
        waitUntil(() -> main.findViewById(R.id.shop_child_rv) != null);
        c.restart().start().resume();
        waitUntil(() -> names(main).equals(Arrays.asList(boss.weixinName)));
    }

    @Test
    public void scrollingTheShopsKeepsEachShopsLevelBadges() {
        for (int i = 0; i < 8; i++) {
            Db.User boss = shopOnSale("1390000001" + i, "任务" + i);
            // Odd i gives partnersId 2 and the 钻 prefix; even i gives 1 and 普.
            boss.partnersId = 1 + i % 2;
            boss.weixinName = (boss.partnersId > 1 ? "钻" : "普") + i;
        }
        signedIn("13800000001");
        MainActivity main = open(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.shop);
        waitUntil(() -> names(main).size() > 0 && ((RecyclerView) main.findViewById(R.id.shop_child_rv)).getAdapter().getItemCount() == 8);
        RecyclerView rv = main.findViewById(R.id.shop_child_rv);
        scrollThrough(rv, 1080, 300, 150, row -> {
            String name = text(row, R.id.item_shopname);
            int badge = name.startsWith("钻") ? View.VISIBLE : View.GONE;
            assertEquals(name, badge, row.findViewById(R.id.item_shoplevel).getVisibility());
            assertEquals(name, badge, row.findViewById(R.id.item_childshopbgf1).getVisibility());
            assertEquals(name, badge, row.findViewById(R.id.item_childshoplevel1).getVisibility());
        });
    }
}
