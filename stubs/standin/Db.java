// Stand-in for the app's backend (not available): the whole in-memory state, seed data and the operator's decisions.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Db {
    public static class User {
        public int userId;
        public String mobile;
        public transient String password;
        public transient String token;
        public String weixinName;
        public String headPortrait;
        public String openId = "";
        public int parentId;
        public int partnersId = 1;
        public String dueDate;
        public int qrCodeStatus = -1;
        public String qrCodeRemark;
        public String alipayAccount;
        public String realName;
        public String alipayQrcode;
        public String weixinQrcode;
        public String shopImg;
        public BigDecimal taskCurrency = BigDecimal.ZERO;
        public BigDecimal margin = BigDecimal.ZERO;
        public BigDecimal incomeShareBonus = BigDecimal.ZERO;
        public BigDecimal withdrawTotal = BigDecimal.ZERO;
        public int integral;
        public int employerIntegral;
        public int groupId = 1;
        public int quotaUnused;
        public int quotaUsed;
        public int strategy, authentication, invitation, reward;
        public int noviceBonus;
        public int recommendFreeHours;
        public String regDate;
    }

    public static class SmsCode {
        public String mobile, code;
        public int type;
        public long time;
    }

    public static class Upload {
        public int id;
        public int userId;
        public String fileName, folder, type, contentType;
        public transient byte[] bytes;
    }

    public static class TaskType {
        public int typeId;
        public String typeName;
        public int leastamount;
        public BigDecimal leastprice;
    }

    /** Credit level (userGroup): kind 1 publisher (employerIntegral), 2 worker (integral). */
    public static class UserGroup {
        public int id, kind, min, max;
        public String name, icon;
        public transient int iconId;
    }

    /** One step of a task (instruction): type 0 link, 1 picture, 2 collect text, 3 verification image, 4 copy text. */
    public static class Step {
        public String captions, body, showPictures, judgeType;
        public int type;
    }

    public static class Task {
        public int releaseId;
        public int userId;
        public int typeId;
        public String typeName;
        public String title;
        public String note;
        public BigDecimal unitPrice = BigDecimal.ZERO;
        public BigDecimal transactionFee = BigDecimal.ZERO;
        public BigDecimal cashPledge = BigDecimal.ZERO;
        public int totalReleaseQuantity, quantityProgress, leftAmount, completedTask, pendingTask;
        public int receiveorderlimittime, checkorderlimittime = 24;
        /** taskStatus 0 draft, 1 submitted; backgroundCheckStatus 0 pending, 1 on sale, 2 rejected, 3 approved (not on sale). */
        public int taskStatus, backgroundCheckStatus, stopStatus, outStockFlag, inStockFlag;
        public int top, recommended;
        public String topDueTime, recommendedDueTime, releaseTime, refreshTime, outStockTime, inStockTime;
        public int republishtimes;
        public int dividendStatus;
        public BigDecimal dividendMoney;
        public String dividendStartTime;
        public String remark;
        public int delflag;
        public List<Step> instructions = new ArrayList<>();
    }

    /**
     * orderState: 0 timed out, 1 taken, 2 submitted (under review), 3 done, 4 rejected, 5 appealing, 7 appeal failed,
     * 8 paid by the publisher, waiting for the worker's confirmation. orderTime = deadline to submit.
     * evaluate: the publisher's rating of the worker (1 good, 2 middle, 3 bad), 0 none.
     */
    public static class Order {
        public int orderId, releaseId, userId, orderState, evaluate;
        public String orderTime, takeTime, submitTime, auditPattern, writingConfirm, communication, appeal;
        public String passTime, payImage, content;
        public int payState;
        public transient long takenAt;
    }

    public static class Follow {
        public int userId, followUserId;
        public String createTime;
    }

    public static class Notice {
        public int id;
        public String title, content, createTime;
    }

    /** infotypeid 1..12, see server.md (msgCenter). */
    public static class Message {
        public int id, userId, infotypeid;
        public Integer releaseid;
        public String params, remark, time;
    }

    public static class Feedback {
        public int id, userId;
        public boolean handled;
        public String feedbackInstructions, figureCaptions, createTime;
    }

    /** A worker's complaint about the task behind an order. */
    public static class Report {
        public int id, userId, orderId, releaseId;
        public boolean handled;
        public String createTime;
    }

    public static class Banner {
        public int id;
        public String title, imgPath, url;
    }

    /** kind 1 deposit (taskCurrency), 2 income (incomeShareBonus); status 0 pending, 1 paid, 2 rejected. */
    public static class Withdrawal {
        public int id, userId, kind, status;
        public BigDecimal money;
        public String account, realName, remark, createTime;
    }

    /** A payment order handed to Alipay/WeChat; applied only when the operator confirms it was paid. */
    public static class PayOrder {
        public int id, userId;
        public String orderNo, prepayId, kind, channel, createTime;
        public BigDecimal money;
        public JsonObject params = new JsonObject();
        public boolean paid;
    }

    /** type 1 income, 2 expense. */
    public static class Bill {
        public int id, userId, type;
        public String billTypeName, money, date;
    }

    public static class PartnerCard {
        public int partnersId;
        public String cardName, costMonth, costYear, cashWithdrawal, transactionFee, releaseMinimumCharge, recommendedFree;
        public Integer times;
    }

    /** competitiontypeid 1 orders (JD), 3 workers (FD), 4 team (ZD); period = week key. */
    public static class RankEntry {
        public int id, userid, competitiontypeid, fetchstatus;
        public String period, name, headPortraitPath, prizemoney, achivement;
    }

    public static class BattleLevel {
        public int id, level, levelNum;
        public String money;
    }

    public static class BattleRow {
        public int id, userId, levelId, upgradeNum, status;
        public String money, createTime;
    }

    public static class CashCow {
        public int id, userId, inviteeId, upgradeNum, status;
        public String money, headPortraitPath, createTime;
    }

    public static class QuotaAlloc {
        public int id, userId, releaseId, quotaNum;
        public String createTime;
    }

    public static class QuotaDetail {
        public int id, userId, type, quotaNum;
        public String gmtCreate, detailType;
    }

    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public String baseUrl = "http://127.0.0.1:8088/everydayhelper/";
    public String appVersion = "1";
    public String appUrl;
    /** Added to the wall clock, so tests can let time pass (order deadlines, top/recommend due times). */
    public long clockOffset;

    public final List<User> users = new ArrayList<>();
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final List<Upload> uploads = new ArrayList<>();
    public final List<TaskType> taskTypes = new ArrayList<>();
    public final List<UserGroup> userGroups = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<PayOrder> payOrders = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    /** WeChat's side: auth code → openId (what WeChat's server answers for a code); unknown codes map to "wx_" + code. */
    public final Map<String, String> wechatCodes = new HashMap<>();
    /** WeChat login keys handed out by app/user/login/wx: key → openId. */
    public final Map<String, String> wxKeys = new HashMap<>();
    public final List<PartnerCard> partnerCards = new ArrayList<>();
    public final List<RankEntry> rankEntries = new ArrayList<>();
    public final List<BattleLevel> battleLevels = new ArrayList<>();
    public final List<BattleRow> battleRows = new ArrayList<>();
    public final List<CashCow> cashCows = new ArrayList<>();
    public final List<QuotaAlloc> quotaAllocs = new ArrayList<>();
    public final List<QuotaDetail> quotaDetails = new ArrayList<>();
    /** Room for state of endpoint files that need more than the lists above. */
    public final Map<String, Object> extra = new HashMap<>();
    private final Map<String, Integer> seq = new HashMap<>();

    private static final byte[] ICON = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    public Db() {
        String[] names = {"下载注册", "关注点赞", "投票助力", "砍价拼团", "浏览阅读", "电商任务", "体验试玩",
                "认证绑卡", "转发分享", "高价任务", "长期任务", "简单任务", "其他任务"};
        int[] least = {10, 20, 20, 5, 20, 5, 10, 5, 20, 3, 5, 20, 10};
        String[] price = {"1.0", "0.3", "0.3", "1.0", "0.3", "2.0", "1.0", "2.0", "0.3", "5.0", "1.0", "0.2", "0.5"};
        for (int i = 0; i < names.length; i++) {
            TaskType t = new TaskType();
            t.typeId = i + 1;
            t.typeName = names[i];
            t.leastamount = least[i];
            t.leastprice = new BigDecimal(price[i]);
            taskTypes.add(t);
        }
        String[] levels = {"青铜", "白银", "黄金", "钻石"};
        int[] mins = {0, 100, 500, 2000};
        for (int kind = 1; kind <= 2; kind++) {
            for (int i = 0; i < levels.length; i++) {
                UserGroup g = new UserGroup();
                g.id = next("group");
                g.kind = kind;
                g.name = (kind == 1 ? "雇主" : "达人") + levels[i];
                g.min = mins[i];
                g.max = i + 1 < mins.length ? mins[i + 1] - 1 : 999999;
                g.iconId = upload(0, "level" + g.id + ".png", "image", "icon", "image/png", ICON).id;
                g.icon = url(g.iconId);
                userGroups.add(g);
            }
        }
    }

    /** Sets the server's base URL; URLs handed out from then on (and the level icons) use it. */
    public synchronized void setBaseUrl(String url) {
        baseUrl = url;
        for (UserGroup g : userGroups) g.icon = url(g.iconId);
    }

    public synchronized int next(String kind) {
        int n = seq.getOrDefault(kind, 0) + 1;
        seq.put(kind, n);
        return n;
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public String time() {
        return time(now());
    }

    public static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    public static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- lookups ----

    public synchronized User user(int userId) {
        for (User u : users) if (u.userId == userId) return u;
        return null;
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized Task task(int releaseId) {
        for (Task t : tasks) if (t.releaseId == releaseId && t.delflag == 0) return t;
        return null;
    }

    /** A task even when deleted (for order lists). */
    public synchronized Task taskAny(int releaseId) {
        for (Task t : tasks) if (t.releaseId == releaseId) return t;
        return null;
    }

    public synchronized Order order(int orderId) {
        for (Order o : orders) if (o.orderId == orderId) return o;
        return null;
    }

    public synchronized TaskType taskType(int typeId) {
        for (TaskType t : taskTypes) if (t.typeId == typeId) return t;
        return null;
    }

    public synchronized Upload upload(int id) {
        for (Upload u : uploads) if (u.id == id) return u;
        return null;
    }

    public synchronized boolean follows(int userId, int followUserId) {
        for (Follow f : follows) if (f.userId == userId && f.followUserId == followUserId) return true;
        return false;
    }

    /** Credit level of a user: kind 1 publisher (employerIntegral), 2 worker (integral). */
    public synchronized UserGroup group(User u, int kind) {
        int points = kind == 1 ? u.employerIntegral : u.integral;
        UserGroup found = null;
        for (UserGroup g : userGroups) if (g.kind == kind && points >= g.min) found = g;
        return found;
    }

    // ---- helpers for responses ----

    public synchronized Upload upload(int userId, String fileName, String folder, String type, String contentType, byte[] bytes) {
        Upload u = new Upload();
        u.id = next("upload");
        u.userId = userId;
        u.fileName = fileName;
        u.folder = folder;
        u.type = type;
        u.contentType = contentType;
        u.bytes = bytes;
        uploads.add(u);
        return u;
    }

    /** URL of an upload (served at file/<id>); null for a missing id. */
    public String url(String uploadId) {
        if (uploadId == null || uploadId.trim().isEmpty()) return null;
        return baseUrl + "file/" + uploadId.trim();
    }

    public String url(int uploadId) {
        return url(String.valueOf(uploadId));
    }

    /** URLs of a comma-separated id list. */
    public List<String> urls(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) for (String id : ids.split(",")) if (!id.trim().isEmpty()) list.add(url(id));
        return list;
    }

    /** The user as the app's InfoBean/UserBean reads it: entity fields plus the ...Path URLs. */
    public synchronized JsonObject userJson(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("headPortraitPath", url(u.headPortrait));
        o.addProperty("alipayQrcodePath", url(u.alipayQrcode));
        o.addProperty("weixinQrcodePath", url(u.weixinQrcode));
        o.addProperty("shopImgPath", url(u.shopImg));
        return o;
    }

    /** A step as the app reads it (showPicturePaths from the showPictures ids). */
    public JsonObject stepJson(Step s) {
        JsonObject o = gson.toJsonTree(s).getAsJsonObject();
        if (s.showPictures != null) o.add("showPicturePaths", gson.toJsonTree(urls(s.showPictures)));
        return o;
    }

    /** A task as the app's lists read it: entity fields, steps with paths, and the publisher's partnersId/head. */
    public synchronized JsonObject taskJson(Task t) {
        JsonObject o = gson.toJsonTree(t).getAsJsonObject();
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        for (Step s : t.instructions) steps.add(stepJson(s));
        o.add("instructions", steps);
        User owner = user(t.userId);
        if (owner != null) {
            o.addProperty("partnersId", owner.partnersId);
            o.addProperty("headPortraitPath", url(owner.headPortrait));
            o.addProperty("weixinName", owner.weixinName);
            o.add("userGroup", gson.toJsonTree(group(owner, 1)));
        }
        return o;
    }

    public synchronized void message(int userId, int infotypeid, Integer releaseId, String params, String remark) {
        Message m = new Message();
        m.id = next("message");
        m.userId = userId;
        m.infotypeid = infotypeid;
        m.releaseid = releaseId;
        m.params = params;
        m.remark = remark;
        m.time = time();
        messages.add(m);
    }

    public synchronized void bill(int userId, int type, String billTypeName, String money) {
        Bill b = new Bill();
        b.id = next("bill");
        b.userId = userId;
        b.type = type;
        b.billTypeName = billTypeName;
        b.money = money;
        b.date = time();
        bills.add(b);
    }

    /** Lets time act: taken orders past their deadline time out; top/recommend past their due time end. */
    public synchronized void tick() {
        long now = now();
        for (Order o : orders) {
            if (o.orderState != 1) continue;
            Task t = task(o.releaseId);
            long hours = t == null ? 24 : (t.typeId == 11 ? t.receiveorderlimittime * 24L : t.receiveorderlimittime);
            if (hours > 0 && now > o.takenAt + hours * 3600_000L) o.orderState = 0;
        }
        for (Task t : tasks) {
            recount(t);
            if (t.top != 0 && t.topDueTime != null && parse(t.topDueTime) < now) t.top = 0;
            if (t.recommended != 0 && t.recommendedDueTime != null && parse(t.recommendedDueTime) < now) t.recommended = 0;
        }
        PartnerApi.tick(this);
    }

    /** Order states that hold one of the task's places. */
    public static boolean holdsPlace(int orderState) {
        return orderState != 0 && orderState != 7;
    }

    /**
     * Recomputes a task's counters from its orders: quantityProgress (places held), leftAmount, pendingTask (state 2),
     * completedTask (state 3). A running task whose places are all completed ends by itself (outStockFlag 1, message 5).
     */
    public synchronized void recount(Task t) {
        int held = 0, pending = 0, done = 0;
        for (Order o : orders) {
            if (o.releaseId != t.releaseId) continue;
            if (holdsPlace(o.orderState)) held++;
            if (o.orderState == 2) pending++;
            if (o.orderState == 3) done++;
        }
        t.quantityProgress = held;
        t.leftAmount = Math.max(0, t.totalReleaseQuantity - held);
        t.pendingTask = pending;
        t.completedTask = done;
        if (t.totalReleaseQuantity > 0 && done >= t.totalReleaseQuantity && t.outStockFlag == 0 && t.backgroundCheckStatus == 1) {
            t.outStockFlag = 1;
            t.outStockTime = time();
            message(t.userId, 5, t.releaseId, null, null);
        }
    }

    /** Open for taking: submitted, approved and on sale, not paused, not ended, not deleted. */
    public static boolean onSale(Task t) {
        return t.delflag == 0 && t.taskStatus == 1 && t.backgroundCheckStatus == 1 && t.stopStatus == 0 && t.outStockFlag == 0;
    }

    // ---- operator's decisions (platform staff, outside the app) ----

    /** Approves a user's collection codes (qrCodeStatus 1). */
    public synchronized void approvePaymentCodes(int userId) {
        User u = user(userId);
        u.qrCodeStatus = 1;
        u.qrCodeRemark = null;
        if (u.authentication == 0) u.authentication = 1;
    }

    /** Rejects a user's collection codes (qrCodeStatus 2). */
    public synchronized void rejectPaymentCodes(int userId, String remark) {
        User u = user(userId);
        u.qrCodeStatus = 2;
        u.qrCodeRemark = remark;
    }

    /** Reviews a submitted task: pass → approved, waiting to be put on sale (3), message 2; fail → rejected (2), message 3. */
    public synchronized void auditTask(int releaseId, boolean pass, String remark) {
        Task t = task(releaseId);
        if (t.taskStatus == 0 || t.backgroundCheckStatus != 0) throw new IllegalStateException("task not awaiting review");
        t.backgroundCheckStatus = pass ? 3 : 2;
        t.remark = pass ? null : remark;
        message(t.userId, pass ? 2 : 3, releaseId, pass ? null : remark, remark);
    }

    /** Decides an appeal (order state 5): pass → done (3), message 10; fail → 7, message 11 with the reason. */
    public synchronized void decideAppeal(int orderId, boolean pass, String remark) {
        Order o = order(orderId);
        if (o == null || o.orderState != 5) throw new IllegalStateException("order not appealing");
        o.orderState = pass ? 3 : 7;
        if (!pass) o.communication = remark;
        Task t = taskAny(o.releaseId);
        if (t != null) recount(t);
        message(o.userId, pass ? 10 : 11, o.releaseId, null, remark);
    }

    /** Handles a feedback (message 4 to its author). */
    public synchronized void handleFeedback(int feedbackId) {
        for (Feedback f : feedbacks) {
            if (f.id == feedbackId && !f.handled) {
                f.handled = true;
                message(f.userId, 4, null, null, null);
                return;
            }
        }
        throw new IllegalStateException("no open feedback " + feedbackId);
    }

    /** Handles a complaint: message 1 to the reporter, message 6 to the task's publisher. */
    public synchronized void handleReport(int reportId) {
        for (Report r : reports) {
            if (r.id == reportId && !r.handled) {
                r.handled = true;
                message(r.userId, 1, r.releaseId, null, null);
                Task t = taskAny(r.releaseId);
                if (t != null) message(t.userId, 6, r.releaseId, null, null);
                return;
            }
        }
        throw new IllegalStateException("no open report " + reportId);
    }

    /** Pays out a pending withdrawal (message 8). */
    public synchronized void payWithdrawal(int withdrawalId) {
        Withdrawal w = withdrawal(withdrawalId);
        w.status = 1;
        User u = user(w.userId);
        u.withdrawTotal = u.withdrawTotal.add(w.money);
        message(w.userId, 8, null, w.money.toPlainString(), null);
    }

    /** Rejects a pending withdrawal: the money goes back to the balance it came from (message 9). */
    public synchronized void rejectWithdrawal(int withdrawalId, String remark) {
        Withdrawal w = withdrawal(withdrawalId);
        w.status = 2;
        w.remark = remark;
        User u = user(w.userId);
        if (w.kind == 1) u.taskCurrency = u.taskCurrency.add(w.money);
        else u.incomeShareBonus = u.incomeShareBonus.add(w.money);
        bill(w.userId, 1, "提现退回", w.money.toPlainString());
        message(w.userId, 9, null, w.money.toPlainString(), remark);
    }

    private Withdrawal withdrawal(int id) {
        for (Withdrawal w : withdrawals) if (w.id == id && w.status == 0) return w;
        throw new IllegalStateException("no pending withdrawal " + id);
    }

    /** Posts an announcement (notice list). */
    public synchronized Notice notice(String title, String content) {
        Notice n = new Notice();
        n.id = next("notice");
        n.title = title;
        n.content = content;
        n.createTime = time();
        notices.add(n);
        return n;
    }

    /** A payment order by its number (or WeChat prepay id); null if none. */
    public synchronized PayOrder payOrder(String orderNo) {
        for (PayOrder o : payOrders) if (orderNo.equals(o.orderNo) || orderNo.equals(o.prepayId)) return o;
        return null;
    }

    /** The newest payment order of a user; null if none. */
    public synchronized PayOrder lastPayOrder(int userId) {
        PayOrder last = null;
        for (PayOrder o : payOrders) if (o.userId == userId) last = o;
        return last;
    }

    /** What the payment provider's notice does: marks the order (number or prepay id) paid and applies it once. */
    public synchronized PayOrder confirmPayment(String orderNo) {
        PayOrder o = payOrder(orderNo);
        if (o == null || o.paid) throw new IllegalStateException("no unpaid order " + orderNo);
        o.paid = true;
        PayApi.apply(this, o);
        return o;
    }
}
