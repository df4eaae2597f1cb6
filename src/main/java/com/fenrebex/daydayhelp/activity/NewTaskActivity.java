/*
 * Shows four beginner tasks, each with a status button, plus a button that claims a reward once
 * all four are done. The presenter fetches the task status, and results come back through
 * getRequest keyed by Apiconfig codes. NEWTASK repaints the four rows and wires the claim button,
 * and BONUS reports the claim outcome. Three rows open other screens for a result, and
 * onActivityResult asks for NEWTASK again on certain result codes, so the rows refresh after the
 * user returns.
 */
package com.fenrebex.daydayhelp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrebex.daydayhelp.MainActivity;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.NewTaskBean;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.config.Apiconfig;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

public class NewTaskActivity extends CommonActivity<CommonPresenter> {


    private CommonPresenter commonPresenter;
    @BindView(R.id.newtask_back)
    ImageView newtaskBack;
    @BindView(R.id.newtask1_go)
    TextView newtask1Go;
    @BindView(R.id.newtask2_go)
    TextView newtask2Go;
    @BindView(R.id.newtask3_go)
    TextView newtask3Go;
    @BindView(R.id.newtask4_go)
    TextView newtask4Go;
    @BindView(R.id.newtask_get)
    Button newtaskGet;

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
        // The task status request starts here, as the presenter is created, rather than in
        // initData.
        commonPresenter.getNewTask(Apiconfig.NEWTASK);
        return commonPresenter;
    }

    @Override
    protected void initData() {
        // Body for the NEWTASKUPDATE call made from the first row. It is built once and shared by
        // every click.
        Map<String, Object> map = new HashMap<>();
        map.put("action", "strategy");
        //返回
        newtaskBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //第一行
        newtask1Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update request is sent just before opening HelpActivity, without waiting for
                // its reply. The row is redrawn only when a later NEWTASK result arrives.
                commonPresenter.getNewTaskUpdate(Apiconfig.NEWTASKUPDATE, map);
                Intent intent = new Intent(NewTaskActivity.this, HelpActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent, 10001);
            }
        });
        //跳转账户页面
        newtask2Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second and third rows open their screens without the update call. All three
                // use request code 10001, which onActivityResult checks.
                Intent intent = new Intent(NewTaskActivity.this, ZhangHuActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent, 10001);
            }
        });
        //跳转到邀请页面
        newtask3Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTaskActivity.this, InvitationActivity.class);
                intent.putExtra("id", 10);
                startActivityForResult(intent, 10001);
            }
        });
        //启动赏金任务
        newtask4Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts MainActivity in a fresh task: NEW_TASK with CLEAR_TASK removes this
                // activity and the rest of the stack. The extra tiaozhuan=7 is handed to
                // MainActivity.
                Intent intent = new Intent(NewTaskActivity.this, MainActivity.class);
                intent.putExtra("tiaozhuan", 7);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

    }


    @Override
    public void getRequest(int requestCode, Object... args) {
        // args[0] is cast to the bean type for each code, so a different object delivered under
        // the same code throws ClassCastException.
        switch (requestCode) {
            case Apiconfig.NEWTASK:
                final NewTaskBean newTaskBean = (NewTaskBean) args[0];

                // Nothing changes unless the code is 200 and data is non-null. Each of the four
                // flags is then read the same way: 0 keeps the row clickable with fans_btn_bg, and
                // any other value marks it done, disables it and switches to guanzhu_bg2. For
                // example, strategy=1 with authentication=0 disables only the first row.
                if (newTaskBean.getCode() == 200) {
                    if (newTaskBean.getData() != null) {
                        //新手任务
                        if (newTaskBean.getData().getStrategy() == 0) {
                            newtask1Go.setBackgroundResource(R.drawable.fans_btn_bg);
                            newtask1Go.setText("立即前往");
                        } else {
                            newtask1Go.setText("已完成");
                            newtask1Go.setEnabled(false);
                            newtask1Go.setBackgroundResource(R.drawable.guanzhu_bg2);
                        }
                        if (newTaskBean.getData().getAuthentication() == 0) {
                            newtask2Go.setBackgroundResource(R.drawable.fans_btn_bg);
                            newtask2Go.setText("立即前往");
                        } else {
                            newtask2Go.setBackgroundResource(R.drawable.guanzhu_bg2);
                            newtask2Go.setText("已完成");
                            newtask2Go.setEnabled(false);
                        }
                        if (newTaskBean.getData().getInvitation() == 0) {
                            newtask3Go.setBackgroundResource(R.drawable.fans_btn_bg);
                            newtask3Go.setText("立即前往");
                        } else {
                            newtask3Go.setBackgroundResource(R.drawable.guanzhu_bg2);
                            newtask3Go.setText("已完成");
                            newtask3Go.setEnabled(false);
                        }
                        if (newTaskBean.getData().getReward() == 0) {
                            newtask4Go.setBackgroundResource(R.drawable.fans_btn_bg);
                            newtask4Go.setText("立即前往");
                        } else {
                            newtask4Go.setBackgroundResource(R.drawable.guanzhu_bg2);
                            newtask4Go.setText("已完成");
                            newtask4Go.setEnabled(false);
                        }

                        //领取赏金
                        newtaskGet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Until a NEWTASK reply with data arrives, this class sets no
                                // listener on newtaskGet; each such reply replaces the listener,
                                // so the check reads the latest captured bean. Every flag must
                                // equal exactly 1, so a value such as 2 shows the row as done
                                // above but still blocks the claim here.
                                if (newTaskBean.getData().getStrategy() == 1 && newTaskBean.getData().getAuthentication() == 1 && newTaskBean.getData().getInvitation() == 1 && newTaskBean.getData().getReward() == 1) {
                                    commonPresenter.getBonus(Apiconfig.BONUS);

                                } else {
                                    Toast.makeText(NewTaskActivity.this, "请先完成全部新手任务", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
                break;
            case Apiconfig.BONUS:
                // A BONUS reply with code 200 shows a success toast, and any other code shows the
                // server's msg. The task rows are not fetched again after a claim.
                NewTaskUpdateBean newTaskUpdateBean = (NewTaskUpdateBean) args[0];
                if (newTaskUpdateBean.getCode() == 200) {
                    Toast.makeText(NewTaskActivity.this, "领取成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewTaskActivity.this, newTaskUpdateBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any of the result codes 10002, 10003 or 10004 for request 10001 fetches the task status
        // again. Other results, such as RESULT_CANCELED (0) when the opened screen sets no result,
        // leave the rows as they were.
        if (requestCode == 10001 && resultCode == 10002) {
            commonPresenter.getNewTask(Apiconfig.NEWTASK);
        } else if (requestCode == 10001 && resultCode == 10003) {
            commonPresenter.getNewTask(Apiconfig.NEWTASK);
        }else if (requestCode == 10001 && resultCode == 10004) {
            commonPresenter.getNewTask(Apiconfig.NEWTASK);
        }
    }

    /**
     * Empty: nothing on this screen reacts to errors passed here.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_task;
    }
}
