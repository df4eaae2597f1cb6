/*
 * Shows the partner membership tiers as pages the user can swipe through and lets them buy the
 * selected tier with Alipay or WeChat. Building the presenter in getPresenter immediately requests
 * the tier list and the user's info, and each reply comes back through getRequest, keyed by the
 * request type. The tier reply builds the pages and sets the shared fields partnersId and times,
 * which the buy button passes to payPopShow. Choosing a payment method requests an order, and the
 * reply either runs the Alipay PayTask on a worker thread or hands off to WxapiUtils. Both payment
 * paths report back through mhandler, which re-fetches the info to refresh the level label.
 */
package com.fenrebex.daydayhelp.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.fenrebex.daydayhelp.PayResult;
import com.fenrebex.daydayhelp.R;
import com.fenrebex.daydayhelp.adapter.InvitVpAdapter;
import com.fenrebex.daydayhelp.base.CommonActivity;
import com.fenrebex.daydayhelp.base.CommonPresenter;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.PartnerBean;
import com.fenrebex.daydayhelp.bean.WeChatPayBean;
import com.fenrebex.daydayhelp.bean.ZhiFuBaoBean;
import com.fenrebex.daydayhelp.config.Apiconfig;
import com.fenrebex.daydayhelp.utils.WxapiUtils;
import com.fenrebex.daydayhelp.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class HeZuoShangActivity extends CommonActivity<CommonPresenter> {


    @BindView(R.id.hezuo_back)
    ImageView hezuoBack;
    @BindView(R.id.tv_hezuo_level)
    TextView tvHezuoLevel;
    @BindView(R.id.hezuo_vp)
    ViewPager hezuoVp;
    @BindView(R.id.hezuo_price)
    TextView hezuoPrice;
    @BindView(R.id.hezuo_buy)
    LinearLayout hezuoBuy;

    /**
     * Created in getPresenter and used afterwards by the click listeners, the popup and mhandler,
     * so it must be set before any of those run.
     */
    private CommonPresenter commonPresenter;
    /**
     * Tier id of the page currently shown. It is first taken from list entry 1, the first page,
     * when the tier reply arrives, and later from onPageSelected. It stays 0 until that reply
     * arrives.
     */
    private int partnersId;
    /**
     * Only onPageSelected assigns this. While it is null the buy button passes mode 1 to
     * payPopShow, otherwise mode 2. So buying on the first page before any swipe sends mode 1.
     */
    private String times;

    /**
     * What-code for Alipay result messages. mhandler uses the literal 2 for the WeChat listener
     * registration.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built with no arguments attaches to the looper of the thread that creates it. This
     * field is set up with the activity on the main thread, so the Alipay worker thread's result
     * can show Toasts and start requests from here.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that payV2 returned, sent as-is by the pay thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // The info is re-fetched so the INFO branch of getRequest updates the
                        // level label to the newly bought tier.
                        commonPresenter.getInfo(Apiconfig.INFO);
                        Toast.makeText(HeZuoShangActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(HeZuoShangActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Registers a callback with WXPayEntryActivity. When that callback reports 10010,
                // the info is re-fetched just as after an Alipay success. Other codes are ignored.
                // As the last case, it needs no break.
                case 2:
                    WXPayEntryActivity.getResponseBody(new WXPayEntryActivity.OnResponseBodyListener() {
                        @Override
                        public void getData(int i) {
                            if (i == 10010) {
                                commonPresenter.getInfo(Apiconfig.INFO);
                            }
                        }
                    });
            }
        }
    };

    @Override
    protected CommonPresenter getPresenter() {
        commonPresenter = new CommonPresenter();
            commonPresenter.getPartNer(Apiconfig.PARTNER);
        commonPresenter.getInfo(Apiconfig.INFO);
        return commonPresenter;
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_he_zuo_shang;
    }

    @Override
    protected void initData() {
        hezuoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hezuoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the mode passed as the second argument of payPopShow, which ends up as
                // "times" in the order request: 1 while no page has been selected yet, 2 once
                // times holds a value.
                if (times == null) {

                    payPopShow(partnersId, 1);
                } else {

                    payPopShow(partnersId, 2);
                }

            }
        });

    }

    @Override
    protected void onResume() {
        // Posting message 2 on every resume registers the WeChat result callback again each time
        // this screen comes back to the front.
        super.onResume();

        mhandler.sendEmptyMessage(2);

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void getRequest(int type, Object... data) {
        switch (type) {
            case Apiconfig.PARTNER:
                final PartnerBean partnerBean = (PartnerBean) data[0];
                if (partnerBean != null) {
                    // The code below reads entries 1 to 3 directly, so the reply must hold at
                    // least four entries. With fewer, get throws IndexOutOfBoundsException.
                    if (partnerBean.getData() != null && partnerBean.getData().size() > 0) {
                        // Appends yearly copies of entries 1, 2 and 3 with tier ids 2, 3 and 4 and
                        // the last argument "2". A four-entry reply becomes seven entries, and
                        // indexes 4 to 6 hold the yearly cards.
                        partnerBean.getData().add(new PartnerBean.DataBean("白银年卡合作商",
                                partnerBean.getData().get(1).getCashWithdrawal(),
                                partnerBean.getData().get(1).getCostYear(),2,
                                partnerBean.getData().get(1).getRecommendedFree(),
                                partnerBean.getData().get(1).getReleaseMinimumCharge(),
                                partnerBean.getData().get(1).getTransactionFee(),
                                "2"));
                        partnerBean.getData().add(new PartnerBean.DataBean("黄金年卡合作商",
                                partnerBean.getData().get(2).getCashWithdrawal(),
                                partnerBean.getData().get(2).getCostYear(),3,
                                partnerBean.getData().get(2).getRecommendedFree(),
                                partnerBean.getData().get(2).getReleaseMinimumCharge(),
                                partnerBean.getData().get(2).getTransactionFee(),
                                "2"));
                        partnerBean.getData().add(new PartnerBean.DataBean("钻石年卡合作商",
                                partnerBean.getData().get(3).getCashWithdrawal(),
                                partnerBean.getData().get(3).getCostYear(),4,
                                partnerBean.getData().get(3).getRecommendedFree(),
                                partnerBean.getData().get(3).getReleaseMinimumCharge(),
                                partnerBean.getData().get(3).getTransactionFee(),
                                "2"));
                        if (partnerBean.getData() != null && partnerBean.getData().size() > 0) {
                            // The monthly cost string is parsed and cast to int, which drops the
                            // fraction: "99.00" gives "￥99", and "99.90" also gives "￥99".
                            int i2 = (int) Double.parseDouble(partnerBean.getData().get(1).getCostMonth());
                            hezuoPrice.setText("￥" + i2);
                            partnersId = partnerBean.getData().get(1).getPartnersId();

                        }
                        List<View> viewList = new ArrayList<>();
                        // Entry 0 is never shown, so page p shows list entry p+1. onPageSelected
                        // relies on the same offset.
                        for (int i = 1; i < partnerBean.getData().size(); i++) {
                            View view = LayoutInflater.from(this).inflate(R.layout.item_hezuovp, null);
                            ImageView imgSign = view.findViewById(R.id.img_yueka_sign);
                            TextView yuekaTitle = view.findViewById(R.id.yueka_name);
                            TextView yuekaPrice = view.findViewById(R.id.yueka_price);
                            RelativeLayout imgYuekaBg = view.findViewById(R.id.img_yueka_bg);
                            TextView yuekaShouxufei = view.findViewById(R.id.yueka_shouxufei);
                            TextView yuekaTixianshouxufei = view.findViewById(R.id.yueka_tixianshouxufei);
                            TextView yuekaZuidishoufei = view.findViewById(R.id.yueka_zuidishoufei);
                            TextView yuekaFreerecommond = view.findViewById(R.id.yueka_freerecommond);
                            // Indexes 1 to 3 are the monthly entries and 4 to 6 the appended
                            // yearly ones. Any index above 6 matches no case, so its page keeps
                            // the layout's default contents.
                            switch (i) {
                                case 1:
                                    // The tier id picks the background, badge and title. Ids other
                                    // than 2 to 4 leave those views as inflated.
                                    switch (partnerBean.getData().get(i).getPartnersId()) {
                                        case 2://白银
                                            imgYuekaBg.setBackgroundResource(R.drawable.baiyin_bg);
                                            imgSign.setImageResource(R.drawable.black_drill);
                                            yuekaTitle.setText("白银月卡合作商");
                                            break;
                                        case 3://黄金
                                            imgYuekaBg.setBackgroundResource(R.drawable.huangjin_bg);
                                            imgSign.setImageResource(R.drawable.gold_drill);
                                            yuekaTitle.setText("黄金月卡合作商");
                                            break;
                                        case 4://钻石
                                            imgYuekaBg.setBackgroundResource(R.drawable.zuanshi_bg);
                                            imgSign.setImageResource(R.drawable.blue_drill);
                                            yuekaTitle.setText("钻石月卡合作商");
                                            break;
                                    }
                                    double cashWithdrawal0 = Double.parseDouble(partnerBean.getData().get(i).getCashWithdrawal());
                                    double releaseMinimumCharge0 = Double.parseDouble(partnerBean.getData().get(i).getReleaseMinimumCharge());
                                    double transactionFee0 = Double.parseDouble(partnerBean.getData().get(i).getTransactionFee());
                                    Double.parseDouble(partnerBean.getData().get(i).getCostMonth());
                                    yuekaPrice.setText("￥"+partnerBean.getData().get(i).getCostMonth());
                                    // Rates come as decimal strings, scaled by 100 and truncated
                                    // to int: "0.5" becomes 50.0 and is shown as "50%".
                                    yuekaShouxufei.setText((int) (cashWithdrawal0 * 100) + "%");
                                    yuekaTixianshouxufei.setText((int) (transactionFee0 * 100) + "%");
                                    // The minimum charge is shown as a whole count, with any
                                    // fraction truncated: "3.0" shows "3次".
                                    yuekaZuidishoufei.setText((int) releaseMinimumCharge0 + "次");
                                    yuekaFreerecommond.setText(partnerBean.getData().get(i).getRecommendedFree() + "次");
                                    break;

                                case 2:
                                    switch (partnerBean.getData().get(i).getPartnersId()) {
                                        case 2://白银
                                            imgYuekaBg.setBackgroundResource(R.drawable.baiyin_bg);
                                            imgSign.setImageResource(R.drawable.black_drill);
                                            yuekaTitle.setText("白银月卡合作商");
                                            break;
                                        case 3://黄金
                                            imgYuekaBg.setBackgroundResource(R.drawable.huangjin_bg);
                                            imgSign.setImageResource(R.drawable.gold_drill);
                                            yuekaTitle.setText("黄金月卡合作商");
                                            break;
                                        case 4://钻石
                                            imgYuekaBg.setBackgroundResource(R.drawable.zuanshi_bg);
                                            imgSign.setImageResource(R.drawable.blue_drill);
                                            yuekaTitle.setText("钻石月卡合作商");
                                            break;
                                    }
                                    double cashWithdrawal1 = Double.parseDouble(partnerBean.getData().get(i).getCashWithdrawal());
                                    double releaseMinimumCharge1 = Double.parseDouble(partnerBean.getData().get(i).getReleaseMinimumCharge());
                                    double transactionFee1 = Double.parseDouble(partnerBean.getData().get(i).getTransactionFee());
                                    Double.parseDouble(partnerBean.getData().get(i).getCostMonth());
                                    yuekaPrice.setText("￥"+partnerBean.getData().get(i).getCostMonth());
                                    yuekaShouxufei.setText((int) (cashWithdrawal1 * 100) + "%");
                                    yuekaTixianshouxufei.setText((int) (transactionFee1 * 100) + "%");
                                    yuekaZuidishoufei.setText((int) releaseMinimumCharge1 + "次");
                                    yuekaFreerecommond.setText(partnerBean.getData().get(i).getRecommendedFree() + "次");
                                    break;

                                case 3:
                                    switch (partnerBean.getData().get(i).getPartnersId()) {
                                        case 2://白银
                                            imgYuekaBg.setBackgroundResource(R.drawable.baiyin_bg);
                                            imgSign.setImageResource(R.drawable.black_drill);
                                            yuekaTitle.setText("白银月卡合作商");
                                            break;
                                        case 3://黄金
                                            imgYuekaBg.setBackgroundResource(R.drawable.huangjin_bg);
                                            imgSign.setImageResource(R.drawable.gold_drill);
                                            yuekaTitle.setText("黄金月卡合作商");
                                            break;
                                        case 4://钻石
                                            imgYuekaBg.setBackgroundResource(R.drawable.zuanshi_bg);
                                            imgSign.setImageResource(R.drawable.blue_drill);
                                            yuekaTitle.setText("钻石月卡合作商");
                                            break;
                                    }
                                    double cashWithdrawal2 = Double.parseDouble(partnerBean.getData().get(i).getCashWithdrawal());
                                    double releaseMinimumCharge2 = Double.parseDouble(partnerBean.getData().get(i).getReleaseMinimumCharge());
                                    double transactionFee2 = Double.parseDouble(partnerBean.getData().get(i).getTransactionFee());
                                    Double.parseDouble(partnerBean.getData().get(i).getCostMonth());
                                    yuekaPrice.setText("￥"+partnerBean.getData().get(i).getCostMonth());
                                    yuekaShouxufei.setText((int) (cashWithdrawal2 * 100) + "%");
                                    yuekaTixianshouxufei.setText((int) (transactionFee2 * 100) + "%");
                                    yuekaZuidishoufei.setText((int) releaseMinimumCharge2 + "次");
                                    yuekaFreerecommond.setText(partnerBean.getData().get(i).getRecommendedFree() + "次");
                                    break;

                                case 4:
                                    // The yearly cards use the same tier-to-artwork mapping as the
                                    // monthly ones, but the title comes from the card name given
                                    // when the entry was appended.
                                    switch (partnerBean.getData().get(i).getPartnersId()) {
                                        case 2://白银
                                            imgYuekaBg.setBackgroundResource(R.drawable.baiyin_bg);
                                            imgSign.setImageResource(R.drawable.black_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                        case 3://黄金
                                            imgYuekaBg.setBackgroundResource(R.drawable.huangjin_bg);
                                            imgSign.setImageResource(R.drawable.gold_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                        case 4://钻石
                                            imgYuekaBg.setBackgroundResource(R.drawable.zuanshi_bg);
                                            imgSign.setImageResource(R.drawable.blue_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                    }
                                    yuekaPrice.setText("￥"+partnerBean.getData().get(i).getCostMonth());
                                    // Unlike the monthly cases, the yearly cards show the rate
                                    // strings as received, without scaling or a percent sign.
                                    yuekaShouxufei.setText(partnerBean.getData().get(i).getCashWithdrawal());
                                    yuekaTixianshouxufei.setText(partnerBean.getData().get(i).getTransactionFee());
                                    yuekaZuidishoufei.setText(partnerBean.getData().get(i).getReleaseMinimumCharge() + "次");
                                    yuekaFreerecommond.setText(partnerBean.getData().get(i).getRecommendedFree() + "次");
                                    break;

                                case 5:
                                    switch (partnerBean.getData().get(i).getPartnersId()) {
                                        case 2://白银
                                            imgYuekaBg.setBackgroundResource(R.drawable.baiyin_bg);
                                            imgSign.setImageResource(R.drawable.black_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                        case 3://黄金
                                            imgYuekaBg.setBackgroundResource(R.drawable.huangjin_bg);
                                            imgSign.setImageResource(R.drawable.gold_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                        case 4://钻石
                                            imgYuekaBg.setBackgroundResource(R.drawable.zuanshi_bg);
                                            imgSign.setImageResource(R.drawable.blue_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                    }
                                    // The price string is shown as received, with no truncation,
                                    // so "199.00" shows "￥199.00" here, while the bottom price
                                    // label shows "￥199".
                                    yuekaPrice.setText("￥"+partnerBean.getData().get(i).getCostMonth());
                                    yuekaShouxufei.setText(partnerBean.getData().get(i).getCashWithdrawal());
                                    yuekaTixianshouxufei.setText(partnerBean.getData().get(i).getTransactionFee());
                                    yuekaZuidishoufei.setText(partnerBean.getData().get(i).getReleaseMinimumCharge() + "次");
                                    yuekaFreerecommond.setText(partnerBean.getData().get(i).getRecommendedFree() + "次");
                                    break;
                                case 6:
                                    switch (partnerBean.getData().get(i).getPartnersId()) {
                                        case 2://白银
                                            imgYuekaBg.setBackgroundResource(R.drawable.baiyin_bg);
                                            imgSign.setImageResource(R.drawable.black_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                        case 3://黄金
                                            imgYuekaBg.setBackgroundResource(R.drawable.huangjin_bg);
                                            imgSign.setImageResource(R.drawable.gold_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                        case 4://钻石
                                            imgYuekaBg.setBackgroundResource(R.drawable.zuanshi_bg);
                                            imgSign.setImageResource(R.drawable.blue_drill);
                                            yuekaTitle.setText(partnerBean.getData().get(i).getCardName());
                                            break;
                                    }
                                    yuekaPrice.setText("￥"+partnerBean.getData().get(i).getCostMonth());
                                    yuekaShouxufei.setText(partnerBean.getData().get(i).getCashWithdrawal());
                                    yuekaTixianshouxufei.setText(partnerBean.getData().get(i).getTransactionFee());
                                    yuekaZuidishoufei.setText(partnerBean.getData().get(i).getReleaseMinimumCharge() + "次");
                                    yuekaFreerecommond.setText(partnerBean.getData().get(i).getRecommendedFree() + "次");
                                    break;
                            }
                            viewList.add(view);
                        }

                        // The adapter gets the views in list order, entry 1 first, which matches
                        // the initial price and partnersId set from entry 1.
                        InvitVpAdapter invitVpAdapter = new InvitVpAdapter(viewList);
                        hezuoVp.setAdapter(invitVpAdapter);
                        hezuoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Page i maps to list entry i+1 because entry 0 was skipped.
                                // Selecting page 3, for example, reads entry 4, the first yearly
                                // card.
                                int i2 = (int) Double.parseDouble(partnerBean.getData().get(i+1).getCostMonth());
                                hezuoPrice.setText("￥" + i2);
                                partnersId = partnerBean.getData().get(i+1).getPartnersId();
                                // This is the only place times is assigned, which changes the mode
                                // the buy button chooses from then on.
                                times = partnerBean.getData().get(i+1).getTimes();
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                    }
                }
                break;
            case Apiconfig.INFO:
                // The level label is chosen by the user's tier id, 1 to 4. Any other id leaves the
                // previous text in place.
                InfoBean infoBean = (InfoBean) data[0];
                if (infoBean != null && infoBean.getData() != null) {
                    switch (infoBean.getData().getPartnersId()) {
                        case 1:
                            tvHezuoLevel.setText("当前:非合作商");
                            break;
                        case 2:
                            tvHezuoLevel.setText("当前:白银合作商");
                            break;
                        case 3:
                            tvHezuoLevel.setText("当前:黄金合作商");
                            break;
                        case 4:
                            tvHezuoLevel.setText("当前:钻石合作商");
                            break;
                    }
                }
                break;
            case Apiconfig.HEZUOZHIFUBAOPAY:
                final ZhiFuBaoBean zhiFuBaoBean = (ZhiFuBaoBean) data[0];
                // Only code 200 starts the payment. Other codes are dropped without a message,
                // unlike the WeChat branch.
                if (zhiFuBaoBean.getCode() == 200) {
                    // payV2 waits for the Alipay flow to finish, so it runs on its own thread. Its
                    // result map goes back to the main thread through mhandler.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(HeZuoShangActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(zhiFuBaoBean.getData(), true);
                            Message msg = new Message();
                            // Tagging the message with SDK_PAY_FLAG sends it to the branch of
                            // mhandler that checks resultStatus and refreshes the info on success.
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mhandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case Apiconfig.HEZUOWECHAT:
                WeChatPayBean weChatPayBean = (WeChatPayBean) data[0];
                // On code 200 the order data is handed to WxapiUtils to start the WeChat payment.
                // Its outcome comes back through the callback that mhandler registers on resume.
                // Any other code shows the server's message.
                if (weChatPayBean.getCode() == 200) {
                    WxapiUtils.getWxPay(this, weChatPayBean.getData());
                } else {
                    Toast.makeText(this, weChatPayBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Shows a bottom popup with the two payment choices. id and time are captured as final so both
     * click listeners send the same map {partnersId=id, times=time}. For example, buying on the
     * first page before any swipe sends times=1.
     */
    public void payPopShow(final int id, final int time) {

        View view = LayoutInflater.from(this).inflate(R.layout.pop_pay, null);
        TextView zhifubaoPay = view.findViewById(R.id.zhifubao_pay);
        TextView wechatPay = view.findViewById(R.id.wechat_pay);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the whole activity window while the popup is open. poponDismissListener sets the
        // alpha back to 1 whenever the popup closes, whether after a payment choice or otherwise.
        backgroundAlpha(0.6f);
        popupWindow.setOutsideTouchable(true);
        zhifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("partnersId", id);
                map2.put("times", time);
                // The reply arrives in getRequest under HEZUOZHIFUBAOPAY. The popup is then
                // closed, and its dismiss listener restores the window alpha.
                commonPresenter.getPayZhifubao(Apiconfig.HEZUOZHIFUBAOPAY, map2);
                popupWindow.dismiss();
            }
        });
        wechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("partnersId", id);
                map2.put("times", time);
                // The reply arrives in getRequest under HEZUOWECHAT. The popup then closes just as
                // on the Alipay path.
                commonPresenter.getPayWeChat(Apiconfig.HEZUOWECHAT, map2);

                popupWindow.dismiss();
            }
        });
        // Anchoring to hezuoBuy only supplies the window token. Gravity.BOTTOM with zero offsets
        // places the popup at the bottom of the screen.
        popupWindow.showAtLocation(hezuoBuy, Gravity.BOTTOM, 0, 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
    }

    //设置屏幕背景透明效果
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window through its layout params, so 0.6 dims
        // everything behind the popup and 1 makes it fully opaque again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //pop窗口关闭监听
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Undoes the 0.6 dim applied in payPopShow, so the screen never stays dimmed after the
            // popup closes.
            backgroundAlpha(1f);
        }
    }
}
