/*
 * Defines the int request flags that presenters and screens share. A screen passes one of these
 * flags to a presenter call, such as rankFD(Apiconfig.RANKFD). The reply comes back through
 * getRequest(flag, args), where a switch on the flag decides how to cast args[0] and how to update
 * the view. The values run from 1 to 97 with no gaps or repeats. APPID sits alongside them as a
 * string that can be set.
 */
package com.fenrebex.daydayhelp.config;

public class Apiconfig {

    /**
     * Not final, unlike every flag below, so any code can reassign it at run time and every later
     * reader sees the new value.
     */
    public static String APPID = "YOUR_WECHAT_APP_ID";


    /**
     * Each flag must stay a compile-time constant (static final with a literal) because screens
     * use the flags as case labels. A new flag needs a value that is not taken yet: two equal
     * labels in one switch fail to compile, and otherwise a reply would be read as the wrong
     * request.
     */
    public static final int REGISTER = 1;  //注册
    public static final int LOGIN = 2;  //登录
    public static final int BANNER = 3;  //获取欢迎页信息
    public static final int MOREUPLOAD = 4;  //更新版本
    public static final int MORE = 5;  //跳转到隐私政策
    public static final int UPLOAD = 6;  //上传图片
    public static final int SENDTASK = 7;
    public static final int HOMETASKLIST = 8;  //获取任务列表
    public static final int HOMETASKDETAILS = 9;  //获取任务详情
    public static final int ORDER = 10;  //陪个N元
    public static final int SUBMITTASK = 11;  //提交任务
    public static final int SHOPLIST = 12;  //商品详情
    public static final int DETAILSFOLLOWS = 13;  //关注
    public static final int DETAILSREMOVEFOLLOWS = 14;  //取关
    public static final int TYPELIST = 15;  //类型列表
    public static final int UPLOADSHOUKUAN = 16;//上传收款码
    public static final int INFO = 17;//基本信息
    public static final int SAVESET = 18;//保存信息
    public static final int FOLLOWSLIST = 19;//关注列表
    public static final int FANSLIST = 20;//粉丝列表
    public static final int FEEDBACKSAVE = 21;//意见反馈
    public static final int BILLMORE = 22;//账单
    public static final int PARTNER = 23;//合伙人信息
    public static final int MYTASKMORE = 24;//我的划单
    public static final int YUANYIN = 25;//变更原因
    public static final int TRANSFER = 26;//转单连接
    public static final int PINGJIASUBMIT = 27;//评价
    public static final int SHENSU = 28;//申诉
    public static final int PUBLISHTASK = 29;//发布
    public static final int REFRESHTASK =  30;//刷单
    public static final int AMOUNTLISTTASK =  31;//获取金额列表
    public static final int AMOUNTDETAILSTASK =  32;//金额地址下单
    public static final int UNPASS =  33;
    public static final int PASSOK =  34;
    public static final int UPDATETASK =  35;//获取任务变更
    public static final int UPDATETASKPUBLISH =  36;//重新发布
    public static final int TASKAUDITINFO =  37;//审核失败
    public static final int DELETETASK =  38;//删除
    public static final int ALIGNTASK =  39;//变更
    public static final int STOPTASK =  40;//结束划单
    public static final int OUTTASK =  41;//逾期划单
    public static final int STARTTASK =  42;//开始划单
    public static final int HEZUOZHIFUBAOPAY =  43;
    public static final int ADDAMOUNT =  44;//增加额度
    public static final int ADDZHIFUBAO =  45;//增加额度
    public static final int RECOMMENDFREETIME =  46;//无条件优先
    public static final int RECOMMENDFREE =  47;
    public static final int RECOMMENDPAYZHIFUBAO =  48;//推荐付款
    public static final int TOPCHECK =  49;//置顶连接
    public static final int TOPPAYZHIFUBAO =  50;//置顶付款支付宝
    public static final int UPPAYZHIFUBAO =  51;//提升评分
    public static final int BAOZHENGPAYZHIFUBAO =  52;//保证金付款
    public static final int MSGCENTER =  53;//消息中心
    public static final int NOTICELIST =  54;//消息列表
    public static final int LITTLEMSG =  55;//消息详情
    public static final int ZHIFUBAOTIXIAN =  56;//支付宝提现
    public static final int BAOZHENGZHIFUBAOTIXIAN =  57;//保证金提现
    public static final int SHOPXINYU =  58;//店铺信用
    public static final int INVITEPEOPLE =  59;
    public static final int YANZHENGMA =  60;//验证码
    public static final int HEZUOWECHAT =  61;
    public static final int ZHUIJIAWECHAT =  62;//追加划单金额
    public static final int RECOMMENDPAYWECHAT =  63;
    public static final int UPWECHAT =  64;
    public static final int TOPWECHAT =  65;
    public static final int BAOZHENGWECHAT =  66;
    public static final int FANGXINYU =  67;//防欣鱼
    public static final int ZUOXINYU =  68;//做信誉
    public static final int DETAILSTOUSU =  69;//详情投诉
    public static final int GUANZHU =  70;//关注
    public static final int ZHUXIAO =  71;//销毁
    public static final int DIUQI =  72;//取关
    public static final int OTHERINFO =  73;//其他人主页
    public static final int  NEWTASK =  74;//待审核接单
    public static final int  NEWTASKUPDATE =  75;//更新审核
    public static final int   BONUS =  76;//红包
    public static final int   FABUSAVE =  77;//发布

    public static final int   MINEFABU =  78;//发布
    public static final int   TASKDELETE =  79;//删除
    public static final int   INSPECTUPDATA =  80;//检查更新
    public static final int   BATTLEINFO =  81;//战队信息
    public static final int   STARTCHUANG =  82;//战队创建
    public static final int   CHUANGBONUS =  83;//战队红包
    public static final int   YAOINFO =  84;//战队邀请信息
    public static final int   YAOBONUS =  85;
    /**
     * RANKJD and RANKFD each load a ranking list, in JDFrament and FDFragment. Both screens send
     * RANKLING to claim, then reload their own list when the claim reply reports success.
     */
    public static final int   RANKJD =  86;//接单榜单
    /**
     * Its reply is a NewTaskUpdateBean, read as a code plus a boolean data field, not as a list
     * bean.
     */
    public static final int   RANKLING =  87;//领取榜单
    public static final int   RANKFD =  88;//分单榜单
    public static final int   RANKZD =  89;//战队榜单
    public static final int   RANKLISHI =  90;//历史批次
    public static final int   FABUKOU =  91;//发布口令
    public static final int   MYQUOTA =  92;//我的额度额度
    public static final int   MYQUOTAVIDEO =  93;//我的额度领取视频额度
    public static final int   FABUOPENFENHONG =  94;//发布h5首页
    public static final int   FENPEIBANGDOU =  95;//发布my分配页面
    public static final int   FENPEI =  96;//领取额度

    /**
     * Highest value in use, so the next new flag would take 98.
     */
    public static final int   BANGDOUDETAILS =  97;


}
