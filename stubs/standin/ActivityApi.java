// Stand-in for the app's backend (not available): novice tasks, challenge levels, money tree and ranking boards.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityApi {
    static final String NOVICE_MONEY = "2.00";
    static final int NOVICE_BEANS = 10;
    static final String CASH_COW_MONEY = "2.00";
    static final int CASH_COW_ORDERS = 5;
    static final long CASH_COW_DAYS = 30;
    static final String[] PRIZES = {"100", "50", "30", "20", "10", "5", "5", "5", "5", "5"};

    static void register(StandInServer s) {
        Db db = s.db();
        if (db.battleLevels.isEmpty()) {
            int[] nums = {5, 10, 20, 50, 100};
            String[] money = {"1", "3", "8", "20", "50"};
            for (int i = 0; i < nums.length; i++) {
                Db.BattleLevel l = new Db.BattleLevel();
                l.id = db.next("battleLevel");
                l.level = i + 1;
                l.levelNum = nums[i];
                l.money = money[i];
                db.battleLevels.add(l);
            }
        }
        s.route("app/novicetask/index", r -> {
            Db.User u = r.user();
            return Api.ok(Api.map("strategy", u.strategy, "authentication", u.authentication, "invitation", u.invitation,
                    "reward", u.reward, "bonus", u.noviceBonus));
        });
        s.route("app/novicetask/update", r -> {
            Db.User u = r.user();
            String action = r.s("action");
            if ("strategy".equals(action)) u.strategy = 1;
            else if ("invitation".equals(action)) u.invitation = 1;
            else throw new Refuse("未知的新手任务");
            return Api.ok(true);
        });
        s.route("app/novicetask/bonus", r -> {
            Db.User u = r.user();
            if (u.strategy != 1 || u.authentication != 1 || u.invitation != 1 || u.reward != 1) throw new Refuse("请先完成全部新手任务");
            if (u.noviceBonus == 1) throw new Refuse("新手奖励已领取");
            u.noviceBonus = 1;
            u.incomeShareBonus = u.incomeShareBonus.add(new BigDecimal(NOVICE_MONEY));
            r.db.bill(u.userId, 1, "新手任务奖励", NOVICE_MONEY);
            PartnerApi.beans(r.db, u, NOVICE_BEANS, "1", r.db.time());
            return Api.ok(true);
        });
        s.route("app/decisivebattle/info", r -> {
            Db.User u = r.user();
            List<Db.BattleRow> mine = battles(r.db, u);
            for (Db.BattleRow b : mine) progress(r.db, b);
            BigDecimal count = BigDecimal.ZERO;
            for (Db.BattleRow b : mine) if (b.status == 1) count = count.add(new BigDecimal(b.money));
            JsonArray levels = new JsonArray();
            for (Db.BattleLevel l : r.db.battleLevels) {
                JsonObject o = r.db.gson.toJsonTree(l).getAsJsonObject();
                int passed = 0;
                for (Db.BattleRow b : r.db.battleRows) if (b.levelId == l.level && b.upgradeNum >= l.levelNum) passed++;
                o.addProperty("num", passed);
                levels.add(o);
            }
            return Api.ok(Api.map("count", count.toPlainString(), "levelEntities", levels, "battleEntitys", mine));
        });
        s.route("app/decisivebattle/save", r -> {
            Db.User u = r.user();
            if (!battles(r.db, u).isEmpty()) throw new Refuse("已经开始闯关");
            startLevel(r.db, u, r.db.battleLevels.get(0));
            return Api.ok(null);
        });
        s.route("app/decisivebattle/bonus", r -> {
            Db.User u = r.user();
            int id = r.i("id");
            Db.BattleRow b = null;
            for (Db.BattleRow x : r.db.battleRows) if (x.id == id && x.userId == u.userId) b = x;
            if (b == null) throw new Refuse("关卡不存在");
            if (b.status == 1) throw new Refuse("已领取");
            progress(r.db, b);
            Db.BattleLevel level = level(r.db, b.levelId);
            if (b.upgradeNum < level.levelNum) throw new Refuse("还未通关");
            b.status = 1;
            u.incomeShareBonus = u.incomeShareBonus.add(new BigDecimal(b.money));
            r.db.bill(u.userId, 1, "闯关奖励", b.money);
            Db.BattleLevel next = level(r.db, b.levelId + 1);
            if (next != null) startLevel(r.db, u, next);
            return Api.ok(true);
        });
        s.route("app/cashcow/info", r -> {
            Db.User u = r.user();
            List<Db.CashCow> mine = cashCows(r.db, u);
            int num = 0;
            BigDecimal count = BigDecimal.ZERO;
            for (Db.CashCow c : mine) {
                if (c.status != 1) continue;
                num++;
                count = count.add(new BigDecimal(c.money));
            }
            return Api.ok(Api.map("num", num, "count", count.toPlainString(), "cashCowEntities", mine));
        });
        s.route("app/cashcow/bonus", r -> {
            Db.User u = r.user();
            int id = r.i("id");
            Db.CashCow c = null;
            for (Db.CashCow x : cashCows(r.db, u)) if (x.id == id) c = x;
            if (c == null) throw new Refuse("红包不存在");
            if (c.status == 1) throw new Refuse("已领取");
            if (c.status == 2) throw new Refuse("已过期");
            if (c.upgradeNum < CASH_COW_ORDERS) throw new Refuse("好友完成" + CASH_COW_ORDERS + "单任务后才能领取");
            c.status = 1;
            u.incomeShareBonus = u.incomeShareBonus.add(new BigDecimal(c.money));
            r.db.bill(u.userId, 1, "摇钱树红包", c.money);
            return Api.ok(true);
        });
        s.route("app/campaign/jd", r -> Api.ok(board(r.db, 1)));
        s.route("app/campaign/fd", r -> Api.ok(board(r.db, 3)));
        s.route("app/campaign/zd", r -> Api.ok(board(r.db, 4)));
        s.route("app/campaign/fetchCompetePrize", r -> {
            Db.User u = r.user();
            Db.RankEntry mine = null;
            for (Db.RankEntry e : board(r.db, r.i("competitiontypeid"))) if (e.userid == u.userId) mine = e;
            if (mine == null) return Api.ok(false);
            if (mine.fetchstatus != 0) throw new Refuse("奖励已领取");
            mine.fetchstatus = 1;
            u.incomeShareBonus = u.incomeShareBonus.add(new BigDecimal(mine.prizemoney));
            r.db.bill(u.userId, 1, "排行榜奖励", mine.prizemoney);
            return Api.ok(true);
        });
        s.route("app/campaign/findCompeteRecordResult", r -> {
            int type = r.i("competitiontypeid");
            board(r.db, type);
            List<Db.RankEntry> list = new ArrayList<>();
            for (Db.RankEntry e : r.db.rankEntries) if (e.competitiontypeid == type) list.add(e);
            list.sort((a, b) -> a.period.equals(b.period) ? a.id - b.id : b.period.compareTo(a.period));
            return Api.ok(list);
        });
    }

    // ---- challenge levels: each level counts the orders the user completes after it starts ----

    static List<Db.BattleRow> battles(Db db, Db.User u) {
        List<Db.BattleRow> list = new ArrayList<>();
        for (Db.BattleRow b : db.battleRows) if (b.userId == u.userId) list.add(b);
        list.sort((a, b) -> a.levelId - b.levelId);
        return list;
    }

    static Db.BattleLevel level(Db db, int level) {
        for (Db.BattleLevel l : db.battleLevels) if (l.level == level) return l;
        return null;
    }

    static void startLevel(Db db, Db.User u, Db.BattleLevel l) {
        Db.BattleRow b = new Db.BattleRow();
        b.id = db.next("battleRow");
        b.userId = u.userId;
        b.levelId = l.level;
        b.money = l.money;
        b.createTime = db.time();
        db.battleRows.add(b);
    }

    static void progress(Db db, Db.BattleRow b) {
        if (b.status != 0) return;
        int done = 0;
        for (Db.Order o : db.orders) if (o.userId == b.userId && o.orderState == 3 && o.passTime != null && o.passTime.compareTo(b.createTime) >= 0) done++;
        b.upgradeNum = Math.min(done, level(db, b.levelId).levelNum);
    }

    // ---- money tree: one red packet per invited friend, claimable once the friend completed 5 orders ----

    static List<Db.CashCow> cashCows(Db db, Db.User u) {
        Set<Integer> known = new HashSet<>();
        for (Db.CashCow c : db.cashCows) if (c.userId == u.userId) known.add(c.inviteeId);
        for (Db.User v : db.users) {
            if (v.parentId != u.userId || v.userId == u.userId || known.contains(v.userId)) continue;
            Db.CashCow c = new Db.CashCow();
            c.id = db.next("cashCow");
            c.userId = u.userId;
            c.inviteeId = v.userId;
            c.money = CASH_COW_MONEY;
            c.createTime = v.regDate == null ? db.time() : v.regDate;
            db.cashCows.add(c);
        }
        List<Db.CashCow> list = new ArrayList<>();
        for (Db.CashCow c : db.cashCows) {
            if (c.userId != u.userId) continue;
            Db.User v = db.user(c.inviteeId);
            c.headPortraitPath = v == null ? null : db.url(v.headPortrait);
            int done = 0;
            for (Db.Order o : db.orders) if (o.userId == c.inviteeId && o.orderState == 3) done++;
            c.upgradeNum = done;
            if (c.status == 0 && db.now() > Db.parse(c.createTime) + CASH_COW_DAYS * 24 * 3600_000L) c.status = 2;
            list.add(c);
        }
        return list;
    }

    // ---- ranking boards: last week's results (Monday to Sunday), settled the first time they are asked for ----

    /** competitiontypeid 1 orders completed by the worker, 3 orders completed on the publisher's tasks, 4 friends invited. */
    static List<Db.RankEntry> board(Db db, int type) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(db.now());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String end = Db.time(c.getTimeInMillis());
        c.add(Calendar.DAY_OF_MONTH, -7);
        String start = Db.time(c.getTimeInMillis());
        String period = start.substring(0, 10);
        @SuppressWarnings("unchecked")
        Set<String> settled = (Set<String>) db.extra.computeIfAbsent("rankSettled", k -> new HashSet<String>());
        if (settled.add(type + "/" + period)) {
            Map<Integer, Integer> score = new HashMap<>();
            if (type == 1 || type == 3) {
                for (Db.Order o : db.orders) {
                    if (o.orderState != 3 || o.passTime == null || o.passTime.compareTo(start) < 0 || o.passTime.compareTo(end) >= 0) continue;
                    Db.Task t = db.taskAny(o.releaseId);
                    int who = type == 1 ? o.userId : t == null ? 0 : t.userId;
                    if (who != 0) score.merge(who, 1, Integer::sum);
                }
            } else if (type == 4) {
                for (Db.User v : db.users) {
                    if (v.parentId == 0 || v.regDate == null || v.regDate.compareTo(start) < 0 || v.regDate.compareTo(end) >= 0) continue;
                    score.merge(v.parentId, 1, Integer::sum);
                }
            }
            List<Map.Entry<Integer, Integer>> ranked = new ArrayList<>(score.entrySet());
            ranked.sort((a, b) -> !a.getValue().equals(b.getValue()) ? b.getValue() - a.getValue() : a.getKey() - b.getKey());
            for (int i = 0; i < Math.min(PRIZES.length, ranked.size()); i++) {
                Db.User u = db.user(ranked.get(i).getKey());
                if (u == null) continue;
                Db.RankEntry e = new Db.RankEntry();
                e.id = db.next("rankEntry");
                e.userid = u.userId;
                e.competitiontypeid = type;
                e.period = period;
                e.name = u.weixinName;
                e.headPortraitPath = db.url(u.headPortrait);
                e.prizemoney = PRIZES[i];
                e.achivement = String.valueOf(ranked.get(i).getValue());
                db.rankEntries.add(e);
            }
        }
        List<Db.RankEntry> list = new ArrayList<>();
        for (Db.RankEntry e : db.rankEntries) if (e.competitiontypeid == type && e.period.equals(period)) list.add(e);
        return list;
    }
}
