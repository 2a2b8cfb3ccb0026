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

    /** Type A: the newest announcement's text ("" when none); type P: the terms and their version. */
    private Res content(Req r) {
        device(r);
        if ("P".equals(r.s("type"))) return flat("Y", "", "version", TERMS_VERSION, "context", TERMS);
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

    /** The customer's tax payments that fit the criteria (each one left empty matches all), with their items. */
    private Res payments(Req r) {
        JsonObject u = customer(r);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject p : store.where("payments", p -> str(p, "idNo").equalsIgnoreCase(str(u, "idNo"))
                && (r.s("orderNo").isEmpty() || r.s("orderNo").equalsIgnoreCase(str(p, "paymentNo")))
                && (r.s("brokerBan").isEmpty() || r.s("brokerBan").equals(str(p, "brokerBan")))
                && (r.s("payStatus").isEmpty() || r.s("payStatus").equals(str(p, "status")))
                && Store.inRange(str(p, "importDate"), r.s("startDate"), r.s("endDate")))) {
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            if (p.has("info")) for (com.google.gson.JsonElement e : p.getAsJsonArray("info"))
                items.add(obj("desc", str(e.getAsJsonObject(), "desc"), "amt", str(e.getAsJsonObject(), "amount")));
            list.add(obj("transactionId", str(p, "transactionId"), "orderDate", str(p, "importDate"), "orderNo", str(p, "paymentNo"),
                    "brokerBan", str(p, "brokerBan"), "brokerName", brokerName(str(p, "brokerBan")), "orderStatus", str(p, "status"),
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
