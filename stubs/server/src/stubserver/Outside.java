package stubserver;

import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import static stubserver.Store.obj;
import static stubserver.Store.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;

/**
 * Services that stand behind the real server and can't be had here, each a plain stand-in:
 * the payment providers, the telecom mobile-ID check, server-side card recognition. The
 * authenticator (TOTP) service the app calls at its own host is at the end; it is done for real.
 */
final class Outside {
    private final Api api;
    private final Store store;
    /** Mobile ID sessions by reqSeq: the session key, and the token the AAA stand-in gave. */
    private final java.util.Map<String, byte[]> midSessions = new java.util.HashMap<>();
    private final java.util.Map<String, String> midTokens = new java.util.HashMap<>();
    /** By reqSeq: the session's verifyNo and the ID number it was opened for; by verifyNo: the user the portal verified. */
    private final java.util.Map<String, String[]> midClaims = new java.util.HashMap<>();
    private final java.util.Map<String, JsonObject> midVerified = new java.util.HashMap<>();

    Outside(Api api, Store store) {
        this.api = api;
        this.store = store;
    }

    /**
     * The telecom's check: a user holds the request's phone and ID number (for a phone-only check,
     * the one the session was opened for), and its birth date when both give one. A match marks
     * the session's verifyNo as verified for that user. A line settings.telecomLines lists under an
     * ID number no member holds is a registrant's: verified, with no member to bind yet.
     */
    private boolean subscriber(String reqSeq, JsonObject param) {
        String[] claim = midClaims.get(reqSeq);
        String idNo = str(param, "rocid").isEmpty() ? claim[1] : str(param, "rocid"), birthday = str(param, "birthday");
        List<JsonObject> found = store.where("users", u -> !idNo.isEmpty() && idNo.equalsIgnoreCase(str(u, "idNo"))
                && (str(param, "msisdn").equals(str(u, "telNo")) || telecomLine(idNo, str(param, "msisdn")))
                && (birthday.isEmpty() || str(u, "birthDate").isEmpty() || birthday.equals(str(u, "birthDate"))));
        if (found.isEmpty() && !api.idTaken(idNo.toUpperCase()) && telecomLine(idNo, str(param, "msisdn"))) found = List.of(new JsonObject());
        if (found.isEmpty()) return false;
        midVerified.put(claim[0], found.get(0));
        return true;
    }

    // --- acct ---
    /** The telecom's other lines: a number seed's settings.telecomLines lists under an ID number belongs to that holder. */
    boolean telecomLine(String idNo, String msisdn) {
        JsonObject lines = store.settings.has("telecomLines") ? store.settings.getAsJsonObject("telecomLines") : new JsonObject();
        return lines.has(idNo.toUpperCase()) && lines.get(idNo.toUpperCase()).toString().contains("\"" + msisdn + "\"");
    }
    // --- end acct ---

    void routes() {
        // Payment providers stand-in (JKO Pay, Taiwan Pay, credit card and TSPG pages, ACH/MPP debit):
        // orders are opened for the user's unpaid bills, but no provider ever takes the money, so
        // every result answers unpaid and the bills stay unpaid.
        api.on("POST", "v1/payment/jko-payments", r -> { Order o = order(r, "JKO");
            return ok(obj("orderNo", o.no, "paymentUrl", o.url, "qrImg", "", "qrTimeout", "600")); });
        api.on("POST", "v1/payment/taiwanpay-payments", r -> { Order o = order(r, "TWPAY");
            return ok(obj("orderNo", o.no, "merchantCode", "STANDIN", "amount", o.amount, "writeoffNo", o.no, "token", o.no)); });
        api.on("POST", "v1/payment/taiwanpay-redirect", r -> { api.login(r); return ok(page(r.s("orderNo"))); });
        api.on("POST", "v1/payment/TSPG-payment", r -> ok(obj("hpp_url", order(r, "TSPG").url)));
        api.on("POST", "v1/payment/creditcard", r -> { Order o = order(r, "CARD");
            return ok(obj("orderNo", o.no, "merchantCode", "STANDIN", "amount", o.amount, "writeoffNo", o.no, "token", o.no, "payURL", o.url)); });
        api.on("POST", "v1/payment/virAcc", r -> { Order o = order(r, "ATM");
            String account = "9999" + Store.digits(o.no), due = Store.day(store.now() + 3 * 24 * 60 * Store.MINUTE);
            for (JsonObject p : o.bills) { p.addProperty("virAccNo", account); p.addProperty("virAccDueDate", due); p.addProperty("virAccDueTime", "235959"); }
            return ok(obj("orderNo", o.no, "merchantOrderNo", o.no, "virtualAccount", account, "dueDate", due, "dueTime", "235959")); });
        api.on("POST", "v1/payment/ach-payments", r -> { Order o = order(r, "ACH");
            return ok(obj("writeoffNo", o.no, "amount", o.amount, "orderNo", o.no, "txType", "ACH", "paymentType", "E")); });
        api.on("POST", "v1/payment/mpp-payments", r -> { Order o = order(r, "MPP");
            return reply("N", r.t("扣款服務為替代品，未扣款", "Debit service stand-in: not debited"), obj("txnSeqNo", o.no)); });
        api.on("POST", "v1/payment/ach-result", r -> { api.login(r);
            return ok(obj("orderStatus", "N", "status", "02", "statusCode", "STANDIN", "statusDesc", r.t("未扣款", "Not debited"))); });
        // The provider's return (the app's deep link, then its update) is kept on the bill; the result reads it.
        api.on("POST", "v2/payment/jko/result v1/payment/taiwanpay-result v1/payment/result", r -> {
            JsonObject back = returned(api.login(r), r.s("transactionId"));
            return back == null ? fail(r.t("尚未完成付款（付款服務為替代品）", "Not paid (payment provider stand-in)"))
                    : fail(r.t("已自付款服務返回（訂單 " + str(back, "orderNo") + "），尚未付款（付款服務為替代品）",
                            "Back from the payment provider (order " + str(back, "orderNo") + "): not paid (payment provider stand-in)"));
        });
        api.on("POST", "v1/payment/jko-update v1/payment/taiwanpay-update", r -> {
            JsonObject u = api.login(r);
            String provider = r.key.contains("jko") ? "JKO" : "TWPAY";
            for (JsonObject p : api.paymentsOf(u)) {
                if (!r.s("transactionId").equals(str(p, "transactionId")) || !provider.equals(str(p, "paymentTool"))) continue;
                List<JsonObject> orders = store.where("paymentOrders", o -> provider.equals(str(o, "provider"))
                        && o.getAsJsonArray("paymentNo").toString().contains("\"" + str(p, "paymentNo") + "\""));
                p.add("providerReturn", obj("orderNo", str(orders.get(orders.size() - 1), "orderNo")));
                return ok(null);
            }
            return fail(r.t("查無此付款訂單", "No such payment order"));
        });
        api.on("POST", "v1/payment/edda-apply", r -> { api.login(r);
            return reply("N", "", obj("rc", "STANDIN", "rc_name", r.t("銀行授權服務為替代品，未授權", "Bank authorization stand-in: not authorized"))); });
        api.on("GET", "pay/*", this::payPage);

        // Telecom mobile-ID check stand-in (a sign-in service): the portal hands out a session (its
        // sequence, the session key sealed for the app's Mobile ID SDK, the profile naming the
        // stand-in portal below); the verification result gives a session the portal verified
        // a fresh appId bound to the user's device, and refuses any other.
        api.on("POST", "v1/realname/telecom", r -> {
            String reqSeq = store.nextId("RQ");
            byte[] sessionKey = store.randomText(16).substring(0, 16).getBytes(StandardCharsets.US_ASCII);
            midSessions.put(reqSeq, sessionKey);
            String verifyNo = store.nextId("VN");
            midClaims.put(reqSeq, new String[]{verifyNo, r.s("idNo")});
            String portal = "http://" + r.headers.getOrDefault("host", "localhost") + "/mid/";
            String profile = Store.GSON.toJson(obj("apId", "EZWAY", "midUrl", portal, "interventionType", 0, "debug", 0,
                    "aaaInfo", obj("url", portal + "aaa")));
            return ok(obj("reqSeq", reqSeq, "sessionKey", MidPortal.seal(sessionKey), "midProfile", profile,
                    "verifyToken", store.randomText(16), "verifyNo", verifyNo));
        });
        api.on("POST", "v1/realname/telecom/verify-result", r -> {
            JsonObject u = midVerified.remove(r.s("verifyNo"));
            if (u == null) return fail(r.t("行動身分識別服務為替代品，無法完成驗證", "Mobile ID check is a stand-in: not verified"));
            // --- acct --- an account update (msgFuncCode 2) keeps the phone the telecom verified
            if ("2".equals(r.s("msgFuncCode"))) u.addProperty("telNo", r.s("telNo"));
            return ok(obj("appId", api.bindDevice(u, r.s("uuid"))));
        });
        api.on("GET", "v1/realname/telecom/err-msg", r -> ok("[" + r.s("errorCode") + "] " + r.s("errorMsg")));
        api.on("POST", "v1/realname/telecom/log", r -> ok(null));

        // Mobile ID portal stand-in (a sign-in service; the SDK's calls, answered in its plain JSON):
        // the operator's AAA check hands out a token for the session, the ID check reads the SDK's
        // sealed request and checks it against the store's users as a telecom would (subscriber);
        // error reports are taken.
        api.on("POST", "mid/aaa", r -> {
            if (!midSessions.containsKey(r.s("reqSeq"))) return StubServer.json(400, obj("error", "no such session"));
            String token = store.randomText(16);
            midTokens.put(r.s("reqSeq"), token);
            return StubServer.json(200, obj("token", token, "mno", "STANDIN"));
        });
        api.on("POST", "mid/v1/auth.json", r -> MidPortal.auth(r, midSessions.get(r.s("reqSeq")), midTokens.get(r.s("reqSeq")),
                param -> subscriber(r.s("reqSeq"), param), r.t("行動身分識別服務為替代品，無法完成驗證", "Mobile ID check is a stand-in: not verified")));
        api.on("POST", "mid/v1/report.json mid/ClientSideSDKErrorReport", r -> StubServer.json(200, obj("rtnCode", "0000")));
        // Its certificate steps (MidPortal): the state of the device's certificate, a certificate for a
        // request, the check of PKCS#7 signatures made with it.
        api.on("POST", "mid/QuerySCertState", MidPortal::certState);
        api.on("POST", "mid/CertProcess", MidPortal::certProcess);
        api.on("POST", "mid/VerifyClientPKCS7", r -> MidPortal.verifyPkcs7(r, store.randomText(16)));

        // --- idcard ---
        // Server-side card recognition stand-in (CardText): reading text from a photo needs an OCR
        // engine that can't be had here, so it reads the text that the photo carries in its JPEG
        // comment, else it answers from the member record that the upload names (idNo, or the
        // logged-in user); a photo with neither reads as nothing (every field empty). An upload that
        // is no JPEG or PNG image is refused (N).
        api.on("POST", "v1/realname/card-recognition v1/realname/tv-card-recognition", r -> {
            JsonObject user = api.optionalUser(r);
            if (user == null) api.client(r);
            byte[] photo = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (!CardText.isImage(photo)) return fail(r.t("無法辨識證件影像，請重新拍攝", "The card could not be read; please take it again"));
            JsonObject read = CardText.read(photo);
            if (read == null) {
                JsonObject u = r.s("idNo").isEmpty() ? user : store.find("users", "idNo", r.s("idNo"));
                read = CardText.fromMember(u);
            }
            return ok(read);
        });

        // Authenticator (TOTP, RFC 6238) service at /api/pias/totp/v1/authenticator/...: the app's
        // login token comes as Api-Token; a secret per user and application; answers are plain text.
        api.on("POST", "pias/totp/v1/authenticator/create", r -> totp(r, (u, key) -> {
            u.add("totp", obj("key", key, "secret", base32(store.randomText(20).getBytes(StandardCharsets.UTF_8)), "bound", "N"));
            return "true"; }));
        api.on("GET", "pias/totp/v1/authenticator/generate/qrCode", r -> totp(r, (u, key) -> {
            JsonObject t = secret(u, key);
            return t == null ? null : Store.GSON.toJson(obj("qrCode", "otpauth://totp/EZWAY:" + str(u, "userId") + "?secret=" + str(t, "secret")
                    + "&issuer=EZWAY", "authenticatorKey", str(t, "secret"))); }));
        api.on("POST", "pias/totp/v1/authenticator/setup pias/totp/v1/authenticator/verify", r -> totp(r, (u, key) -> {
            JsonObject t = secret(u, key);
            if (t == null) return null;
            boolean right = codeMatches(str(t, "secret"), Api.first(r, "code", "otp", "totp", "password", "body"));
            if (right && r.key.endsWith("setup")) t.addProperty("bound", "Y");
            return String.valueOf(right); }));
        api.on("GET", "pias/totp/v1/authenticator/check", r -> totp(r, (u, key) -> {
            JsonObject t = secret(u, key);
            return String.valueOf(t != null && "Y".equals(str(t, "bound"))); }));
        api.on("DELETE", "pias/totp/v1/authenticator/unbind", r -> totp(r, (u, key) -> { u.remove("totp"); return "true"; }));
    }

    // ---- payments ----

    static final class Order {
        final String no, url, amount;
        final List<JsonObject> bills;
        Order(String no, String url, String amount, List<JsonObject> bills) { this.no = no; this.url = url; this.amount = amount; this.bills = bills; }
    }

    private Order order(Req r, String provider) {
        JsonObject u = api.login(r);
        List<JsonObject> bills = api.bills(r, u);
        String no = store.nextId(provider);
        String amount = String.valueOf(Api.total(bills));
        store.add("paymentOrders", obj("orderNo", no, "provider", provider, "userId", str(u, "userId"), "amount", amount, "status", "N",
                "paymentNo", bills.stream().map(p -> str(p, "paymentNo")).toList()));
        for (JsonObject p : bills) p.addProperty("paymentTool", provider);
        return new Order(no, page(no), amount, bills);
    }

    // --- paycard ---
    /** The provider's page: no provider takes the money. A card order's page hands that unpaid result
     * to the app's page bridge (showPointsAction.showMessageInNative) as the card provider's page would. */
    private Res payPage(Req r) {
        String no = Api.id(r);
        String html = "<html><body><h3>Payment provider stand-in</h3><p>Order " + no + " is not paid: no payment provider is connected.</p>";
        for (JsonObject o : store.where("paymentOrders", o -> no.equals(str(o, "orderNo")) && "CARD".equals(str(o, "provider")))) {
            List<String> nos = new ArrayList<>();
            o.getAsJsonArray("paymentNo").forEach(x -> nos.add(x.getAsString()));
            List<JsonObject> bills = store.where("payments", p -> nos.contains(str(p, "paymentNo")));
            String result = Store.GSON.toJson(obj("orderStatus", "N", "orderStatusMsg", r.t("未付款（信用卡服務為替代品）", "Not paid (card service stand-in)"),
                    "transactionId", bills.isEmpty() ? "" : str(bills.get(0), "transactionId")));
            html += "<script>showPointsAction.showMessageInNative(" + Store.GSON.toJson(result) + ");</script>";
        }
        return StubServer.bytes("text/html; charset=utf-8", (html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
    // --- end paycard ---

    /** The user's bill of that transaction id, as the provider's return left it: its order, or null when none came back. */
    private JsonObject returned(JsonObject u, String transactionId) {
        for (JsonObject p : api.paymentsOf(u))
            if (transactionId.equals(str(p, "transactionId")) && p.has("providerReturn")) return p.getAsJsonObject("providerReturn");
        return null;
    }

    private String page(String orderNo) { return "http://127.0.0.1:" + api.port() + "/pay/" + orderNo; }

    // ---- TOTP ----

    interface TotpWork { String run(JsonObject user, String key); }

    private Res totp(Req r, TotpWork work) {
        Store.Token t = store.token(r.headers.getOrDefault("api-token", r.token));
        JsonObject u = t == null || t.expires < store.now() ? null : store.user(t.userId);
        if (u == null)
            return StubServer.json(401, obj("code", "401", "message", r.t("驗證失敗，請重新登入", "Please log in again")));
        String out = work.run(u, Api.first(r, "applicationId", "appId"));
        return out == null ? StubServer.json(404, obj("code", "404", "message", r.t("尚未建立驗證器", "No authenticator")))
                : new Res(200, out.startsWith("{") ? "application/json" : "text/plain; charset=utf-8", out.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject secret(JsonObject u, String key) {
        JsonObject t = u.has("totp") ? u.getAsJsonObject("totp") : null;
        return t != null && str(t, "key").equals(key) ? t : null;
    }

    /** RFC 6238: HMAC-SHA1, 30 s steps, 6 digits; the step before and after count too. */
    boolean codeMatches(String base32Secret, String code) {
        long step = store.now() / 30_000;
        for (long s = step - 1; s <= step + 1; s++) if (totpAt(base32Secret, s).equals(code.trim())) return true;
        return false;
    }

    static String totpAt(String base32Secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(base32Secret), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int o = h[h.length - 1] & 0xf;
            int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    static String base32(byte[] data) {
        StringBuilder b = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte d : data) {
            buffer = (buffer << 8) | (d & 0xff);
            for (bits += 8; bits >= 5; bits -= 5) b.append(B32.charAt((buffer >> (bits - 5)) & 31));
        }
        if (bits > 0) b.append(B32.charAt((buffer << (5 - bits)) & 31));
        return b.toString();
    }

    static byte[] unbase32(String s) {
        ByteBuffer out = ByteBuffer.allocate(s.length() * 5 / 8);
        int buffer = 0, bits = 0;
        for (char c : s.toUpperCase().toCharArray()) {
            int v = B32.indexOf(c);
            if (v < 0) continue;
            buffer = (buffer << 5) | v;
            if ((bits += 5) >= 8) out.put((byte) (buffer >> (bits -= 8)));
        }
        return java.util.Arrays.copyOf(out.array(), out.position());
    }
}
