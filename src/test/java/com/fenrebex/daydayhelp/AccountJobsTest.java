/*
 * Drives the account screens through their real views and checks three results: the screen that
 * was started, the toast that was shown, and what db now holds. The helpers here act for the
 * outside parties. download() does the download service's job and sets package signatures.
 * wechatAnswers() hands WXEntryActivity an auth answer. smsCode() waits for the code the server
 * stored. Asynchronous work is awaited with waitUntil or by idling the main looper, never assumed
 * to be finished.
 */
package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.fenrebex.daydayhelp.activity.BindPhoneActivity;
import com.fenrebex.daydayhelp.activity.ForgetActivity;
import com.fenrebex.daydayhelp.activity.LoginActivity;
import com.fenrebex.daydayhelp.activity.RegisterActivity;
import com.fenrebex.daydayhelp.base.Myapp;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.Db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J1-J4: update check, register, login, forgotten password, WeChat login and bind phone. */
public class AccountJobsTest extends JobTest {
    /**
     * Uploaded as the new version. The install test reads the downloaded file back and compares it
     * byte for byte with these bytes.
     */
    private static final byte[] APK = "PK\3\4 new version".getBytes();

    @Test
    public void updateDownloadsAndInstallsTheNewVersion() throws Exception {
        MainActivity main = updateOffered();
        click(shownDialog(R.id.updata_yes), R.id.updata_yes);
        DownloadManager.Request request = onlyDownload();
        // The enqueued request must point at the uploaded apk's url, which updateOffered stored in
        // db.appUrl.
        assertEquals(db.appUrl, shadowOf(request).getUri().toString());
        // Accepting the offer swaps the offer dialog for a progress dialog.
        assertNull(shownDialog(R.id.updata_yes));
        assertNotNull(shownDialog(R.id.progress));
        // Signed with the same key download() gives the installed package, so the update is
        // expected to install.
        File file = download(request, new Signature("beef"));
        // The completion broadcast is sent by hand, and idle() then runs the app's receiver on the
        // main looper.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed to the installer through a content: uri under the app's fileprovider
        // authority.
        assertEquals("content://com.fenrebex.daydayhelp.fileprovider/download/tiantianbangke", install.getData().toString());
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        assertNull(shownDialog(R.id.progress));
    }

    @Test
    public void updateSignedByAnotherKeyIsDeletedNotInstalled() throws Exception {
        MainActivity main = updateOffered();
        click(shownDialog(R.id.updata_yes), R.id.updata_yes);
        // A signer different from the installed package's key must make the app delete the file
        // instead of installing it.
        File file = download(onlyDownload(), new Signature("cafe"));
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载失败", toast());
        assertFalse(file.exists());
        assertNull(nextStarted());
    }

    @Test
    public void updateDownloadFailureToastsAndLeavingTheScreenThenIsSafe() {
        MainActivity main = updateOffered();
        click(shownDialog(R.id.updata_yes), R.id.updata_yes);
        // Marks the only download as failed without writing any file.
        shadowOf(onlyDownload()).setStatus(DownloadManager.STATUS_FAILED);
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("下载失败", toast());
        assertNull(shownDialog(R.id.progress));
        // The main screen is run through pause, stop and destroy after the failure. This passes
        // only if none of those steps throws.
        mainScreen.pause().stop().destroy();
    }

    @Test
    public void updateDownloadCancelledFromItsNotificationClosesTheProgress() {
        updateOffered();
        click(shownDialog(R.id.updata_yes), R.id.updata_yes);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = dm.query(new DownloadManager.Query());
        c.moveToFirst();
        // Removing the download by its id plays the user cancelling it from the notification.
        dm.remove(c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shownDialog(R.id.progress));
        // A next task time of Duration.ZERO means nothing is left queued on the main looper after
        // the progress dialog closes.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void updateDeclinedClosesTheAppAndNothingDownloads() {
        MainActivity main = updateOffered();
        // The dialog is found by its yes button, but its no button is the one clicked.
        click(shownDialog(R.id.updata_yes), R.id.updata_no);
        assertTrue(main.isFinishing());
        assertEquals(0, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void registerWithSmsCodeSignsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_register);
        RegisterActivity reg = open(RegisterActivity.class, nextStarted());
        type(reg, R.id.register_phone, "13800000011");
        click(reg, R.id.register_yanzhengma);
        // Waits for the code button to turn disabled before reading the code the server stored.
        waitUntil(() -> !reg.findViewById(R.id.register_yanzhengma).isEnabled());
        type(reg, R.id.register_verficode, smsCode("13800000011"));
        type(reg, R.id.register_password, "pw123");
        click(reg, R.id.register_tv);
        started(MainActivity.class);
        Db.User u = db.userByMobile("13800000011");
        assertEquals("pw123", u.password);
        // Signing in must put the same token both into shared storage and into Config.TOKEN.
        assertEquals(u.token, Myapp.getShareToken());
        assertEquals(u.token, Config.TOKEN);
    }

    @Test
    public void registerRefusesBadPhoneAndWrongCode() {
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.register_phone, "12800000011");
        type(reg, R.id.register_verficode, "000000");
        type(reg, R.id.register_password, "pw123");
        click(reg, R.id.register_tv);
        // Checked without waiting, so this refusal is expected to happen at once when the button
        // is clicked.
        assertEquals("请输入正确的手机号", toast());
        type(reg, R.id.register_phone, "13800000011");
        click(reg, R.id.register_yanzhengma);
        String code = smsCode("13800000011");
        // Picks whichever of two fixed codes differs from the real one, so the typed code is wrong
        // whatever the server drew.
        type(reg, R.id.register_verficode, code.equals("000000") ? "111111" : "000000");
        click(reg, R.id.register_tv);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A refused registration leaves no user for the number and no stored token.
        assertNull(db.userByMobile("13800000011"));
        assertNull(Myapp.getShareToken());
    }

    @Test
    public void loginWithPasswordOpensMain() {
        register("13800000012", "pw123");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_phone, "13800000012");
        type(login, R.id.login_password, "pw123");
        click(login, R.id.login_tv);
        started(MainActivity.class);
        assertEquals(db.userByMobile("13800000012").token, Myapp.getShareToken());
    }

    @Test
    public void loginRefusesEmptyAndWrongPassword() {
        register("13800000012", "pw123");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.login_phone, "13800000012");
        // With no password, the refusal toast is checked at once without waiting.
        click(login, R.id.login_tv);
        assertEquals("请输入密码", toast());
        type(login, R.id.login_password, "pw124");
        click(login, R.id.login_tv);
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertNull(Myapp.getShareToken());
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.login_tv).performClick(); // a quick double tap sends twice
        login.findViewById(R.id.login_tv).performClick();
        // Both taps must each be answered with their own toast.
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        // No dialog may be left showing once both replies have arrived.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        register("13800000013", "old");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_forget);
        ForgetActivity forget = open(ForgetActivity.class, nextStarted());
        type(forget, R.id.forget_phone, "13800000013");
        click(forget, R.id.forget_tv);
        type(forget, R.id.forget_yanzhengma, smsCode("13800000013"));
        type(forget, R.id.forget_password, "new");
        click(forget, R.id.forget_tvlogin);
        // The forget screen finishes on success, so this waits for the server's reply.
        waitUntil(forget::isFinishing);
        assertEquals("修改成功,请重新登录", toast());
        assertEquals("new", db.userByMobile("13800000013").password);
        // Posting the old password directly to the login endpoint shows that it no longer works.
        assertTrue(post("app/user/login", "{\"mobile\":\"13800000013\",\"password\":\"old\"}", null).contains("手机号或密码错误"));
    }

    @Test
    public void forgottenPasswordOfUnknownNumberGetsNoCode() {
        ForgetActivity forget = open(ForgetActivity.class);
        type(forget, R.id.forget_phone, "13800000014");
        click(forget, R.id.forget_tv);
        waitUntil(() -> "该手机号未注册".equals(toast()));
        // No code is stored for any number, and the send button stays enabled so the user can try
        // again.
        assertTrue(db.smsCodes.isEmpty());
        assertTrue(forget.findViewById(R.id.forget_tv).isEnabled());
    }

    @Test
    public void wechatLoginOfNewWechatBindsPhoneThenLogsInDirectly() {
        Db.User u = db.userByToken(register("13800000015", "pw"));
        click(open(LoginActivity.class), R.id.login_wechat);
        // With WeChat not installed, the login button only shows a toast. The auth answer is then
        // fed in directly.
        assertEquals("请安装微信", toast());
        // Maps the first code to an openid that no user has yet, so login leads to the bind
        // screen.
        db.wechatCodes.put("auth1", "openid-A");
        wechatAnswers("auth1");
        Intent bind = started(BindPhoneActivity.class);
        BindPhoneActivity bindPhone = open(BindPhoneActivity.class, bind);
        type(bindPhone, R.id.bind_phone, "13800000015");
        click(bindPhone, R.id.bind_yanzhengma);
        type(bindPhone, R.id.bind_verficode, smsCode("13800000015"));
        click(bindPhone, R.id.bind_tv);
        started(MainActivity.class);
        // Binding by phone attaches the openid to the registered user and signs that user in.
        assertEquals("openid-A", u.openId);
        assertEquals(u.token, Myapp.getShareToken());
        // Clearing the stored token lets the second login's token be observed.
        Myapp.setShareToken(null);
        // A new code for the same openid now logs straight into MainActivity, because the openid
        // is bound.
        db.wechatCodes.put("auth2", "openid-A");
        wechatAnswers("auth2");
        started(MainActivity.class);
        assertEquals(u.token, Myapp.getShareToken());
    }

    @Test
    public void bindPhoneOfUnregisteredNumberAsksToRegister() {
        // This code has no wechatCodes entry, and the bind screen is still expected to open.
        wechatAnswers("auth3");
        BindPhoneActivity bindPhone = open(BindPhoneActivity.class, started(BindPhoneActivity.class));
        type(bindPhone, R.id.bind_phone, "13800000016");
        click(bindPhone, R.id.bind_yanzhengma);
        // An unregistered number sends the user to registration and closes the bind screen.
        started(RegisterActivity.class);
        assertEquals("请先进行注册", toast());
        assertTrue(bindPhone.isFinishing());
    }

    /**
     * Set by updateOffered so a test can drive MainActivity's lifecycle afterwards.
     */
    private ActivityController<MainActivity> mainScreen;

    /**
     * Uploads the apk, announces version "2" at its url, and signs in. It then builds MainActivity
     * and returns once the update dialog is showing.
     */
    private MainActivity updateOffered() {
        Db.Upload apk = db.upload(0, "app.apk", null, null, "application/vnd.android.package-archive", APK);
        db.appVersion = "2";
        db.appUrl = db.url(apk.id);
        signedIn("13800000010");
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.remove(dm.enqueue(new DownloadManager.Request(Uri.parse(db.appUrl)))); // Robolectric numbers downloads from 0, Android from 1
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        waitUntil(() -> shownDialog(R.id.updata_yes) != null);
        return main;
    }

    private static Dialog shownDialog(int viewId) {
        // Dialogs that were shown and later dismissed stay in getShownDialogs, so the isShowing
        // check skips them. Returns null when no showing dialog holds the view.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) return d;
        return null;
    }

    private static DownloadManager.Request onlyDownload() {
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        // Fails unless exactly one request has been enqueued. The id is then read from the first
        // row of an unfiltered query.
        assertEquals(1, shadow.getRequestCount());
        Cursor c = dm.query(new DownloadManager.Query());
        c.moveToFirst();
        return shadow.getRequest(c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)));
    }

    /** The download service's and package parser's part: fetch the url to the destination, signed by signer. */
    private File download(DownloadManager.Request request, Signature signer) throws Exception {
        File file = new File(shadowOf(request).getDestination().getPath());
        // Fetches the request's url synchronously with OkHttp, as the download service would.
        byte[] bytes = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute().body().bytes();
        Files.write(file.toPath(), bytes);
        // Size and status are set so the app's own query sees a finished download.
        shadowOf(request).setTotalSize(bytes.length);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The installed package gets the "beef" signature, which the archive's signer is compared
        // against.
        shadowOf(pm).getInternalMutablePackageInfo(pkg).signatures = new Signature[]{new Signature("beef")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = new Signature[]{signer};
        // Registers the package info that the package manager returns when the app parses the file
        // at this path.
        shadowOf(pm).setPackageArchiveInfo(file.getAbsolutePath(), archive);
        return file;
    }

    /** WeChat's part of a login: it answers the auth request with a code. */
    private static void wechatAnswers(String code) {
        // onResp is then called directly on the built screen, so bind or login follows whatever
        // WXEntryActivity.wechatCheck holds.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        entry.onResp(resp);
    }

    private String smsCode(String mobile) {
        waitUntil(() -> {
            // db is locked on each read because other threads may be writing to it while this test
            // polls.
            synchronized (db) {
                return db.smsCodes.containsKey(mobile);
            }
        });
        synchronized (db) {
            return db.smsCodes.get(mobile).code;
        }
    }

    private static Intent started(Class<? extends Activity> cls) {
        // A one-element array lets the lambda keep the match between polls.
        Intent[] found = new Intent[1];
        Predicate<Intent> wanted = i -> i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        waitUntil(() -> {
            // Each poll takes the next started intent. Intents for other classes are consumed and
            // dropped along the way.
            Intent i = nextStarted();
            if (wanted.test(i)) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Dialog d, int id) {
        // Idling the main looper runs the click's queued work before the test goes on.
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeTappedAgainBeforeTheCountdownShowsLeavesNoTimerRunning() {
        ActivityController<RegisterActivity> c = Robolectric.buildActivity(RegisterActivity.class).setup();
        type(c.get(), R.id.register_phone, "13800000011");
        // Taps the code button twice, each time waiting until the latest dialog has closed before
        // the next tap.
        for (int i = 0; i < 2; i++) {
            click(c.get(), R.id.register_yanzhengma);
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        c.pause().stop().destroy();
        // After the screen is destroyed, the test waits 1.5 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end); // a tick of a timer left running would touch the gone screen
    }
}
