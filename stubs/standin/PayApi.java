// Stand-in for the app's backend (not available): payment orders for Alipay/WeChat, applied when the payment is confirmed.
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class PayApi {
    static final String ALIPAY_APP_ID = "2021000000000001";
    static final String WX_APP_ID = "wx0000000000000001";
    static final String WX_MCH_ID = "1500000001";

    static void register(StandInServer s) {
        for (String channel : new String[]{"alipay", "wxpay"}) {
            s.route("app/task/addamount/" + channel + "/generateOrder", r -> {
                Db.User u = r.user();
                Db.Task t = PublishApi.own(r.db, u, r.i("releaseId"));
                if (!PublishApi.listed(t)) throw new Refuse("任务未上架");
                int n = r.i("totalReleaseQuantity");
                if (n < 1) throw new Refuse("请填写正确的追加数量");
                BigDecimal rewards = t.unitPrice.multiply(BigDecimal.valueOf(n));
                JsonObject p = params(t.releaseId);
                p.addProperty("quantity", n);
                return order(r, u, "addAmount", channel, rewards.add(PublishApi.fee(u, rewards)), "追加任务数量", p);
            });
            s.route("app/task/recommend/" + channel + "/generateOrder", r -> {
                Db.User u = r.user();
                Db.Task t = PublishApi.running(r.db, u, r.i("releaseId"));
                int hour = r.i("hour");
                if (hour < 1) throw new Refuse("请填写正确的推荐时长");
                JsonObject p = params(t.releaseId);
                p.addProperty("hour", hour);
                p.addProperty("freeHour", u.recommendFreeHours);
                return order(r, u, "recommend", channel, new BigDecimal(5 * hour), "任务推荐", p);
            });
            s.route("app/task/top/" + channel + "/generateOrder", r -> {
                Db.User u = r.user();
                Db.Task t = PublishApi.running(r.db, u, r.i("releaseId"));
                int hour = r.i("hour");
                if (hour < 1) throw new Refuse("请填写正确的置顶时长");
                if (t.top == 0 && PublishApi.topCount(r.db) >= PublishApi.TOP_LIMIT) throw new Refuse("到达上限");
                JsonObject p = params(t.releaseId);
                p.addProperty("hour", hour);
                return order(r, u, "top", channel, new BigDecimal(15 * hour), "任务置顶", p);
            });
            s.route("app/task/instock/" + channel + "/generateOrder", r -> {
                Db.User u = r.user();
                Db.Task t = PublishApi.own(r.db, u, r.i("releaseId"));
                if (t.taskStatus != 1 || t.backgroundCheckStatus != 3 || t.outStockFlag == 1) throw new Refuse("任务未通过审核");
                return order(r, u, "instock", channel, t.transactionFee, "任务上架服务费", params(t.releaseId));
            });
            s.route("app/" + channel + "partner/generateOrder", r -> {
                Db.User u = r.user();
                Db.PartnerCard card = PartnerApi.card(r.db, r.i("partnersId"));
                if (card == null || card.partnersId < 2) throw new Refuse("请选择合作商等级");
                int times = r.i("times", 1);
                if (times != 1 && times != 2) throw new Refuse("请选择月卡或年卡");
                JsonObject p = new JsonObject();
                p.addProperty("partnersId", card.partnersId);
                p.addProperty("times", times);
                return order(r, u, "partner", channel, new BigDecimal(times == 2 ? card.costYear : card.costMonth),
                        card.cardName.replace("月卡", times == 2 ? "年卡" : "月卡"), p);
            });
            s.route("app/" + channel + "/generateOrder", r -> {
                Db.User u = r.user();
                BigDecimal margin = r.dec("margin").setScale(2, RoundingMode.HALF_UP);
                if (margin.signum() <= 0) throw new Refuse("请输入正确的充值金额");
                return order(r, u, "margin", channel, margin, "保证金充值", new JsonObject());
            });
        }
    }

    static JsonObject params(int releaseId) {
        JsonObject p = new JsonObject();
        p.addProperty("releaseId", releaseId);
        return p;
    }

    /** Creates the unpaid order and answers what the payment SDK needs: Alipay's order string or WeChat's PayReq fields. */
    static Map<String, Object> order(Req r, Db.User u, String kind, String channel, BigDecimal money, String subject, JsonObject params) {
        Db db = r.db;
        Db.PayOrder o = new Db.PayOrder();
        o.id = db.next("payOrder");
        o.userId = u.userId;
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(db.now())) + String.format("%06d", o.id);
        o.kind = kind;
        o.channel = channel;
        o.money = money.setScale(2, RoundingMode.HALF_UP);
        o.params = params;
        o.params.addProperty("subject", subject);
        o.createTime = db.time();
        db.payOrders.add(o);
        if (channel.equals("alipay")) {
            Map<String, String> m = new TreeMap<>();
            m.put("app_id", ALIPAY_APP_ID);
            m.put("biz_content", "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + o.money.toPlainString()
                    + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"timeout_express\":\"30m\"}");
            m.put("charset", "utf-8");
            m.put("format", "json");
            m.put("method", "alipay.trade.app.pay");
            m.put("notify_url", db.baseUrl + "app/alipay/notify");
            m.put("sign_type", "RSA2");
            m.put("timestamp", o.createTime);
            m.put("version", "1.0");
            StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
            for (Map.Entry<String, String> e : m.entrySet()) {
                plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                encoded.append(encoded.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
            // Alipay's RSA2 sign type means a SHA256withRSA signature made with the app's private
            // key and Base64-encoded. This stub instead appends the hex SHA-256 digest of the
            // unencoded parameter string, which Alipay cannot verify as a signature.
            encoded.append("&sign=").append(URLEncoder.encode(digest(plain.toString()), StandardCharsets.UTF_8));
            return Api.ok(encoded.toString());
        }
        // WeChat Pay issues the prepay id in answer to a unified-order request. This stub makes
        // one locally from the order number and never calls WeChat.
        o.prepayId = "wx" + o.orderNo;
        Map<String, String> req = new TreeMap<>();
        req.put("appid", WX_APP_ID);
        // WeChat Pay expects a random nonce string. Here the nonce is the same for every call with
        // one order, being the first 32 hex digits of the order number's SHA-256.
        req.put("noncestr", digest(o.orderNo).substring(0, 32).replaceAll("[^A-Za-z0-9]", "a"));
        req.put("package", "Sign=WXPay");
        req.put("partnerid", WX_MCH_ID);
        req.put("prepayid", o.prepayId);
        req.put("timestamp", String.valueOf(db.now() / 1000));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> e : req.entrySet()) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        Map<String, Object> data = new TreeMap<>(req);
        // WeChat Pay's APP sign is the uppercase MD5 or HMAC-SHA256 of the sorted fields plus the
        // merchant key. This stub uses the first 32 hex digits of a plain SHA-256 over that text,
        // uppercased.
        data.put("sign", digest(plain + "key=standin").substring(0, 32).toUpperCase());
        data.put("orderNo", o.orderNo);
        return Api.ok(data);
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the provider's payment notice does: applies the paid order and writes the bill line. */
    static void apply(Db db, Db.PayOrder o) {
        Db.User u = db.user(o.userId);
        JsonObject p = o.params;
        String subject = p.get("subject").getAsString();
        Db.Task t = p.has("releaseId") ? db.task(p.get("releaseId").getAsInt()) : null;
        if (p.has("releaseId") && t == null) {
            u.taskCurrency = u.taskCurrency.add(o.money);
            db.bill(u.userId, 1, subject + "退回保证金", o.money.toPlainString());
            return;
        }
        switch (o.kind) {
            case "addAmount":
                int n = p.get("quantity").getAsInt();
                t.totalReleaseQuantity += n;
                t.cashPledge = t.cashPledge.add(t.unitPrice.multiply(BigDecimal.valueOf(n)));
                db.recount(t);
                break;
            case "recommend":
                int free = Math.min(p.get("freeHour").getAsInt(), u.recommendFreeHours);
                u.recommendFreeHours -= free;
                PublishApi.recommend(db, t, p.get("hour").getAsInt() + free);
                break;
            case "top":
                PublishApi.top(db, t, p.get("hour").getAsInt());
                break;
            case "instock":
                t.backgroundCheckStatus = 1;
                t.inStockFlag = 1;
                t.inStockTime = db.time();
                t.refreshTime = t.inStockTime;
                break;
            case "partner":
                PartnerApi.join(db, u, p.get("partnersId").getAsInt(), p.get("times").getAsInt());
                break;
            case "margin":
                u.taskCurrency = u.taskCurrency.add(o.money);
                db.bill(u.userId, 1, subject, o.money.toPlainString());
                return;
        }
        db.bill(u.userId, 2, subject, o.money.toPlainString());
    }
}
