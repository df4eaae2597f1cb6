/*
 * Shows a help screen with seven sections, and each section's link text shows or hides its
 * matching panel on every tap. getLayout, getPresenter and initData are CommonActivity hooks, and
 * initData wires the back icon and the seven toggles. The back icon and the hardware back key both
 * set result code 10002 with the intent that started the screen, so the caller gets the same
 * result either way.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;

public class HelpActivity extends CommonActivity<CommonPresenter> {
    @BindView(R.id.help_back)
    ImageView helpBack;
    @BindView(R.id.yijian_toolbar)
    Toolbar yijianToolbar;
    @BindView(R.id.first_chakan)
    TextView firstChakan;
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.second_chakan)
    TextView secondChakan;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.third_chakan)
    TextView thirdChakan;
    @BindView(R.id.three)
    RelativeLayout three;
    @BindView(R.id.fourth_chakan)
    TextView fourthChakan;
    @BindView(R.id.four)
    RelativeLayout four;
    @BindView(R.id.fifth_chakan)
    TextView fifthChakan;
    @BindView(R.id.five)
    RelativeLayout five;
    @BindView(R.id.sixth_chakan)
    TextView sixthChakan;
    @BindView(R.id.six)
    RelativeLayout six;
    @BindView(R.id.seventh_chakan)
    TextView seventhChakan;
    @BindView(R.id.seven)
    RelativeLayout seven;
    /**
     * Each flag records whether its panel is currently shown. All start false, so the first tap on
     * a link makes its panel VISIBLE and the second makes it GONE. The flags assume every panel
     * starts hidden: if the layout shows one at first, its first tap leaves it shown.
     */
    private boolean oneLook = false;
    private boolean twoLook = false;
    private boolean threeLook = false;
    private boolean fourLook = false;
    private boolean fiveLook = false;
    private boolean sixLook = false;
    private boolean sevenLook = false;
    /**
     * The launching intent is handed back unchanged with the result code. It is set in initData,
     * so it is null before that runs.
     */
    private Intent intent;
    private CommonPresenter commonPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected CommonPresenter getPresenter() {
        // Each call creates a new presenter, keeps it in commonPresenter and returns the same
        // instance.
        commonPresenter = new CommonPresenter();
        return commonPresenter;
    }

    /**
     * This screen issues no requests, so there is no result to handle.
     */
    @Override
    public void getRequest(int code, Object... objs) {

    }

    @Override
    protected void initData() {
        intent = getIntent();
        helpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result 10002 with the original intent; onKeyDown sends the same pair, so the
                // caller cannot tell the back icon from the back key.
                setResult(10002, intent);
                finish();
            }
        });
        firstChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the flag is false, panel one is shown and the flag is set. If it is true, the
                // panel goes GONE, which also frees its space in the layout, and the flag is
                // cleared. The six listeners below repeat this for panels two to seven, each with
                // its own flag.
                if (!oneLook) {
                    one.setVisibility(View.VISIBLE);
                    oneLook = true;
                } else {
                    one.setVisibility(View.GONE);
                    oneLook = false;
                }
            }
        });
        secondChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!twoLook) {
                    two.setVisibility(View.VISIBLE);
                    twoLook = true;
                } else {
                    two.setVisibility(View.GONE);
                    twoLook = false;
                }
            }
        });
        thirdChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!threeLook) {
                    three.setVisibility(View.VISIBLE);
                    threeLook = true;
                } else {
                    three.setVisibility(View.GONE);
                    threeLook = false;
                }
            }
        });
        fourthChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fourLook) {
                    four.setVisibility(View.VISIBLE);
                    fourLook = true;
                } else {
                    four.setVisibility(View.GONE);
                    fourLook = false;
                }
            }
        });
        fifthChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fiveLook) {
                    five.setVisibility(View.VISIBLE);
                    fiveLook = true;
                } else {
                    five.setVisibility(View.GONE);
                    fiveLook = false;
                }
            }
        });
        sixthChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sixLook) {
                    six.setVisibility(View.VISIBLE);
                    sixLook = true;
                } else {
                    six.setVisibility(View.GONE);
                    sixLook = false;
                }
            }
        });
        seventhChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sevenLook) {
                    seven.setVisibility(View.VISIBLE);
                    sevenLook = true;
                } else {
                    seven.setVisibility(View.GONE);
                    sevenLook = false;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled. It sets result 10002 and finishes, and
        // returning true consumes the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(10002, intent);
            finish();
            return true;
        }
        // All other keys and key actions go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Errors are ignored; nothing on this screen reports them.
     */
    @Override
    public void showError(Throwable e) {

    }
}
