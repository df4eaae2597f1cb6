/*
 * Declares the app's HTTP API as a Retrofit service interface, so Retrofit can generate the client
 * that performs each call. Every method is a POST to a path relative to the client's base URL.
 * Each returns an RxJava Observable that emits the response body, parsed into the bean type named
 * in its signature. JSON calls take a prebuilt RequestBody and add a Content-Type header of
 * application/json through @Headers. Methods with no parameters post without a body. The upload
 * calls use @Multipart instead. A few paths are bound by two methods with different result types
 * or parameters: app/quotaDetail/updateQuota, app/bill/more and app/file/upload. The caller
 * chooses the mapping by which method it calls. Payment order calls mostly come in Alipay and
 * WeChat pairs on sibling paths, returning ZhiFuBaoBean and WeChatPayBean respectively.
 */
package com.fenrebex.daydayhelp.api;

import com.fenrebex.daydayhelp.base.YanZhengMaBean;
import com.fenrebex.daydayhelp.bean.BangDouBean;
import com.fenrebex.daydayhelp.bean.BangDouDetailsBean;
import com.fenrebex.daydayhelp.bean.BannerBean;
import com.fenrebex.daydayhelp.bean.BaoZhengTiXianBean;
import com.fenrebex.daydayhelp.bean.BillMoreBean;
import com.fenrebex.daydayhelp.bean.CheckBean;
import com.fenrebex.daydayhelp.bean.ChuangGuanBean;
import com.fenrebex.daydayhelp.bean.DetailFollowBean;
import com.fenrebex.daydayhelp.bean.DiuQiBean;
import com.fenrebex.daydayhelp.bean.FaBuBean;
import com.fenrebex.daydayhelp.bean.FaBuReasonBean;
import com.fenrebex.daydayhelp.bean.FansListBean;
import com.fenrebex.daydayhelp.bean.FenPeiBean;
import com.fenrebex.daydayhelp.bean.FollowListBean;
import com.fenrebex.daydayhelp.bean.HomeShopTaskBean;
import com.fenrebex.daydayhelp.bean.InfoBean;
import com.fenrebex.daydayhelp.bean.InspectUpdataBean;
import com.fenrebex.daydayhelp.bean.JdBean;
import com.fenrebex.daydayhelp.bean.LittleMsgBean;
import com.fenrebex.daydayhelp.bean.MoreBean;
import com.fenrebex.daydayhelp.bean.MsgBean;
import com.fenrebex.daydayhelp.bean.MyTaskMoreBean;
import com.fenrebex.daydayhelp.bean.NewTaskBean;
import com.fenrebex.daydayhelp.bean.NewTaskUpdateBean;
import com.fenrebex.daydayhelp.bean.NoticeBean;
import com.fenrebex.daydayhelp.bean.PartnerBean;
import com.fenrebex.daydayhelp.bean.QiangDanBean;
import com.fenrebex.daydayhelp.bean.ReasonBean;
import com.fenrebex.daydayhelp.bean.RecommendFreeBean;
import com.fenrebex.daydayhelp.bean.RegisterBean;
import com.fenrebex.daydayhelp.bean.SendTaskBean;
import com.fenrebex.daydayhelp.bean.ShenHeBean;
import com.fenrebex.daydayhelp.bean.ShenHeDetailsBean;
import com.fenrebex.daydayhelp.bean.ShopXinYuBean;
import com.fenrebex.daydayhelp.bean.TaskListBean;
import com.fenrebex.daydayhelp.bean.TaskdDeatilsBean;
import com.fenrebex.daydayhelp.bean.TransferBean;
import com.fenrebex.daydayhelp.bean.TuDiBean;
import com.fenrebex.daydayhelp.bean.TypeListBean;
import com.fenrebex.daydayhelp.bean.UpdateTaskBean;
import com.fenrebex.daydayhelp.bean.UploadBean;
import com.fenrebex.daydayhelp.bean.UploadShoukuanBean;
import com.fenrebex.daydayhelp.bean.UploadSubmitBean;
import com.fenrebex.daydayhelp.bean.WeChatPayBean;
import com.fenrebex.daydayhelp.bean.XinYuBean;
import com.fenrebex.daydayhelp.bean.YaoInfoBean;
import com.fenrebex.daydayhelp.bean.YaoQingBean;
import com.fenrebex.daydayhelp.bean.ZhiFuBaoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NetServer {
    /**
     * 1、获取验证码
     */
    @Headers("Content-Type:application/json")
    @POST("app/sms/send-code")
    Observable<YanZhengMaBean> yanzhengma(@Body RequestBody requestBody);
    /**
     * 2、注册
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/getToken")
    Observable<RegisterBean> register(@Body RequestBody requestBody);
    /**
     * 3、登录
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/login")
    Observable<RegisterBean> login(@Body RequestBody requestBody);
    /**
     * 获取banner图
     */
    @Headers("Content-Type:application/json")
    @POST("app/banner/list")
    Observable<BannerBean> banner();
    /**
     * 首页滚动信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/queryTask")
    Observable<LittleMsgBean> littleMsg();
    /**
     * 消息中心列表
     */
    @Headers("Content-Type:application/json")
    @POST("app/information/more")
    Observable<MsgBean> msgCenter();
    /**
     * 任务列表
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/list")
    Observable<TaskListBean> homeTaskList(@Body RequestBody requestBody);
    /**
     * 查询置顶任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/shopList")
    Observable<HomeShopTaskBean> homeShopList(@Body RequestBody requestBody);
    /**
     * 任务类型列表
     */
    @Headers("Content-Type:application/json")
    @POST("app/taskType/list")
    Observable<TypeListBean> typeList();

    /**
     * 用户信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/info")
    Observable<InfoBean> info();

    /**
     * 其他用户信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/otherInfo")
    Observable<InfoBean> otherInfo(@Body RequestBody requestBody);
    /**
     * 我的金豆
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/myQuota")
    Observable<BangDouBean> myQuota();
    /**
     * 我的金豆明细
     */
    @Headers("Content-Type:application/json")
    @POST("app/quotaDetail/list")
    Observable<BangDouDetailsBean> bangdouDetails();
    /**
     * 分享任务获取金豆，没分享一次，调用该接口增加一个金豆
     */
    @Headers("Content-Type:application/json")
    @POST("app/quotaDetail/updateQuota")
    Observable<NewTaskUpdateBean> bangDouShare(@Header("token") String token, @Body RequestBody requestBody);
    /**
     * 见视频领金豆，没看一次，调用该接口增加一个金豆
     */
    @Headers("Content-Type:application/json")
    @POST("app/quotaDetail/updateQuota")
    Observable<NewTaskUpdateBean> bangDouVideo(@Body RequestBody requestBody);
    /**
     * 检测版本更新
     */
    @Headers("Content-Type:application/json")
    @POST("app/appversion/info")
    Observable<InspectUpdataBean> inspectUpdata();

    /**
     * 意见反馈
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/feedbacksave")
    Observable<UploadSubmitBean> feedbacksave(@Body RequestBody requestBody);


    /**
     * 我的-任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/more")
    Observable<MyTaskMoreBean> myTaskMore(@Body RequestBody requestBody);

    /**
     * 我发布的任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/mypublishtask")
    Observable<FaBuBean> publishTask();

    /**
     * 获取账单明细列表
     */
    @Headers("Content-Type:application/json")
    @POST("app/bill/more")
    Observable<BillMoreBean> billmore();
    /**
     * 发布任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/publish/save")
    Observable<SendTaskBean> fabuSave(@Body RequestBody requestBody);
    /**
     * 上传图片
     */
    @Multipart
    @POST("app/file/upload")
    Observable<UploadBean> upload(@Part MultipartBody.Part file, @Part("folder") RequestBody folder, @Part("type") RequestBody type);
    /**
     * 上传图片
     */
    @Multipart
    @POST("app/file/upload")
    Observable<UploadBean> upload2(@Header("token") String token,@Part MultipartBody.Part file, @Part("folder") RequestBody folder, @Part("type") RequestBody type);
    /**
     * 上传图片（多张）
     */
    @Multipart
    @POST("app/file/batchUpload")
    Observable<UploadBean> more_upload(@Part List<MultipartBody.Part> file, @Part("folder") RequestBody folder, @Part("type") RequestBody type);
    /**
     * 发布任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/publish/submit")
    Observable<SendTaskBean> sendTask(@Body RequestBody requestBody);
    /**
     * 账单明细
     */
    @Headers("Content-Type:application/json")
    @POST("app/bill/more")
    Observable<MoreBean> more(@Body RequestBody requestBody);
    /**
     * 保存收款信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/saveset")
    Observable<UploadShoukuanBean> saveset(@Body RequestBody requestBody);
    /**
     * 保存收款信息二维码
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/qrcodesave")
    Observable<UploadShoukuanBean> uploadShouKuan(@Body RequestBody requestBody);
    /**
     * 获取任务详情
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/detail")
    Observable<TaskdDeatilsBean> taskDetails(@Body RequestBody requestBody);
    /**
     * 抢单
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/order")
    Observable<QiangDanBean> oriderTask(@Body RequestBody requestBody);
    /**
     * 是否已关注
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/isFollow")
    Observable<UploadSubmitBean> isFollow(@Body RequestBody requestBody);
    /**
     * 修改任务（步骤1）
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/updateTask")
    Observable<UpdateTaskBean> updateTaskBuZhou(@Body RequestBody requestBody);
    /**
     * 商户发布-修改任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/updateTaskAndPublish")
    Observable<UploadSubmitBean> updateTaskPublish(@Body RequestBody requestBody);
    /**
     * 修改下架任务并提交
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/updateOutStockTaskSubmit")
    Observable<UploadSubmitBean> alignTask(@Body RequestBody requestBody);
    /**
     * 删除发布的任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/delTask")
    Observable<UploadSubmitBean> deleteTask(@Body RequestBody requestBody);

    /**
     * 刷新任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/refreshTask")
    Observable<UploadSubmitBean> refreshTask(@Body RequestBody requestBody);

    /**
     * 根据任务id发布任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/releaseByTaskid")
    Observable<UploadSubmitBean> mineFaBu(@Body RequestBody requestBody);

    /**
     * 下架任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/outStock")
    Observable<UploadSubmitBean> outTask(@Body RequestBody requestBody);

    /**
     * 置顶任务检测
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/topTask")
    Observable<UploadSubmitBean> topCheck(@Body RequestBody requestBody);

    /**
     * 删除任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/delordertask")
    Observable<UploadSubmitBean> taskDelete(@Body RequestBody requestBody);

    /**
     * 商户开始任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/startTask")
    Observable<UploadSubmitBean> startTask(@Body RequestBody requestBody);

    /**
     * 查询任务审核信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/information/viewTaskAuditInfo")
    Observable<FaBuReasonBean> taskAuditInfo(@Body RequestBody requestBody);

    /**
     * 弃单
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/discard")
    Observable<DiuQiBean> diuqi(@Body RequestBody requestBody);
    /**
     * 提交任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/upload/submit")
    Observable<UploadSubmitBean> submitTask(@Body RequestBody requestBody);
    /**
     * 提交评价
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/evaluate/submit")
    Observable<UploadSubmitBean> pingjiaSubmit(@Body RequestBody requestBody);
    /**
     * 商户停止任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/freeStopTask")
    Observable<UploadSubmitBean> stopTask(@Body RequestBody requestBody);
    /**
     * 任务详情-投诉
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/report")
    Observable<UploadSubmitBean> detailsTousu(@Body RequestBody requestBody);
    /**
     * 任务详情-关注
     */
    @Headers("Content-Type:application/json")
    @POST("app/follows/create")
    Observable<DetailFollowBean> detailsFollows(@Body RequestBody requestBody);

    /**
     * 任务详情-取消关注
     */
    @Headers("Content-Type:application/json")
    @POST("app/follows/remove")
    Observable<DetailFollowBean> detailsRemoveFollows(@Body RequestBody requestBody);

    /**
     * 商户-任务异议投诉
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/appealUserTask")
    Observable<UploadSubmitBean> shenSu(@Body RequestBody requestBody);

    /**
     * 商户-确认支付
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/payConfirm")
    Observable<TransferBean> transfer(@Body RequestBody requestBody);
    /**
     * 商户-审核任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/checkTaskUpload")
    Observable<ShenHeDetailsBean> amounDetailsTask(@Body RequestBody requestBody);
    /**
     * 商户-审核列表任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/getCheckOrderTasks")
    Observable<ShenHeBean> amountListTask(@Body RequestBody requestBody);
    /**
     *  支付宝 - 发布任务开始任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/instock/alipay/generateOrder")
    Observable<ZhiFuBaoBean> upPayZhifubao(@Body RequestBody requestBody);
    /**
     *  微信 - 发布任务开始任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/instock/wxpay/generateOrder")
    Observable<WeChatPayBean> upPayWechat(@Body RequestBody requestBody);
    /**
     *  支付宝 - 置顶任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/top/alipay/generateOrder")
    Observable<ZhiFuBaoBean> topPayZhifubao(@Body RequestBody requestBody);
    /**
     *  微信 - 置顶任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/top/wxpay/generateOrder")
    Observable<WeChatPayBean> topPayWechat(@Body RequestBody requestBody);
    /**
     *  支付宝 - 商户任务加金
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/addamount/alipay/generateOrder")
    Observable<ZhiFuBaoBean> addZhifubao(@Body RequestBody requestBody);
    /**
     *  微信 - 商户任务加金
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/addamount/wxpay/generateOrder")
    Observable<WeChatPayBean> addWeChat(@Body RequestBody requestBody);

    /**
     *  商户任务加金
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/addAmount")
    Observable<UploadSubmitBean> addAmount(@Body RequestBody requestBody);
    /**
     *  微信登录绑定手机号
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/login/bindwx")
    Observable<CheckBean> bindPhone(@Body RequestBody requestBody);
    /**
     *  支付宝 - 合伙人支付
     */
    @Headers("Content-Type:application/json")
    @POST("app/alipaypartner/generateOrder")
    Observable<ZhiFuBaoBean> payZhifubao(@Body RequestBody requestBody);
    /**
     *  微信 - 合伙人支付
     */
    @Headers("Content-Type:application/json")
    @POST("app/wxpaypartner/generateOrder")
    Observable<WeChatPayBean> payWeChat(@Body RequestBody requestBody);
    /**
     *  支付宝 - 保证金支付
     */
    @Headers("Content-Type:application/json")
    @POST("app/alipay/generateOrder")
    Observable<ZhiFuBaoBean> baozhengPayZhifubao(@Body RequestBody requestBody);
    /**
     *  微信 - 保证金支付
     */
    @Headers("Content-Type:application/json")
    @POST("app/wxpay/generateOrder")
    Observable<WeChatPayBean> baozhengWeChat(@Body RequestBody requestBody);
    /**
     * 保证金提现
     */
    @Headers("Content-Type:application/json")
    @POST("app/withdraw/alipay")
    Observable<BaoZhengTiXianBean> baozhengzhifubaoTiXian(@Body RequestBody requestBody);
    /**
     * 收入提现-支付宝
     */
    @Headers("Content-Type:application/json")
    @POST("app/withdraw/withdraw/bonus/alipay")
    Observable<UploadSubmitBean> shouruzhifubaoTiXian(@Body RequestBody requestBody);
    /**
     * 商户公告列表
     */
    @Headers("Content-Type:application/json")
    @POST("app/notice/list")
    Observable<NoticeBean> noticeList();

    /**
     * 通过
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/passUpload")
    Observable<UploadSubmitBean> passOk(@Body RequestBody requestBody);
    /**
     * 新手任务详情
     */
    @Headers("Content-Type:application/json")
    @POST("app/novicetask/index")
    Observable<NewTaskBean> newTask();
    /**
     * 新手步骤任务
     */
    @Headers("Content-Type:application/json")
    @POST("app/novicetask/update")
    Observable<NewTaskUpdateBean> newTaskUpdate(@Body RequestBody requestBody);
    /**
     * 拒绝
     **/
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/unPassUpload")
    Observable<UploadSubmitBean> unPass(@Body RequestBody requestBody);
    /**
     * 领取新手奖励
     */
    @Headers("Content-Type:application/json")
    @POST("app/novicetask/bonus")
    Observable<NewTaskUpdateBean> bonus();
    /**
     * 微信登录
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/login/wx")
    Observable<CheckBean> bindwx(@Body RequestBody requestBody);
    /**
     * 绑定微信
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/bindwx")
    Observable<CheckBean> onekeybindwx(@Header("token") String token,@Body RequestBody requestBody);

    /**
     * 合伙人列表
     */
    @Headers("Content-Type:application/json")
    @POST("app/partners/findAllPartners")
    Observable<PartnerBean> partner();
    /**
     * 邀请下载
     */
    @Headers("Content-Type:application/json")
    @POST("app/invite/more")
    Observable<TuDiBean> invitePeople();
    /**
     * 邀请二维码
     */
    @Headers("Content-Type:application/json")
    @POST("app/qrcode/img")
    Observable<YaoQingBean> yaoqing(@Header("token") String token);
    /**
     * 检查绑定
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/login/checkBind")
    Observable<CheckBean> checkBind(@Body RequestBody requestBody);

    /**
     *企业商户-发布任务页面-查询额度明细
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/quotaModeDetaile")
    Observable<FenPeiBean> fenPeiBangDou(@Body RequestBody requestBody);

    /**
     *商户列表关注
     */
    @Headers("Content-Type:application/json")
    @POST("app/follows/list")
    Observable<FollowListBean> follows_list();

    /**
     *商户粉丝
     */
    @Headers("Content-Type:application/json")
    @POST("app/follows/fans")
    Observable<FansListBean> fans_list();

    /**
     *闯关信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/decisivebattle/info")
    Observable<ChuangGuanBean> battleInfo();

    /**
     *闯关开始首次保存
     */
    @Headers("Content-Type:application/json")
    @POST("app/decisivebattle/save")
    Observable<MoreBean> startChuang();

    /**
     *闯关领取奖励
     */
    @Headers("Content-Type:application/json")
    @POST("app/decisivebattle/bonus")
    Observable<NewTaskUpdateBean> chuangBonus(@Body RequestBody requestBody);

    /**
     *摇钱树信息
     */
    @Headers("Content-Type:application/json")
    @POST("app/cashcow/info")
    Observable<YaoInfoBean> yaoInfo();

    /**
     *摇钱树奖励领取
     */
    @Headers("Content-Type:application/json")
    @POST("app/cashcow/bonus")
    Observable<NewTaskUpdateBean> yaoBonus(@Body RequestBody requestBody);

    /**
     *分配金豆接口
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/quotaConfig")
    Observable<MoreBean> fenPei(@Body RequestBody requestBody);

    /**
     *查询商户信誉值
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/home/credit")
    Observable<ShopXinYuBean> shopxinyu(@Body RequestBody requestBody);

    /**
     *发布任务 - 开启分红
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/enableQuotaMode")
    Observable<NewTaskUpdateBean> fabuOpenFenHong(@Body RequestBody requestBody);
    /**
     * 商户-派单-新接花额度接口
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/marginTransfer")
    Observable<NewTaskUpdateBean> fabukouchu(@Body RequestBody requestBody);
    /**
     * 派单接口-是否免费派单
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/recommendTaskFreeResidue")
    Observable<RecommendFreeBean> recommendFreeTime();
    /**
     * 任务排序打赏
     */
    @Headers("Content-Type:application/json")
    @POST("app/mytask/recommandTask")
    Observable<UploadSubmitBean> recommendFree(@Body RequestBody requestBody);
    /**
     * 发布任务排序支付接口
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/recommend/wxpay/generateOrder")
    Observable<WeChatPayBean> recommendPayWeChat(@Body RequestBody requestBody);
    /**
     * 发布任务排序支付接口
     */
    @Headers("Content-Type:application/json")
    @POST("app/task/recommend/alipay/generateOrder")
    Observable<ZhiFuBaoBean> recommendPayZhifubao(@Body RequestBody requestBody);
    /**
     * 我的-接单被拒绝原因
     */
    @Headers("Content-Type:application/json")
    @POST("app/ordertask/findReason")
    Observable<ReasonBean> myTaskYuanYin(@Body RequestBody requestBody);
    /**
     * 注销账户
     */
    @Headers("Content-Type:application/json")
    @POST("app/user/removeUser")
    Observable<UploadShoukuanBean> zhuxiao();

    /**
     * 领取排行榜奖励
     */
    @Headers("Content-Type:application/json")
    @POST("app/campaign/fetchCompetePrize")
    Observable<NewTaskUpdateBean> rankLingqu(@Body RequestBody requestBody);

    /**
     * 日榜
     */
    @Headers("Content-Type:application/json")
    @POST("app/campaign/jd")
    Observable<JdBean> rankJD();
    /**
     * 周榜
     */
    @Headers("Content-Type:application/json")
    @POST("app/campaign/zd")
    Observable<JdBean> rankZD();
    /**
     * 富豪榜
     */
    @Headers("Content-Type:application/json")
    @POST("app/campaign/fd")
    Observable<JdBean> rankFD();

    /**
    * 日榜历史结果列表
     *
    */
    @Headers("Content-Type:application/json")
    @POST("app/campaign/findCompeteRecordResult")
    Observable<JdBean> ranklishi(@Body RequestBody requestBody);

    /**
     *  雇主 - 信誉值明细
     */
    @Headers("Content-Type:application/json")
    @POST("app/creditinfo/employer")
    Observable<XinYuBean> fangXinyu();

    /**
     *  接单 - 信誉值明细
     */
    @Headers("Content-Type:application/json")
    @POST("app/creditinfo/user")
    Observable<XinYuBean> zuoXinyu();

}
