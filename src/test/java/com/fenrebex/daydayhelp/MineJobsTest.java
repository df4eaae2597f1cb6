/*
 * Drives the screens behind the "mine" tab end to end against the per-test server from JobTest.
 * Each test signs a user in, opens activities under Robolectric, clicks through them, and then
 * checks both the text shown and the server's Db records. The helpers act as the outside world:
 * pick answers a gallery request with PNG bytes, the camera tests write through the FileProvider
 * Uri, and popupClick and the Dialog click reach popups and dialogs. lastStarted drains the
 * started-activity queue, so it must be called before a click for the next call to see only that
 * click's intent. The picks counter and the cleared statics are the state shared across calls.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrebex.daydayhelp.activity.AboutActivity;
import com.fenrebex.daydayhelp.activity.BangDouDetailsActivity;
import com.fenrebex.daydayhelp.activity.BaoZhengChongZhiActivity;
import com.fenrebex.daydayhelp.activity.BaoZhengTiXianActivity;
import com.fenrebex.daydayhelp.activity.BaoZhengXieYiActivity;
import com.fenrebex.daydayhelp.activity.FaBuActivity;
import com.fenrebex.daydayhelp.activity.FansActivity;
import com.fenrebex.daydayhelp.activity.GuanZhuActivity;
import com.fenrebex.daydayhelp.activity.HeZuoShangActivity;
import com.fenrebex.daydayhelp.activity.HelpActivity;
import com.fenrebex.daydayhelp.activity.ImageActivity;
import com.fenrebex.daydayhelp.activity.JieDanRuleActivity;
import com.fenrebex.daydayhelp.activity.LoginActivity;
import com.fenrebex.daydayhelp.activity.NewShareActivity;
import com.fenrebex.daydayhelp.activity.NewTaskActivity;
import com.fenrebex.daydayhelp.activity.RankActivity;
import com.fenrebex.daydayhelp.activity.RankRuleActivity;
import com.fenrebex.daydayhelp.activity.RuleActivity;
import com.fenrebex.daydayhelp.activity.SheZhiActivity;
import com.fenrebex.daydayhelp.activity.ShopActivity;
import com.fenrebex.daydayhelp.activity.ShouRuTiXianActivity;
import com.fenrebex.daydayhelp.activity.ShouZhiActivity;
import com.fenrebex.daydayhelp.activity.TaskActivity;
import com.fenrebex.daydayhelp.activity.TaskDetailsActivity;
import com.fenrebex.daydayhelp.activity.WebActivity;
import com.fenrebex.daydayhelp.activity.YiJianActivity;
import com.fenrebex.daydayhelp.activity.ZhangHuActivity;
import com.fenrebex.daydayhelp.base.Myapp;
import com.fenrebex.daydayhelp.fragment.BigFragment;
import com.fenrebex.daydayhelp.wxapi.WXEntryActivity;
import com.bumptech.glide.request.Request;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

import standin.Db;
import standin.QrPng;
import standin.Refuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends JobTest {
    /**
     * Built once for the class; every gallery pick, camera photo and directly stored upload serves
     * these same bytes.
     */
    private static final byte[] PNG = QrPng.png("daydayhelp", 4);
    /**
     * JUnit makes a new instance per test, so this starts at 0 each time. pick increments it
     * before building the Uri, so the picks get media/1, media/2 and so on, each with its own
     * registered stream.
     */
    private int picks;

    @Before
    public void clearStatics() {
        // Both fields are static on activity classes, so a value left by an earlier test in the
        // same JVM would otherwise carry over.
        ZhangHuActivity.imageId = null;
        WXEntryActivity.wechatCheck = 0;
    }

    @Test
    public void mineShowsTheUserAndEveryRowOpensItsScreen() {
        Db.User me = signedIn("13800000011");
        me.weixinName = "小王";
        me.taskCurrency = new BigDecimal("12.50");
        // The extra tiaozhuan=1 opens MainActivity on the page holding the mine_ views this test
        // reads.
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tiaozhuan", 1));
        // The name arrives in a server reply handled off the main thread, so the looper is spun
        // until it appears.
        waitUntil(() -> "小王".equals(text(main, R.id.mine_name)));
        assertEquals("邀请码:" + me.userId, text(main, R.id.mine_yaoqingma));
        assertEquals("12.50", text(main, R.id.mine_baozhengjin));
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i]. The last
        // row, mine_qiehuan, leads to LoginActivity, which is why it comes after all the others.
        int[] rows = {R.id.myTask, R.id.myFaBu, R.id.myGuanZhu, R.id.myShouZhi, R.id.myZhangHu, R.id.myHeZuoShang, R.id.myYaoQing,
                R.id.myHelp, R.id.myYiJian, R.id.myFans, R.id.myBangdou, R.id.mine_chongzhi, R.id.mine_baozheng_tixian,
                R.id.mine_shouru_tixian, R.id.myShop, R.id.mySheZhi, R.id.mine_qiehuan};
        Class<?>[] screens = {TaskActivity.class, FaBuActivity.class, GuanZhuActivity.class, ShouZhiActivity.class, ZhangHuActivity.class,
                HeZuoShangActivity.class, NewShareActivity.class, HelpActivity.class, YiJianActivity.class, FansActivity.class,
                BangDouDetailsActivity.class, BaoZhengChongZhiActivity.class, BaoZhengTiXianActivity.class, ShouRuTiXianActivity.class,
                ShopActivity.class, SheZhiActivity.class, LoginActivity.class};
        // Drops the intents started while MainActivity was opening, so the first click in the loop
        // is judged on its own intent.
        lastStarted();
        Intent shop = null, settings = null;
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent started = lastStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (rows[i] == R.id.myShop) shop = started;
            if (rows[i] == R.id.mySheZhi) settings = started;
        }
        assertEquals(me.userId, shop.getIntExtra("id", 0));
        assertEquals("13800000011", settings.getStringExtra("phone"));
        // The settings intent from the mine page is opened, and its password field shows a fixed
        // mask of nine asterisks.
        assertEquals("*********", text(open(SheZhiActivity.class, settings), R.id.shezhi_password));
        assertEquals("切换账号", text(main, R.id.mine_qiehuan));
        // Clicking mine_qiehuan last cleared the stored token, while its label keeps its text.
        assertNull(Myapp.getShareToken());
    }

    @Test
    public void bindWeChatThenUploadItsCollectionQr() throws Exception {
        Db.User me = signedIn("13800000012");
        // Without this, the SDK finds no WeChat and binding would never start com.tencent.mm.
        installWeChat();
        ZhangHuActivity a = open(ZhangHuActivity.class);
        ImageView qr = a.findViewById(R.id.wechat_shangchuan);
        // The QR view gets its click listener only after the account reply is handled.
        waitUntil(qr::hasOnClickListeners);
        qr.performClick();
        // Before binding, a click on the QR only toasts and starts no gallery.
        assertEquals("请先绑定微信", toast());
        click(a, R.id.onekey_bangding);
        assertEquals("com.tencent.mm", lastStarted().getComponent().getPackageName());
        // Seeds the server so that code auth-1 resolves to openid-me, then hands WXEntryActivity
        // the response the WeChat app would deliver.
        db.wechatCodes.put("auth-1", "openid-me");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-1";
        open(WXEntryActivity.class).onResp(resp);
        // The bind button hides once the bound account comes back, and the openid is then on the
        // server's user.
        waitUntil(() -> a.findViewById(R.id.onekey_bangding).getVisibility() == View.GONE);
        assertEquals("openid-me", me.openId);
        // Kept so that the later wait can tell when the uploaded image has replaced the
        // placeholder.
        Drawable placeholder = qr.getDrawable();
        qr.performClick();
        pick(a);
        waitUntil(() -> "添加成功".equals(toast()));
        // imageId holds the upload id as a string; type "4" is the type withPaymentCodes also
        // stores for collection codes.
        Db.Upload up = db.upload(Integer.parseInt(ZhangHuActivity.imageId));
        assertEquals("4", up.type);
        assertEquals(me.userId, up.userId);
        waitUntil(() -> qr.getDrawable() != null && qr.getDrawable() != placeholder);
        click(a, R.id.baocun);
        // Saving moves the accounts pager on to its second page, index 1.
        assertEquals(1, ZhangHuActivity.zhanghuVp.getCurrentItem());
    }

    @Test
    public void resubmitRejectedAlipayAccountGoesToReview() {
        Db.User me = withPaymentCodes(signedIn("13800000013"));
        // After rejection the Alipay page shows a re-upload button and the reason text instead of
        // a save button.
        db.rejectPaymentCodes(me.userId, "二维码不清晰");
        ZhangHuActivity a = open(ZhangHuActivity.class);
        waitUntil(() -> "重新上传".equals(text(a, R.id.zhifubao_baocun)));
        assertEquals("收款码上传错误", text(a, R.id.zhifubao_yuanyin));
        // The first click on the re-upload button clears the account field for new input and makes
        // no save.
        click(a, R.id.zhifubao_baocun);
        assertEquals("", text(a, R.id.zhifubao_zhanghu));
        type(a, R.id.zhifubao_zhanghu, "zhang@pay");
        type(a, R.id.zhifubao_name, "张三");
        click(a, R.id.zhifubao_baocun);
        // "zhang@pay" is turned away by the app itself with a toast; "13900000013" below passes
        // the same check.
        assertEquals("请输入正确的支付宝账号", toast());
        type(a, R.id.zhifubao_zhanghu, "13900000013");
        // Remembered so that the last assertion proves resubmitting the Alipay code leaves the
        // WeChat code unchanged.
        String weixin = me.weixinQrcode;
        ImageView qr = a.findViewById(R.id.zhifubao_shangchuan);
        Drawable placeholder = qr.getDrawable();
        // Each pass resets the toasts, so its wait can only be met by its own success toast and a
        // new drawable.
        for (int i = 0; i < 2; i++) { // the user picks a code, then changes it for another
            ShadowToast.reset();
            qr.performClick();
            pick(a);
            waitUntil(() -> "添加成功".equals(toast()) && qr.getDrawable() != null && qr.getDrawable() != placeholder);
        }
        click(a, R.id.zhifubao_baocun);
        waitUntil(() -> "保存成功".equals(toast()));
        assertTrue(a.isFinishing());
        assertEquals(0, me.qrCodeStatus);
        assertEquals("13900000013", me.alipayAccount);
        assertEquals("张三", me.realName);
        // The newest upload is the second pick, so the saved Alipay code is the replacement and
        // not the first image.
        assertEquals(db.uploads.get(db.uploads.size() - 1).id, Integer.parseInt(me.alipayQrcode));
        assertEquals(weixin, me.weixinQrcode);
    }

    @Test
    public void paymentCodesShowTheirReviewState() {
        Db.User me = withPaymentCodes(signedIn("13800000014"));
        String[] expected = {"审核中...", "审核通过"};
        // First pass: the codes are under review. approvePaymentCodes then runs, and the second
        // pass opens a fresh screen that must show them approved. Both states lock the inputs and
        // hide the save button.
        for (String state : expected) {
            ZhangHuActivity a = open(ZhangHuActivity.class);
            waitUntil(() -> state.equals(text(a, R.id.wechat_yuanyin)) && state.equals(text(a, R.id.zhifubao_yuanyin)));
            // The account was saved as "139" plus the mobile from index 3: 13800000014 gives 139 +
            // 00000014 = 13900000014.
            assertEquals("13900000014", text(a, R.id.zhifubao_zhanghu));
            assertFalse(a.findViewById(R.id.zhifubao_zhanghu).isEnabled());
            assertFalse(a.findViewById(R.id.wechat_shangchuan).isEnabled());
            assertEquals(View.GONE, a.findViewById(R.id.baocun).getVisibility());
            db.approvePaymentCodes(me.userId);
        }
    }

    @Test
    public void settingsChangeAvatarNicknameAndPassword() {
        Db.User me = signedIn("13800000015");
        SheZhiActivity a = settings(me);
        // Only the first three and last four digits are shown: 13800000015 becomes 138****0015.
        assertEquals("138****0015", text(a, R.id.shezhi_phone));
        click(a, R.id.updata_head);
        // tv_xiangce in the avatar popup leads to a gallery pick; tv_xiangji, in the camera tests,
        // leads to the camera.
        popupClick(R.id.tv_xiangce);
        pick(a);
        waitUntil(() -> me.headPortrait != null && "修改成功".equals(toast()));
        // Avatars are stored with upload type "3", as feedback screenshots are.
        assertEquals("3", db.upload(Integer.parseInt(me.headPortrait)).type);
        click(a, R.id.updata_name);
        // Confirming the empty name dialog only toasts. edit below then fills whatever dialog is
        // now the latest.
        click(ShadowDialog.getLatestDialog(), R.id.updata_sure);
        assertEquals("请输入内容", toast());
        edit(ShadowDialog.getLatestDialog(), "新昵称");
        waitUntil(() -> "新昵称".equals(me.weixinName));
        assertEquals("新昵称", text(a, R.id.shezhi_name));
        click(a, R.id.updata_password);
        edit(ShadowDialog.getLatestDialog(), "newpass9");
        waitUntil(() -> "newpass9".equals(me.password));
        // Logging in through a direct call with the new password proves the server stored it.
        assertTrue(post("app/user/login", "{\"mobile\":\"13800000015\",\"password\":\"newpass9\"}", null).contains("\"code\":200"));
        click(a, R.id.about);
        // The intent started by the about button is opened to check the page text.
        assertTrue(allText(open(AboutActivity.class, lastStarted())).contains("关于我们"));
    }

    @Test
    public void avatarByCameraGoesThroughTheFileProvider() throws Exception {
        Db.User me = signedIn("13800000016");
        SheZhiActivity a = settings(me);
        click(a, R.id.updata_head);
        popupClick(R.id.tv_xiangji);
        Intent camera = lastStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a content Uri from the app's FileProvider authority, not a file path.
        assertEquals("com.fenrebex.daydayhelp.fileprovider", out.getAuthority());
        // The camera app writes the photo to the file behind the Uri it was given.
        try (OutputStream photo = a.getContentResolver().openOutputStream(out)) {
            photo.write(PNG);
        }
        // The result data is null, as camera apps return it when given EXTRA_OUTPUT, so the app
        // has to read the file behind the Uri itself.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> me.headPortrait != null && "修改成功".equals(toast()));
        assertEquals("3", db.upload(Integer.parseInt(me.headPortrait)).type);
    }

    @Test
    public void followListMarksMutualUnfollowsAndOpensAShop() {
        Db.User me = signedIn("13800000017");
        // Both other users are registered through direct server calls and never touch the app.
        Db.User one = db.userByToken(register("13800000018", "pw")), two = db.userByToken(register("13800000019", "pw"));
        follow(me, one);
        follow(me, two);
        // Only two follows me back, so two's row is mutual and one's is plain.
        follow(two, me);
        GuanZhuActivity a = open(GuanZhuActivity.class);
        RecyclerView rv = list(a, R.id.guanzhu_re, 2);
        assertEquals(two.weixinName, rowText(rv, 0, R.id.guanzhu_name));
        assertEquals("互相关注", rowText(rv, 0, R.id.guanzhu_tv));
        assertEquals("已关注", rowText(rv, 1, R.id.guanzhu_tv));
        // The label on one's row unfollows; after that the list reloads with a single row.
        rv.getChildAt(1).findViewById(R.id.guanzhu_tv).performClick();
        waitUntil(() -> "取消关注".equals(toast()));
        assertFalse(db.follows(me.userId, one.userId));
        // list is called again so it waits for the new count and lays out anew; the old children
        // no longer match the data.
        rv = list(a, R.id.guanzhu_re, 1);
        rv.getChildAt(0).performClick();
        Intent shop = lastStarted();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(two.userId, shop.getIntExtra("id", 0));
    }

    @Test
    public void fansListMarksMutualAndFollowsBack() {
        Db.User me = signedIn("13800000020");
        Db.User one = db.userByToken(register("13800000021", "pw")), two = db.userByToken(register("13800000022", "pw"));
        follow(one, me);
        follow(two, me);
        // Only two is followed back, so one's row offers a follow button, which is then clicked.
        follow(me, two);
        FansActivity a = open(FansActivity.class);
        RecyclerView rv = list(a, R.id.fanslist_rv, 2);
        assertEquals(two.weixinName, rowText(rv, 0, R.id.fans_name));
        assertEquals("互相关注", rowText(rv, 0, R.id.fans_guanzhu));
        assertEquals("关注", rowText(rv, 1, R.id.fans_guanzhu));
        rv.getChildAt(1).findViewById(R.id.fans_guanzhu).performClick();
        waitUntil(() -> "关注成功".equals(toast()));
        assertTrue(db.follows(me.userId, one.userId));
        // The list reloads after the follow, so one's row is fetched again until its label turns
        // mutual.
        waitUntil(() -> "互相关注".equals(rowText(list(a, R.id.fanslist_rv, 2), 1, R.id.fans_guanzhu)));
    }

    @Test
    public void feedbackWithScreenshotsUploadsThemFirst() {
        Db.User me = signedIn("13800000023");
        YiJianActivity a = open(YiJianActivity.class);
        assertEquals("意见反馈", text(a, R.id.yijian_title));
        click(a, R.id.yijian_submit);
        assertEquals("请输入反馈内容", toast());
        for (int i = 0; i < 2; i++) {
            // The image list starts with one cell, and each pick adds one, so before pass i there
            // are i+1 cells and cell i is clicked: pass 0 clicks cell 0 of 1, pass 1 clicks cell 1
            // of 2. After both picks there are 3.
            list(a, R.id.yijian_rv, i + 1).getChildAt(i).findViewById(R.id.item_yijianimg).performClick();
            pick(a);
        }
        list(a, R.id.yijian_rv, 3);
        type(a, R.id.yijian_edit, "抢单按钮没反应");
        click(a, R.id.yijian_submit);
        waitUntil(() -> "提交成功".equals(toast()));
        assertTrue(a.isFinishing());
        Db.Feedback f = db.feedbacks.get(0);
        assertEquals(me.userId, f.userId);
        assertEquals("抢单按钮没反应", f.feedbackInstructions);
        // figureCaptions holds the screenshot upload ids joined by commas; two picks give two ids.
        String[] ids = f.figureCaptions.split(",");
        assertEquals(2, ids.length);
        for (String id : ids) assertEquals("3", db.upload(Integer.parseInt(id)).type);
    }

    @Test
    public void feedbackWithoutScreenshotsIsSavedDirectly() {
        signedIn("13800000024");
        YiJianActivity a = open(YiJianActivity.class);
        type(a, R.id.yijian_edit, "希望增加夜间模式");
        click(a, R.id.yijian_submit);
        waitUntil(() -> "提交成功".equals(toast()));
        assertEquals("希望增加夜间模式", db.feedbacks.get(0).feedbackInstructions);
        // With no screenshots nothing is uploaded, and the feedback is saved with no captions at
        // all.
        assertNull(db.feedbacks.get(0).figureCaptions);
    }

    @Test
    public void staticPagesOpenFromTheirButtonsAndShowTheirContent() {
        signedIn("13800000025");
        // Each line opens a screen, clicks its rule button, checks which class was started, and
        // then opens that class to read its text.
        assertTrue(allText(opened(open(RankActivity.class), R.id.rank_rule, RankRuleActivity.class)).contains("排行规则"));
        assertTrue(allText(opened(open(BigFragment.class), R.id.fabu_rule, RuleActivity.class)).contains("发布规则"));
        assertTrue(allText(opened(open(BaoZhengChongZhiActivity.class), R.id.baozheng_xieyi, BaoZhengXieYiActivity.class)).contains("保证金协议"));
        assertTrue(allText(opened(open(TaskDetailsActivity.class), R.id.details_jiedan, JieDanRuleActivity.class)).contains("接单规则"));
        Activity help = opened(open(NewTaskActivity.class), R.id.newtask1_go, HelpActivity.class);
        click(help, R.id.first_chakan);
        assertEquals(View.VISIBLE, help.findViewById(R.id.one).getVisibility());
        click(help, R.id.help_back);
        // The help screen's back button ends it with result code 10002.
        assertEquals(10002, shadowOf(help).getResultCode());
        // The image is stored straight in the Db under user 0, and its server URL is then given to
        // both ImageActivity and WebActivity.
        String url = db.url(db.upload(0, "big.png", "image", "3", "image/png", PNG).id);
        ImageActivity image = open(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("url", url));
        waitUntil(() -> ((ImageView) image.findViewById(R.id.big_image)).getDrawable() != null);
        WebActivity web = open(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("title", "活动说明"));
        assertEquals("活动说明", text(web, R.id.web_title));
        // The shadow WebView only records the URL it was told to load; nothing is fetched.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** The user saved both collection codes (now under review) from another session. */
    private Db.User withPaymentCodes(Db.User u) {
        // Both codes are stored straight in the Db with type "4", and the save is then posted with
        // the user's own token, as another device would.
        String wx = String.valueOf(db.upload(u.userId, "wx.png", "image", "4", "image/png", PNG).id);
        String ali = String.valueOf(db.upload(u.userId, "ali.png", "image", "4", "image/png", PNG).id);
        // The account is built from the mobile: 13800000013 gives "139" + "00000013".
        post("app/user/qrcodesave", "{\"alipayAccount\":\"139" + u.mobile.substring(3) + "\",\"realName\":\"李四\",\"alipayQrcode\":\""
                + ali + "\",\"weixinQrcode\":\"" + wx + "\"}", u.token);
        return u;
    }

    private void follow(Db.User who, Db.User whom) {
        // The token names the follower, and the body names the user being followed.
        post("app/follows/create", "{\"userId\":" + whom.userId + "}", who.token);
    }

    private static SheZhiActivity settings(Db.User me) {
        return open(SheZhiActivity.class, new Intent(RuntimeEnvironment.getApplication(), SheZhiActivity.class)
                .putExtra("name", me.weixinName).putExtra("phone", me.mobile).putExtra("password", "******"));
    }

    /** Installs a WeChat the SDK accepts (its package with the signature the SDK checks for). */

    /** The gallery answers the last pick with an image. */
    private void pick(Activity a) {
        // The last started intent must be the gallery request, so pick has to come right after the
        // click that opened the gallery.
        Intent request = lastStarted();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/" + (++picks));
        // The app reading this Uri gets the PNG bytes; a fresh stream is made for each read.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(PNG));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs the app's result handling on the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity opened(Activity from, int button, Class<? extends Activity> screen) {
        // Drains the queue first, so the check sees only the intent this button started.
        lastStarted();
        click(from, button);
        Intent started = lastStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        // Waits for the adapter to reach the row count. The explicit measure and layout then
        // create the child views that getChildAt and rowText read.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String rowText(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void popupClick(int id) {
        // Reaches the latest popup window shown in the app and clicks a view inside it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills the dialog's single edit field and confirms it in one step.
     */
    private static void edit(Dialog d, String text) {
        ((EditText) d.findViewById(R.id.updata_edit)).setText(text);
        click(d, R.id.updata_sure);
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent lastStarted() {
        Intent last = null;
        // Drains every queued intent and keeps only the newest; it returns null if nothing was
        // started.
        for (Intent i; (i = nextStarted()) != null; ) last = i;
        return last;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String allText(Activity a) {
        return allText(a.getWindow().getDecorView());
    }

    private static String allText(View v) {
        // A TextView, including buttons and edit fields, gives its own text and a newline. Groups
        // join their children's text in order, and any other view gives an empty string.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(allText(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void aRefusedScreenshotUploadClosesTheDialogAndSaysSo() {
        signedIn("13800000026");
        // Every screenshot upload is refused with an error reply from the server.
        server.route("app/file/batchUpload", r -> {
            throw new Refuse("上传失败");
        });
        YiJianActivity a = open(YiJianActivity.class);
        list(a, R.id.yijian_rv, 1).getChildAt(0).findViewById(R.id.item_yijianimg).performClick();
        pick(a);
        type(a, R.id.yijian_edit, "抢单按钮没反应");
        click(a, R.id.yijian_submit);
        // Only the upload fails, yet the progress dialog closes and no feedback reaches the
        // server.
        waitUntil(() -> "图片上传失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(db.feedbacks.isEmpty());
    }

    @Test
    public void leavingTheAccountsScreenLetsItGo() {
        // Each test gets a fresh server, so reusing a mobile from another test causes no clash.
        signedIn("13800000021");
        ActivityController<ZhangHuActivity> c = Robolectric.buildActivity(ZhangHuActivity.class).setup();
        click(c.get(), R.id.zhanghu_back);
        c.pause().stop().destroy();
        // Once the activity is destroyed, the static pager it set is null again.
        assertNull(ZhangHuActivity.zhanghuVp);
    }

    @Test
    public void cameraAvatarThatCannotBeWrittenIsNotUploaded() throws Exception {
        Db.User me = signedIn("13800000022");
        SheZhiActivity a = settings(me);
        // The photo is still written and RESULT_OK delivered as in the camera test; the only
        // change is the storage directory, and the app must toast failure and store no avatar.
        ShadowEnvironment.setExternalStorageDirectory(a.getFilesDir().toPath().resolve("unmounted")); // shared storage can't be written
        click(a, R.id.updata_head);
        popupClick(R.id.tv_xiangji);
        Intent camera = lastStarted();
        try (OutputStream photo = a.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.write(PNG);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> "修改失败".equals(toast()));
        assertNull(me.headPortrait);
    }

    @Test
    public void aFailedQrUploadLeavesNoCodeToSave() {
        // The openid is set straight on the server's user, so the screen opens already bound.
        signedIn("13800000026").openId = "openid-me";
        ZhangHuActivity a = open(ZhangHuActivity.class);
        waitUntil(() -> a.findViewById(R.id.onekey_bangding).getVisibility() == View.GONE);
        server.stop(); // the network goes down
        for (int qr : new int[]{R.id.wechat_shangchuan, R.id.zhifubao_shangchuan}) {
            click(a, qr);
            pick(a);
            // Glide keeps its request in this tag. The wait lasts until the dialog is gone and any
            // load has ended, so nothing arrives late after the checks.
            Request shown = (Request) a.findViewById(qr).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && (shown == null || !shown.isRunning()));
        }
        ShadowToast.reset();
        click(a, R.id.baocun);
        // With both uploads failed there is no code to save, so the app toasts and the pager stays
        // on page 0.
        assertEquals("请选择收款码", toast());
        assertEquals(0, ZhangHuActivity.zhanghuVp.getCurrentItem());
        type(a, R.id.zhifubao_zhanghu, "13900000026"); // typed once the Alipay page has had its answer
        type(a, R.id.zhifubao_name, "张三");
        ShadowToast.reset();
        click(a, R.id.zhifubao_baocun);
        assertEquals("请选择收款码", toast());
    }

    @Test
    public void scrollingTheFansListKeepsEachFansBadge() {
        Db.User me = signedIn("13800000026");
        // Fans get mobiles 13700000000 to 13700000009, with every odd one a partner.
        for (int i = 0; i < 10; i++) follow(ranked("1370000000" + i, i), me);
        FansActivity a = open(FansActivity.class);
        // A 200-pixel window moved 100 pixels at a time makes rows get reused. Each row's badge
        // must still match the name shown in it, and not the row it showed before.
        scrollThrough(list(a, R.id.fanslist_rv, 10), 1080, 200, 100, row -> badge(row, R.id.fans_name, R.id.fans_f2));
    }

    @Test
    public void scrollingTheFollowListKeepsEachUsersBadge() {
        Db.User me = signedIn("13800000027");
        for (int i = 0; i < 10; i++) follow(me, ranked("1370000000" + i, i));
        GuanZhuActivity a = open(GuanZhuActivity.class);
        scrollThrough(list(a, R.id.guanzhu_re, 10), 1080, 200, 100, row -> badge(row, R.id.guanzhu_name, R.id.guanzhu_f2));
    }

    /** Every other user is a partner (black diamond); the name tells which. */
    private Db.User ranked(String mobile, int i) {
        Db.User u = db.userByToken(register(mobile, "pw"));
        // An even i gives partnersId 1 and an odd i gives 2: i=0 is named 普0, and i=1 is named 钻1.
        u.partnersId = 1 + i % 2;
        u.weixinName = (u.partnersId > 1 ? "钻" : "普") + i;
        return u;
    }

    private static void badge(View row, int name, int frame) {
        String who = ((TextView) row.findViewById(name)).getText().toString();
        // The row's name is the failure message, so a wrong badge names its user.
        assertEquals(who, who.startsWith("钻") ? View.VISIBLE : View.GONE, row.findViewById(frame).getVisibility());
    }
}
