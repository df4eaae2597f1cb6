/*
 * Robolectric tests for the dividend-bean, ranking-board, challenge-level and money-tree screens,
 * run against an in-process server and the shared db it reads and writes. The helpers build each
 * scene by posting to server endpoints and by acting on db directly (approving payment codes,
 * confirming payments, passing task reviews). Activities are then opened, and the asynchronous
 * replies are awaited with waitUntil. publisher must run before taskOnSale, dividendTask and
 * complete, because they read the boss and bossId fields it sets. Time is moved forward only
 * through db.clockOffset, in whole days, to roll weeks over or make packets expire.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.BangDouDetailsActivity;
import com.fenrebex.daydayhelp.activity.BangFenHongActivity;
import com.fenrebex.daydayhelp.activity.ChuangGuanActivity;
import com.fenrebex.daydayhelp.activity.RankActivity;
import com.fenrebex.daydayhelp.activity.RankLiShiActivity;
import com.fenrebex.daydayhelp.activity.YaoQianActivity;
import com.fenrebex.daydayhelp.dialog.FenHongRuleDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Map;

import standin.Db;
import standin.Handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36-J40: dividend beans, ranking boards and their history, challenge levels, money-tree red packets. */
public class BeanRankJobsTest extends JobTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000. For example, clockOffset = 7 * DAY
     * moves the server a week ahead.
     */
    private static final long DAY = 24 * 3600_000L;
    /**
     * The publisher's token and user id, set by publisher(). They are null and 0 until then, so
     * every task helper needs publisher() to have run first.
     */
    private String boss;
    private int bossId;

    /** The publisher of the tasks: payment codes approved and 50 paid into the deposit. */
    private void publisher(String token) {
        boss = token;
        bossId = db.userByToken(token).userId;
        db.approvePaymentCodes(bossId);
        // Pays a 50 deposit. confirmPayment settles the newest pay order of the boss, so the two
        // lines must stay together and in this order.
        post("app/alipay/generateOrder", "{\"margin\":\"50\"}", boss);
        db.confirmPayment(db.lastPayOrder(bossId).orderNo);
    }

    /** A new task of the publisher, reviewed and its listing fee paid, so it is on sale. */
    private int taskOnSale() {
        // Five places at a unit price of 1.0 plus a fee of 1.0, with one instruction asking for a
        // nickname. complete() later submits that nickname.
        post("app/task/publish/submit", "{\"releaseId\":0,\"title\":\"关注公众号\",\"typeId\":4,\"receiveorderlimittime\":1,"
                + "\"checkorderlimittime\":24,\"totalReleaseQuantity\":5,\"unitPrice\":1.0,\"transactionFee\":1.0,"
                + "\"instructions\":[{\"captions\":\"填写昵称\",\"type\":\"2\",\"judgeType\":\"3\"}]}", boss);
        // The new task is taken to be the last entry of db.tasks, which holds only while nothing
        // else publishes in between.
        int releaseId = db.tasks.get(db.tasks.size() - 1).releaseId;
        // The review is passed first and the listing fee is paid second. The fee order becomes the
        // newest pay order, so confirmPayment settles that order and not the deposit.
        db.auditTask(releaseId, true, null);
        post("app/task/instock/alipay/generateOrder", "{\"releaseId\":" + releaseId + "}", boss);
        db.confirmPayment(db.lastPayOrder(bossId).orderNo);
        return releaseId;
    }

    /** A task on sale whose publisher put 20 into its dividend. */
    private int dividendTask() {
        int releaseId = taskOnSale();
        // Puts 20 into the task's dividend. test one divides this 20 among the beans allocated to
        // the task.
        post("app/task/enableQuotaMode", "{\"releaseId\":" + releaseId + ",\"dividendMoney\":\"20\"}", boss);
        return releaseId;
    }

    private static BangFenHongActivity fenHong(int releaseId) {
        // The activity reads the task's releaseId from the "id" extra.
        return open(BangFenHongActivity.class, new Intent(RuntimeEnvironment.getApplication(), BangFenHongActivity.class).putExtra("id", releaseId));
    }

    /** The worker completes n orders, one on each of n new tasks: taken, submitted, passed and the payment confirmed. */
    private void complete(String worker, int n) {
        // Approves the worker's payment codes before any order is taken.
        db.approvePaymentCodes(db.userByToken(worker).userId);
        for (int i = 0; i < n; i++) {
            // Each pass publishes a fresh task, so n orders use n tasks and n listing fees paid by
            // the boss.
            post("app/task/order", "{\"releaseId\":" + taskOnSale() + "}", worker);
            // The order just taken is taken to be the last entry of db.orders.
            Db.Order o = db.orders.get(db.orders.size() - 1);
            post("app/ordertask/upload/submit", "{\"orderId\":" + o.orderId + ",\"writingConfirm\":\"小明\"}", worker);
            post("app/ordertask/passUpload", "{\"orderId\":" + o.orderId + "}", boss);
            post("app/ordertask/payConfirm", "{\"orderId\":" + o.orderId + "}", worker);
            // After payConfirm the order must have reached state 3 before the next pass begins.
            assertEquals(3, o.orderState);
        }
    }

    /** Registers a friend with the inviter's code and returns its token. */
    private String invitee(String mobile, int parentId) {
        // A type-2 code is sent first. getToken then signs up with that code, and the inviter's
        // userId is passed as the invite code.
        post("app/sms/send-code", "{\"mobile\":\"" + mobile + "\",\"type\":2}", null);
        post("app/user/getToken", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + db.smsCodes.get(mobile).code
                + "\",\"password\":\"secret1\",\"inviteCode\":\"" + parentId + "\"}", null);
        return db.userByMobile(mobile).token;
    }

    /** Last week the signed-in user published a task a friend (invited last week) completed once; now it is this week. */
    private Db.User lastWeek() {
        // The signed-in user publishes, and a friend invited by that user completes one of the
        // tasks. Moving the clock 7 days then makes all of this last week's data.
        Db.User me = signedIn("13800000001");
        publisher(me.token);
        complete(invitee("13800000002", me.userId), 1);
        db.clockOffset = 7 * DAY;
        return me;
    }

    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView rv = root.findViewById(id);
        // Waits until the adapter holds exactly the given number of rows, then lays the list out
        // at 1080×1920. Without the layout there are no child views for row() to read.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static RecyclerView list(Activity a, int id, int rows) {
        return list(a.getWindow().getDecorView(), id, rows);
    }

    private static View row(RecyclerView rv, int row, int id) {
        // The row index is a child index among the laid-out views, which matches the adapter
        // position only while the list is scrolled to the top.
        return rv.getChildAt(row).findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void tap(View v) {
        v.performClick();
        // Runs the work that the click posted to the main looper, so effects are visible on
        // return.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of one ranking tab (0 接单, 1 发单, 2 组队), once the user's info arrived. */
    private static View tab(RankActivity a, int page) {
        ViewPager vp = a.findViewById(R.id.rank_vp);
        // The pager's adapter is only set once the user's info has arrived.
        waitUntil(() -> vp.getAdapter() != null);
        vp.setCurrentItem(page);
        Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(page);
        // Waits for the fragment that getItem returns to have a view before it is searched.
        waitUntil(() -> f.getView() != null);
        return f.getView();
    }

    private static Dialog allocate(BangFenHongActivity a, String num) {
        // Tapping the configure button shows the allocation dialog, and the latest shown dialog is
        // taken to be that one.
        click(a, R.id.btn_peizhi);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.fenpei_edit)).setText(num);
        return d;
    }

    @Test
    public void allocateBeansToATaskDividendAndSeeTheBeanHistory() {
        // Thirteen partners each allocate 1 bean, so the task starts with 13 beans. The list's
        // first page shows 12 rows and a further load brings the 13th.
        publisher(register("13900000001", "secret1"));
        int releaseId = dividendTask();
        for (int i = 10; i < 23; i++) {
            String partner = register("137000000" + i, "secret1");
            post("app/quotaDetail/updateQuota", "{}", partner);
            post("app/task/quotaConfig", "{\"quotaNum\":1.0,\"releaseId\":" + releaseId + "}", partner);
        }
        Db.User me = signedIn("13800000001");
        // Inviting one friend gives the signed-in user the 5 beans shown later as remaining. The
        // history at the end records this as the 邀请好友 row.
        invitee("13800000002", me.userId);
        BangFenHongActivity a = fenHong(releaseId);
        RecyclerView rv = list(a, R.id.bang_details_rv, 12);
        // The task number arrives by its own request, separate from the list, so it is awaited
        // before the header checks.
        waitUntil(() -> ("编号:" + releaseId).equals(text(a.findViewById(R.id.bang_bianhao)))); // the task's own reply
        assertEquals("帮豆总数:13", text(a.findViewById(R.id.bangall)));
        assertEquals("今日联系合伙人:13/200", text(a.findViewById(R.id.hehuoren)));
        // Starting a nested scroll and scrolling far past the end triggers the load-more request
        // for the next page.
        rv.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        click(a, R.id.bang_rule);
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(rule instanceof FenHongRuleDialog);
        tap(rule.findViewById(R.id.fenhong_rule_ok));
        assertFalse(rule.isShowing());
        // The configure button gets its listener only after the data has loaded.
        waitUntil(() -> a.findViewById(R.id.btn_peizhi).hasOnClickListeners());
        // Asking for 6 beans while 5 remain is refused, and the refusal names the 5 beans left.
        Dialog d = allocate(a, "6");
        assertEquals("剩余帮豆:5", text(d.findViewById(R.id.bangshengyu_num)));
        tap(d.findViewById(R.id.fenpei_sure));
        waitUntil(() -> "帮豆不足,剩余帮豆5".equals(toast()));
        d = allocate(a, "2");
        // Entering 2 and tapping plus makes 3. Total = 13 + 3 = 16, so this row's dividend is 20 ×
        // 3 / 16 = 3.75, and 5 − 3 = 2 beans are left unused.
        tap(d.findViewById(R.id.fenpei_jia));
        tap(d.findViewById(R.id.fenpei_sure));
        waitUntil(() -> "分配成功".equals(toast()));
        waitUntil(() -> "帮豆总数:16".equals(text(a.findViewById(R.id.bangall))));
        // After the allocation the list reloads, so it is awaited and laid out again. Row 0 is the
        // signed-in user, who now holds the most beans.
        list(a, R.id.bang_details_rv, 12);
        assertEquals("帮豆:3", text(row(rv, 0, R.id.item_bangdoutv)));
        assertEquals("分红:￥3.75", text(row(rv, 0, R.id.item_fenhongtv)));
        assertEquals(2, me.quotaUnused);
        // Index 13 is the fourteenth allocation, which is the user's, after the partners' 13.
        assertEquals(3, db.quotaAllocs.get(13).quotaNum);
        // The bean history lists the newest entry first: the −3 allocation, then the invite
        // reward.
        RecyclerView history = list(open(BangDouDetailsActivity.class), R.id.bangdoudetails_rv, 2);
        assertEquals("-3", text(row(history, 0, R.id.itembang_price)));
        assertEquals("参与联席合伙人配置", text(row(history, 0, R.id.itembang_name)));
        assertEquals("邀请好友", text(row(history, 1, R.id.itembang_name)));
    }

    @Test
    public void allocatingNothingIsRefusedBeforeSending() {
        Db.User me = signedIn("13800000001");
        publisher(me.token);
        BangFenHongActivity a = fenHong(dividendTask());
        waitUntil(() -> a.findViewById(R.id.btn_peizhi).hasOnClickListeners());
        // An empty entry is refused before any request is sent. Then 0.5 is refused as not a whole
        // count.
        Dialog d = allocate(a, "");
        tap(d.findViewById(R.id.fenpei_sure));
        assertEquals("请填写需要分配的帮豆数量", toast());
        ((EditText) d.findViewById(R.id.fenpei_edit)).setText("0.5");
        tap(d.findViewById(R.id.fenpei_sure));
        assertEquals("请填写正确的帮豆数量", toast());
        // Clearing the shown toasts means each later assertion needs the message to be shown
        // again.
        ShadowToast.reset();
        tap(d.findViewById(R.id.fenpei_jian)); // minus and plus refuse the decimal too
        assertEquals("请填写正确的帮豆数量", toast());
        ShadowToast.reset();
        tap(d.findViewById(R.id.fenpei_jia));
        assertEquals("请填写正确的帮豆数量", toast());
        // Minus and plus leave the decimal text unchanged, the dialog stays open, and no bean is
        // recorded as used.
        assertEquals("0.5", ((EditText) d.findViewById(R.id.fenpei_edit)).getText().toString());
        assertTrue(d.isShowing());
        assertEquals(0, me.quotaUsed);
    }

    @Test
    public void rankingBoardsShowLastWeekAndTheTeamPrizeIsClaimed() {
        // Last week the friend took one order and the user published one task. So the
        // receive-order board lists the friend, and the publish and team boards each show a count
        // of 1.
        Db.User me = lastWeek();
        int friendId = db.userByMobile("13800000002").userId;
        RankActivity a = open(RankActivity.class);
        RecyclerView jd = list(tab(a, 0), R.id.jiedan_rv, 1);
        assertEquals("ID:" + friendId, text(row(jd, 0, R.id.jd_id)));
        assertEquals("接单数量:1", text(row(jd, 0, R.id.jd_jiedan)));
        // The claim button is meant for the viewing user's own row, so it is not shown on the
        // friend's row.
        assertNotEquals(View.VISIBLE, row(jd, 0, R.id.jd_get).getVisibility()); // another user's row
        assertEquals("发单数量:1", text(row(list(tab(a, 1), R.id.jiedan_rv, 1), 0, R.id.jd_jiedan)));
        RecyclerView zd = list(tab(a, 2), R.id.jiedan_rv, 1);
        assertEquals("组队数量:1", text(row(zd, 0, R.id.jd_jiedan)));
        assertEquals("奖励金:100元", text(row(zd, 0, R.id.jd_jiangli)));
        // The expected visibility of the team claim button is read from the device calendar:
        // visible on a Monday, gone otherwise.
        boolean monday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
        assertEquals(monday ? View.VISIBLE : View.GONE, row(zd, 0, R.id.jd_get).getVisibility());
        // After a claim the board reloads with a new adapter. Keeping the old one lets the test
        // wait for that change.
        RecyclerView.Adapter before = zd.getAdapter();
        tap(row(zd, 0, R.id.jd_get));
        waitUntil(() -> "领取成功".equals(toast()));
        waitUntil(() -> zd.getAdapter() != before);
        assertEquals("已领取", text(row(list(tab(a, 2), R.id.jiedan_rv, 1), 0, R.id.jd_get)));
        // Only entries of competition type 4 (the team board) are marked fetched, and every other
        // entry stays at 0. The 100 prize goes to the user's income bonus.
        for (Db.RankEntry e : db.rankEntries) assertEquals(e.competitiontypeid == 4 ? 1 : 0, e.fetchstatus);
        assertEquals(0, new BigDecimal("100").compareTo(me.incomeShareBonus));
    }

    @Test
    public void rankingHistoryListsEarlierWeeksNewestFirst() {
        lastWeek();
        String friend = db.userByMobile("13800000002").token;
        // The friend joins this week's receive-order campaign and completes two orders. Moving to
        // day 14 then makes both earlier weeks history.
        post("app/campaign/jd", "{}", friend);
        complete(friend, 2);
        db.clockOffset = 14 * DAY;
        RankActivity a = open(RankActivity.class);
        tap(tab(a, 0).findViewById(R.id.jiedan_lishi));
        Intent next = nextStarted();
        assertEquals(RankLiShiActivity.class.getName(), next.getComponent().getClassName());
        // The history button of tab 0 passes type 1 to the history screen.
        assertEquals(1, next.getIntExtra("type", 0));
        RecyclerView rv = list(open(RankLiShiActivity.class, next), R.id.ranklishi_rv, 2);
        // Newest week first: this week's 2 orders come ahead of last week's 1. History rows offer
        // no claim button.
        assertEquals("接单数量:2", text(row(rv, 0, R.id.jd_jiedan)));
        assertEquals("接单数量:1", text(row(rv, 1, R.id.jd_jiedan)));
        assertEquals("ID:" + db.userByToken(friend).userId, text(row(rv, 1, R.id.jd_id)));
        assertEquals(View.GONE, row(rv, 0, R.id.jd_get).getVisibility());
    }

    @Test
    public void challengeLevelsStartShowProgressAndPayALevelsBonus() {
        Db.User me = signedIn("13800000001");
        publisher(register("13900000001", "secret1"));
        ChuangGuanActivity a = open(ChuangGuanActivity.class);
        // The challenge screen lists 5 rows. Starting the challenge hides the start button and
        // shows level 1.
        list(a, R.id.chuang_rv, 5);
        click(a, R.id.chuang_start);
        waitUntil(() -> "开始闯关".equals(toast()));
        waitUntil(() -> a.findViewById(R.id.chuang_start).getVisibility() == View.GONE);
        assertEquals("1", text(a.findViewById(R.id.chuang_level)));
        complete(me.token, 3);
        RecyclerView rv = list(open(ChuangGuanActivity.class), R.id.chuang_rv, 5);
        // 3 of 5 orders gives a progress of 3 / 5 × 100 = 60. The claim text stays hidden until
        // the level is complete.
        assertEquals("3/5", text(row(rv, 0, R.id.chuang_number)));
        assertEquals(60, (int) ReflectionHelpers.getField(row(rv, 0, R.id.chuang_progress), "progress"));
        assertEquals(View.GONE, row(rv, 0, R.id.chuang_tv).getVisibility());
        complete(me.token, 2);
        ChuangGuanActivity b = open(ChuangGuanActivity.class);
        rv = list(b, R.id.chuang_rv, 5);
        // After 5 orders the progress is 100 and the claim appears. Claiming pays 1 into the
        // income bonus, raises the level to 2, and sets the first battle row's status to 1.
        assertEquals(100, (int) ReflectionHelpers.getField(row(rv, 0, R.id.chuang_progress), "progress"));
        assertEquals("立即领取", text(row(rv, 0, R.id.chuang_tv)));
        tap(row(rv, 0, R.id.chuang_tv));
        waitUntil(() -> "领取成功".equals(toast()));
        waitUntil(() -> "2".equals(text(b.findViewById(R.id.chuang_level))));
        assertEquals("￥1", text(b.findViewById(R.id.chuang_shouyi)));
        assertEquals("已领取", text(row(list(b, R.id.chuang_rv, 5), 0, R.id.chuang_tv)));
        assertEquals(1, db.battleRows.get(0).status);
        assertEquals(0, BigDecimal.ONE.compareTo(me.incomeShareBonus));
    }

    @Test
    public void moneyTreeOpensAFriendsPacketOpenedAndExpiredOnesAreRefused() {
        Db.User me = signedIn("13800000001");
        publisher(register("13900000001", "secret1"));
        // The first friend completes 5 orders and the second completes none. So only the first
        // friend's packet, at row 0, can be opened, and row 1's packet is disabled.
        complete(invitee("13800000002", me.userId), 5);
        invitee("13800000003", me.userId);
        YaoQianActivity a = open(YaoQianActivity.class);
        RecyclerView rv = list(a, R.id.yao_rv, 2);
        assertFalse(row(rv, 1, R.id.yao_head_hongbao).isEnabled());
        assertEquals(View.VISIBLE, row(rv, 0, R.id.yao_minihead).getVisibility());
        tap(row(rv, 0, R.id.yao_head_hongbao));
        waitUntil(() -> "领取成功".equals(toast()));
        waitUntil(() -> "已领红包:1".equals(text(a.findViewById(R.id.gethongbao))));
        // Opening the packet pays 2.00. The opened packet's row then hides its packet, and its
        // status becomes 1.
        assertEquals("红包金额:2.00", text(a.findViewById(R.id.hongbaojine)));
        assertEquals(View.GONE, row(list(a, R.id.yao_rv, 2), 0, R.id.yao_head_hongbao).getVisibility());
        Db.CashCow opened = db.cashCows.get(0), other = db.cashCows.get(1);
        assertEquals(1, opened.status);
        assertEquals(0, new BigDecimal("2").compareTo(me.incomeShareBonus));
        // Asking again for the same packet is refused with a reply containing 已领取.
        assertTrue(post("app/cashcow/bonus", "{\"id\":" + opened.id + "}", me.token).contains("已领取"));
        // After 31 days the unopened packet has status 2: its row hides the packet, and the
        // server's reply contains 已过期.
        db.clockOffset = 31 * DAY;
        RecyclerView later = list(open(YaoQianActivity.class), R.id.yao_rv, 2);
        assertEquals(View.GONE, row(later, 1, R.id.yao_head_hongbao).getVisibility());
        assertEquals(2, other.status);
        assertTrue(post("app/cashcow/bonus", "{\"id\":" + other.id + "}", me.token).contains("已过期"));
    }

    @Test
    public void aFailedLoadMoreEndsAndIsAskedForAgain() {
        publisher(register("13900000001", "secret1"));
        int releaseId = dividendTask();
        // Same setup as the bean-history test: 13 one-bean partners, so there are 12 rows and then
        // a 13th on the next page.
        for (int i = 10; i < 23; i++) {
            String partner = register("137000000" + i, "secret1");
            post("app/quotaDetail/updateQuota", "{}", partner);
            post("app/task/quotaConfig", "{\"quotaNum\":1.0,\"releaseId\":" + releaseId + "}", partner);
        }
        signedIn("13800000001");
        RecyclerView rv = list(fenHong(releaseId), R.id.bang_details_rv, 12);
        // The list's own answer, put back once the network is up again.
        Map<String, Handler> routes = ReflectionHelpers.getField(server, "routes");
        Handler listing = routes.get("app/task/quotaModeDetaile");
        // The listing route is replaced with one that throws, so the load-more request fails with
        // a network-error toast.
        server.route("app/task/quotaModeDetaile", r -> {
            throw new IOException("network down");
        });
        rv.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
        rv.scrollBy(0, 100000);
        waitUntil(() -> "网络异常".equals(toast()));
        server.route("app/task/quotaModeDetaile", listing);
        // With the real handler back, scrolling again asks for the page once more, and the 13th
        // row arrives.
        rv.scrollBy(0, 100000);
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);
    }

    @Test
    public void theAllocateDialogShowsTheBeansLeftAfterAnAllocation() {
        publisher(register("13900000001", "secret1"));
        int releaseId = dividendTask();
        Db.User me = signedIn("13800000001");
        invitee("13800000002", me.userId);
        BangFenHongActivity a = fenHong(releaseId);
        waitUntil(() -> a.findViewById(R.id.btn_peizhi).hasOnClickListeners());
        // Of the user's 5 beans, 2 are allocated, which must leave 3.
        tap(allocate(a, "2").findViewById(R.id.fenpei_sure));
        waitUntil(() -> "分配成功".equals(toast()));
        // Reopens the dialog until it shows the refreshed remainder, dismissing each copy so
        // dialogs do not pile up.
        waitUntil(() -> {
            Dialog d = allocate(a, "");
            d.dismiss();
            return "剩余帮豆:3".equals(text(d.findViewById(R.id.bangshengyu_num)));
        });
    }

    @Test
    public void aPartnerMovingUpTheDividendRanksKeepsTheirBadge() {
        publisher(register("13900000001", "secret1"));
        int releaseId = dividendTask();
        String other = register("13700000010", "secret1");
        post("app/quotaDetail/updateQuota", "{}", other);
        post("app/task/quotaConfig", "{\"quotaNum\":1.0,\"releaseId\":" + releaseId + "}", other);
        Db.User me = signedIn("13800000001");
        // partnersId 2 is the value this test ties to the item_bangdetails_f2 badge. Only the
        // other partner's row exists at first, and it has no badge.
        me.partnersId = 2;
        invitee("13800000002", me.userId);
        BangFenHongActivity a = fenHong(releaseId);
        RecyclerView rv = list(a, R.id.bang_details_rv, 1);
        assertEquals(View.GONE, row(rv, 0, R.id.item_bangdetails_f2).getVisibility());
        waitUntil(() -> a.findViewById(R.id.btn_peizhi).hasOnClickListeners());
        // Allocating 2 puts the user at row 0, above the other partner's 1 bean, for a total of 3.
        // The user's row shows the badge.
        tap(allocate(a, "2").findViewById(R.id.fenpei_sure));
        waitUntil(() -> "分配成功".equals(toast()));
        waitUntil(() -> "帮豆总数:3".equals(text(a.findViewById(R.id.bangall))));
        list(a, R.id.bang_details_rv, 2);
        assertEquals("帮豆:2", text(row(rv, 0, R.id.item_bangdoutv)));
        assertEquals(View.VISIBLE, row(rv, 0, R.id.item_bangdetails_f2).getVisibility());
    }

    @Test
    public void scrollingTheMoneyTreeShowsEachPacketAsItIs() {
        Db.User me = signedIn("13800000001");
        publisher(register("13900000001", "secret1"));
        // Eight friends join first. Then 31 days pass, so their packets expire unopened.
        for (int i = 0; i < 8; i++) invitee("1370000001" + i, me.userId);
        db.clockOffset = 31 * DAY; // the first eight friends' packets expired unopened
        // Eleven more friends join, and one last friend completes 5 orders, making 20 rows. The
        // expired packets take positions 0–7.
        for (int i = 0; i < 11; i++) invitee("137000000" + (20 + i), me.userId);
        complete(invitee("13800000002", me.userId), 5);
        RecyclerView rv = list(open(YaoQianActivity.class), R.id.yao_rv, 20);
        // While scrolling, rows at positions below 8 hide their packet and the rest show it.
        // Position 19, the friend with five orders, can be opened.
        scrollThrough(rv, 1080, 100, 50, row -> {
            int p = rv.getChildAdapterPosition(row);
            View packet = row.findViewById(R.id.yao_head_hongbao);
            assertEquals("packet " + p, p < 8 ? View.GONE : View.VISIBLE, packet.getVisibility());
            if (p == 19) assertTrue("packet 19", packet.isEnabled()); // the friend who completed five orders
        });
    }
}
