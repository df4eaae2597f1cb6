/*
 * Drives the app's money screens under Robolectric (partner cards, deposit top-up and withdrawal,
 * income withdrawal and the bill list) and checks both what each screen shows and what db records.
 * Each test signs a user in, opens an activity and acts through clicks and the pay-method popup.
 * Payment answers are then fed in: for Alipay, PayTask's test switch plus db.confirmPayment; for
 * WeChat, a PayResp handed to WXPayEntryActivity. A paid order is confirmed in db before the app
 * hears the answer, so the app's follow-up reads see the paid state. Unpaid attempts must leave
 * balances, levels and bills as they were.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenrebex.daydayhelp.activity.BaoZhengChongZhiActivity;
import com.fenrebex.daydayhelp.activity.BaoZhengTiXianActivity;
import com.fenrebex.daydayhelp.activity.HeZuoShangActivity;
import com.fenrebex.daydayhelp.activity.ShouRuTiXianActivity;
import com.fenrebex.daydayhelp.activity.ShouZhiActivity;
import com.fenrebex.daydayhelp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.concurrent.locks.LockSupport;

import standin.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoneyJobsTest extends JobTest {

    @Test
    public void partnerCardsShowAndAlipayYearlyCardCountsOnlyWhenPaid() {
        Db.User u = signedIn("13800000001");
        HeZuoShangActivity a = partnerScreen();
        ViewPager pager = a.findViewById(R.id.hezuo_vp);
        // A fresh user sees six cards and the non-partner level line.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("当前:非合作商", text(a, R.id.tv_hezuo_level));
        assertEquals("￥30", text(a, R.id.hezuo_price));
        // Index 3 is the yearly card priced ￥300. Passing false skips the smooth scroll.
        pager.setCurrentItem(3, false);
        assertEquals("￥300", text(a, R.id.hezuo_price));
        // PayTask has not been switched to paid, so the Alipay answer fails, but the order is
        // already in db.
        buy(a, R.id.zhifubao_pay);
        waitUntil(() -> "支付失败".equals(toast()));
        Db.PayOrder unpaid = db.lastPayOrder(u.userId);
        // The order's params carry the chosen card: partnersId 2 and times 2 for this yearly card,
        // with money at two decimals.
        assertEquals("300.00 2 2", unpaid.money + " " + unpaid.params.get("partnersId") + " " + unpaid.params.get("times"));
        // While unpaid, the level stays at 1 and no bill exists.
        assertEquals(1, u.partnersId);
        assertTrue(db.bills.isEmpty());
        PayTask.setPaidForTest(true);
        buy(a, R.id.zhifubao_pay);
        // orderAfter waits for the second order to appear and then confirms it. This happens
        // before the looper runs again, so the app's level query finds it paid.
        db.confirmPayment(orderAfter(u, unpaid).orderNo);
        waitUntil(() -> "当前:白银合作商".equals(text(a, R.id.tv_hezuo_level)));
        assertEquals("支付成功", toast());
        assertEquals(2, u.partnersId);
        // Bill type 2 records money paid out.
        assertEquals("2 白银年卡合作商 300.00", lastBill(u));
    }

    @Test
    public void partnerMonthlyCardByWeChatRaisesTheLevelShown() {
        Db.User u = signedIn("13800000002");
        HeZuoShangActivity a = partnerScreen();
        ((ViewPager) a.findViewById(R.id.hezuo_vp)).setCurrentItem(1, false);
        buy(a, R.id.wechat_pay);
        // The WeChat order is made in the background, so the test waits for it to reach db.
        waitUntil(() -> db.lastPayOrder(u.userId) != null);
        Db.PayOrder order = db.lastPayOrder(u.userId);
        assertEquals("wxpay 68.00 3 1", order.channel + " " + order.money + " " + order.params.get("partnersId") + " " + order.params.get("times"));
        // WeChat's errCode -2 means the user cancelled. The app shows a failure and the level
        // stays 1.
        weChatAnswers(-2);
        assertEquals("支付失败", toast());
        assertEquals(1, u.partnersId);
        // A WeChat order is confirmed by its prepayId, not its orderNo. Confirming before the
        // success answer lets the refreshed level read 3.
        db.confirmPayment(order.prepayId);
        weChatAnswers(0);
        waitUntil(() -> "当前:黄金合作商".equals(text(a, R.id.tv_hezuo_level)));
        assertEquals(3, u.partnersId);
        assertEquals("2 黄金月卡合作商 68.00", lastBill(u));
    }

    @Test
    public void depositTopUpChecksAmountAndMethodAndCountsOnlyAPaidOrder() {
        Db.User u = signedIn("13800000003");
        BaoZhengChongZhiActivity a = open(BaoZhengChongZhiActivity.class);
        // With no amount entered, the toast comes synchronously, before any method check.
        click(a, R.id.baozheng_chongzhi);
        assertEquals("请输入充值金额", toast());
        ((EditText) a.findViewById(R.id.baochongzhi_jine)).setText("50");
        click(a, R.id.baozheng_chongzhi);
        // An amount is given but no pay method has been chosen yet.
        assertEquals("请选择支付方式", toast());
        click(a, R.id.baochongzhi_method);
        pick(R.id.zhifubao_pay);
        click(a, R.id.baozheng_chongzhi);
        // The Alipay answer comes back unpaid, yet the order is recorded with channel alipay and
        // money 50.00.
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals("alipay 50.00", db.lastPayOrder(u.userId).channel + " " + db.lastPayOrder(u.userId).money);
        // signum 0 means the deposit balance is still zero.
        assertEquals(0, u.taskCurrency.signum());
        assertTrue(db.bills.isEmpty());
        click(a, R.id.baochongzhi_method);
        pick(R.id.wechat_pay);
        // Picking WeChat relabels the method field.
        assertEquals("微信", text(a, R.id.baochongzhi_method));
        click(a, R.id.baozheng_chongzhi);
        waitUntil(() -> "wxpay".equals(db.lastPayOrder(u.userId).channel));
        db.confirmPayment(db.lastPayOrder(u.userId).prepayId);
        weChatAnswers(0);
        assertEquals("支付成功", toast());
        // The 50 is credited to taskCurrency, and bill type 1 records money coming in.
        assertEquals("50.00", u.taskCurrency.toPlainString());
        assertEquals("1 保证金充值 50.00", lastBill(u));
    }

    @Test
    public void depositWithdrawalCappedAt200RefusedBeyondBalanceAndPaidOut() {
        Db.User u = withAlipay(signedIn("13800000004"));
        // The deposit balance starts at 150.00.
        topUp(u, "150");
        BaoZhengTiXianActivity a = open(BaoZhengTiXianActivity.class);
        waitUntil(() -> "￥150.00".equals(text(a, R.id.baotixian_qian)));
        assertEquals("非合作商", text(a, R.id.baotixian_hezuo));
        EditText amount = a.findViewById(R.id.baotixian_jine);
        // 250 is over the 200 cap. It is refused on the click itself, so no wait is needed.
        amount.setText("250");
        click(a, R.id.baozheng_tixian);
        assertEquals("不能多于200元", toast());
        // 200 passes the cap but exceeds the 150 balance. The refusal waits for the reply, clears
        // the field and leaves the balance unchanged.
        amount.setText("200");
        click(a, R.id.baozheng_tixian);
        waitUntil(() -> "余额不足".equals(toast()));
        assertEquals("", amount.getText().toString());
        assertEquals("150.00", u.taskCurrency.toPlainString());
        // 100 succeeds: the screen finishes with result code 10004 and the balance becomes 150 −
        // 100 = 50.00.
        amount.setText("100");
        click(a, R.id.baozheng_tixian);
        waitUntil(a::isFinishing);
        assertEquals("提现成功", toast());
        assertEquals(10004, shadowOf(a).getResultCode());
        assertEquals("50.00", u.taskCurrency.toPlainString());
        assertEquals("2 保证金提现 100.00", lastBill(u));
        Db.Withdrawal w = db.withdrawals.get(0);
        // Paying the withdrawal out sets its status to 1 and adds 100.00 to withdrawTotal.
        db.payWithdrawal(w.id);
        assertEquals("1 100.00", w.status + " " + u.withdrawTotal);
    }

    @Test
    public void incomeWithdrawalRefusedBeyondIncomeThenLowersIt() {
        Db.User u = withAlipay(signedIn("13800000005"));
        // Income is set straight on the user, with no payment flow.
        u.incomeShareBonus = new BigDecimal("80.00");
        ShouRuTiXianActivity a = open(ShouRuTiXianActivity.class);
        waitUntil(() -> "￥80.00".equals(text(a, R.id.shoru_qian)));
        EditText amount = a.findViewById(R.id.shourutixian_jine);
        // 100 is more than the 80 of income, so it is refused and the field is cleared.
        amount.setText("100");
        click(a, R.id.shouru_tixian);
        waitUntil(() -> "余额不足".equals(toast()));
        assertEquals("", amount.getText().toString());
        // 60 succeeds: result code 10005, 80 − 60 = 20.00 left, and the withdrawal has kind 2.
        amount.setText("60");
        click(a, R.id.shouru_tixian);
        waitUntil(a::isFinishing);
        assertEquals("提现成功", toast());
        assertEquals(10005, shadowOf(a).getResultCode());
        assertEquals("20.00", u.incomeShareBonus.toPlainString());
        assertEquals("2 收入提现 60.00", lastBill(u));
        assertEquals(2, db.withdrawals.get(0).kind);
    }

    @Test
    public void billListFromMineShowsEachMoneyChange() {
        Db.User u = withAlipay(signedIn("13800000006"));
        topUp(u, "50");
        // Takes 20 of the 50 deposit straight through the API, so the list has one entry in and
        // one out.
        post("app/withdraw/alipay", "{\"taskCurrency\":20}", u.token);
        MainActivity main = open(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg)).check(R.id.mine);
        // Runs the tab's fragment transaction now, so the mine views exist to be clicked.
        main.getSupportFragmentManager().executePendingTransactions();
        while (nextStarted() != null) ;
        click(main, R.id.myShouZhi);
        Intent next = nextStarted();
        assertEquals(ShouZhiActivity.class.getName(), next.getComponent().getClassName());
        ShouZhiActivity a = open(ShouZhiActivity.class, next);
        RecyclerView rv = a.findViewById(R.id.shouzhi_rv);
        waitUntil(() -> rv.getAdapter() != null);
        // The list is measured and laid out by hand, so its rows exist as children.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getChildCount());
        // Newest first: the later withdrawal is above the top-up, with a sign and ￥ prefix.
        assertEquals("保证金提现 -￥20.00", row(rv, 0));
        assertEquals("保证金充值 +￥50.00", row(rv, 1));
    }

    private HeZuoShangActivity partnerScreen() {
        HeZuoShangActivity a = open(HeZuoShangActivity.class);
        // Ready only once the pager has its adapter and the level line has loaded.
        waitUntil(() -> ((ViewPager) a.findViewById(R.id.hezuo_vp)).getAdapter() != null && text(a, R.id.tv_hezuo_level).startsWith("当前"));
        return a;
    }

    /** A deposit top-up the user paid by Alipay, confirmed by the provider's notice. */
    private void topUp(Db.User u, String money) {
        // A deposit order is made through the API and confirmed in db, without any screen.
        post("app/alipay/generateOrder", "{\"margin\":" + money + "}", u.token);
        db.confirmPayment(db.lastPayOrder(u.userId).orderNo);
    }

    /** The provider's notice comes before the app asks for the level: waits without running the app's looper. */
    private Db.PayOrder orderAfter(Db.User u, Db.PayOrder previous) {
        // Compares by reference: the loop ends once lastPayOrder returns a different object than
        // previous. It parks 5 ms per try and fails after 10 s.
        for (long end = System.currentTimeMillis() + 10000; db.lastPayOrder(u.userId) == previous; ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no new order");
            LockSupport.parkNanos(5_000_000);
        }
        return db.lastPayOrder(u.userId);
    }

    /** Setup: an Alipay account the operator has approved. */
    private static Db.User withAlipay(Db.User u) {
        u.alipayAccount = "13900000000";
        u.realName = "张三";
        u.qrCodeStatus = 1;
        return u;
    }

    private String lastBill(Db.User u) {
        // The newest bill must belong to u. The result joins type, name and money with spaces.
        Db.Bill b = db.bills.get(db.bills.size() - 1);
        assertEquals(u.userId, b.userId);
        return b.type + " " + b.billTypeName + " " + b.money;
    }

    private static void buy(HeZuoShangActivity a, int method) {
        // Opens the pay popup, then taps the method in it.
        click(a, R.id.hezuo_buy);
        pick(method);
    }

    /** Taps a pay method without running the looper: the app handles the order's reply only when the test waits. */
    private static void pick(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** WeChat's part: its answer to the PayReq comes to WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A fresh WXPayEntryActivity takes the answer. Idling the main looper then runs the work
        // it posts, such as the toast and refreshes.
        open(WXPayEntryActivity.class).onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView rv, int i) {
        // Reads the name and money of row i. The list must already be laid out.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.item_shouzhiname)).getText() + " "
                + ((TextView) rv.getChildAt(i).findViewById(R.id.item_shouzhimoney)).getText();
    }

    @Test
    public void aDecimalPointAloneIsRefusedAsAnAmount() { // deposit top-up, deposit and income withdrawals
        signedIn("13800000007");
        // A lone "." is refused with the same toast on all three amount screens.
        refusesADecimalPoint(open(BaoZhengChongZhiActivity.class), R.id.baochongzhi_jine, R.id.baozheng_chongzhi);
        refusesADecimalPoint(open(BaoZhengTiXianActivity.class), R.id.baotixian_jine, R.id.baozheng_tixian);
        refusesADecimalPoint(open(ShouRuTiXianActivity.class), R.id.shourutixian_jine, R.id.shouru_tixian);
    }

    private static void refusesADecimalPoint(Activity a, int amount, int button) {
        ((EditText) a.findViewById(amount)).setText(".");
        click(a, button);
        assertEquals("请输入正确的充值金额", toast());
    }
}
