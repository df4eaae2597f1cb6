// Stand-in for the app's backend (not available): partner cards, dividend beans and task dividends.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PartnerApi {
    static final int INVITE_BEANS = 5;
    static final int VIDEO_BEANS_PER_DAY = 10;
    static final int PARTNERS_PER_DAY = 200;

    static void register(StandInServer s) {
        Db db = s.db();
        if (db.partnerCards.isEmpty()) {
            card(db, 1, "非合作商", "0", "0", "0.10", "0.12", "1", "0");
            card(db, 2, "白银月卡合作商", "30", "300", "0.05", "0.10", "0", "5");
            card(db, 3, "黄金月卡合作商", "68", "680", "0.03", "0.08", "0", "10");
            card(db, 4, "钻石月卡合作商", "128", "1280", "0.01", "0.05", "0", "20");
        }
        s.route("app/partners/findAllPartners", r -> Api.ok(r.db.partnerCards));
        s.route("app/user/myQuota", r -> {
            Db.User u = r.user();
            syncBeans(r.db, u);
            String today = r.db.time().substring(0, 10);
            int ad = 0, share = 0;
            for (Db.QuotaDetail d : r.db.quotaDetails) {
                if (d.userId != u.userId || !d.gmtCreate.startsWith(today)) continue;
                if ("2".equals(d.detailType)) ad += d.quotaNum;
                if ("3".equals(d.detailType)) share += d.quotaNum;
            }
            return Api.ok(Api.map("unused", u.quotaUnused, "used", u.quotaUsed, "ad", ad, "share", share, "userInfo", r.db.userJson(u)));
        });
        s.route("app/quotaDetail/list", r -> {
            Db.User u = r.user();
            syncBeans(r.db, u);
            List<Db.QuotaDetail> list = new ArrayList<>();
            for (Db.QuotaDetail d : r.db.quotaDetails) if (d.userId == u.userId) list.add(0, d);
            return Api.ok(list);
        });
        s.route("app/quotaDetail/updateQuota", r -> {
            Db.User u = r.user();
            String today = r.db.time().substring(0, 10);
            int n = 0;
            for (Db.QuotaDetail d : r.db.quotaDetails) if (d.userId == u.userId && "2".equals(d.detailType) && d.gmtCreate.startsWith(today)) n++;
            if (n >= VIDEO_BEANS_PER_DAY) throw new Refuse("今日观看视频次数已达上限");
            beans(r.db, u, 1, "2", r.db.time());
            return Api.ok(true);
        });
        s.route("app/task/quotaModeDetaile", r -> {
            Db.User u = r.user();
            Db.Task t = r.db.task(r.i("releaseId"));
            if (t == null) throw new Refuse("任务不存在");
            int limit = Math.max(1, r.i("limit", 12)), page = Math.max(1, r.i("page", 1));
            List<Db.QuotaAlloc> allocs = allocs(r.db, t);
            allocs.sort((a, b) -> a.quotaNum != b.quotaNum ? b.quotaNum - a.quotaNum : a.id - b.id);
            int total = 0;
            for (Db.QuotaAlloc a : allocs) total += a.quotaNum;
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(allocs.size(), page * limit); i++) {
                Db.QuotaAlloc a = allocs.get(i);
                JsonObject o = r.db.gson.toJsonTree(a).getAsJsonObject();
                o.addProperty("gmtCreate", a.createTime);
                o.addProperty("order", i + 1);
                o.addProperty("status", t.dividendStatus == 2 ? 1 : 0);
                o.addProperty("percentage", BigDecimal.valueOf(a.quotaNum * 100L).divide(BigDecimal.valueOf(total), 2, RoundingMode.DOWN));
                o.addProperty("dividends", share(t, a, total));
                o.add("userInfo", r.db.userJson(r.db.user(a.userId)));
                list.add(o);
            }
            JsonObject page0 = new JsonObject();
            page0.addProperty("totalCount", allocs.size());
            page0.addProperty("pageSize", limit);
            page0.addProperty("totalPage", (allocs.size() + limit - 1) / limit);
            page0.addProperty("currPage", page);
            page0.add("list", list);
            return Api.ok(Api.map("count", partnersToday(r.db, t), "quotaNums", total, "release", r.db.taskJson(t), "configEntities", page0));
        });
        s.route("app/task/quotaConfig", r -> {
            Db.User u = r.user();
            Db.Task t = r.db.task(r.i("releaseId"));
            if (t == null) throw new Refuse("任务不存在");
            if (t.dividendStatus != 1) throw new Refuse("该任务未开启分红");
            BigDecimal num = r.dec("quotaNum");
            if (num.signum() <= 0 || num.stripTrailingZeros().scale() > 0) throw new Refuse("请填写正确的帮豆数量");
            int n = num.intValueExact();
            syncBeans(r.db, u);
            if (n > u.quotaUnused) throw new Refuse("帮豆不足,剩余帮豆" + u.quotaUnused);
            Db.QuotaAlloc mine = null;
            for (Db.QuotaAlloc a : allocs(r.db, t)) if (a.userId == u.userId) mine = a;
            if (mine == null && partnersToday(r.db, t) >= PARTNERS_PER_DAY) throw new Refuse("今日联系合伙人已满");
            if (mine == null) {
                mine = new Db.QuotaAlloc();
                mine.id = r.db.next("quotaAlloc");
                mine.userId = u.userId;
                mine.releaseId = t.releaseId;
                mine.createTime = r.db.time();
                r.db.quotaAllocs.add(mine);
            }
            mine.quotaNum += n;
            u.quotaUnused -= n;
            u.quotaUsed += n;
            detail(r.db, u, 0, n, "4", r.db.time());
            return Api.ok(null);
        });
    }

    static void card(Db db, int id, String name, String month, String year, String cashWithdrawal, String fee, String minimum, String free) {
        Db.PartnerCard c = new Db.PartnerCard();
        c.partnersId = id;
        c.cardName = name;
        c.costMonth = month;
        c.costYear = year;
        c.cashWithdrawal = cashWithdrawal;
        c.transactionFee = fee;
        c.releaseMinimumCharge = minimum;
        c.recommendedFree = free;
        db.partnerCards.add(c);
    }

    static Db.PartnerCard card(Db db, int partnersId) {
        for (Db.PartnerCard c : db.partnerCards) if (c.partnersId == partnersId) return c;
        return null;
    }

    /** A paid partner card: the level for a month (times 1) or a year (2), with its free recommend hours. */
    static void join(Db db, Db.User u, int partnersId, int times) {
        Db.PartnerCard c = card(db, partnersId);
        long from = u.partnersId == partnersId && u.dueDate != null ? Math.max(db.now(), Db.parse(u.dueDate)) : db.now();
        u.partnersId = partnersId;
        u.dueDate = Db.time(from + (times == 2 ? 365L : 30L) * 24 * 3600_000L);
        u.recommendFreeHours += Integer.parseInt(c.recommendedFree) * (times == 2 ? 12 : 1);
    }

    /** Called from Db.tick: partner levels past their due date end; task dividends one day after their start are settled. */
    static void tick(Db db) {
        long now = db.now();
        for (Db.User u : db.users) {
            if (u.partnersId > 1 && u.dueDate != null && Db.parse(u.dueDate) < now) {
                u.partnersId = 1;
                u.dueDate = null;
            }
        }
        for (Db.Task t : db.tasks) {
            if (t.dividendStatus == 1 && t.dividendStartTime != null && Db.parse(t.dividendStartTime) + 24 * 3600_000L <= now) settle(db, t);
        }
    }

    /** Pays each partner's share of the dividend by beans, gives the beans back; with no partners the money goes back. */
    static void settle(Db db, Db.Task t) {
        List<Db.QuotaAlloc> allocs = allocs(db, t);
        int total = 0;
        for (Db.QuotaAlloc a : allocs) total += a.quotaNum;
        BigDecimal left = t.dividendMoney;
        for (Db.QuotaAlloc a : allocs) {
            Db.User u = db.user(a.userId);
            BigDecimal share = share(t, a, total);
            left = left.subtract(share);
            u.incomeShareBonus = u.incomeShareBonus.add(share);
            if (share.signum() > 0) db.bill(u.userId, 1, "联席合伙人分红", share.toPlainString());
            u.quotaUnused += a.quotaNum;
            u.quotaUsed -= a.quotaNum;
            detail(db, u, 1, a.quotaNum, "5", db.time());
        }
        if (left.signum() > 0) {
            Db.User owner = db.user(t.userId);
            owner.taskCurrency = owner.taskCurrency.add(left);
            db.bill(owner.userId, 1, "分红结余退回", left.toPlainString());
        }
        t.dividendStatus = 2;
    }

    static BigDecimal share(Db.Task t, Db.QuotaAlloc a, int total) {
        if (t.dividendMoney == null || total == 0) return BigDecimal.ZERO;
        return t.dividendMoney.multiply(BigDecimal.valueOf(a.quotaNum)).divide(BigDecimal.valueOf(total), 2, RoundingMode.DOWN);
    }

    static List<Db.QuotaAlloc> allocs(Db db, Db.Task t) {
        List<Db.QuotaAlloc> list = new ArrayList<>();
        for (Db.QuotaAlloc a : db.quotaAllocs) if (a.releaseId == t.releaseId) list.add(a);
        return list;
    }

    static int partnersToday(Db db, Db.Task t) {
        String today = db.time().substring(0, 10);
        int n = 0;
        for (Db.QuotaAlloc a : allocs(db, t)) if (a.createTime.startsWith(today)) n++;
        return n;
    }

    /** Beans earned by inviting: each invitee brings INVITE_BEANS once. */
    @SuppressWarnings("unchecked")
    static void syncBeans(Db db, Db.User u) {
        Set<Integer> credited = (Set<Integer>) db.extra.computeIfAbsent("beanInvitees", k -> new HashSet<Integer>());
        for (Db.User v : new ArrayList<>(db.users)) {
            if (v.parentId == u.userId && v.userId != u.userId && credited.add(v.userId)) {
                beans(db, u, INVITE_BEANS, "3", v.regDate == null ? db.time() : v.regDate);
            }
        }
    }

    /** Adds beans with a history line (detailType 1 newcomer, 2 video, 3 invitation). */
    static void beans(Db db, Db.User u, int n, String detailType, String time) {
        u.quotaUnused += n;
        detail(db, u, 1, n, detailType, time);
    }

    static void detail(Db db, Db.User u, int type, int n, String detailType, String time) {
        Db.QuotaDetail d = new Db.QuotaDetail();
        d.id = db.next("quotaDetail");
        d.userId = u.userId;
        d.type = type;
        d.quotaNum = n;
        d.detailType = detailType;
        d.gmtCreate = time;
        db.quotaDetails.add(d);
    }
}
