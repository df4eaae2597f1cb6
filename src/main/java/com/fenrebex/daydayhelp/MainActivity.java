/*
 * Hosts five tab fragments switched by a radio group and, on creation, asks the presenter for the
 * latest app version. getRequest compares that version with the installed versionCode and, when
 * newer, shows a dialog whose accept button enqueues a DownloadManager download into the app's
 * external downloads folder. startQuery then shows a progress dialog and polls the download row
 * every 100 ms through the Handler and QueryRunnable. The completion broadcast calls checkStatus,
 * which stops polling and installs the APK only if its package name and signing certificates match
 * this app. downloadId, pathstr, anyDialog and progress carry state between these steps.
 */
package com.fenrebex.daydayhelp;

import android.animation.Animator;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.fenrebex.daydayhelp.activity.ShenHeActivity;
import com.fenrebex.daydayhelp.activity.TaskActivity;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.InspectUpdataBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.fragment.ExpandFragment;
import com.fenrebex.daydayhelp.fragment.HomeFragment;
import com.fenrebex.daydayhelp.fragment.MineFragment;
import com.fenrebex.daydayhelp.fragment.ShopFragment;
import com.fenrebex.daydayhelp.fragment.TaskCenterFragment;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import per.goweii.anydialog.AnimHelper;
import per.goweii.anydialog.AnyDialog;
import per.goweii.anydialog.IAnim;
import per.goweii.anydialog.IDataBinder;
import per.goweii.anydialog.OnDialogClickListener;

public class MainActivity extends CommonActivity<CommonPresenter> {
    private CommonPresenter commonPresenter;
    /**
     * Each tab fragment is created once with the activity and reused, so switching tabs replaces
     * the frame with the same instance every time.
     */
    private HomeFragment homeFragment=new HomeFragment();
    private TaskCenterFragment taskCenterFragment=new TaskCenterFragment();
    private ExpandFragment expandFragment=new ExpandFragment();
    private ShopFragment shopFragment =new ShopFragment();
    private MineFragment mineFragment=new MineFragment();
    /**
     * Assigned in initData; being static it holds the radio group of the most recently initialized
     * MainActivity.
     */
    public static RadioGroup rg;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always exceed the 2000 ms window.
     */
    private long clickTime=0;
    private String name;
    /**
     * Absolute path of the download destination, written by downloadAPK and read by installAPK.
     */
    private String pathstr;
    /**
     * A single instance is kept so removeCallbacks cancels exactly the runnable that was posted.
     */
    private QueryRunnable mQueryProgressRunnable = new QueryRunnable();
    /**
     * Stays 0 until enqueue returns an id; startQuery starts polling only for a nonzero id.
     */
    private long downloadId;
    private AnyDialog anyDialog;
    /**
     * Bound when the progress dialog is shown; the handler writes to it, so progress_dialogShow
     * must have run first.
     */
    private ProgressBar progress;
    /**
     * Fetched lazily in downloadAPK; onDestroy treats non-null as a sign that a download was
     * started.
     */
    private DownloadManager downloadManager;

    @Override
    protected CommonPresenter getPresenter() {
        // Requesting the update check here starts it as soon as the presenter is created; the
        // result comes back through getRequest with the same request code.
        commonPresenter = new CommonPresenter();
        commonPresenter.insectUpdata(Apiconfig.INSPECTUPDATA);
        return commonPresenter;
    }

    /**
     * Errors are ignored, so a failed update check shows nothing and the app keeps running.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        rg = findViewById(R.id.rg);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // The first screen shows homeFragment without checking any radio button.
        beginTransaction.replace(R.id.frame,homeFragment).commit();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                switch (checkedId){
                    case R.id.taskcenter:
                        beginTransaction.replace(R.id.frame,taskCenterFragment).commit();
                        break;
                    case R.id.pushtask:
                        beginTransaction.replace(R.id.frame,expandFragment).commit();
                        break;
                    case R.id.shop:
                        beginTransaction.replace(R.id.frame, shopFragment).commit();
                        break;
                    case R.id.mine:
                        beginTransaction.replace(R.id.frame,mineFragment).commit();
                        break;
                    case R.id.home:
                        beginTransaction.replace(R.id.frame,homeFragment).commit();
                        break;
                }
            }
        });
        Intent intent = getIntent();
        // The jump extra picks the starting tab: 0 or any unknown value leaves home shown, 1 to 5
        // check mine, 6 home, 7 task center. Checking a button fires the listener above, which
        // swaps the fragment.
        int tag = intent.getIntExtra("tiaozhuan", 0);
        int releaseId=intent.getIntExtra("releaseId",0);
        switch (tag){
            case 1:
                rg.check(R.id.mine);
                break;
            case 2:
                rg.check(R.id.mine);
                break;
            case 3:
                rg.check(R.id.mine);
                break;
            case 4:
                rg.check(R.id.mine);
                // Cases 4 and 5 also open a detail screen on top, passing releaseId through.
                Intent intent1 = new Intent(this, TaskActivity.class);
                intent1.putExtra("releaseId",releaseId);
                startActivity(intent1);
                break;
            case 5:
                rg.check(R.id.mine);
                Intent intent2 = new Intent(this, ShenHeActivity.class);
                intent2.putExtra("releaseId",releaseId);
                startActivity(intent2);
                break;
            case 6:
                rg.check(R.id.home);
                break;
            case 7:
                rg.check(R.id.taskcenter);
                break;
        }
    }

    @Override
    public void getRequest(int requestCode,Object...objects) {
        if (requestCode==Apiconfig.INSPECTUPDATA){
            InspectUpdataBean updataBean= (InspectUpdataBean) objects[0];
            try {
                // The server version is parsed as a Double, e.g. installed 3 with server "4" gives
                // 3 < 4.0 and shows the dialog, while "3" shows nothing. A non-numeric version
                // throws, is caught and printed, and no dialog appears.
                if (getVersionCode()<Double.valueOf(updataBean.getData().getVersion())){
                    updata_dialogShow(updataBean.getData().getUrl());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //获取版本号
    private int getVersionCode() throws Exception {
        return getPackageManager().getPackageInfo(getPackageName(),0).versionCode;
    }
    //更新
    public void updata_dialogShow(String url) {
        // The dialog cannot be closed by touching outside or pressing back, so the user must
        // choose: declining finishes the activity, accepting starts the download into a file named
        // "tiantianbangke".
        AnyDialog.with(this)
                .gravity(Gravity.CENTER)
                .contentView(R.layout.dialog_gengxin)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnim(new IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createTopInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createTopOutAnim(target);
                    }
                }).onClick(R.id.updata_no, new OnDialogClickListener() {
            @Override
            public void onClick(AnyDialog dialog, View view) {
                dialog.dismiss();
                finish();
            }
        }).onClick(R.id.updata_yes, new OnDialogClickListener() {
            @Override
            public void onClick(AnyDialog dialog, View view) {
                downloadAPK(url,"tiantianbangke");

                dialog.dismiss();
            }
        })
                .show();

    }
    public void progress_dialogShow(){
        // anyDialog must be assigned here before stopProgress or updateViews dismiss it.
        anyDialog = AnyDialog.with(this);
        anyDialog.gravity(Gravity.CENTER);
        anyDialog.contentView(R.layout.dialog_download);
        anyDialog.cancelableOnTouchOutside(false);
        anyDialog.cancelableOnClickKeyBack(false);
        anyDialog.contentAnim(new IAnim() {
            @Override
            public Animator inAnim(View target) {
                return AnimHelper.createTopInAnim(target);
            }

            @Override
            public Animator outAnim(View target) {
                return AnimHelper.createTopOutAnim(target);
            }
        });
        anyDialog.bindData(new IDataBinder() {
            @Override
            public void bind(AnyDialog dialog) {
                // progress is bound once the dialog's views exist, which the handler relies on
                // when it sets values.
                progress = dialog.findViewById(R.id.progress);

            }
        });
        anyDialog.show();
    }
    //点击两次退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed by returning true, so the activity closes only through
        // exit.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                exit();
                break;
            default:
                return super.onKeyDown(keyCode,event);
        }
        return true;
    }
    private void exit() {
        // Two presses within 2000 ms close the activity, e.g. a press at 10000 ms shows the toast;
        // a second at 11500 ms gives 1500 and finishes, while one at 12500 ms gives 2500 and shows
        // the toast again.
        if ((System.currentTimeMillis()-clickTime)>2000){
            Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            clickTime=System.currentTimeMillis();
        }else {
            finish();
        }
    }
    //开启下载
    private void downloadAPK(String url,String name){
        File f = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // An old file of the same name is deleted and the method calls itself, so the else branch
        // builds the request against a fresh path.
        if (f.exists()) {
            f.delete();
            downloadAPK(url, name);
        } else {
            //创建下载任务,url就是下载链接
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //移动网络情况下是否允许漫游
            request.setAllowedOverRoaming(false);
            //在通知栏中显示，默认就是显示的
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle("天天帮客");
            request.setDescription("下载中...");
            request.setVisibleInDownloadsUi(true);
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
            request.setDestinationUri(Uri.fromFile(file));
            // Saved so installAPK can find the file after the completion broadcast.
            pathstr = file.getAbsolutePath();
            if (downloadManager==null)
                downloadManager = (DownloadManager)this.getSystemService(DOWNLOAD_SERVICE);
            //将下载请求加入下载队列，返回一个下载ID
            if (downloadManager!=null) {
                // The returned id is what every later query, status check and removal filters on.
                downloadId = downloadManager.enqueue(request);
                startQuery();
            }
            //注册广播接收者，当下载完成时会有弹框提示安装
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        }
    }
    /**
     * Reads this download's status row: running only logs, successful stops polling and installs,
     * failed stops polling and toasts. Pending or paused statuses and an empty cursor do nothing.
     */
    private void checkStatus(){
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if(c.moveToFirst()){
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch(status){
                //正在下载
                case DownloadManager.STATUS_RUNNING:
                    Log.i("zvcv", "checkStatus: =========");
                    break;
                //下载完成
                case DownloadManager.STATUS_SUCCESSFUL:
                    stopProgress();
                    installAPK();
                    break;
                //下载失败
                case DownloadManager.STATUS_FAILED:
                    stopProgress();
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        c.close();//解除cursor和字节的占用
    }
    // A finished or failed download stops the polling and closes the progress dialog.
    private void stopProgress() {
        // Removing the runnable cancels the next 100 ms poll; anyDialog must be non-null, which
        // startQuery ensures for a nonzero id.
        handler.removeCallbacks(mQueryProgressRunnable);
        anyDialog.dismiss();
    }
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };
    /**
     * Verifies the downloaded archive before launching the system installer; a mismatch deletes
     * the file and shows the failure toast instead.
     */
    private void installAPK(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        File file = new File(pathstr);
        if (!matchesAppSignature(file)) {
            Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
            file.delete();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a content URI from FileProvider is used with a read grant;
            // getUriForFile throws IllegalArgumentException if no provider with this authority
            // covers the file.
            uri = FileProvider.getUriForFile(MainActivity.this, "com.fenrebex.daydayhelp.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri=Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
    /**
     * Returns false when the archive cannot be parsed, has no signatures, or declares a different
     * package name. Otherwise it compares the signature sets regardless of order, e.g. archive [A]
     * against installed [A] is true, [A, B] against [A] is false.
     */
    private boolean matchesAppSignature(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // A missing installed package is also treated as a mismatch.
            return false;
        }
    }
    private void setPermission(String absolutePath) {
        String command = "chmod " + "777" + " " + absolutePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Handles progress messages with what 1001: arg1 equal to arg2 means the download is complete
     * or its row is gone, so polling stops. Otherwise the bar is updated, e.g. arg1 500 and arg2
     * 2000 set progress 500 of 2000.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1001){
                if(msg.arg1 == msg.arg2){
                    handler.removeCallbacks(mQueryProgressRunnable);
                }else {
                    progress.setProgress(msg.arg1);
                    progress.setMax(msg.arg2);
                    Log.i("progress", "handleMessage: ======"+progress.getProgress());
                }
            }
        }
    };
    private void startQuery(){
        // A zero id means enqueue never produced a download, so no dialog or polling starts.
        if(downloadId != 0){
            progress_dialogShow();
            handler.post(mQueryProgressRunnable);
        }
    }
    /**
     * Reposts itself every 100 ms indefinitely; only removeCallbacks from the handler,
     * stopProgress or onDestroy ends the loop.
     */
    private class QueryRunnable implements Runnable{
        @Override
        public void run() {
            updateViews();
            handler.postDelayed(mQueryProgressRunnable, 100);
        }
    }
    private void updateViews(){
        DownloadManager downloadManager;
        DownloadManager.Query baseQuery = new DownloadManager.Query();
        baseQuery.setFilterById(downloadId);
        // A fresh DownloadManager is fetched here rather than using the field, so polling works
        // even if the field has not been set.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // A download removed (e.g. cancelled from its notification) has no row left.
        Cursor cursor = downloadManager.query(baseQuery);
        // Its dialog closes, and a message with arg1 equal to arg2 stops the polling after this run
        // has reposted itself.
        if (!cursor.moveToFirst()) {
            cursor.close();
            anyDialog.dismiss();
            handler.sendMessage(handler.obtainMessage(1001, 0, 0));
            return;
        }
        int downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        Log.i("11111111", "updateViews: ========"+downloaded+"=========="+totalSize);
        Message message = Message.obtain();
        // DownloadManager reports the total size as -1 until it is known, so no message is sent
        // then and the bar keeps its last values.
        if (totalSize > 0) {
            message.what = 1001;
            message.arg1 = downloaded;
            message.arg2 = totalSize;
            handler.sendMessage(message);
        }
        if(!cursor.isClosed()){
            cursor.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A non-null manager means a download was attempted, so the download is removed (which
        // also cancels it and deletes its file), polling stops, and the receiver is unregistered.
        if (downloadManager!=null) {
            downloadManager.remove(downloadId);
            handler.removeCallbacks(mQueryProgressRunnable);

            unregisterReceiver(receiver);
        }
    }
}
