// Stand-in for the app's backend (not available): publishing and managing tasks, reviewing workers' submissions.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PublishApi {
    /** The body of codes 7, 36, 39, 77 (the app's ReleaseTaskEntity, Gson-serialised). */
    static class Entity {
        int releaseId, typeId, receiveorderlimittime, checkorderlimittime, totalReleaseQuantity;
        String title, note;
        BigDecimal unitPrice, transactionFee;
        List<Instruction> instructions;
    }

    static class Instruction {
        String captions, body, showPictures, type, showPath, judgeType;
    }

    static final int TOP_LIMIT = 10;

    static void register(StandInServer s) {
        s.route("app/task/publish/submit", r -> {
            Db.User u = r.user();
            Entity e = entity(r);
            checkPublisher(u);
            Db.Task t = new Db.Task();
            t.userId = u.userId;
            fill(r.db, u, t, e, true);
            submit(r.db, u, t);
            t.releaseId = r.db.next("task");
            r.db.tasks.add(t);
            return Api.ok(null);
        });
        s.route("app/task/publish/save", r -> {
            Db.User u = r.user();
            Entity e = entity(r);
            Db.Task t = e.releaseId == 0 ? null : own(r.db, u, e.releaseId), ended = null;
            if (t != null && t.outStockFlag == 1) {
                if (t.republishtimes >= 2) throw new Refuse("没有次数了");
                if (openOrders(r.db, t) > 0) throw new Refuse("该任务还有未完成的订单");
                if (t.dividendStatus == 1) throw new Refuse("该任务分红尚未结算");
                ended = t;
                t = null;
            } else if (t != null && t.taskStatus == 1 && t.backgroundCheckStatus != 2) throw new Refuse("任务当前状态不能保存为草稿");
            if (t == null) t = new Db.Task();
            fill(r.db, u, t, e, false);
            if (t.releaseId == 0) {
                t.releaseId = r.db.next("task");
                t.userId = u.userId;
                r.db.tasks.add(t);
            }
            if (ended != null) {
                unlock(u, ended, ended.cashPledge);
                ended.delflag = 1;
                t.republishtimes = ended.republishtimes + 1;
            }
            unlock(u, t, t.cashPledge);
            t.taskStatus = 0;
            t.backgroundCheckStatus = 0;
            t.remark = null;
            return Api.ok(null);
        });
        s.route("app/mytask/releaseByTaskid", r -> {
            Db.User u = r.user();
            Db.Task t = own(r.db, u, r.i("releaseId"));
            if (t.taskStatus != 0) throw new Refuse("该任务不是草稿");
            checkPublisher(u);
            submit(r.db, u, t);
            return Api.ok(true);
        });
        s.route("app/mytask/mypublishtask", r -> {
            Db.User u = r.user();
            JsonArray tasks = new JsonArray();
            List<Db.Task> mine = new ArrayList<>();
            for (Db.Task t : r.db.tasks) if (t.userId == u.userId && t.delflag == 0) mine.add(t);
            mine.sort(Comparator.comparingInt((Db.Task t) -> t.releaseId).reversed());
            for (Db.Task t : mine) {
                JsonObject o = r.db.taskJson(t);
                o.remove("instructions");
                tasks.add(o);
            }
            return Api.ok(Api.map("user", r.db.userJson(u), "tasks", tasks));
        });
        s.route("app/mytask/recommendTaskFreeResidue", r -> Api.ok(r.user().recommendFreeHours));
        s.route("app/mytask/refreshTask", r -> {
            Db.Task t = running(r.db, r.user(), r.i("releaseId"));
            t.refreshTime = r.db.time();
            return Api.ok(true);
        });
        s.route("app/mytask/freeStopTask", r -> {
            Db.Task t = running(r.db, r.user(), r.i("releaseId"));
            t.stopStatus = 1;
            return Api.ok(true);
        });
        s.route("app/mytask/startTask", r -> {
            Db.Task t = own(r.db, r.user(), r.i("releaseId"));
            if (!listed(t) || t.stopStatus != 1) throw new Refuse("任务未暂停");
            t.stopStatus = 0;
            return Api.ok(true);
        });
        s.route("app/mytask/outStock", r -> {
            Db.User u = r.user();
            Db.Task t = own(r.db, u, r.i("releaseId"));
            if (!listed(t)) throw new Refuse("任务未上架");
            t.outStockFlag = 1;
            t.outStockTime = r.db.time();
            t.top = 0;
            t.recommended = 0;
            r.db.recount(t);
            unlock(u, t, t.cashPledge.subtract(t.unitPrice.multiply(BigDecimal.valueOf(t.quantityProgress - t.completedTask))));
            return Api.ok(true);
        });
        s.route("app/task/delTask", r -> {
            Db.User u = r.user();
            Db.Task t = own(r.db, u, r.i("releaseId"));
            if (listed(t)) throw new Refuse("请先下架任务");
            if (openOrders(r.db, t) > 0) throw new Refuse("该任务还有未完成的订单");
            unlock(u, t, t.cashPledge);
            t.delflag = 1;
            return Api.ok(true);
        });
        s.route("app/information/viewTaskAuditInfo", r -> {
            Db.Task t = own(r.db, r.user(), r.i("releaseId"));
            return Api.ok(Api.map("releaseId", t.releaseId, "remark", t.remark));
        });
        s.route("app/task/updateTask", r -> {
            Db.Task t = own(r.db, r.user(), r.i("releaseId"));
            JsonArray steps = new JsonArray();
            for (Db.Step st : t.instructions) steps.add(r.db.stepJson(st));
            return Api.ok(steps);
        });
        s.route("app/task/updateTaskAndPublish", r -> {
            Db.User u = r.user();
            Entity e = entity(r);
            Db.Task t = own(r.db, u, e.releaseId);
            if (t.taskStatus != 0 && t.backgroundCheckStatus != 2) throw new Refuse("任务当前状态不能修改");
            checkPublisher(u);
            fill(r.db, u, t, e, true);
            unlock(u, t, t.cashPledge);
            submit(r.db, u, t);
            return Api.ok(true);
        });
        s.route("app/task/updateOutStockTaskSubmit", r -> {
            Db.User u = r.user();
            Entity e = entity(r);
            Db.Task old = own(r.db, u, e.releaseId);
            if (old.outStockFlag != 1) throw new Refuse("任务未结束");
            if (old.republishtimes >= 2) throw new Refuse("没有次数了");
            if (openOrders(r.db, old) > 0) throw new Refuse("该任务还有未完成的订单");
            if (old.dividendStatus == 1) throw new Refuse("该任务分红尚未结算");
            checkPublisher(u);
            unlock(u, old, old.cashPledge);
            Db.Task t = new Db.Task();
            t.userId = u.userId;
            fill(r.db, u, t, e, true);
            old.delflag = 1;
            t.releaseId = r.db.next("task");
            t.republishtimes = old.republishtimes + 1;
            submit(r.db, u, t);
            r.db.tasks.add(t);
            return Api.ok(true);
        });
        s.route("app/task/enableQuotaMode", r -> {
            Db.User u = r.user();
            Db.Task t = running(r.db, u, r.i("releaseId"));
            BigDecimal money = r.dec("dividendMoney").setScale(2, RoundingMode.HALF_UP);
            if (money.compareTo(new BigDecimal("20")) < 0) throw new Refuse("最低输入20元");
            if (t.dividendStatus != 0) throw new Refuse("该任务已开启分红");
            if (u.taskCurrency.compareTo(money) < 0) throw new Refuse("保证金余额不足,请先充值");
            u.taskCurrency = u.taskCurrency.subtract(money);
            r.db.bill(u.userId, 2, "开启任务分红", money.toPlainString());
            t.dividendStatus = 1;
            t.dividendMoney = money;
            t.dividendStartTime = r.db.time();
            return Api.ok(true);
        });
        s.route("app/mytask/addAmount", r -> {
            Db.Task t = own(r.db, r.user(), r.i("releaseId"));
            if (r.i("totalReleaseQuantity") < 1) throw new Refuse("请填写正确的追加数量");
            return Api.ok(listed(t));
        });
        s.route("app/mytask/recommandTask", r -> {
            Db.User u = r.user();
            Db.Task t = running(r.db, u, r.i("releaseId"));
            int hour = r.i("hour");
            if (hour < 1) throw new Refuse("请填写正确的推荐时长");
            if (hour > u.recommendFreeHours) throw new Refuse("免费推荐时长不足");
            u.recommendFreeHours -= hour;
            recommend(r.db, t, hour);
            return Api.ok(true);
        });
        s.route("app/mytask/topTask", r -> {
            Db.Task t = running(r.db, r.user(), r.i("releaseId"));
            if (r.i("hour") < 1) throw new Refuse("请填写正确的置顶时长");
            return Api.ok(t.top != 0 || topCount(r.db) < TOP_LIMIT);
        });
        s.route("app/ordertask/getCheckOrderTasks", r -> {
            Db.Task t = own(r.db, r.user(), r.i("releaseId"));
            JsonArray list = new JsonArray();
            for (Db.Order o : r.db.orders) if (o.releaseId == t.releaseId && o.orderState == 2) list.add(orderJson(r.db, o));
            return Api.ok(list);
        });
        // The publisher reviews the submission; the worker sees the payment proof (TransferActivity).
        s.route("app/ordertask/checkTaskUpload", r -> {
            Db.Order o = r.db.order(r.i("orderId"));
            if (o == null || o.userId != r.user().userId) o = ownOrder(r);
            JsonObject json = orderJson(r.db, o);
            Db.UserGroup group = r.db.group(r.db.user(o.userId), 2);
            if (group != null) json.addProperty("icon", group.icon);
            json.add("releaseTask", r.db.taskJson(r.db.task(o.releaseId)));
            return Api.ok(json);
        });
        s.route("app/ordertask/unPassUpload", r -> {
            Db.Order o = ownOrder(r);
            if (o.orderState != 2) throw new Refuse("该订单不在审核中");
            String reason = r.s("communication");
            if (reason == null || reason.trim().isEmpty()) throw new Refuse("请填写驳回原因");
            o.orderState = 4;
            o.communication = reason;
            r.db.recount(r.db.task(o.releaseId));
            return Api.ok(true);
        });
        s.route("app/ordertask/passUpload", r -> {
            Db.Order o = ownOrder(r);
            if (o.orderState != 2) throw new Refuse("该订单不在审核中");
            o.orderState = 8;
            o.passTime = r.db.time();
            r.db.recount(r.db.task(o.releaseId));
            return Api.ok(true);
        });
        s.route("app/ordertask/payConfirm", r -> {
            Db.Order o = r.db.order(r.i("orderId"));
            if (o == null || o.userId != r.user().userId) throw new Refuse("订单不存在");
            if (o.orderState != 8) throw new Refuse("该订单不是待确认收款状态");
            Db.Task t = r.db.taskAny(o.releaseId);
            o.orderState = 3;
            unlock(r.db.user(t.userId), t, t.unitPrice);
            r.db.user(o.userId).reward = 1;
            r.db.user(t.userId).employerIntegral++;
            r.db.recount(t);
            return Api.ok(true);
        });
        s.route("app/ordertask/evaluate/submit", r -> {
            Db.Order o = ownOrder(r);
            if (o.orderState != 8 && o.orderState != 3) throw new Refuse("订单未审核通过,不能评价");
            if (o.evaluate != 0) throw new Refuse("已评价");
            int level = r.i("evaluate");
            if (level < 1 || level > 3) throw new Refuse("请选择评价");
            o.evaluate = level;
            o.content = r.s("content");
            o.payImage = AccountApi.uploadId(r.db, r.s("payImage"));
            o.payState = o.payImage == null ? 0 : 1;
            Db.User worker = r.db.user(o.userId);
            worker.integral += level == 1 ? 2 : level == 2 ? 1 : -1;
            return Api.ok(true);
        });
    }

    static Entity entity(Req r) {
        Entity e = r.db.gson.fromJson(r.body, Entity.class);
        if (e == null) throw new Refuse("缺少任务信息");
        return e;
    }

    static void checkPublisher(Db.User u) {
        if (u.qrCodeStatus != 1) throw new Refuse("请先绑定收款码并通过审核");
    }

    /** Copies the form into the task, checking it as the publish form does; the fee follows the partner level. */
    static void fill(Db db, Db.User u, Db.Task t, Entity e, boolean submit) {
        Db.TaskType type = db.taskType(e.typeId);
        if (e.title == null || e.title.trim().isEmpty()) throw new Refuse("请输入标题");
        if (type == null) throw new Refuse("请选择类型");
        int maxTime = e.typeId == 11 ? 7 : 24;
        if (e.receiveorderlimittime < 1 || e.receiveorderlimittime > maxTime)
            throw new Refuse("不能超过" + maxTime + (e.typeId == 11 ? "天" : "小时"));
        if (e.totalReleaseQuantity < type.leastamount) throw new Refuse("不能少于" + type.leastamount + "单");
        if (e.unitPrice == null || e.unitPrice.compareTo(type.leastprice) < 0) throw new Refuse("不能少于" + type.leastprice + "元");
        if (e.instructions == null || e.instructions.isEmpty()) throw new Refuse("请添加步骤");
        if (submit) afford(u, t, e.unitPrice.multiply(BigDecimal.valueOf(e.totalReleaseQuantity)));
        List<Db.Step> steps = new ArrayList<>();
        for (Instruction i : e.instructions) {
            Db.Step st = new Db.Step();
            st.captions = i.captions;
            st.body = i.body;
            st.showPictures = i.showPictures;
            st.judgeType = i.judgeType;
            try {
                st.type = Integer.parseInt(i.type);
            } catch (RuntimeException ex) {
                throw new Refuse("步骤类型错误");
            }
            steps.add(st);
        }
        t.typeId = e.typeId;
        t.typeName = type.typeName;
        t.title = e.title;
        t.note = e.note;
        t.receiveorderlimittime = e.receiveorderlimittime;
        t.checkorderlimittime = e.checkorderlimittime == 0 ? 24 : e.checkorderlimittime;
        t.totalReleaseQuantity = e.totalReleaseQuantity;
        t.leftAmount = e.totalReleaseQuantity;
        t.unitPrice = e.unitPrice;
        t.transactionFee = fee(u, e.unitPrice.multiply(BigDecimal.valueOf(e.totalReleaseQuantity)));
        t.instructions = steps;
    }

    /** Sends the task to the platform's review; the rewards (quantity x price) are frozen from the deposit. */
    static void submit(Db db, Db.User u, Db.Task t) {
        BigDecimal pledge = t.unitPrice.multiply(BigDecimal.valueOf(t.totalReleaseQuantity));
        afford(u, t, pledge);
        u.taskCurrency = u.taskCurrency.subtract(pledge);
        t.cashPledge = t.cashPledge.add(pledge);
        t.taskStatus = 1;
        t.backgroundCheckStatus = 0;
        t.remark = null;
        t.releaseTime = db.time();
        t.refreshTime = t.releaseTime;
    }

    /** The deposit (plus what this task already holds) must cover the rewards of all its orders. */
    static void afford(Db.User u, Db.Task t, BigDecimal pledge) {
        if (u.taskCurrency.add(t.cashPledge).compareTo(pledge) < 0)
            throw new Refuse("保证金余额不足,需要" + pledge.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元,请先充值保证金");
    }

    static void unlock(Db.User u, Db.Task t, BigDecimal money) {
        if (money.signum() <= 0) return;
        u.taskCurrency = u.taskCurrency.add(money);
        t.cashPledge = t.cashPledge.subtract(money);
    }

    /** Service fee by partner level: 12% (at least 1 yuan) for non-partners, then 10%, 8%, 5%. */
    static BigDecimal fee(Db.User u, BigDecimal amount) {
        String rate = u.partnersId == 4 ? "0.05" : u.partnersId == 3 ? "0.08" : u.partnersId == 2 ? "0.10" : "0.12";
        BigDecimal fee = amount.multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP);
        if (u.partnersId <= 1 && fee.compareTo(BigDecimal.ONE) < 0) fee = new BigDecimal("1.00");
        return fee;
    }

    static Db.Task own(Db db, Db.User u, int releaseId) {
        Db.Task t = db.task(releaseId);
        if (t == null || t.userId != u.userId) throw new Refuse("任务不存在");
        return t;
    }

    static boolean listed(Db.Task t) {
        return t.taskStatus == 1 && t.backgroundCheckStatus == 1 && t.outStockFlag == 0 && t.delflag == 0;
    }

    static Db.Task running(Db db, Db.User u, int releaseId) {
        Db.Task t = own(db, u, releaseId);
        if (!listed(t)) throw new Refuse("任务未上架");
        if (t.stopStatus == 1) throw new Refuse("任务已暂停");
        return t;
    }

    static int openOrders(Db db, Db.Task t) {
        int n = 0;
        for (Db.Order o : db.orders) if (o.releaseId == t.releaseId && Db.holdsPlace(o.orderState) && o.orderState != 3) n++;
        return n;
    }

    static int topCount(Db db) {
        int n = 0;
        for (Db.Task t : db.tasks) if (t.top != 0 && t.delflag == 0) n++;
        return n;
    }

    static void recommend(Db db, Db.Task t, int hours) {
        long from = t.recommended != 0 && t.recommendedDueTime != null ? Math.max(db.now(), Db.parse(t.recommendedDueTime)) : db.now();
        t.recommended = 1;
        t.recommendedDueTime = Db.time(from + hours * 3600_000L);
    }

    static void top(Db db, Db.Task t, int hours) {
        long from = t.top != 0 && t.topDueTime != null ? Math.max(db.now(), Db.parse(t.topDueTime)) : db.now();
        t.top = 1;
        t.topDueTime = Db.time(from + hours * 3600_000L);
    }

    /** An order on one of the caller's tasks. */
    static Db.Order ownOrder(Req r) {
        Db.User u = r.user();
        Db.Order o = r.db.order(r.i("orderId"));
        Db.Task t = o == null ? null : r.db.task(o.releaseId);
        if (t == null || t.userId != u.userId) throw new Refuse("订单不存在");
        return o;
    }

    static JsonObject orderJson(Db db, Db.Order o) {
        JsonObject json = db.gson.toJsonTree(o).getAsJsonObject();
        json.add("auditPatternPaths", db.gson.toJsonTree(db.urls(o.auditPattern)));
        if (o.payImage != null) json.addProperty("payImagePath", db.url(o.payImage));
        Db.User w = db.user(o.userId);
        if (w != null) {
            json.addProperty("headPortraitPath", db.url(w.headPortrait));
            json.addProperty("weixinName", w.weixinName);
            json.addProperty("weixinQrcodePath", db.url(w.weixinQrcode));
            json.addProperty("alipayQrcodePath", db.url(w.alipayQrcode));
        }
        return json;
    }
}
