package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * The paths of the app's older screens (com.dalverix.android.forms.activity), all under "app/".
 * They post forms and read flat JSON answers: status and msg beside the values. The device's
 * service token travels as the form field "token"; an unknown one answers "I" (verify again), an
 * expired one "O" with a fresh "token" to retry with.
 */
final class OldApi {
    /** The terms the start-up screen shows until the user agrees to this version. */
    static final String TERMS_VERSION = "1";
    static final String TERMS = "<html><body><h3>服務條款</h3><p>使用本服務即表示您同意依法申報並授權報關業者辦理。</p></body></html>";

    private final Store store;

    OldApi(Store store, Api api) {
        this.store = store;
        api.on("POST", "app/banner", this::banner);
        api.on("POST", "app/account/check", this::checkAccount);
        api.on("POST", "app/vercode/send", this::sendVerCode);
        api.on("POST", "app/vercode/check", this::checkVerCode);
        api.on("POST", "app/account/verified", this::verified);
        api.on("POST", "app/realname/verify", r -> mobileIdCheck(r, api));
        api.on("POST", "app/register", this::register);
        api.on("POST", "app/account/docs", this::saveDocs);
        api.on("POST", "app/account/edit", this::editAccount);
        api.on("POST", "app/password/reset", this::resetPassword);
        api.on("POST", "app/password/forget", this::forgetPassword);
        api.on("POST", "app/contact", this::contact);
        api.on("POST", "app/user/info", this::userInfo);
        api.on("POST", "app/emask/query", this::maskPermits);
        api.on("POST", "app/emask/broker", this::maskReport);
        new OldAppointApi(store, api, this);
        api.on("POST", "app/phone/verify", this::verifyPhone);
        api.on("POST", "app/content", this::content);
        api.on("POST", "app/event/log", this::eventLog);
        api.on("POST", "app/login", this::login);
        api.on("POST", "app/password/change", this::changePassword);
        api.on("POST", "app/content/qa", this::qa);
        api.on("POST", "app/tracking/query", this::trackingQuery);
        api.on("POST", "app/tracking/detail", this::trackingDetail);
        api.on("POST", "app/message/query", this::messages);
        api.on("POST", "app/declaration/query", this::declarations);
        api.on("POST", "app/account/forgetid", this::forgetCustId);
        api.on("POST", "app/payment/query", this::payments);
        api.on("POST", "app/declaration/reply", this::declarationReply);
    }

    static Res flat(String status, String msg, Object... kv) {
        JsonObject o = obj("status", status, "msg", msg);
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return StubServer.json(200, o);
    }

    /** The device token's holder, or I / O at once. */
    Store.Token device(Req r) {
        Store.Token t = store.token(r.s("token"));
        if (t == null) throw new Answer(flat("I", r.t("裝置驗證已失效，請重新驗證", "Please verify this device again")));
        if (t.expires < store.now()) {
            store.revoke(t.value);
            throw new Answer(flat("O", "", "token", store.issue(t.kind, t.userId).value));
        }
        return t;
    }

    /**
     * A first start (no phoneId) registers the install; a known phoneId must belong to the same
     * install, else I. An app older than the minimum version gets N. Y hands out a service token.
     */
    private Res verifyPhone(Req r) {
        if (older(r.s("version"), str(store.settings, "minVersion")))
            return flat("N", r.t("請更新至最新版本", "Please update the app"));
        String install = r.s("appInstanceId"), phoneId = r.s("phoneId");
        if (install.isEmpty()) return flat("N", r.t("缺少裝置識別", "No device id"));
        JsonObject device;
        if (phoneId.isEmpty()) {
            device = obj("phoneId", store.nextId("PH"), "appInstanceId", install);
            store.add("devices", device);
        } else {
            device = store.find("devices", "phoneId", phoneId);
            if (device == null || !install.equals(str(device, "appInstanceId")))
                return flat("I", r.t("此裝置尚未驗證", "This device is not verified"));
        }
        Store.Token token = store.issue("client", null);
        device.addProperty("token", token.value);
        return flat("Y", "", "token", token.value, "phoneId", str(device, "phoneId"),
                "logTransactionId", store.nextId("LT"), "verifiedType", "S");
    }

    /** Type A: the newest announcement's text ("" when none); P (the app) or R (the real-name check): the terms and their version. */
    private Res content(Req r) {
        device(r);
        if (!"A".equals(r.s("type"))) return flat("Y", "", "version", TERMS_VERSION, "context", TERMS);
        List<JsonObject> found = store.where("announcements", a -> true);
        JsonObject last = found.isEmpty() ? null : found.get(found.size() - 1);
        return flat("Y", "", "version", last == null ? "" : str(last, "version"), "context", last == null ? "" : str(last, "context"));
    }

    /** The customer's account and password; Y carries the customer's data that the app keeps. */
    private Res login(Req r) {
        device(r);
        JsonObject u = store.user(r.s("custId"));
        if (!store.checkPassword(u, r.s("pwd"))) return flat("N", r.t("帳號或密碼錯誤", "Wrong account or password"));
        return flat("Y", "", "custTransactionId", store.nextId("CT"), "logTransactionId", store.nextId("LT"),
                "custId", r.s("custId"), "idNo", str(u, "idNo"), "email", str(u, "email"), "name", str(u, "userName"),
                "nameE", str(u, "userNameE"), "tel", str(u, "telNo"), "addr", str(u, "address"), "isCitizen", str(u, "isCitizen"),
                "verifyFlag", str(u, "verifyFlag"), "verifyType", str(u, "verifyType"),
                "paymentFlag", u.has("paymentFlag") ? str(u, "paymentFlag") : "N", "cdcFlag", u.has("cdcFlag") ? str(u, "cdcFlag") : "N");
    }

    /** The logged-in customer named by the form's custId (with a valid device token), or I. */
    JsonObject customer(Req r) {
        device(r);
        JsonObject u = store.user(r.s("custId"));
        if (u == null) throw new Answer(flat("I", r.t("請重新登入", "Please log in again")));
        return u;
    }

    /**
     * The home screen (code B-HOME) gets every ad of that screen as a list; another screen's code
     * gets its newest one, or N. Img is the path under the app's base URL; TYPE W opens URL, N nothing.
     */
    private Res banner(Req r) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject a : store.where("ads", a -> r.s("code").equals(str(a, "action")))) {
            String file = str(a, "file");
            list.add(obj("Img", file.contains("/media/") ? file.substring(file.indexOf("/media/") + 1) : file,
                    "TYPE", str(a, "url").isEmpty() ? "N" : "W", "URL", str(a, "url")));
        }
        if (list.size() == 0) return flat("N", "");
        if ("B-HOME".equals(r.s("code"))) return flat("Y", "", "list", list.toString());
        JsonObject last = list.get(list.size() - 1).getAsJsonObject();
        return flat("Y", "", "Img", str(last, "Img"), "TYPE", str(last, "TYPE"), "URL", str(last, "URL"));
    }

    /** Whether an account name is free; the register screen reads the status as "code". */
    private Res checkAccount(Req r) {
        Res res;
        try {
            device(r);
            if (!r.s("custId").matches("[A-Za-z0-9]{3,15}")) res = flat("N", r.t("帳號格式不符", "Not a valid account"));
            else if (store.user(r.s("custId")) != null) res = flat("N", r.t("此帳號已被使用", "This account is taken"));
            else res = flat("Y", "");
        } catch (Answer a) {
            res = a.res;
        }
        JsonObject o = com.google.gson.JsonParser.parseString(new String(res.bytes, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        o.addProperty("code", str(o, "status"));
        return StubServer.json(200, o);
    }

    /** Who a real-name SMS code is for: the account, ID number and phone on this device. */
    private static String verifier(Req r) {
        return String.join("|", Store.userKey(r.s("custId")), r.s("idNo").toUpperCase(), r.s("tel"), r.s("uuid"));
    }

    /** An SMS code to the phone; a new customer's ID number must not be registered already. */
    private Res sendVerCode(Req r) {
        device(r);
        if (r.s("tel").isEmpty() || r.s("idNo").isEmpty()) return flat("N", r.t("請輸入身分證號與手機號碼", "ID number and phone required"));
        JsonObject holder = store.find("users", "idNo", r.s("idNo"));
        if (holder != null && !str(holder, "userId").equalsIgnoreCase(Store.userKey(r.s("custId"))))
            return flat("N", r.t("此身分證號已註冊", "This ID number is registered"));
        store.sendCode(verifier(r), "SMS", r.s("tel"));
        return flat("Y", r.t("驗證碼已傳送", "The code is sent"));
    }

    /** The right code, once, records that this account, ID number and phone are verified (type S). */
    private Res checkVerCode(Req r) {
        device(r);
        if (!store.checkCode(store.lastCodeId(verifier(r)), verifier(r), r.s("verCode")))
            return flat("N", r.t("驗證碼錯誤或已失效", "The code is wrong or expired"));
        store.add("oldVerifications", obj("custId", Store.userKey(r.s("custId")), "idNo", r.s("idNo").toUpperCase(), "tel", r.s("tel"),
                "uuid", r.s("uuid"), "verCode", r.s("verCode")));
        return flat("Y", r.t("驗證成功", "Verified"));
    }

    /** An SMS or mobile-ID check of this account, ID number and phone (on this device and with this code, when the request names them). */
    private boolean smsVerified(Req r) {
        return !store.where("oldVerifications", v -> str(v, "custId").equalsIgnoreCase(Store.userKey(r.s("custId")))
                && str(v, "idNo").equalsIgnoreCase(r.s("idNo")) && str(v, "tel").equals(r.s("tel"))
                && (r.s("uuid").isEmpty() || r.s("uuid").equals(str(v, "uuid")))
                && (r.s("verCode").isEmpty() || r.s("verCode").equals(str(v, "verCode")))).isEmpty();
    }

    /** Whether this account, ID number and phone were verified on this device with that code. */
    private Res verified(Req r) {
        device(r);
        return !r.s("verCode").isEmpty() && smsVerified(r) ? flat("Y", "") : flat("N", r.t("尚未完成實名驗證", "Not verified"));
    }

    /**
     * The mobile-ID check, answered as the telecom stand-in (Outside) answers: a user holds this ID
     * number and phone, or settings.telecomLines lists the phone under an ID number no user holds (a
     * registrant's). A pass is kept as this account's check of these details, as an SMS check is.
     */
    private Res mobileIdCheck(Req r, Api api) {
        device(r);
        String idNo = r.s("idNo").toUpperCase(), tel = r.s("tel");
        if (store.where("users", u -> !idNo.isEmpty() && idNo.equalsIgnoreCase(str(u, "idNo")) && tel.equals(str(u, "telNo"))).isEmpty()
                && (api.idTaken(idNo) || !api.outside.telecomLine(idNo, tel)))
            return flat("N", r.t("門號與身分證號不符，行動身分識別未通過", "The phone and ID number don't match: mobile ID check failed"));
        store.add("oldVerifications", obj("custId", Store.userKey(r.s("custId")), "idNo", idNo, "tel", tel, "uuid", r.s("uuid")));
        return flat("Y", "");
    }

    /** A verified flag is taken for an SMS or mobile-ID check of these details, or when they are the verified ones already. */
    private boolean verificationHolds(Req r, JsonObject u) {
        if (!"Y".equals(r.s("verifyFlag"))) return true;
        if (u != null && "Y".equals(str(u, "verifyFlag")) && r.s("tel").equals(str(u, "telNo"))
                && r.s("idNo").equalsIgnoreCase(str(u, "idNo"))) return true;
        return r.s("verifyType").matches("[SC]") && smsVerified(r);
    }

    private Res register(Req r) {
        device(r);
        if (!r.s("custId").matches("[A-Za-z0-9]{3,15}") || r.s("custPwd").length() < 5 || r.s("email").isEmpty() || r.s("name").isEmpty())
            return flat("N", r.t("請完整填寫帳號、密碼、電子郵件與姓名", "Account, password, e-mail and name are required"));
        if (store.user(r.s("custId")) != null) return flat("N", r.t("此帳號已被使用", "This account is taken"));
        String idNo = r.s("idNo").toUpperCase();
        if (!idNo.isEmpty() && store.find("users", "idNo", idNo) != null) return flat("N", r.t("此身分證號已註冊", "This ID number is registered"));
        if (!verificationHolds(r, null)) return flat("N", r.t("尚未完成實名驗證", "Not verified"));
        JsonObject u = obj("userId", Store.userKey(r.s("custId")), "idNo", idNo, "email", r.s("email"), "userName", r.s("name"),
                "userNameE", r.s("nameE"), "telNo", r.s("tel"), "address", r.s("addr"), "isCitizen", r.s("isCitizen"), "regId", r.s("regId"),
                "verifyFlag", "Y".equals(r.s("verifyFlag")) ? "Y" : "N", "verifyType", r.s("verifyType"),
                "registerDate", Store.day(store.now()), "registerTime", Store.time(store.now()));
        store.setPassword(u, r.s("custPwd"));
        store.add("users", u);
        return flat("Y", r.t("註冊完成", "Registered"));
    }

    /**
     * The customer's ID images (doc1 front, doc2 back) are kept, each replacing the one before, as the
     * stored images that an appointment keeps and the stored-images screen reads (A front, B back).
     */
    private Res saveDocs(Req r) {
        JsonObject u = customer(r);
        if (r.files.isEmpty()) return flat("N", r.t("請選擇證件影像", "No ID image"));
        r.files.forEach((name, bytes) -> Api.images(u).addProperty("doc2".equals(name) ? "B" : "A",
                java.util.Base64.getEncoder().encodeToString(bytes)));
        return flat("Y", r.t("證件影像已儲存", "The ID images are saved"));
    }

    /** The customer's own details; a registered ID number stays, a verified flag needs its check. */
    private Res editAccount(Req r) {
        JsonObject u = customer(r);
        String idNo = r.s("idNo").toUpperCase();
        if (!str(u, "idNo").isEmpty() && !idNo.equalsIgnoreCase(str(u, "idNo"))) return flat("N", r.t("身分證號不可變更", "The ID number can't change"));
        if (r.s("email").isEmpty() || r.s("name").isEmpty() || r.s("tel").isEmpty())
            return flat("N", r.t("請完整填寫資料", "Please fill in every field"));
        if (!verificationHolds(r, u)) return flat("N", r.t("尚未完成實名驗證", "Not verified"));
        u.addProperty("idNo", idNo);
        u.addProperty("email", r.s("email"));
        u.addProperty("userName", r.s("name"));
        u.addProperty("userNameE", r.s("nameE"));
        u.addProperty("telNo", r.s("tel"));
        u.addProperty("address", r.s("addr"));
        u.addProperty("verifyFlag", "Y".equals(r.s("verifyFlag")) ? "Y" : "N");
        u.addProperty("verifyType", r.s("verifyType"));
        return flat("Y", r.t("帳戶資料已更新", "Your details are saved"));
    }

    /** The account holder, when the e-mail and phone (and ID number, when given) are the account's. */
    private JsonObject holder(Req r, String idNo) {
        JsonObject u = store.user(r.s("custId"));
        boolean fits = u != null && r.s("email").equalsIgnoreCase(str(u, "email"))
                && (r.s("tel").isEmpty() || r.s("tel").equals(str(u, "telNo"))) && (idNo.isBlank() || idNo.trim().equalsIgnoreCase(str(u, "idNo")));
        return fits ? u : null;
    }

    /** Step one of a forgotten password: a code goes to the account's e-mail. */
    private Res resetPassword(Req r) {
        device(r);
        JsonObject u = holder(r, r.s("idNo"));
        if (u == null || r.s("tel").isEmpty()) return flat("N", r.t("資料與帳號不符", "These details don't fit the account"));
        store.sendCode(str(u, "userId"), "e-mail", str(u, "email"));
        return flat("Y", r.t("驗證碼已寄至您的電子郵件", "A code is sent to your e-mail"));
    }

    /** Step two: the newest code sent to the account, once, sets the new password. */
    private Res forgetPassword(Req r) {
        device(r);
        JsonObject u = holder(r, r.s("idNo"));
        if (u == null) return flat("N", r.t("資料與帳號不符", "These details don't fit the account"));
        if (r.s("pwd").length() < 5) return flat("N", r.t("新密碼不符規定", "The new password is not valid"));
        if (!store.checkCode(store.lastCodeId(str(u, "userId")), str(u, "userId"), r.s("code")))
            return flat("N", r.t("驗證碼錯誤或已失效", "The code is wrong or expired"));
        store.setPassword(u, r.s("pwd"));
        return flat("Y", r.t("密碼已重設，請重新登入", "The password is reset; please log in"));
    }

    /** Where to write: a broker's mailbox for type D (with the shipment's direction), else the service desk's. */
    private Res contact(Req r) {
        device(r);
        JsonObject desk = store.settings.getAsJsonObject("contact");
        if (!"D".equals(r.s("contactType")))
            return flat("Y", "", "eMail", str(desk, "eMail"), "subject", str(desk, "subject"));
        JsonObject b = store.find("brokers", "brokerBan", r.s("brokerBan"));
        if (b == null || str(b, "email").isEmpty()) return flat("N", r.t("查無此報關業者", "No such broker"));
        return flat("Y", "", "eMail", str(b, "email"), "subject", str(desk, "subject") + " (" + ("E".equals(r.s("ieType")) ? "出口 Export" : "進口 Import") + ")");
    }

    /** The logged-in customer's details for the home screen; the push registration id is kept. */
    private Res userInfo(Req r) {
        JsonObject u = customer(r);
        if (!r.s("regId").isEmpty()) u.addProperty("regId", r.s("regId"));
        // The home screen keeps verifyTime as the verification type, branchCode as the ID number, and
        // regToken / regTokenType where login keeps its custTransactionId / logTransactionId.
        return flat("Y", "", "custId", str(u, "userId").substring("EZWAY_".length()), "name", str(u, "userName"),
                "nameEn", str(u, "userNameE"), "email", str(u, "email"), "telephone", str(u, "telNo"), "address", str(u, "address"),
                "isCit", str(u, "isCitizen"), "verifyFlag", str(u, "verifyFlag"), "verifyTime", str(u, "verifyType"),
                "payFlag", u.has("paymentFlag") ? str(u, "paymentFlag") : "Y", "cdcFlag", u.has("cdcFlag") ? str(u, "cdcFlag") : "N",
                "branchCode", str(u, "idNo"), "regToken", store.nextId("CT"), "regTokenType", store.nextId("LT"));
    }

    /** The mask export permits issued to this ID number; an unknown ID number gets one E01 line. */
    private Res maskPermits(Req r) {
        device(r);
        if (store.find("users", "idNo", r.s("idNo")) == null)
            return flat("Y", "", "data", List.of(obj("code", "E01", "desc", r.t("查無此身分證號的會員", "No member has this ID number"))));
        return flat("Y", "", "data", store.where("maskPermits", p -> r.s("idNo").equalsIgnoreCase(str(p, "idNo"))));
    }

    /** The permit the customer took to a broker is marked as handed to that broker. */
    private Res maskReport(Req r) {
        device(r);
        JsonObject p = store.find("maskPermits", "transactionId", r.s("transactionId"));
        if (p == null || !r.s("seqNo").equals(str(p, "seqNo"))) return flat("N", r.t("查無資料", "No such record"));
        p.addProperty("brokerBan", r.s("brokerBan"));
        return flat("Y", "");
    }

    private Res changePassword(Req r) {
        JsonObject u = customer(r);
        if (!r.s("idNo").equalsIgnoreCase(str(u, "idNo")) || !store.checkPassword(u, r.s("oldPwd")))
            return flat("N", r.t("原密碼錯誤", "The old password is wrong"));
        if (r.s("newPwd").length() < 5 || !r.s("newPwd").equals(r.s("chkPwd")))
            return flat("N", r.t("新密碼不符規定", "The new password is not valid"));
        store.setPassword(u, r.s("newPwd"));
        return flat("Y", r.t("密碼已變更", "The password is changed"));
    }

    /** Every question and answer as one HTML page (the older Q&A screen asks for type "Q", the whole list). */
    private Res qa(Req r) {
        device(r);
        StringBuilder html = new StringBuilder("<html><body>");
        for (JsonObject f : store.where("faq", f -> true))
            for (com.google.gson.JsonElement e : f.getAsJsonArray("context"))
                html.append("<h4>").append(str(e.getAsJsonObject(), "subject")).append("</h4><p>")
                        .append(str(e.getAsJsonObject(), "context")).append("</p>");
        return flat("Y", "", "context", html.append("</body></html>").toString());
    }

    private String brokerName(String ban) {
        JsonObject b = store.find("brokers", "brokerBan", ban);
        return b == null ? "" : str(b, "brokerName");
    }

    /** The customer's tracked shipments that fit the criteria (each one left empty matches all). */
    private Res trackingQuery(Req r) {
        JsonObject u = customer(r);
        List<JsonObject> found = store.where("tracking", t -> str(t, "idNo").equalsIgnoreCase(str(u, "idNo"))
                && (r.s("brokerBan").isEmpty() || r.s("brokerBan").equals(str(t, "brokerBan")))
                && (r.s("ieType").isEmpty() || r.s("ieType").equals(str(t, "ieType")))
                && (r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(t, "hawbNo")))
                && (r.s("trackingNo").isEmpty() || r.s("trackingNo").equalsIgnoreCase(str(t, "trackingNo")))
                && Store.inRange(str(t, "addDate"), r.s("startDate"), r.s("endDate")));
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject t : found)
            list.add(obj("transactionId", str(t, "transactionId"), "hawbNo", str(t, "hawbNo"), "TrackingNo", str(t, "trackingNo"),
                    "brokerBan", str(t, "brokerBan"), "brokerName", brokerName(str(t, "brokerBan")),
                    "addDate", str(t, "addDate"), "addTime", str(t, "addTime")));
        return flat("Y", "", "list", list);
    }

    /** One shipment's status lines grouped by date, in the order they happened. */
    private Res trackingDetail(Req r) {
        JsonObject u = customer(r);
        JsonObject t = store.find("tracking", "transactionId", r.s("transactionId"));
        if (t == null || !str(t, "idNo").equalsIgnoreCase(str(u, "idNo"))) return flat("N", r.t("查無資料", "No such record"));
        java.util.Map<String, com.google.gson.JsonArray> days = new java.util.TreeMap<>();
        for (com.google.gson.JsonElement e : t.getAsJsonArray("dtl")) {
            JsonObject d = e.getAsJsonObject();
            days.computeIfAbsent(str(d, "statusDate"), k -> new com.google.gson.JsonArray())
                    .add(obj("statusDesc", str(d, "statusDesc"), "statusTime", str(d, "statusTime"), "note", str(d, "note")));
        }
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        days.forEach((day, lines) -> data.add(obj("statusDate", day, "detailList", lines)));
        return flat("Y", "", "transactionId", str(t, "transactionId"), "hawbNo", str(t, "hawbNo"),
                "TrackingNo", str(t, "trackingNo"), "brokerName", brokerName(str(t, "brokerBan")), "data", data);
    }

    /** The customer's notices as the message list: {status, msg, data: {list: [{title, content, sendDate}]}}. */
    private Res messages(Req r) {
        JsonObject u = customer(r);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject n : store.where("notifications", n -> str(n, "userId").equalsIgnoreCase(str(u, "userId"))))
            list.add(obj("title", str(n, "hawbNo"), "content", str(n, "context"), "sendDate", str(n, "processDate") + " " + str(n, "processTime")));
        return flat("Y", "", "data", obj("list", list));
    }

    /** The customer's customs declarations that fit the criteria (each one left empty matches all). */
    private Res declarations(Req r) {
        JsonObject u = customer(r);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject c : store.where("customs", c -> str(c, "idNo").equalsIgnoreCase(str(u, "idNo"))
                && (r.s("ieType").isEmpty() || r.s("ieType").equals(str(c, "ieType")))
                && (r.s("declNo").isEmpty() || r.s("declNo").replace(" ", "").equalsIgnoreCase(str(c, "declNo")))
                && (r.s("mawbNo").isEmpty() || r.s("mawbNo").equalsIgnoreCase(str(c, "mawbNo")))
                && (r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(c, "hawbNo")))
                && Store.inRange(str(c, "declDate"), r.s("startDate"), r.s("endDate")))) {
            com.google.gson.JsonArray goods = c.has("goodsDesc") && c.get("goodsDesc").isJsonArray() ? c.getAsJsonArray("goodsDesc") : new com.google.gson.JsonArray();
            list.add(obj("transactionId", str(c, "transactionId"), "declDate", str(c, "declDate"), "declNo", str(c, "declNo"),
                    "mawbNo", str(c, "mawbNo"), "hawbNo", str(c, "hawbNo"), "brokerBan", str(c, "brokerBan"),
                    "brokerName", brokerName(str(c, "brokerBan")), "tel", str(u, "telNo"), "name", str(u, "userName"),
                    "totCustomsAmt", str(c, "totCustomsAmt"),
                    "goodsDesc", goods.size() == 0 ? "" : str(goods.get(0).getAsJsonObject(), "desc"),
                    "goodsDescDtl", goods.toString(), "isReply", str(c, "isReply"), "brokerMsg", str(c, "brokerMsg"),
                    "replyResult", str(c, "replyResult")));
        }
        return flat("Y", "", "list", list);
    }

    /** Confirms (status Y) or refuses (N, with a reason code and memo) a declaration that waits for its answer. */
    private Res declarationReply(Req r) {
        JsonObject u = customer(r);
        JsonObject c = store.find("customs", "transactionId", r.s("transactionId"));
        if (c == null || !str(c, "idNo").equalsIgnoreCase(str(u, "idNo"))) return flat("N", r.t("查無資料", "No such record"));
        if (!"W".equals(str(c, "isReply"))) return flat("N", r.t("此案件已回覆", "This declaration is answered"));
        if (!"Y".equals(r.s("status")) && !"N".equals(r.s("status"))) return flat("N", r.t("回覆內容有誤", "Not a valid answer"));
        c.addProperty("isReply", r.s("status"));
        c.addProperty("replyResult", r.s("code"));
        c.addProperty("replyMemo", r.s("memo"));
        return flat("Y", "Y".equals(r.s("status")) ? r.t("已確認通關", "The clearance is confirmed") : r.t("已拒絕通關", "The clearance is refused"));
    }

    /** The account of the customer with this e-mail and phone (and ID number, when given) goes to that e-mail. */
    private Res forgetCustId(Req r) {
        device(r);
        List<JsonObject> found = store.where("users", u -> r.s("email").equalsIgnoreCase(str(u, "email"))
                && r.s("tel").equals(str(u, "telNo")) && (r.s("idNo").isEmpty() || r.s("idNo").equalsIgnoreCase(str(u, "idNo"))));
        if (found.isEmpty()) return flat("N", r.t("查無符合的帳號", "No account fits these details"));
        String account = str(found.get(0), "userId").substring("EZWAY_".length());
        System.out.println("[e-mail gateway stand-in] to " + r.s("email") + ": account " + account);
        return flat("Y", r.t("帳號已寄至您的電子郵件", "Your account is sent to your e-mail"));
    }

    /**
     * The customer's tax payments that fit the criteria (each one left empty matches all), with their items.
     * The older screens name the state 0 (unpaid, the store's N), 1 (paid, Y) and A (all).
     */
    private Res payments(Req r) {
        JsonObject u = customer(r);
        String state = "0".equals(r.s("payStatus")) ? "N" : "1".equals(r.s("payStatus")) ? "Y" : "";
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject p : store.where("payments", p -> str(p, "idNo").equalsIgnoreCase(str(u, "idNo"))
                && (r.s("orderNo").isEmpty() || r.s("orderNo").equalsIgnoreCase(str(p, "paymentNo")))
                && (r.s("brokerBan").isEmpty() || r.s("brokerBan").equals(str(p, "brokerBan")))
                && (state.isEmpty() || state.equals(str(p, "status")))
                && Store.inRange(str(p, "importDate"), r.s("startDate"), r.s("endDate")))) {
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            if (p.has("info")) for (com.google.gson.JsonElement e : p.getAsJsonArray("info"))
                items.add(obj("desc", str(e.getAsJsonObject(), "desc"), "amt", str(e.getAsJsonObject(), "amount")));
            list.add(obj("transactionId", str(p, "transactionId"), "orderDate", str(p, "importDate"), "orderNo", str(p, "paymentNo"),
                    "brokerBan", str(p, "brokerBan"), "brokerName", brokerName(str(p, "brokerBan")), "orderStatus", "Y".equals(str(p, "status")) ? "1" : "0",
                    "paymentDate", str(p, "paymentDate"), "total", new com.google.gson.JsonPrimitive(Integer.parseInt(Store.digits(str(p, "totalAmount")).isEmpty() ? "0" : Store.digits(str(p, "totalAmount")))),
                    "memo", str(p, "paymentMsg"), "paymentDtl", items.toString()));
        }
        return flat("Y", "", "list", list);
    }

    private Res eventLog(Req r) {
        store.add("eventLogs", r.body.deepCopy());
        return flat("Y", "");
    }

    static boolean older(String version, String min) {
        if (version.isEmpty() || min.isEmpty()) return false;
        String[] a = version.split("\\."), b = min.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) return x < y;
        }
        return false;
    }
}
