package com.fenrebex.daydayhelp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenrebex.daydayhelp.base.Myapp;
import com.fenrebex.daydayhelp.config.Config;
import com.fenrebex.daydayhelp.config.NetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.Db;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: a fresh stand-in server per test, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected StandInServer server;
    protected Db db;

    @Before
    public void startServer() {
        // Each test gets its own server and data store, so users, uploads and follows never carry
        // over from an earlier test.
        server = StandInServer.start(0);
        db = server.db();
        // SERVERURL is static and outlives the test, so it is set again here before any screen is
        // opened and sends its first request.
        NetConfig.SERVERURL = server.baseUrl();
        // This resets the static token so a signed-in token from an earlier test is not reused;
        // signedIn replaces it.
        Config.TOKEN = "token";
        try { // FileProvider keeps its roots in a static cache; each test has a new data folder
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A failure here fails setup loudly instead of letting file URIs resolve against an
            // earlier test's folder.
            throw new RuntimeException(e);
        }
    }

    @After
    public void stopServer() {
        // The paid flag is static on PayTask, so it is cleared here for the next test.
        server.stop();
        PayTask.setPaidForTest(false);
    }

    /** Calls the server directly (outside the app), as another user's device would. */
    protected String post(String path, String json, String token) {
        // The token header is sent only when a token is given. Any I/O failure becomes an
        // unchecked exception and fails the test.
        try {
            Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json));
            if (token != null) b.header("token", token);
            return new OkHttpClient().newCall(b.build()).execute().body().string();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Registers a user on the server with an SMS code and returns its token. */
    protected String register(String mobile, String password) {
        // The code is read back from the server's store, so no SMS has to arrive.
        post("app/sms/send-code", "{\"mobile\":\"" + mobile + "\",\"type\":2}", null);
        String code = db.smsCodes.get(mobile).code;
        String reply = post("app/user/getToken", "{\"mobile\":\"" + mobile + "\",\"code\":\"" + code
                + "\",\"password\":\"" + password + "\"}", null);
        // The token is taken from the store by mobile rather than from the reply body.
        return db.userByMobile(mobile).token;
    }

    /** Registers a user and saves its token in the app, as a logged-in device has it. */
    protected Db.User signedIn(String mobile) {
        String token = register(mobile, "secret1");
        // Both places are set so that screens reading either the shared token or Config.TOKEN see
        // the same user.
        Myapp.setShareToken(token);
        Config.TOKEN = token;
        return db.userByToken(token);
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Runs the main looper until the condition holds: replies arrive on background threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // This gives a 10 s deadline. The condition is checked after every idle pass, so if it
        // already holds this returns after one pass. The 10 ms sleep lets background replies post
        // to the looper.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        // Idling runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each call takes one intent off the started queue and returns null once the queue is empty.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Scrolls a short window of the list down to its end and back up, as a thumb does, checking each row shown after each move. */
    protected static void scrollThrough(RecyclerView rv, int width, int height, int step, Consumer<View> eachRow) {
        // Without measure and layout the list creates no children and getChildCount stays 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, width, height);
        // There are 61 passes. Pass 0 checks the first rows, passes 1–30 scroll down by step and
        // 31–60 scroll back up. With step 100 that is up to 3000 px each way, and scrollBy stops
        // at the ends. Rows are rebound as they are recycled, so stale views get checked too.
        for (int move = 0; move <= 60; move++) {
            if (move > 0) rv.scrollBy(0, move <= 30 ? step : -step);
            for (int i = 0; i < rv.getChildCount(); i++) eachRow.accept(rv.getChildAt(i));
        }
    }

    /** A row of a task list: its badge frame and level icon show only for a partner's (diamond, "钻") task. */
    protected static void publishersBadge(View row) {
        String title = ((TextView) row.findViewById(R.id.task_center_title)).getText().toString();
        int badge = title.startsWith("钻") ? View.VISIBLE : View.GONE;
        // The frame and the level icon must both follow the title, and the title is used as the
        // failure message.
        assertEquals(title, badge, row.findViewById(R.id.task_center_f2).getVisibility());
        assertEquals(title, badge, row.findViewById(R.id.task_center_level).getVisibility());
    }

    /** Puts a package on the device that the WeChat SDK takes for WeChat. */
    protected static void installWeChat() throws Exception {
        // The signature is read from the SDK itself, so the fake package matches whatever value
        // the SDK compares against.
        Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        f.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) f.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
