// Stand-in for the app's backend (not available): auth, account, profile, collection accounts, files and withdrawals.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountApi {
    private static final String PHONE = "^1[3-9]\\d{9}$";
    private static final long CODE_VALID_MILLIS = 5 * 60_000L;
    private static final Random RANDOM = new Random();

    public static void register(StandInServer s) {
        Db db = s.db();
        // This stub only stores a six-digit code for the mobile and sends no SMS, so the code is
        // never delivered to the phone.
        s.route("app/sms/send-code", r -> {
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches(PHONE)) throw new Refuse("请输入正确的手机号");
            int type = r.i("type", 2);
            if (type != 2 && db.userByMobile(mobile) == null) throw new Refuse(-3, "该手机号未注册");
            Db.SmsCode c = new Db.SmsCode();
            c.mobile = mobile;
            c.type = type;
            c.code = String.format("%06d", RANDOM.nextInt(1000000));
            c.time = db.now();
            db.smsCodes.put(mobile, c);
            return Api.ok(null);
        });
        // Register a new mobile; for a registered mobile the SMS code proves ownership and the password is reset.
        s.route("app/user/getToken", r -> {
            String mobile = r.s("mobile"), password = r.s("password");
            if (mobile == null || !mobile.matches(PHONE)) throw new Refuse("请输入正确的手机号");
            if (password == null || password.isEmpty()) throw new Refuse("请输入密码");
            useCode(db, mobile, r.s("code"));
            Db.User u = db.userByMobile(mobile);
            if (u == null) {
                u = newUser(db, mobile);
                String invite = r.s("inviteCode");
                if (invite != null && invite.matches("\\d+") && db.user(Integer.parseInt(invite)) != null) u.parentId = Integer.parseInt(invite);
            }
            u.password = password;
            return Api.ok(u.token);
        });
        s.route("app/user/login", r -> {
            Db.User u = db.userByMobile(r.s("mobile"));
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) throw new Refuse("手机号或密码错误");
            return Api.ok(u.token);
        });
        // WeChat login: the auth code names a WeChat account; bound → token (200), not bound → a key to bind a phone with (code 201).
        s.route("app/user/login/wx", r -> {
            String openId = openId(db, r.s("code"));
            for (Db.User u : db.users) if (openId.equals(u.openId)) return Api.ok(u.token);
            String key = UUID.randomUUID().toString().replace("-", "");
            db.wxKeys.put(key, openId);
            Map<String, Object> m = Api.fail(201, "请绑定手机号");
            m.put("data", key);
            return m;
        });
        s.route("app/user/login/checkBind", r -> {
            String openId = r.s("key") == null ? null : db.wxKeys.get(r.s("key"));
            if (openId == null) throw new Refuse("微信登录已失效");
            for (Db.User u : db.users) if (openId.equals(u.openId)) return Api.ok(u.token);
            throw new Refuse(-3, "未绑定手机号");
        });
        s.route("app/user/login/bindwx", r -> {
            String mobile = r.s("mobile");
            Db.User u = db.userByMobile(mobile);
            if (u == null) throw new Refuse(-3, "该手机号未注册");
            useCode(db, mobile, r.s("verification"));
            String key = r.s("key");
            if (key != null) {
                String openId = db.wxKeys.remove(key);
                if (openId == null) throw new Refuse("微信登录已失效");
                bindOpenId(db, u, openId);
            }
            return Api.ok(u.token);
        });
        s.route("app/user/bindwx", r -> {
            Db.User u = r.user();
            String openId = r.s("key") != null ? db.wxKeys.remove(r.s("key")) : openId(db, r.s("code"));
            if (openId == null) throw new Refuse("微信授权已失效");
            bindOpenId(db, u, openId);
            return Api.ok(null);
        });
        s.route("app/user/removeUser", r -> {
            Db.User u = r.user();
            db.users.remove(u);
            db.follows.removeIf(f -> f.userId == u.userId || f.followUserId == u.userId);
            return Api.ok(null);
        });

        // The app only tells from "password" whether one is set (SheZhiActivity shows a mask), so a mask is sent.
        s.route("app/user/info", r -> {
            Db.User u = r.user();
            com.google.gson.JsonObject o = db.userJson(u);
            if (u.password != null) o.addProperty("password", "******");
            return Api.ok(o);
        });
        s.route("app/user/otherInfo", r -> {
            r.user();
            Db.User o = db.user(r.i("userId"));
            if (o == null) throw new Refuse("用户不存在");
            return Api.ok(Api.map("userId", o.userId, "weixinName", o.weixinName, "headPortraitPath", db.url(o.headPortrait),
                    "shopImgPath", db.url(o.shopImg), "partnersId", o.partnersId));
        });
        s.route("app/user/saveset", r -> {
            Db.User u = r.user();
            if (r.has("shopImg")) u.shopImg = uploadId(db, r.s("shopImg"));
            if (r.has("headPortrait")) u.headPortrait = uploadId(db, r.s("headPortrait"));
            if (r.has("weixinName")) {
                if (r.s("weixinName").trim().isEmpty()) throw new Refuse("请输入昵称");
                u.weixinName = r.s("weixinName").trim();
            }
            if (r.has("password")) {
                if (r.s("password").isEmpty()) throw new Refuse("请输入密码");
                u.password = r.s("password");
            }
            return Api.ok(null);
        });
        // Collection accounts go to the operator's review (qrCodeStatus 0); Db.approvePaymentCodes/rejectPaymentCodes decide.
        s.route("app/user/qrcodesave", r -> {
            Db.User u = r.user();
            String account = r.s("alipayAccount"), realName = r.s("realName");
            if (account == null || account.trim().isEmpty()) throw new Refuse("请输入支付宝账号");
            if (realName == null || realName.trim().isEmpty()) throw new Refuse("请输入真实姓名");
            String alipay = uploadId(db, r.s("alipayQrcode"));
            String weixin = r.has("weixinQrcode") ? uploadId(db, r.s("weixinQrcode")) : u.weixinQrcode;
            if (alipay == null) throw new Refuse("请上传支付宝收款码");
            if (weixin == null) throw new Refuse("请上传微信收款码");
            u.alipayAccount = account.trim();
            u.realName = realName.trim();
            u.alipayQrcode = alipay;
            u.weixinQrcode = weixin;
            u.qrCodeStatus = 0;
            u.qrCodeRemark = null;
            return Api.ok(null);
        });
        s.route("app/user/feedbacksave", r -> {
            Db.User u = r.user();
            String text = r.s("feedbackInstructions");
            if (text == null || text.trim().isEmpty()) throw new Refuse("请输入反馈内容");
            Db.Feedback f = new Db.Feedback();
            f.id = db.next("feedback");
            f.userId = u.userId;
            f.feedbackInstructions = text;
            f.figureCaptions = uploadIds(db, r.s("figureCaptions"));
            f.createTime = db.time();
            db.feedbacks.add(f);
            return Api.ok(null);
        });

        // Files: any caller may upload (upload2 sends Config.TOKEN, which may be stale); the uploader is kept when known.
        s.route("app/file/upload", r -> {
            List<Object> out = new ArrayList<>();
            for (Req.Part p : r.files) if ("file".equals(p.name)) out.add(store(db, r, p));
            if (out.isEmpty()) throw new Refuse("请选择文件");
            return Api.ok(out);
        });
        s.route("app/file/batchUpload", r -> {
            List<Object> out = new ArrayList<>();
            for (Req.Part p : r.files) if ("files".equals(p.name)) out.add(store(db, r, p));
            if (out.isEmpty()) throw new Refuse("请选择文件");
            return Api.ok(out);
        });

        s.route("app/withdraw/alipay", r -> withdraw(db, r, 1, r.dec("taskCurrency")));
        s.route("app/withdraw/withdraw/bonus/alipay", r -> withdraw(db, r, 2, r.dec("incomeShareBonus")));
        s.route("app/bill/more", r -> {
            Db.User u = r.user();
            List<Db.Bill> list = new ArrayList<>();
            for (Db.Bill b : db.bills) if (b.userId == u.userId) list.add(0, b);
            return Api.ok(TaskApi.page(r, list));
        });
    }

    static Db.User newUser(Db db, String mobile) {
        Db.User u = new Db.User();
        u.userId = db.next("user");
        u.mobile = mobile;
        u.weixinName = "用户" + mobile.substring(mobile.length() - 4);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.regDate = db.time();
        db.users.add(u);
        return u;
    }

    private static void useCode(Db db, String mobile, String code) {
        Db.SmsCode c = db.smsCodes.get(mobile);
        if (code == null || code.isEmpty()) throw new Refuse("请输入验证码");
        if (c == null || !c.code.equals(code.trim())) throw new Refuse("验证码错误");
        if (db.now() - c.time > CODE_VALID_MILLIS) throw new Refuse("验证码已过期");
        db.smsCodes.remove(mobile);
    }

    /**
     * An auth code that is not in db.wechatCodes is still accepted as the account "wx_" + code.
     * WeChat itself rejects a code it did not issue.
     */
    private static String openId(Db db, String code) {
        if (code == null || code.isEmpty()) throw new Refuse("微信授权失败");
        String openId = db.wechatCodes.remove(code);
        return openId != null ? openId : "wx_" + code;
    }

    private static void bindOpenId(Db db, Db.User u, String openId) {
        for (Db.User o : db.users) if (o != u && openId.equals(o.openId)) throw new Refuse("该微信已绑定其他账号");
        u.openId = openId;
    }

    /** An upload id the app sends back; null/blank stays null, an unknown id is refused. */
    static String uploadId(Db db, String id) {
        if (id == null || id.trim().isEmpty()) return null;
        if (!id.trim().matches("\\d+") || db.upload(Integer.parseInt(id.trim())) == null) throw new Refuse("图片不存在");
        return id.trim();
    }

    /** A comma-separated id list (trailing commas allowed), each checked; null when empty. */
    static String uploadIds(Db db, String ids) {
        if (ids == null) return null;
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(',');
            sb.append(uploadId(db, id));
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static Object store(Db db, Req r, Req.Part p) {
        Db.User u = db.userByToken(r.token);
        String type = p.contentType;
        if (type == null || type.equals("application/octet-stream")) type = guessType(p.bytes);
        Db.Upload up = db.upload(u == null ? 0 : u.userId, p.fileName, r.fields.get("folder"), r.fields.get("type"), type, p.bytes);
        return Api.map("id", String.valueOf(up.id), "path", db.url(up.id), "name", p.fileName);
    }

    private static String guessType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') return "image/webp";
        return "application/octet-stream";
    }

    /** kind 1 deposit (taskCurrency), 2 income (incomeShareBonus); paid out later by Db.payWithdrawal / rejectWithdrawal. */
    private static Object withdraw(Db db, Req r, int kind, BigDecimal money) {
        Db.User u = r.user();
        money = money.setScale(2, RoundingMode.HALF_UP);
        if (money.signum() <= 0) throw new Refuse("请输入正确的提现金额");
        if (u.alipayAccount == null || u.qrCodeStatus != 1) throw new Refuse("请先绑定支付宝");
        BigDecimal balance = kind == 1 ? u.taskCurrency : u.incomeShareBonus;
        if (money.compareTo(balance) > 0) throw new Refuse("余额不足");
        if (kind == 1) u.taskCurrency = balance.subtract(money);
        else u.incomeShareBonus = balance.subtract(money);
        Db.Withdrawal w = new Db.Withdrawal();
        w.id = db.next("withdrawal");
        w.userId = u.userId;
        w.kind = kind;
        w.money = money;
        w.account = u.alipayAccount;
        w.realName = u.realName;
        w.createTime = db.time();
        db.withdrawals.add(w);
        db.bill(u.userId, 2, kind == 1 ? "保证金提现" : "收入提现", money.toPlainString());
        db.message(u.userId, 7, null, money.toPlainString(), null);
        return Api.ok(null);
    }
}
