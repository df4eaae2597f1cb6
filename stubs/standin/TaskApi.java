// Stand-in for the app's backend (not available): home feed, task types and lists, notices/messages, and the worker's side of tasks.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskApi {
    public static void register(StandInServer s) {
        Db db = s.db();
        s.route("app/taskType/list", r -> Api.ok(db.taskTypes));
        // The home banner reads data as the list of image URLs.
        s.route("app/banner/list", r -> {
            List<String> images = new ArrayList<>();
            for (Db.Banner b : db.banners) images.add(b.imgPath);
            return Api.ok(images);
        });
        // News ticker: the newest tasks on sale with their publishers.
        s.route("app/task/queryTask", r -> {
            List<Db.Task> open = open(db, null);
            open.sort(Comparator.comparing((Db.Task t) -> t.releaseTime == null ? "" : t.releaseTime).reversed());
            List<Object> out = new ArrayList<>();
            for (Db.Task t : open.subList(0, Math.min(10, open.size()))) {
                JsonObject o = listJson(db, t);
                Db.User owner = db.user(t.userId);
                if (owner != null) o.add("createdUser", db.userJson(owner));
                out.add(o);
            }
            return Api.ok(out);
        });
        s.route("app/appversion/info", r -> Api.ok(Api.map("version", db.appVersion, "url", db.appUrl)));
        s.route("app/notice/list", r -> {
            List<Db.Notice> list = new ArrayList<>(db.notices);
            java.util.Collections.reverse(list);
            return Api.ok(page(r, list));
        });
        s.route("app/information/more", r -> {
            Db.User u = r.user();
            List<Db.Message> list = new ArrayList<>();
            for (Db.Message m : db.messages) if (m.userId == u.userId) list.add(0, m);
            return Api.ok(page(r, list));
        });

        // Tasks on sale: typeId (0 all), createUserId (a shop's tasks), keyword (title, or the task number when isnumeric=1),
        // queryType 14 newest / 15 all (latest refresh) / 16 price / 17 people; top, then recommended, come first.
        s.route("app/task/list", r -> {
            int typeId = r.i("typeId", 0);
            Integer createUserId = r.has("createUserId") ? r.i("createUserId") : null;
            String keyword = r.s("keyword");
            boolean numeric = r.i("isnumeric", 0) == 1;
            List<Db.Task> list = new ArrayList<>();
            for (Db.Task t : open(db, createUserId)) {
                if (typeId != 0 && t.typeId != typeId) continue;
                if (keyword != null && !keyword.trim().isEmpty()) {
                    String k = keyword.trim();
                    if (numeric ? !String.valueOf(t.releaseId).equals(k) : (t.title == null || !t.title.contains(k))) continue;
                }
                list.add(t);
            }
            list.sort(order(r.i("queryType", 15)));
            List<Object> out = new ArrayList<>();
            for (Db.Task t : page(r, list)) out.add(listJson(db, t));
            return Api.ok(out);
        });
        // Publishers with tasks on sale: orderType 1 by credit level, 2 by people (fans), 0 (home) partners first.
        s.route("app/task/shopList", r -> {
            int orderType = r.i("orderType", 0);
            Map<Integer, List<Db.Task>> byOwner = new LinkedHashMap<>();
            List<Db.Task> open = open(db, null);
            open.sort(order(15));
            for (Db.Task t : open) byOwner.computeIfAbsent(t.userId, k -> new ArrayList<>()).add(t);
            List<Db.User> owners = new ArrayList<>();
            for (int id : byOwner.keySet()) if (db.user(id) != null) owners.add(db.user(id));
            Comparator<Db.User> c;
            if (orderType == 1) c = Comparator.comparingInt((Db.User u) -> u.employerIntegral).reversed();
            else if (orderType == 2) c = Comparator.comparingInt((Db.User u) -> fans(db, u.userId)).reversed();
            else c = Comparator.comparingInt((Db.User u) -> u.partnersId).reversed().thenComparing(Comparator.comparingInt((Db.User u) -> u.employerIntegral).reversed());
            owners.sort(c);
            List<Object> out = new ArrayList<>();
            for (Db.User u : page(r, owners)) {
                List<Object> tasks = new ArrayList<>();
                for (Db.Task t : byOwner.get(u.userId).subList(0, Math.min(3, byOwner.get(u.userId).size()))) tasks.add(listJson(db, t));
                out.add(Api.map("userId", u.userId, "weixinName", u.weixinName, "headPortraitPath", db.url(u.headPortrait),
                        "partnersId", u.partnersId, "userGroup", db.group(u, 1), "releaseTaskEntities", tasks));
            }
            return Api.ok(out);
        });

        s.route("app/task/detail", r -> {
            Db.User me = r.user();
            Db.Task t = db.task(r.i("releaseId"));
            if (t == null) throw new Refuse("任务不存在");
            Db.User owner = db.user(t.userId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isFollow", db.follows(me.userId, t.userId));
            Db.Order mine = myOrder(db, me, t.releaseId);
            data.put("detail", mine);
            data.put("user", owner == null ? Api.map("userId", t.userId, "partnersId", 1)
                    : Api.map("userId", owner.userId, "weixinName", owner.weixinName, "headPortraitPath", db.url(owner.headPortrait), "partnersId", owner.partnersId));
            data.put("userGroup", group(db, owner));
            data.put("releaseTask", db.taskJson(t));
            return Api.ok(data);
        });
        // Take a task: it must be on sale with places left; the worker's payment codes must be approved; one order per worker
        // and task, except that a timed-out order (0) is taken again.
        s.route("app/task/order", r -> {
            Db.User me = r.user();
            Db.Task t = db.task(r.i("releaseId"));
            if (t == null) throw new Refuse("任务不存在");
            if (!Db.onSale(t)) throw new Refuse("任务已下架");
            if (t.userId == me.userId) throw new Refuse("不能领取自己发布的任务");
            if (me.qrCodeStatus != 1) throw new Refuse("请先绑定收款码");
            Db.Order o = myOrder(db, me, t.releaseId);
            if (o != null && o.orderState != 0) throw new Refuse("您已领取过该任务");
            if (t.leftAmount <= 0) throw new Refuse("任务已抢完");
            if (o == null) {
                o = new Db.Order();
                o.orderId = db.next("order");
                o.releaseId = t.releaseId;
                o.userId = me.userId;
                db.orders.add(o);
            }
            o.orderState = 1;
            o.takenAt = db.now();
            o.takeTime = db.time();
            long hours = t.typeId == 11 ? t.receiveorderlimittime * 24L : t.receiveorderlimittime;
            o.orderTime = Db.time(o.takenAt + hours * 3600_000L);
            db.recount(t);
            return Api.ok(null);
        });
        s.route("app/ordertask/upload/submit", r -> {
            Db.Order o = myOrder(db, r);
            if (o.orderState != 1) throw new Refuse(o.orderState == 0 ? "任务已超时" : "任务已提交");
            Db.Task t = db.taskAny(o.releaseId);
            int images = 0;
            for (Db.Step step : t.instructions) if (step.type == 3) images++;
            String ids = AccountApi.uploadIds(db, r.s("auditPattern"));
            if (images > 0 && (ids == null || ids.split(",").length < images)) throw new Refuse("请添加验证图和收集信息");
            o.auditPattern = ids;
            o.writingConfirm = r.s("writingConfirm");
            o.submitTime = db.time();
            o.orderState = 2;
            db.recount(t);
            return Api.ok(true);
        });
        s.route("app/task/discard", r -> {
            Db.Order o = myOrder(db, r.user(), r.i("releaseId"));
            if (o == null) throw new Refuse("您未领取该任务");
            if (o.orderState != 0 && o.orderState != 1) throw new Refuse("任务已提交，不能丢弃");
            db.orders.remove(o);
            Db.Task t = db.taskAny(o.releaseId);
            if (t != null) db.recount(t);
            return Api.ok(null);
        });
        s.route("app/ordertask/report", r -> {
            Db.Order o = myOrder(db, r);
            for (Db.Report x : db.reports) if (x.orderId == o.orderId) throw new Refuse("您已举报过该任务");
            Db.Report rep = new Db.Report();
            rep.id = db.next("report");
            rep.userId = o.userId;
            rep.orderId = o.orderId;
            rep.releaseId = o.releaseId;
            rep.createTime = db.time();
            db.reports.add(rep);
            return Api.ok(true);
        });
        // The worker's orders in one state (orderState below 0: all), newest first.
        s.route("app/mytask/more", r -> {
            Db.User me = r.user();
            int state = r.i("orderState", -1);
            List<Object> out = new ArrayList<>();
            for (int i = db.orders.size() - 1; i >= 0; i--) {
                Db.Order o = db.orders.get(i);
                if (o.userId != me.userId || (state >= 0 && o.orderState != state)) continue;
                Db.Task t = db.taskAny(o.releaseId);
                JsonObject row = t == null ? new JsonObject() : listJson(db, t);
                row.addProperty("releaseId", o.releaseId);
                row.addProperty("orderId", o.orderId);
                row.addProperty("orderState", o.orderState);
                row.addProperty("orderTime", o.orderTime);
                row.addProperty("submitTime", o.submitTime);
                if (!row.has("userGroup")) row.add("userGroup", db.gson.toJsonTree(group(db, null)));
                out.add(row);
            }
            return Api.ok(page(r, out));
        });
        s.route("app/ordertask/findReason", r -> {
            Db.Order o = myOrder(db, r);
            return Api.ok(Api.map("orderId", o.orderId, "communication", o.communication));
        });
        s.route("app/ordertask/appealUserTask", r -> {
            Db.Order o = myOrder(db, r);
            String appeal = r.s("appeal");
            if (appeal == null || appeal.trim().isEmpty()) throw new Refuse("请输入申诉内容");
            if (o.orderState != 4) throw new Refuse("该订单不能申诉");
            o.appeal = appeal;
            o.orderState = 5;
            return Api.ok(true);
        });
        s.route("app/mytask/delordertask", r -> {
            Db.Order o = myOrder(db, r);
            if (o.orderState != 0 && o.orderState != 3 && o.orderState != 7) throw new Refuse("订单进行中，不能删除");
            db.orders.remove(o);
            return Api.ok(true);
        });
    }

    /** Tasks on sale, optionally one publisher's. */
    static List<Db.Task> open(Db db, Integer userId) {
        List<Db.Task> list = new ArrayList<>();
        for (Db.Task t : db.tasks) if (Db.onSale(t) && (userId == null || t.userId == userId)) list.add(t);
        return list;
    }

    static Comparator<Db.Task> order(int queryType) {
        Comparator<Db.Task> c = Comparator.comparingInt((Db.Task t) -> t.top).reversed()
                .thenComparing(Comparator.comparingInt((Db.Task t) -> t.recommended).reversed());
        switch (queryType) {
            case 14:
                return c.thenComparing((Db.Task t) -> t.releaseTime == null ? "" : t.releaseTime, Comparator.reverseOrder());
            case 16:
                return c.thenComparing((Db.Task t) -> t.unitPrice, Comparator.reverseOrder());
            case 17:
                return c.thenComparing(Comparator.comparingInt((Db.Task t) -> t.quantityProgress).reversed());
            default:
                return c.thenComparing((Db.Task t) -> t.refreshTime == null ? "" : t.refreshTime, Comparator.reverseOrder());
        }
    }

    /** A task as list rows read it (no steps). */
    static JsonObject listJson(Db db, Db.Task t) {
        JsonObject o = db.taskJson(t);
        o.remove("instructions");
        return o;
    }

    /** Optional paging: page (from 1) with limit (default 10); without page the whole list. */
    static <T> List<T> page(Req r, List<T> list) {
        if (!r.has("page")) return list;
        int limit = Math.max(1, r.i("limit", 10)), from = Math.max(0, (r.i("page") - 1) * limit);
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }

    static Db.UserGroup group(Db db, Db.User owner) {
        if (owner != null) return db.group(owner, 1);
        for (Db.UserGroup g : db.userGroups) if (g.kind == 1) return g;
        return null;
    }

    static int fans(Db db, int userId) {
        int n = 0;
        for (Db.Follow f : db.follows) if (f.followUserId == userId) n++;
        return n;
    }

    private static Db.Order myOrder(Db db, Db.User me, int releaseId) {
        Db.Order found = null;
        for (Db.Order o : db.orders) if (o.userId == me.userId && o.releaseId == releaseId) found = o;
        return found;
    }

    private static Db.Order myOrder(Db db, Req r) {
        Db.User me = r.user();
        Db.Order o = db.order(r.i("orderId"));
        if (o == null || o.userId != me.userId) throw new Refuse("订单不存在");
        return o;
    }
}
