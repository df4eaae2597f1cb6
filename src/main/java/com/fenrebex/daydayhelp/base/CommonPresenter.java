/*
 * Single presenter through which screens start network requests. Each public request method
 * forwards its whichApi code and arguments unchanged to a BaseCommModler, passing this presenter
 * as the BaseView callback and null as the second argument. Results and errors come back into
 * getRequest and showError, which forward them to the attached view while it is still reachable.
 * Because every request method has the same body, the method name has no effect on the call; only
 * whichApi and the contents of datas differ.
 */
package com.fenrebex.daydayhelp.base;

/**
 * Extends the raw BasePresenter, so attach accepts any BaseView and getView returns a BaseView
 * through erasure. Implementing BaseView itself lets this presenter be passed to the model, or to
 * HttpManager.netMethod, as the callback.
 */
public class CommonPresenter extends BasePresenter implements BaseView {
    /**
     * Created together with the presenter and shared by all request methods, so every request from
     * one screen goes through the same model instance.
     */
    BaseCommModler baseCommModler = new BaseCommModler();

    /**
     * Worked example: getRegister(1, "a", "b") receives datas as {"a", "b"} and calls
     * getData(this, null, 1, {"a", "b"}); the array is passed on as the varargs array itself, not
     * wrapped in another array.
     */
    public void getRegister(int whichApi, Object... datas) {
        // Passing this rather than the view makes the model report to the presenter, which can
        // then drop results once the view is detached or collected.
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * getLogin(7, x) and getRegister(7, x) produce identical getData calls; only whichApi and
     * datas decide what the model receives.
     */
    public void getLogin(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getBanner(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * When called with no extra arguments, as in getIndex(2), datas is a zero-length array rather
     * than null.
     */
    public void getIndex(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getMore(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * An explicitly cast null, as in getUpLoad(3, (Object[]) null), reaches getData with datas set
     * to null instead of an empty array.
     */
    public void getUpLoad(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getSendTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTaskDetails(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * The null second argument fills the deviceId position of ICommonMolder.getData, and no method
     * in this class supplies a value for it.
     */
    public void getHomeTaskList(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTaskOrder(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getSubmitTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getHomeShopListTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getDetailsFollows(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getDetailsRemoveFollows(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTypeList(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getUpLoadShouKuan(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * No request method checks getView first, so a request starts even when no view is attached;
     * only its reply is then discarded in getRequest or showError.
     */
    public void getInfo(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getSaveSet(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getFollowsList(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getFansList(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * The caller's array reaches the model as the same object, with no checking or copying on the
     * way.
     */
    public void getMoreUpload(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getFeedBackSave(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getBillMore(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getPartNer(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getMyTaskMore(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getMyTaskYuanYin(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTransFer(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getPingJia(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getShenSu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * These methods return nothing, so a screen receives the outcome through the model calling
     * back into getRequest or showError.
     */
    public void getPublishTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getRefreshTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getAmountListTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getAmountDetailsTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getUnpass(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getPassOk(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getUpdateTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getUpdatePublish(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTaskAuditInfo(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getDeleteTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getAlignTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getStopTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getOutTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getStartTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getAddAmount(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * Two requests in flight with the same whichApi reach the view distinguishable only by their
     * data, because getRequest carries no other request identity.
     */
    public void getAddZhifubaoPay(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getRecommendFreeTime(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getRecommendFree(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getRecommendPayZhifubao(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getRecommendPayWeChat(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTopCheck(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTopPayZhifubao(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getUpPayZhifubao(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getUpPayWeChat(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getBaoZhengPayZhifubao(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getPayZhifubao(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getNoticeList(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getMsgCenter(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getLittleMsg(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * These methods do no threading of their own and return as soon as getData returns; whether
     * the work runs in the background is decided by the model.
     */
    public void getZhiFuBaoTiXian(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getBaoZhengZhiFuBaoTiXian(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getShopXinYu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getInvitePeople(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getZhuCeYanzhengma(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getPayWeChat(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getZhuiJiaWeChatPay(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTopWeChatPay(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getBaoZhengWeChat(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getFangXinYu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getZuoXinYu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTousu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getIsFollow(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getZhuXiao(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getDiuQi(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getOtherInfo(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getNewTask(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getNewTaskUpdate(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getBonus(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getFaBuSave(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getMineFaBu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void getTaskDelete(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void insectUpdata(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void battleInfo(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void startChuang(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void chuangBonus(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void yaoInfo(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void yaoBonus(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    /**
     * Each call forwards at once, so repeated calls, such as a button pressed twice, start
     * repeated getData calls; nothing here remembers pending requests.
     */
    public void rankJD(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void rankFD(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void rankZD(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void rankLing(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void rankLiShi(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void fabuKouChu(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void myQuota(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }


    public void myQuotaVideo(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }


    public void openFenHone(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }


    public void fenPeiBangDou(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }

    public void fenPei(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }


    /**
     * A new request method needs only this same one-line body; getRequest and showError handle
     * every whichApi generically.
     */
    public void bangDouDetails(int whichApi, Object... datas) {
        baseCommModler.getData(this, null, whichApi, datas);
    }


    /**
     * Receives the replies for all request methods, told apart only by whichApi. When a reply
     * comes through HttpManager.netMethod, datas is {result, v} and arrives on the main thread.
     */
    @Override
    public void getRequest(int whichApi, Object... datas) {
        // When the view is detached or collected, the reply is dropped silently; nothing queues it
        // for a later attach.
        if (getView() != null) {
            getView().getRequest(whichApi, datas);
        }
    }


    /**
     * Errors carry no whichApi, so this call alone does not tell the view which request failed.
     */
    @Override
    public void showError(Throwable error) {
        if (getView() != null) {
            getView().showError(error);
        }
    }

}
