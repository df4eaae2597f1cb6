// Stand-in for the app's backend (not available): follows, invitations (invite QR code), shop credit and credit level tables.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SocialApi {
    public static void register(StandInServer s) {
        Db db = s.db();
        s.route("app/follows/create", r -> {
            Db.User me = r.user();
            Db.User other = db.user(r.i("userId"));
            if (other == null) throw new Refuse("用户不存在");
            if (other.userId == me.userId) throw new Refuse("不能关注自己");
            if (db.follows(me.userId, other.userId)) throw new Refuse("已关注");
            Db.Follow f = new Db.Follow();
            f.userId = me.userId;
            f.followUserId = other.userId;
            f.createTime = db.time();
            db.follows.add(f);
            return Api.ok(null);
        });
        s.route("app/follows/remove", r -> {
            Db.User me = r.user();
            int other = r.i("userId");
            if (!db.follows.removeIf(f -> f.userId == me.userId && f.followUserId == other)) throw new Refuse("未关注");
            return Api.ok(null);
        });
        s.route("app/user/isFollow", r -> Api.ok(db.follows(r.user().userId, r.i("userId"))));
        s.route("app/follows/list", r -> {
            Db.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = db.follows.size() - 1; i >= 0; i--) {
                Db.Follow f = db.follows.get(i);
                Db.User u = f.userId == me.userId ? db.user(f.followUserId) : null;
                if (u == null) continue;
                Map<String, Object> m = card(db, u);
                m.put("followUserId", u.userId);
                m.put("follow", db.follows(u.userId, me.userId));
                out.add(m);
            }
            return Api.ok(TaskApi.page(r, out));
        });
        s.route("app/follows/fans", r -> {
            Db.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (int i = db.follows.size() - 1; i >= 0; i--) {
                Db.Follow f = db.follows.get(i);
                Db.User u = f.followUserId == me.userId ? db.user(f.userId) : null;
                if (u == null) continue;
                Map<String, Object> m = card(db, u);
                m.put("follow", db.follows(me.userId, u.userId));
                out.add(m);
            }
            return Api.ok(TaskApi.page(r, out));
        });
        // Invitees (parentId = caller); followStatus -1 none, 0 they follow the caller, 1 the caller follows them, 2 mutual.
        s.route("app/invite/more", r -> {
            Db.User me = r.user();
            List<Object> out = new ArrayList<>();
            for (Db.User u : db.users) {
                if (u.parentId != me.userId) continue;
                boolean mine = db.follows(me.userId, u.userId), theirs = db.follows(u.userId, me.userId);
                int status = mine && theirs ? 2 : mine ? 1 : theirs ? 0 : -1;
                out.add(Api.map("userId", u.userId, "weixinName", u.weixinName, "headPortraitPath", db.url(u.headPortrait),
                        "followStatus", status, "regDate", u.regDate));
            }
            return Api.ok(TaskApi.page(r, out));
        });
        // Invite QR code: a PNG of the invite link (app download URL or this server, with the caller's invite code).
        s.route("app/qrcode/img", r -> {
            Db.User me = r.user();
            String link = (db.appUrl != null ? db.appUrl : db.baseUrl) + (db.appUrl != null && db.appUrl.contains("?") ? "&" : "?") + "inviteCode=" + me.userId;
            String key = "inviteQr" + me.userId + link;
            Integer id = (Integer) db.extra.get(key);
            if (id == null) {
                id = db.upload(me.userId, "invite" + me.userId + ".png", "image", "qrcode", "image/png", QrPng.png(link, 8)).id;
                db.extra.put(key, id);
            }
            return Api.ok(Api.map("path", db.url(id), "content", "，邀请码：" + me.userId + "，" + link, "inviteCode", String.valueOf(me.userId)));
        });

        s.route("app/user/home/credit", r -> {
            r.user();
            Db.User u = db.user(r.i("userId"));
            if (u == null) throw new Refuse("用户不存在");
            int eGood = 0, eBad = 0, good = 0, middle = 0, bad = 0;
            for (Db.Order o : db.orders) {
                Db.Task t = db.taskAny(o.releaseId);
                if (t != null && t.userId == u.userId && o.orderState == 3) eGood++;
                if (o.userId == u.userId) {
                    if (o.evaluate == 1) good++;
                    if (o.evaluate == 2) middle++;
                    if (o.evaluate == 3) bad++;
                }
            }
            for (Db.Report rep : db.reports) {
                Db.Task t = db.taskAny(rep.releaseId);
                if (t != null && t.userId == u.userId) eBad++;
            }
            Map<String, Object> data = Api.map(
                    "user", Api.map("userId", u.userId, "weixinName", u.weixinName, "headPortraitPath", db.url(u.headPortrait),
                            "employerIntegral", u.employerIntegral, "integral", u.integral),
                    "employerUserGroup", db.group(u, 1), "userGroup", db.group(u, 2),
                    "employerGoodRate", rate(eGood, eGood + eBad), "employerGoodCount", String.valueOf(eGood),
                    "employerMiddleCount", "0", "employerBadCount", String.valueOf(eBad),
                    "userGoodRate", rate(good, good + middle + bad), "userGoodCount", String.valueOf(good),
                    "userMiddleCount", String.valueOf(middle), "userBadCount", String.valueOf(bad));
            return Api.ok(data);
        });
        s.route("app/creditinfo/employer", r -> Api.ok(groups(db, 1)));
        s.route("app/creditinfo/user", r -> Api.ok(groups(db, 2)));
    }

    /** A user as follow/fan rows read it: published (submitted) and running task counts. */
    private static Map<String, Object> card(Db db, Db.User u) {
        int published = 0, doing = 0;
        for (Db.Task t : db.tasks) {
            if (t.userId != u.userId || t.delflag != 0 || t.taskStatus == 0) continue;
            published++;
            if (Db.onSale(t)) doing++;
        }
        return Api.map("userId", u.userId, "weixinName", u.weixinName, "headPortraitPath", db.url(u.headPortrait),
                "partnersId", u.partnersId, "publishedCount", published, "doingCount", doing);
    }

    private static String rate(int good, int total) {
        if (total == 0) return "100%";
        return BigDecimal.valueOf(good * 100L).divide(BigDecimal.valueOf(total), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
    }

    private static List<Db.UserGroup> groups(Db db, int kind) {
        List<Db.UserGroup> list = new ArrayList<>();
        for (Db.UserGroup g : db.userGroups) if (g.kind == kind) list.add(g);
        return list;
    }
}
