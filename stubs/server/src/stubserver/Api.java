/*
 * Answers the app's HTTP calls for the stub server over a shared Store. The constructor maps each
 * method-and-path key to a handler, and route() finds the handler for a request. Every handler
 * starts with a guard (client, login, namedUser or optionalUser) and then reads and changes the
 * Store's JSON records in place. The guards and lookups such as ownItem, own, flow and bills throw
 * an Answer that carries a finished reply, so a handler stops at the first failed check. Some
 * flows span calls and keep state on the records: a login flow, a FIDO challenge, a tax-bill
 * authorization.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import static stubserver.Store.obj;
import static stubserver.Store.pick;
import static stubserver.Store.str;
import static stubserver.StubServer.bytes;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;

/**
 * The endpoints the app calls, each doing its work on the {@link Store}. Paths are the normalised
 * ones of {@link StubServer#normalise}; a trailing "*" takes the last path segment as the record id.
 * Endpoints used before login want a client token (from auth/token) or a login token and answer T
 * when it is missing or stale; the others want a login token and answer O with a fresh token while
 * an expired one is within the refresh window, L after it or for an unknown token.
 */
final class Api {
    /**
     * The top-level keys of a userdtl answer. userInfo overwrites account, userEmail and
     * userStatus afterwards from other stored fields.
     */
    static final String[] USER_INFO = {"idNo", "nhiCard", "userId", "account", "userName", "userEmail", "telNo", "userStatus", "isHolder"};
    /**
     * The keys of the nested ezway object. userInfo computes isVerified, verifiedType, isIdImg1/2,
     * changeName, expiredStatus and message rather than copying stored values, and it sets the
     * four FIDO flags to N when they are empty.
     */
    static final String[] EZWAY = {"isCitizen", "certificateType", "isChina", "userNameE", "birthDate", "expiryDate", "address",
            "isIdImg1", "isIdImg2", "isVerified", "verifiedType", "verifiedStatus", "verifiedErrorDesc", "registerDate", "registerTime",
            "frqShopper", "releaseFlag", "releaseModify", "releaseRem", "replyFlag", "deleteDate", "nhiCard", "changeName", "tvFIDO",
            "fidoAuth", "fidoPay", "fidoLogin", "expiredStatus", "message"};
    /**
     * Fields of a broker in a list. brokers() puts brokerName into companyName when companyName is
     * empty.
     */
    static final String[] BROKER = {"brokerBan", "brokerName", "brokerTelNo", "companyName", "maskTelNo", "dedicatedTelNo", "csTelNo", "url"};
    /**
     * One row of the customs list. The detail (CUSTOMS_DETAIL) adds goods, group data and reply
     * fields, and customsDetail fills name, telNo and verifiedType from the owning user when the
     * item lacks them.
     */
    static final String[] CUSTOMS = {"transactionId", "declDate", "declNo", "declType", "hawbNo", "brokerName", "isReply", "replyDate",
            "replyTime", "authorizeDocTransactionId"};
    static final String[] CUSTOMS_DETAIL = {"transactionId", "declDate", "declNo", "mawbNo", "hawbNo", "idNo", "telNo", "brokerName",
            "brokerTel", "name", "totCustomsAmt", "totTaxAmt", "verifiedType", "ecName", "orderNo", "ecURL", "isReply", "replyCode",
            "replyDate", "replyTime", "replyDesc", "preTransactionId", "agreeEach", "agreeContent", "blockReason", "actualBroker"};
    static final String[] APPOINT_DETAIL = {"transactionId", "idNo", "telNo", "name", "attorneyDate", "hawbNo", "email", "lang", "ieType",
            "brokerTransactionId", "brokerBan", "brokerName", "processStatus", "note1", "note2", "note3", "address"};
    static final String[] DECL = {"transactionId", "ecAccount", "ecOrderNo", "affidavitType", "createDateTime", "idNo", "hawbNo",
            "brokerBan", "brokerName", "processStatus", "memo"};
    static final String[] NCC = {"transactionId", "brokerBan", "brokerName", "ecAccount", "ecOrderNo", "hawbNo", "userName", "userIdNo",
            "birthDate", "userAddr", "consigneeName", "consigneeIdNo", "consigneeTelNo", "consigneeFaxNo", "consigneeEmail", "consigneeAddr"};
    /**
     * Payment row fields. paymentList replaces a trackingNo that is not an array with an empty
     * array, so each row carries a list.
     */
    static final String[] PAYMENT = {"transactionId", "paymentMsg", "importDate", "paymentDate", "hawbNo", "trackingNo", "brokerBan",
            "brokerName", "status", "paymentNo", "paymentMethod", "multiple", "totalAmount"};
    /** An appointment's processStatus, as the app's codes: W waits for the customer's answer, F appointed (done), X cancelled. */
    static final String WAITING = "W", APPOINTED = "F", CANCELLED = "X";

    /**
     * Shared by every handler. Records that find and where return are changed directly, so there
     * is no separate save step.
     */
    private final Store store;
    private final StubServer server;
    /**
     * Built before any route is registered. It is handed this Api, and its routes() call is made
     * partway through the constructor.
     */
    final Outside outside;
    private final Map<String, Function<Req, Res>> routes = new HashMap<>();

    /**
     * The registration order matters only for duplicate keys. on() writes into a map, so a later
     * on() for the same method and key replaces the earlier handler, including any placed by
     * outside.routes().
     */
    Api(Store store, StubServer server) {
        this.store = store;
        this.server = server;
        this.outside = new Outside(this, store);
        // system
        on("GET", "op/connect", r -> ok(null));
        on("GET", "view/home", r -> bytes("text/html; charset=utf-8", "<html><body><h3>EZWAY</h3></body></html>".getBytes(StandardCharsets.UTF_8)));
        on("GET", "media/*", r -> bytes("image/png", Pdf.banner(id(r))));
        on("POST", "auth/token", this::clientToken);
        on("GET", "v1/system/ezway-version", this::version);
        on("GET", "v3/system/ads", this::ads);
        on("POST", "v1/system/ads-log", r -> logs(r, "adLogs"));
        on("POST", "v1/system/api-log", r -> logs(r, "apiLogs"));
        on("GET", "v1/system/announcement", this::announcements);
        on("GET", "v1/system/customs-url", r -> { client(r); return ok(obj("url", str(store.settings, "customsUrl"))); });
        on("POST", "v1/system/device", this::checkDevice);
        on("GET", "v1/setting/faq", r -> { client(r); return ok(store.list("faq")); });
        on("GET", "v1/setting/contact", this::contact);
        on("GET", "v2/customer-service/cs-info", r -> { client(r); return ok(store.settings.get("customerService")); });
        // Firebase Remote Config's backend, for the app's project: the values of the seed's settings.remoteConfig
        on("POST", "v1/projects/lib-recognition/namespaces/firebase:fetch", r -> StubServer.json(200, obj("entries", store.settings.get("remoteConfig"), "state", "UPDATE")));
        on("POST", "aptry/api/checkRegister", this::checkRegister);
        // brokers
        on("GET", "v1/broker v1/broker/contact", r -> { client(r); return ok(brokers(b -> true)); });
        on("POST", "v1/broker/send", r -> { login(r); return ok(brokers(b -> true)); });
        on("GET", "v1/broker/attorney", this::attorneyBrokers);
        // registration and login
        on("GET", "v1/user/user-id", r -> { client(r); return store.user(r.s("userId")) == null ? ok(null) : fail(r.t("此帳號已被使用", "This account is taken")); });
        on("GET", "v1/user/id-no", r -> { client(r); return idTaken(r.s("idNo")) ? fail(r.t("此身分證號已註冊", "This ID number is registered")) : ok(null); });
        on("POST", "v1/user/abnormal-number", this::abnormalNumber);
        on("POST", "v1/user/whitelist", r -> { client(r); return ok(listOf(store.settings, "nameWhitelist", s -> obj("textString", s))); });
        // Membership is checked by inList, so the match ignores case. An ID number that is not
        // listed fails with an empty message.
        on("POST", "v1/realname/whitelist", r -> { client(r); return inList("smsWhiteList", r.s("idNo")) ? ok(null) : fail(""); });
        on("POST", "v7/user v8/user", this::register);
        on("POST", "login", this::logIn);
        on("POST", "v1/user/accountCheck", this::accountCheck);
        on("POST", "v1/user/accountCheck/verify", this::accountCheckVerify);
        on("POST", "v1/realname/card-recognition-type", r -> { client(r); return ok(str(store.settings, "recognitionType")); });
        on("POST", "v2/user/user-verifiedType", r -> { client(r); return ok(store.settings.get("verifiedType")); });
        on("POST", "v2/realname/verify-type", this::verifyType);
        on("POST", "v1/realname/sms/ver-code", this::smsSend);
        on("POST", "v1/realname/sms/check", this::smsCheck);
        on("POST", "v1/user/secret/user-id", this::forgetAccount);
        on("POST", "v1/user/secret/ver-code v2/user/secret/ver-code", this::forgetSecret);
        on("POST", "v1/user/secret/reset v2/user/secret/reset", this::resetSecret);
        on("POST", "v1/user/test-notification", this::testNotification);
        // account
        on("POST", "v4/user/userdtl v5/user/userdtl", r -> ok(userInfo(login(r))));
        on("POST", "v5/user/update", this::updateUser);
        // The token is revoked without a guard, so logging out with an unknown or expired token
        // still answers ok.
        on("POST", "v1/user/logout", r -> { store.revoke(r.token); return ok(null); });
        on("POST", "v2/user/secret v3/user/secret", this::changeSecret);
        // Resets pwdDate to now, which restarts the passwordDays count that userInfo uses for
        // expiredStatus.
        on("POST", "v1/user/reUsesecret", r -> { login(r).addProperty("pwdDate", store.now()); return ok(null); });
        // The password may come as pwd, userPwd or origPwd; the first non-empty one is checked.
        on("POST", "v2/user/validate", r -> store.checkPassword(login(r), first(r, "pwd", "userPwd", "origPwd")) ? ok(null) : fail(r.t("密碼錯誤", "Wrong password")));
        on("POST", "v1/user/delete v3/user/delete", this::deleteAccount);
        on("POST", "v1/user/undelete v2/user/undelete", r -> { login(r).remove("deleteDate"); return ok(null); });
        on("GET", "v1/user/delete_msg", r -> { JsonObject u = login(r); return ok(obj("name", str(u, "userName"), "date", str(u, "deleteDate"))); });
        on("POST", "v1/user/id-img", this::uploadUserImage);
        on("GET", "v1/user/id-img", this::userImage);
        // Answers ok when the name was changed within the last 30 days, the same test that blocks
        // changename/insert.
        on("POST", "v1/changename", r -> recentNameChange(login(r)) ? ok(null) : fail(""));
        on("POST", "v1/changename/insert", this::changeName);
        // FIDO
        on("POST", "v1/user/tvfido/regiStart", this::fidoRegStart);
        on("POST", "v1/user/tvfido/regiFinish", this::fidoRegFinish);
        on("POST", "v1/user/tvfido/assStart", this::fidoAssStart);
        on("POST", "v2/user/tvfido/assFinish", this::fidoAssFinish);
        on("POST", "v1/user/tvfido/unbind", this::fidoUnbind);
        on("POST", "v1/user/tvfido/setting", this::fidoSetting);
        on("POST", "v1/user/tvfido/verify", this::smsCheck);
        on("POST", "v1/user/tvfido/realnameCheck", this::realnameCheck);
        // customs items
        on("GET", "v1/realname/verify v2/realname/verify", this::customsList);
        // Both keys share the lookup, so a pre-verify id may be the item's transactionId, declNo
        // or authorizeDocTransactionId (see ownItem).
        on("GET", "v2/realname/verify/* v1/realname/preverify/*", r -> ok(customsDetail(ownItem(r, login(r), id(r)))));
        on("POST", "v2/realname/verify/verify-dtl v6/realname/verify/verify-dtl", this::customsReply);
        on("GET", "v1/realname/process", r -> ok(processOf(item(r, login(r)))));
        on("GET", "v1/realname/allprocess", this::allProcess);
        on("GET", "v1/realname/verify/tax", r -> ok(item(r, login(r)).get("tax")));
        on("POST", "v1/realname/taxpdfaddr v2/realname/taxpdfaddr", this::taxPdfAddr);
        on("GET", "v1/realname/taxpdf/*", this::taxPdf);
        on("POST", "v1/realname/taxpdfMail", this::taxPdfMail);
        on("GET", "v1/realname/declaration/*", this::customsAffidavit);
        on("POST", "v1/realname/verify/declaration", this::updateCustomsAffidavit);
        // Only an item whose agreeEach is exactly Y answers ok. A missing value counts as not
        // agreed.
        on("GET", "v1/realname/checkAgreeEach/*", r -> "Y".equals(str(ownItem(r, login(r), id(r)), "agreeEach")) ? ok(null) : fail(""));
        on("POST", "v1/realname/verify/agreeEach-log", this::agreeEach);
        on("POST", "v1/realname/verify/authorize-account", this::authorizeAccount);
        // tracking and e-commerce orders
        on("GET", "v1/tracking", this::trackingList);
        on("GET", "v1/tracking/*", r -> ok(trackingDetail(own(r, "tracking", login(r), "idNo"))));
        on("GET", "v1/other/orderinfo", this::orderList);
        on("GET", "v1/other/orderinfo-dtl/*", r -> ok(orderDetail(own(r, "orders", login(r), "consigneeIdNo"))));
        on("GET", "v1/other/orderinfo-mapping-dtl", this::orderMapping);
        // taxes due
        on("POST", "v2/payment", this::paymentList);
        on("POST", "v1/payment/paymentDtl", this::paymentDetail);
        on("POST", "v2/payment/payment_tool", r -> { login(r); return ok(store.list("paymentTools")); });
        on("POST", "v1/payment/invoice_info", this::invoiceInfo);
        on("GET", "v1/payment/code-list", this::donateCodes);
        on("POST", "v1/payment/count", r -> { login(r); return ok(obj("count", store.settings.get("paymentLimit"))); });
        on("POST", "v1/payment/bank", r -> { login(r); return ok(store.list("banks")); });
        on("POST", "v1/payment/eACH-bank", r -> { login(r); return ok(store.list("eachBanks")); });
        // The outside routes are registered here, between the payment lookups and the bank-account
        // routes, so a duplicate key among the later groups would replace an outside handler.
        outside.routes();
        // bank accounts and eACH
        on("POST", "v1/user/account", r -> ok(accounts(login(r), "account")));
        on("POST", "v1/user/account/insert", r -> insertAccount(r, "account"));
        on("POST", "v1/user/account/update", this::updateAccount);
        on("GET", "v1/user/eACH", r -> ok(accounts(login(r), "eACH")));
        on("POST", "v1/user/eACH", r -> insertAccount(r, "eACH"));
        on("GET", "v1/user/eACH-account", this::eachAutoAccount);
        on("POST", "v1/user/eACH-account", this::saveEachAutoAccount);
        on("POST", "v1/user/eACH-deleAccount", r -> { login(r).remove("eachAuto"); return ok(null); });
        // appointments (power of attorney)
        on("POST", "v1/attorney", this::newAppointment);
        on("POST", "v1/attorney/update", this::updateAppointment);
        on("POST", "v1/attorney/id-img", this::appointmentImage);
        on("GET", "v2/attorney/att-pdf/*", r -> bytes("application/pdf", appointmentPdf(own(r, "appointments", login(r), "userId"), false)));
        on("GET", "v2/attorney/download-pdf/*", r -> bytes("application/pdf", appointmentPdf(own(r, "appointments", login(r), "userId"), true)));
        on("POST", "v2/attorney/confirm", this::confirmAppointment);
        on("GET", "v2/attorney", this::appointmentList);
        on("GET", "v2/attorney/*", r -> ok(pick(own(r, "appointments", login(r), "userId"), APPOINT_DETAIL)));
        // declarations (affidavits)
        on("GET", "v1/affidavit", this::declarationList);
        on("POST", "v1/affidavit/affidavit-human", r -> saveDeclaration(r, "2", false));
        on("POST", "v1/affidavit/update/affidavit-human", r -> saveDeclaration(r, "2", true));
        on("POST", "v1/affidavit/affidavit-ncc v2/affidavit/affidavit-ncc", r -> saveDeclaration(r, "1", false));
        on("POST", "v1/affidavit/update/affidavit-ncc v3/affidavit/update/affidavit-ncc", r -> saveDeclaration(r, "1", true));
        on("GET", "v1/affidavit/pdf/* v2/affidavit/pdf/*", r -> bytes("application/pdf", declarationPdf(ownDecl(r))));
        on("GET", "v1/affidavit/download-pdf/*", r -> bytes("application/pdf", declarationPdf(ownDecl(r))));
        on("POST", "v1/affidavit/confirm", this::confirmDeclaration);
        on("GET", "v1/affidavit/affidavit-human-dtl/*", r -> ok(pick(ownDecl(r), "transactionId", "hawbNo", "userName", "userIdNo", "userAddr", "elementDescription")));
        on("GET", "v1/affidavit/affidavit-ncc-dtl/* v1/affidavit/ncc-dtl", r -> ok(nccDetail(ownDecl(r))));
        on("GET", "v1/affidavit/qrsign", this::qrSign);
        // messages
        on("GET", "v1/notification", this::notifications);
        on("GET", "v1/notification/notification-num", this::notificationCount);
        on("POST", "v2/notification/update", this::readNotifications);
    }

    int port() { return server.port(); }

    /**
     * Methods are split on commas and keys on spaces, and every pair is registered. on("POST",
     * "v1/user/delete v3/user/delete", h) therefore adds "POST v1/user/delete" and "POST
     * v3/user/delete".
     */
    void on(String methods, String keys, Function<Req, Res> handler) {
        for (String m : methods.split(",")) for (String k : keys.split(" ")) routes.put(m + " " + k, handler);
    }

    Function<Req, Res> route(Req r) {
        Function<Req, Res> h = routes.get(r.method + " " + r.key);
        int cut = r.key.lastIndexOf('/');
        if (h == null && cut > 0 && (h = routes.get(r.method + " " + r.key.substring(0, cut) + "/*")) != null)
            r.query.put("_id", r.key.substring(cut + 1));
        // null means no route matched, for the caller to answer.
        return h;
    }

    // ---- tokens ----

    static Answer answer(String status, String msg, Object data) { return new Answer(reply(status, msg, data)); }

    /** Endpoints open before login: any live client or login token; otherwise T. */
    void client(Req r) {
        // Any live token passes, client or login kind. The test is strictly "expires < now", so a
        // token whose expiry equals now is still accepted.
        Store.Token t = store.token(r.token);
        if (t == null || t.expires < store.now()) throw answer("T", r.t("連線逾時，請重新取得授權", "Authorization expired"), null);
    }

    /** The user of the login token (the request's userId is not needed), or O with a new token, or L. */
    JsonObject login(Req r) {
        // Only a login token is accepted. A client token or an unknown token gives L at once.
        Store.Token t = store.token(r.token);
        long now = store.now();
        if (t == null || !"login".equals(t.kind)) throw answer("L", r.t("登入逾時，請重新登入", "Please log in again"), null);
        // An expired token is revoked before either answer. Within refreshWindow of its expiry the
        // answer is O with a fresh login token for the same user as data; past the window it is L.
        // The old token therefore cannot be refreshed twice.
        if (t.expires < now) {
            store.revoke(t.value);
            if (now - t.expires > store.refreshWindow) throw answer("L", r.t("登入逾時，請重新登入", "Please log in again"), null);
            throw answer("O", "", store.issue("login", t.userId).value);
        }
        // The token may outlive its account, for example after the user record was removed; that
        // case also gives L.
        JsonObject u = store.user(t.userId);
        if (u == null) throw answer("L", r.t("帳號不存在", "No such account"), null);
        return u;
    }

    /** Before login: the user the request names (userId, or the flowTID of a login under way). */
    JsonObject namedUser(Req r) {
        // A live login token wins, and then no client check is made. Otherwise a client token is
        // required, and the user of a login flow (flowTID) is preferred over the userId parameter.
        // The result may be null, so callers must check it.
        JsonObject u = optionalUser(r);
        if (u != null) return u;
        client(r);
        JsonObject f = store.find("flows", "flowTID", r.s("flowTID"));
        return f != null ? store.user(str(f, "userId")) : store.user(r.s("userId"));
    }

    /** The user of a live login token, else null (for endpoints also used before login). */
    JsonObject optionalUser(Req r) {
        // Never throws. An expired login token gives null here instead of the O or L answers of
        // login().
        Store.Token t = store.token(r.token);
        return t != null && "login".equals(t.kind) && t.expires >= store.now() ? store.user(t.userId) : null;
    }

    /**
     * Needs no token: every call issues a new client token, plus an authId from the AU sequence.
     */
    private Res clientToken(Req r) {
        Store.Token t = store.issue("client", "");
        return ok(obj("token", t.value, "authId", store.nextId("AU")));
    }

    // ---- system ----

    private Res version(Req r) {
        client(r);
        // The app's version may come as version or appVersion. A version below minVersion fails,
        // and the message names latestVersion.
        String v = first(r, "version", "appVersion");
        if (compareVersions(v, str(store.settings, "minVersion")) < 0)
            return fail(r.t("請更新至最新版本 ", "Please update to version ") + str(store.settings, "latestVersion"));
        return ok(null);
    }

    /**
     * Compares numbers segment by segment, with missing segments read as 0. "1.10" against "1.9"
     * gives 10 > 9, so a positive result; "2.0" against "2" is equal. A segment parseInt cannot
     * read counts as 0, so an empty version is below any minVersion with a non-zero part.
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Res ads(Req r) {
        client(r);
        // An empty action returns every ad; otherwise only ads with that action are returned.
        String action = r.s("action");
        return ok(Store.array(store.where("ads", a -> action.isEmpty() || action.equals(str(a, "action")))));
    }

    /**
     * An array in data is stored as one record per element, each a copy with the caller's userId
     * added; an element that is not an object becomes a record with only userId. Any other body is
     * stored whole, as a copy.
     */
    private Res logs(Req r, String into) {
        client(r);
        JsonElement data = r.el("data");
        if (data != null && data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
                o.addProperty("userId", r.s("userId"));
                store.add(into, o);
            }
        } else {
            store.add(into, r.body.deepCopy());
        }
        return ok(null);
    }

    private Res announcements(Req r) {
        client(r);
        String type = r.s("type");
        // An announcement without a type matches every requested type. An empty result fails with
        // an empty message, not ok with an empty list.
        List<JsonObject> found = store.where("announcements", a -> type.isEmpty() || str(a, "type").isEmpty() || type.equals(str(a, "type")));
        return found.isEmpty() ? fail("") : ok(Store.array(found));
    }

    private Res contact(Req r) {
        client(r);
        // Works on a copy, so the broker-specific e-mail and subject for type D never change the
        // stored contact settings.
        JsonObject c = store.settings.getAsJsonObject("contact").deepCopy();
        JsonObject broker = store.find("brokers", "brokerBan", r.s("brokerBan"));
        if ("D".equals(r.s("type")) && broker != null) {
            c.addProperty("eMail", str(broker, "email"));
            c.addProperty("subject", str(broker, "brokerName") + " " + str(c, "subject"));
        }
        return ok(c);
    }

    /** Device check: the device's appId must be one this server issued to the user's verified phone. */
    private Res checkDevice(Req r) {
        // devices maps a device id to the appId issued for it. Only the values are searched, so
        // the appId must be one that bindDevice issued to this user; an empty appId never matches.
        JsonObject u = login(r);
        JsonObject devices = u.has("devices") ? u.getAsJsonObject("devices") : new JsonObject();
        String appId = r.s("appId");
        boolean known = !appId.isEmpty() && devices.entrySet().stream().anyMatch(e -> appId.equals(e.getValue().getAsString()));
        return known ? ok(appId) : fail(r.t("此裝置尚未完成門號驗證", "This device is not verified"));
    }

    /** An ad partner asks whether the hashed account is a member, and where its page is. */
    private Res checkRegister(Req r) {
        // No token is checked. The partner sends the hex SHA-256 of the lower-cased account,
        // meaning the stored userId after its first six characters, and the hex is compared
        // ignoring case. The 200 reply carries its own status: "000" with a member flag and the
        // ad's url, or "404" with a null body when the product id names no ad.
        String identity = r.s("identity"), product = r.s("productNo");
        JsonObject ad = store.find("ads", "transactionId", product);
        List<JsonObject> members = store.where("users", u -> identity.equalsIgnoreCase(
                java.util.HexFormat.of().formatHex(Store.sha256(str(u, "userId").substring(6).toLowerCase(Locale.ROOT)))));
        return StubServer.json(200, obj("status", ad == null ? "404" : "000", "message", ad == null ? "no such product" : "",
                "body", ad == null ? null : obj("userId", members.isEmpty() ? "" : str(members.get(0), "userId"),
                        "isRegisted", members.isEmpty() ? "N" : "Y", "url", str(ad, "url"))));
    }

    // ---- brokers ----

    private JsonArray brokers(java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.where("brokers", test)) {
            JsonObject o = pick(b, BROKER);
            if (str(o, "companyName").isEmpty()) o.addProperty("companyName", str(b, "brokerName"));
            out.add(o);
        }
        return Store.array(out);
    }

    /**
     * A broker without a types field matches every brokerType. Otherwise the quoted type must
     * appear in the field's JSON text, so "A" matches ["A","B"] but not ["AB"].
     */
    private Res attorneyBrokers(Req r) {
        login(r);
        String type = r.s("brokerType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.where("brokers", b -> type.isEmpty() || !b.has("types") || b.get("types").toString().contains("\"" + type + "\""))) {
            JsonObject o = pick(b, "brokerBan", "companyNameC", "companyNameE", "entrustee");
            if (str(o, "companyNameC").isEmpty()) o.addProperty("companyNameC", str(b, "brokerName"));
            if (!o.get("entrustee").isJsonArray()) o.add("entrustee", new JsonArray());
            out.add(o);
        }
        return ok(Store.array(out));
    }

    // ---- registration, login, codes ----

    boolean idTaken(String idNo) { return !idNo.isEmpty() && store.find("users", "idNo", idNo) != null; }

    /**
     * Matches an item by searching for the quoted, upper-cased value in the setting's upper-cased
     * JSON text. For the setting ["a123"] and the value "A123", the text "[\"A123\"]" contains
     * "\"A123\"", so the result is true. A missing setting gives false.
     */
    boolean inList(String setting, String value) {
        return store.settings.has(setting) && store.settings.get(setting).toString().toUpperCase().contains("\"" + value.toUpperCase() + "\"");
    }

    /** A phone number registered to someone else's ID number is flagged. */
    private Res abnormalNumber(Req r) {
        client(r);
        // Abnormal means another user record holds this phone under a different ID number,
        // compared ignoring case. The caller's own registration never counts.
        String tel = r.s("telNo"), idNo = r.s("idNo");
        boolean abnormal = !store.where("users", u -> tel.equals(str(u, "telNo")) && !idNo.equalsIgnoreCase(str(u, "idNo"))).isEmpty();
        // idcard: the app's checkIdNoWarn takes "Y" as "warn" (ServiceCallback 0, BaseActivity.checkPhone), "N" as no warning.
        return abnormal ? reply("Y", r.t("此門號已被其他身分證號使用", "This number belongs to another ID"), null) : fail("");
    }

    /**
     * The ID number is upper-cased before the duplicate check and before it is stored, so "a123"
     * and "A123" collide. The listed profile fields are copied as sent, empty ones included. The
     * user is stored under Store.userKey(account). The first device binding uses regId, and the
     * new appId is returned.
     */
    private Res register(Req r) {
        client(r);
        String account = r.s("userId"), pwd = r.s("userPwd"), idNo = r.s("idNo").toUpperCase(Locale.ROOT);
        if (account.isEmpty() || pwd.isEmpty() || idNo.isEmpty() || r.s("telNo").isEmpty())
            return fail(r.t("請填寫帳號、密碼、身分證號與手機號碼", "Account, password, ID number and phone are required"));
        if (store.user(account) != null) return fail(r.t("此帳號已被使用", "This account is taken"));
        if (idTaken(idNo)) return fail(r.t("此身分證號已註冊", "This ID number is registered"));
        JsonObject u = new JsonObject();
        for (String k : new String[]{"isCitizen", "certificateType", "isChina", "email", "userName", "userNameE", "birthDate", "expiryDate",
                "telNo", "address", "regId", "isHolder", "verifyFlag", "verifyType", "verifiedStatus", "nhiCard", "releaseFlag", "abnormalFlag"})
            u.addProperty(k, r.s(k));
        // idcard: the photos a registration carries for review (NHI card, selfie; Base64 JPEG) are kept with it.
        for (String k : new String[]{"nhicardFile", "selfieFile"})
            if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
        u.addProperty("userId", Store.userKey(account));
        u.addProperty("idNo", idNo);
        u.addProperty("registerDate", Store.day(store.now()));
        u.addProperty("registerTime", Store.time(store.now()));
        store.setPassword(u, pwd);
        String appId = bindDevice(u, r.s("regId"));
        store.add("users", u);
        return ok(obj("appId", appId));
    }

    /**
     * The appId goes under the device id, or under itself when no device id is given. Binding the
     * same device again replaces its appId, so the old appId then fails checkDevice.
     */
    String bindDevice(JsonObject u, String device) {
        String appId = store.nextId("AP");
        if (!u.has("devices")) u.add("devices", new JsonObject());
        u.getAsJsonObject("devices").addProperty(device.isEmpty() ? appId : device, appId);
        return appId;
    }

    /**
     * With secondFactor Y, a password login answers S with a new flow. accountCheck then sends the
     * SMS code (W), and accountCheckVerify checks it, marks the flow verified and returns a token.
     * One later password login of the same user consumes that verified flow and gets a token
     * without a new S.
     */
    private Res logIn(Req r) {
        client(r);
        JsonObject u = store.user(r.s("userId"));
        if (!store.checkPassword(u, r.s("userPwd"))) return fail(r.t("帳號或密碼錯誤", "Wrong account or password"));
        if (!r.s("regId").isEmpty()) u.addProperty("regId", r.s("regId"));
        if ("Y".equals(str(u, "secondFactor"))) {
            // A login flow whose SMS code was checked (accountCheck/verify) lets the next login through, once.
            List<JsonObject> checked = store.where("flows", f -> str(f, "userId").equalsIgnoreCase(str(u, "userId")) && "Y".equals(str(f, "verified")));
            if (!checked.isEmpty()) {
                store.remove("flows", checked.get(0));
                return ok(loginData(u));
            }
            String flow = store.nextId("FL");
            store.add("flows", obj("flowTID", flow, "userId", str(u, "userId"), "verified", "N"));
            return reply("S", r.t("請完成身分驗證", "Please verify it is you"), obj("flowTID", flow));
        }
        return ok(loginData(u));
    }

    JsonObject loginData(JsonObject u) {
        return obj("token", store.issue("login", str(u, "userId")).value, "userId", str(u, "userId"));
    }

    /**
     * The userId given is passed through Store.userKey before it is compared with the flow's
     * stored key. An empty userId skips the owner check.
     */
    JsonObject flow(Req r) {
        JsonObject f = store.find("flows", "flowTID", r.s("flowTID"));
        if (f == null || (!r.s("userId").isEmpty() && !str(f, "userId").equalsIgnoreCase(Store.userKey(r.s("userId")))))
            throw new Answer(fail(r.t("驗證流程不存在或已逾時", "No such verification")));
        return f;
    }

    /** Second step of a login answered S: an SMS code to the account's phone, answered W. */
    private Res accountCheck(Req r) {
        client(r);
        JsonObject f = flow(r), u = store.user(str(f, "userId"));
        String id = store.sendCode(str(u, "userId"), "SMS", str(u, "telNo"));
        f.addProperty("vercodeTransactionId", id);
        return reply("W", "", obj("flowTID", str(f, "flowTID"), "vercodeTransactionId", id, "telNo", str(u, "telNo")));
    }

    /**
     * The code's transaction id may come as vercodeTransactionId or transactionId. Without either,
     * the id that accountCheck stored on the flow is used. The code is checked against the flow's
     * user, not against any userId sent.
     */
    private Res accountCheckVerify(Req r) {
        client(r);
        JsonObject f = flow(r);
        String id = first(r, "vercodeTransactionId", "transactionId");
        if (!store.checkCode(id.isEmpty() ? str(f, "vercodeTransactionId") : id, str(f, "userId"), r.s("verCode")))
            return fail(r.t("驗證碼錯誤或已失效", "Wrong or expired code"));
        f.addProperty("verified", "Y");
        return ok(loginData(store.user(str(f, "userId"))));
    }

    private Res verifyType(Req r) {
        client(r);
        JsonObject u = optionalUser(r);
        // A registrant whose line the telecom knows can take its check (C); any other, the SMS (S).
        String type = u == null ? (outside.telecomLine(r.s("idNo"), r.s("telNo")) ? "C" : "") : str(u, "verifyType");
        return ok(obj("verifyType", type.isEmpty() ? "S" : type));
    }

    /** Realname SMS code to the phone being verified; the gateway stand-in logs it. */
    private Res smsSend(Req r) {
        // Realname codes are keyed "tel:" plus the phone number, apart from the account-keyed
        // codes of accountCheck and forgetSecret. smsCheck and realnameCheck use the same key.
        client(r);
        if (r.s("telNo").isEmpty()) return fail(r.t("請輸入手機號碼", "Phone number required"));
        store.sendCode("tel:" + r.s("telNo"), "SMS", r.s("telNo"));
        return ok(null);
    }

    /** Checks the code once; a right one verifies the phone and binds this device (appId). */
    private Res smsCheck(Req r) {
        // The phone falls back to the logged-in user's own number, and the code id falls back to
        // the last code sent to that phone. A right code for a phone that is not the user's, or
        // with no user found, still answers ok with a new appId, but that appId is bound to no
        // one, so checkDevice rejects it.
        JsonObject u = optionalUser(r);
        if (u == null) client(r);
        String tel = r.s("telNo").isEmpty() && u != null ? str(u, "telNo") : r.s("telNo");
        String id = r.s("transactionId").isEmpty() ? store.lastCodeId("tel:" + tel) : r.s("transactionId");
        if (!store.checkCode(id, "tel:" + tel, r.s("verCode"))) return fail(r.t("驗證碼錯誤或已失效", "Wrong or expired code"));
        if (u == null) u = store.user(r.s("userId"));
        if (u == null || !tel.equals(str(u, "telNo"))) return ok(obj("appId", store.nextId("AP")));
        return ok(obj("appId", bindDevice(u, r.s("uuid"))));
    }

    /**
     * The lookup is by ID number. When the e-mail or phone given is empty, any account with that
     * ID number is accepted, and the account name goes to the address on record, printed to
     * standard output.
     */
    private Res forgetAccount(Req r) {
        client(r);
        JsonObject u = store.find("users", "idNo", r.s("idNo"));
        boolean byMail = "1".equals(r.s("sendType"));
        String given = byMail ? r.s("email") : r.s("telNo");  // the app sends the ID number alone
        if (u == null || !given.isEmpty() && !given.equalsIgnoreCase(byMail ? str(u, "email") : str(u, "telNo")))
            return fail(r.t("查無符合的帳號資料", "No matching account"));
        String to = byMail ? str(u, "email") : str(u, "telNo");
        System.out.println("[" + (byMail ? "e-mail" : "SMS") + " gateway stand-in] to " + to + ": your account is " + str(u, "userId").substring(6));
        return reply("Y", r.t("帳號已寄送至 ", "Account sent to ") + to, null);
    }

    /**
     * The code is issued for the account key, and resetSecret checks it against the same key, so a
     * code for one account cannot reset another.
     */
    private Res forgetSecret(Req r) {
        client(r);
        JsonObject u = store.user(r.s("userId"));
        if (u == null) return fail(r.t("查無此帳號", "No such account"));
        boolean byMail = "1".equals(r.s("sendType"));
        String id = store.sendCode(str(u, "userId"), byMail ? "e-mail" : "SMS", byMail ? str(u, "email") : str(u, "telNo"));
        return ok(obj("userId", str(u, "userId"), "vercodeTransactionId", id));
    }

    private Res resetSecret(Req r) {
        client(r);
        JsonObject u = store.user(r.s("userId"));
        if (u == null || !store.checkCode(r.s("vercodeTransactionId"), str(u, "userId"), r.s("verCode")))
            return fail(r.t("驗證碼錯誤或已失效", "Wrong or expired code"));
        if (r.s("newPwd").isEmpty()) return fail(r.t("請輸入新密碼", "New password required"));
        store.setPassword(u, r.s("newPwd"));
        return reply("Y", r.t("密碼已重設，請重新登入", "Password reset, please log in"), null);
    }

    private Res testNotification(Req r) {
        client(r);
        JsonObject u = store.user(r.s("userId"));
        if (u == null) return fail(r.t("查無此帳號", "No such account"));
        notify(u, "A", r.t("這是一則測試通知", "This is a test notification"), "");
        return ok(null);
    }

    /**
     * funcCode sorts notifications into groups for the notification list and count; processDate
     * plus processTime give their order, newest first.
     */
    void notify(JsonObject u, String funcCode, String text, String hawbNo) {
        long now = store.now();
        store.add("notifications", obj("transactionId", store.nextId("NT"), "origTransactionId", "", "funcCode", funcCode, "type", "N",
                "hawbNo", hawbNo, "telNo", str(u, "telNo"), "idNo", str(u, "idNo"), "responseResult", "", "userId", str(u, "userId"),
                "context", text, "isRead", "N", "url", "", "processDate", Store.day(now), "processTime", Store.time(now)));
    }

    // ---- account ----

    JsonObject userInfo(JsonObject u) {
        // pwdDate is read as a number in the Store's time unit. With passwordDays 90, the password
        // is expired once now - pwdDate exceeds 90 * 24 * 60 minutes, that is 129600 Store.MINUTE.
        // A passwordDays of 0 or missing turns the check off. Calling images(u) adds an empty
        // images object to a user that has none.
        JsonObject o = pick(u, USER_INFO);
        o.addProperty("account", str(u, "userId").substring(6));
        o.addProperty("userEmail", str(u, "email"));
        // acctdel: a pending delete reads R, and the settings row then offers to cancel it
        o.addProperty("userStatus", str(u, "deleteDate").isEmpty() ? "Y" : "R");
        JsonObject z = pick(u, EZWAY);
        z.addProperty("isVerified", str(u, "verifyFlag").isEmpty() ? "N" : str(u, "verifyFlag"));
        z.addProperty("verifiedType", str(u, "verifyType"));
        z.addProperty("isIdImg1", images(u).has("A") ? "Y" : "N");
        z.addProperty("isIdImg2", images(u).has("B") ? "Y" : "N");
        z.addProperty("changeName", recentNameChange(u) ? "Y" : "N");
        for (String k : new String[]{"tvFIDO", "fidoAuth", "fidoPay", "fidoLogin"}) if (str(u, k).isEmpty()) z.addProperty(k, "N");
        long days = parseInt(str(store.settings, "passwordDays"));
        boolean expired = days > 0 && store.now() - u.get("pwdDate").getAsLong() > days * 24 * 60 * Store.MINUTE;
        z.addProperty("expiredStatus", expired ? "Y" : "N");
        z.addProperty("message", expired ? "您的密碼已超過 " + days + " 天未變更，請變更密碼" : "");
        o.add("ezway", z);
        o.add("userRole", u.has("userRole") ? u.get("userRole") : new JsonArray());
        return o;
    }

    /**
     * Only non-empty fields overwrite, so a field cannot be cleared here. verifyStatus and
     * verifyError are stored under the names userInfo reads, verifiedStatus and verifiedErrorDesc.
     */
    private Res updateUser(Req r) {
        JsonObject u = login(r);
        String idNo = r.s("idNo").toUpperCase(Locale.ROOT);
        if (!idNo.isEmpty() && !idNo.equalsIgnoreCase(str(u, "idNo")) && idTaken(idNo))
            return fail(r.t("此身分證號已註冊", "This ID number is registered"));
        for (String k : new String[]{"certificateType", "idNo", "email", "userName", "userNameE", "birthDate", "expiryDate", "telNo", "nhiCard",
                "address", "isHolder", "verifyFlag", "verifyType", "releaseFlag", "abnormalFlag", "isChina"})
            if (!r.s(k).isEmpty()) u.addProperty(k, k.equals("idNo") ? idNo : r.s(k));
        if (!r.s("verifyStatus").isEmpty()) u.addProperty("verifiedStatus", r.s("verifyStatus"));
        if (!r.s("verifyError").isEmpty()) u.addProperty("verifiedErrorDesc", r.s("verifyError"));
        return ok(null);
    }

    private Res changeSecret(Req r) {
        JsonObject u = login(r);
        if (!store.checkPassword(u, r.s("origPwd"))) return fail(r.t("原密碼錯誤", "Wrong current password"));
        // An empty new password and one equal to the current password get the same refusal.
        if (r.s("newPwd").isEmpty() || r.s("newPwd").equals(r.s("origPwd"))) return fail(r.t("新密碼不可與原密碼相同", "Choose a new password"));
        store.setPassword(u, r.s("newPwd"));
        return reply("Y", r.t("密碼已變更", "Password changed"), null);
    }

    /**
     * The request proves the user by password, or by a FIDO assertion when publicKeyCredential is
     * sent; the assertion consumes the pending challenge either way. The account is not removed
     * here. It is marked with a deleteDate deletionDays ahead (7 days means now + 7 * 1440
     * minutes), and undelete clears it.
     */
    private Res deleteAccount(Req r) {
        JsonObject u = login(r);
        String credential = r.s("publicKeyCredential");
        boolean proven = credential.isEmpty() ? store.checkPassword(u, r.s("pwd")) : fidoAssertion(u, credential);
        if (!proven) return fail(r.t("密碼錯誤", "Wrong password"));
        long days = parseInt(str(store.settings, "deletionDays"));
        // acctdel: the app reads the delete date as yyyyMMddHHmmss
        long deleteAt = store.now() + days * 24 * 60 * Store.MINUTE;
        u.addProperty("deleteDate", Store.day(deleteAt) + Store.time(deleteAt));
        u.addProperty("deleteReason", r.s("description"));
        return ok(null);
    }

    /**
     * Creates the images object on first use, so even reading through it adds an empty "images"
     * entry to the holder record.
     */
    static JsonObject images(JsonObject holder) {
        if (!holder.has("images")) holder.add("images", new JsonObject());
        return holder.getAsJsonObject("images");
    }

    /**
     * Only the first uploaded file is kept, stored as Base64 under fileType, with A when none is
     * given. This also works before login through namedUser.
     */
    private Res uploadUserImage(Req r) {
        JsonObject u = namedUser(r);
        byte[] file = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (u == null || file == null || file.length == 0) return reply("E", r.t("上傳失敗", "Upload failed"), null);
        images(u).addProperty(r.s("fileType").isEmpty() ? "A" : r.s("fileType"), Base64.getEncoder().encodeToString(file));
        return ok(null);
    }

    /**
     * An unknown or empty fileType reads as no image and fails.
     */
    private Res userImage(Req r) {
        JsonObject u = login(r);
        String img = str(images(u), r.s("fileType"));
        return img.isEmpty() ? fail(r.t("查無證件影像", "No image on file")) : bytes("image/jpeg", Base64.getDecoder().decode(img));
    }

    /**
     * Dates are compared as strings against the day 30 days ago. A change made on exactly that day
     * is not recent, because compareTo must be greater than zero.
     */
    boolean recentNameChange(JsonObject u) {
        String d = str(u, "changeNameDate");
        return !d.isEmpty() && d.compareTo(Store.day(store.now() - 30L * 24 * 60 * Store.MINUTE)) > 0;
    }

    private Res changeName(Req r) {
        JsonObject u = login(r);
        if (recentNameChange(u)) return fail(r.t("近期已更名，暫不可再次更名", "Name changed recently"));
        if (r.s("userName").isEmpty()) return fail(r.t("請輸入姓名", "Name required"));
        u.addProperty("userName", r.s("userName"));
        if (!r.s("userNameE").isEmpty()) u.addProperty("userNameE", r.s("userNameE"));
        u.addProperty("changeNameDate", Store.day(store.now()));
        return ok(null);
    }

    // ---- FIDO (WebAuthn) records ----

    /** Registration options ({publicKey: options}); also at the top level, where the view model reads them. */
    private Res fidoRegStart(Req r) {
        // A new challenge replaces any earlier one on the user. The user.id is the base64url of
        // the stored account key. The algorithms -7 and -257 are the COSE identifiers for ES256
        // and RS256. The JSON is returned both inside data and at the top level.
        JsonObject u = login(r);
        String challenge = store.randomText(32);
        u.addProperty("fidoChallenge", challenge);
        String account = str(u, "userId");
        JsonObject options = obj("challenge", challenge, "rp", obj("id", str(store.settings, "rpId"), "name", "EZWAY"),
                "user", obj("id", Base64.getUrlEncoder().withoutPadding().encodeToString(account.getBytes(StandardCharsets.UTF_8)),
                        "name", account, "displayName", str(u, "userName")),
                "pubKeyCredParams", List.of(obj("type", "public-key", "alg", -7), obj("type", "public-key", "alg", -257)),
                "timeout", 60000, "attestation", "none",
                "authenticatorSelection", obj("authenticatorAttachment", "platform", "userVerification", "required", "residentKey", "preferred"));
        String json = Store.GSON.toJson(obj("publicKey", options));
        JsonObject res = obj("status", "Y", "msg", "", "data", obj("credentialCreateJson", json), "credentialCreateJson", json);
        return StubServer.json(200, res);
    }

    /**
     * The challenge inside clientDataJSON must equal the one fidoRegStart stored. It is removed
     * only on success, so a failed finish can be retried against the same start. The public key is
     * stored as sent, and signedBy later reads it as base64url X.509 SubjectPublicKeyInfo.
     */
    private Res fidoRegFinish(Req r) {
        JsonObject u = login(r);
        JsonObject cred = parse(r.s("publicKeyCredential"));
        String challenge = clientChallenge(cred);
        if (cred == null || str(cred, "id").isEmpty() || challenge.isEmpty() || !challenge.equals(str(u, "fidoChallenge")))
            return fail(r.t("生物辨識註冊失敗", "Biometric registration failed"));
        u.remove("fidoChallenge");
        if (!u.has("fidoCredentials")) u.add("fidoCredentials", new JsonArray());
        JsonObject response = cred.getAsJsonObject("response");
        u.getAsJsonArray("fidoCredentials").add(obj("id", str(cred, "id"), "publicKey", str(response, "publicKey"),
                "attestationObject", str(response, "attestationObject"), "created", Store.day(store.now())));
        u.addProperty("tvFIDO", "Y");
        return ok(null);
    }

    /** Assertion options for the user's registered credentials (login needs no token yet). */
    private Res fidoAssStart(Req r) {
        // Works before login through namedUser, by userId or flowTID. allowCredentials lists every
        // registered credential id, and the stored challenge is the one fidoAssertion must see
        // next.
        JsonObject u = namedUser(r);
        if (u == null || !u.has("fidoCredentials") || u.getAsJsonArray("fidoCredentials").isEmpty())
            return fail(r.t("尚未綁定生物辨識", "No biometric binding"));
        String challenge = store.randomText(32);
        u.addProperty("fidoChallenge", challenge);
        List<JsonObject> allow = new ArrayList<>();
        for (JsonElement c : u.getAsJsonArray("fidoCredentials")) allow.add(obj("type", "public-key", "id", str(c.getAsJsonObject(), "id")));
        JsonObject publicKey = obj("challenge", challenge, "rpId", str(store.settings, "rpId"), "allowCredentials", allow,
                "hints", List.of(), "timeout", 60000, "userVerification", "required");
        return StubServer.json(200, obj("status", "Y", "msg", "", "data", obj("publicKey", publicKey), "publicKey", publicKey));
    }

    /** A signed-in answer to the challenge, by a registered credential: a login token. */
    private Res fidoAssFinish(Req r) {
        // A successful assertion also removes the login flow named by flowTID, so the flow cannot
        // later give a second token through logIn.
        JsonObject u = namedUser(r);
        if (u == null || !fidoAssertion(u, r.s("publicKeyCredential"))) return fail(r.t("生物辨識驗證失敗", "Biometric check failed"));
        JsonObject f = store.find("flows", "flowTID", r.s("flowTID"));
        if (f != null) store.remove("flows", f);
        return ok(loginData(u));
    }

    /**
     * The stored challenge is removed before any check, so each challenge allows one attempt,
     * right or wrong, and a new assertion start is needed after a failure. The credential id picks
     * the stored public key, and only that key is tried.
     */
    boolean fidoAssertion(JsonObject u, String credentialJson) {
        JsonObject cred = parse(credentialJson);
        String challenge = clientChallenge(cred), expected = str(u, "fidoChallenge");
        u.remove("fidoChallenge");
        if (cred == null || challenge.isEmpty() || !challenge.equals(expected) || !u.has("fidoCredentials")) return false;
        for (JsonElement c : u.getAsJsonArray("fidoCredentials"))
            if (str(c.getAsJsonObject(), "id").equals(str(cred, "id"))) return signedBy(str(c.getAsJsonObject(), "publicKey"), cred.getAsJsonObject("response"));
        return false;
    }

    /**
     * WebAuthn's assertion check: the authenticator data names this relying party, and the signature
     * over it and the client data's SHA-256 verifies with the credential's registered public key.
     */
    boolean signedBy(String publicKey, JsonObject response) {
        // authenticatorData must hold at least 37 bytes: a 32-byte rpId hash, a 1-byte flags field
        // and a 4-byte counter. Its first 32 bytes must equal SHA-256 of the configured rpId. The
        // signed data is authenticatorData followed by SHA-256 of clientDataJSON; digest() resets
        // sha, so the same MessageDigest computes both hashes. Any decoding or crypto error gives
        // false.
        try {
            byte[] authData = b64url(str(response, "authenticatorData")), clientData = b64url(str(response, "clientDataJSON"));
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            byte[] rpIdHash = sha.digest(str(store.settings, "rpId").getBytes(StandardCharsets.UTF_8));
            if (authData.length < 37 || !Arrays.equals(Arrays.copyOf(authData, 32), rpIdHash)) return false;
            Signature verifier = Signature.getInstance("SHA256withECDSA", EC);
            verifier.initVerify(KeyFactory.getInstance("EC", EC).generatePublic(new X509EncodedKeySpec(b64url(publicKey))));
            verifier.update(authData);
            verifier.update(sha.digest(clientData));
            return verifier.verify(b64url(str(response, "signature")));
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    /**
     * A provider instance of its own, passed to getInstance directly, so verifying does not depend
     * on the JVM's installed providers.
     */
    static final java.security.Provider EC = new org.bouncycastle.jce.provider.BouncyCastleProvider();

    /**
     * Turns standard Base64 into the URL alphabet and drops padding, so both forms decode.
     */
    static byte[] b64url(String text) {
        return Base64.getUrlDecoder().decode(text.replace('+', '-').replace('/', '_').replace("=", ""));
    }

    /**
     * A null credential or a missing field throws a RuntimeException inside the try, which gives
     * "". The challenge is compared as text, exactly as it appears in clientDataJSON.
     */
    static String clientChallenge(JsonObject cred) {
        try {
            String data = str(cred.getAsJsonObject("response"), "clientDataJSON");
            return str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(data.replace('+', '-').replace('/', '_').replace("=", "")),
                    StandardCharsets.UTF_8)).getAsJsonObject(), "challenge");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Removes every registered credential and turns all four FIDO flags off together.
     */
    private Res fidoUnbind(Req r) {
        JsonObject u = login(r);
        u.remove("fidoCredentials");
        for (String k : new String[]{"tvFIDO", "fidoAuth", "fidoPay", "fidoLogin"}) u.addProperty(k, "N");
        return ok(null);
    }

    /**
     * Before a biometric binding: Y for a verified identity; C, the telecom mobile-ID check, for one
     * whose identity the telecom checks (verifyType C); else W, an SMS code to the phone on record
     * (checked by v1/user/tvfido/verify).
     */
    private Res realnameCheck(Req r) {
        // verifyFlag Y needs nothing more. verifyType C hands off to the telecom check. A user
        // with neither and no phone on record fails. Otherwise a "tel:" code is sent, which
        // v1/user/tvfido/verify checks through smsCheck.
        JsonObject u = login(r);
        if ("Y".equals(str(u, "verifyFlag"))) return ok(null);
        if ("C".equals(str(u, "verifyType"))) return reply("C", "", null);
        if (str(u, "telNo").isEmpty()) return fail(r.t("尚未完成實名認證", "Identity not verified"));
        String id = store.sendCode("tel:" + str(u, "telNo"), "SMS", str(u, "telNo"));
        return reply("W", "", obj("userId", str(u, "userId"), "vercodeTransactionId", id));
    }

    /**
     * R, L and P select the flag to set. Turning one on requires a binding (tvFIDO Y), and any
     * status other than Y turns it off.
     */
    private Res fidoSetting(Req r) {
        JsonObject u = login(r);
        String field = Map.of("R", "fidoAuth", "L", "fidoLogin", "P", "fidoPay").get(r.s("type"));
        if (field == null) return fail(r.t("設定項目錯誤", "Unknown setting"));
        if ("Y".equals(r.s("status")) && !"Y".equals(str(u, "tvFIDO"))) return fail(r.t("尚未綁定生物辨識", "No biometric binding"));
        u.addProperty(field, "Y".equals(r.s("status")) ? "Y" : "N");
        return ok(null);
    }

    // ---- customs items ----

    List<JsonObject> itemsOf(JsonObject u) { return store.where("customs", c -> str(c, "idNo").equalsIgnoreCase(str(u, "idNo"))); }

    /**
     * Works on a copy, so filling brokerName and brokerTel never writes into the stored item.
     * brokerTel is always taken from the broker when one is found; a stored brokerName is kept.
     */
    JsonObject withBroker(JsonObject rec) {
        JsonObject b = store.find("brokers", "brokerBan", str(rec, "brokerBan"));
        JsonObject o = rec.deepCopy();
        if (b != null) {
            if (str(o, "brokerName").isEmpty()) o.addProperty("brokerName", str(b, "brokerName"));
            o.addProperty("brokerTel", str(b, "brokerTelNo"));
        }
        return o;
    }

    /**
     * The filter parameter is "Status" with a capital S and is matched against isReply. When a
     * house airway bill number is given, the date range is skipped. Otherwise the range bounds may
     * come in either order, and lower/upper sort them.
     */
    private Res customsList(Req r) {
        JsonObject u = login(r);
        String hawb = r.s("hawbNo"), ie = r.s("ieType"), status = r.s("Status"), ban = r.s("brokerBan");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : itemsOf(u))
            if ((hawb.isEmpty() || hawb.equalsIgnoreCase(str(c, "hawbNo"))) && asked(ie, str(c, "ieType"))
                    && asked(status, str(c, "isReply")) && broker(ban, c)
                    && (!hawb.isEmpty() || Store.inRange(str(c, "declDate"), lower(r.s("startDate"), r.s("endDate")), upper(r.s("startDate"), r.s("endDate")))))
                out.add(pick(withBroker(c), CUSTOMS));
        return ok(Store.array(out));
    }

    /**
     * totTaxAmt is the larger of the summed tax rows and the stored total. Rows of 120 and 80 with
     * a stored "150" give "200". It stays empty when there are no rows and no stored total.
     */
    JsonObject customsDetail(JsonObject c) {
        JsonObject o = pick(withBroker(c), CUSTOMS_DETAIL);
        o.add("goodsDesc", c.has("goodsDesc") ? c.get("goodsDesc") : new JsonArray());
        o.add("groupData", c.has("groupData") ? c.get("groupData") : new JsonArray());
        JsonObject u = store.find("users", "idNo", str(c, "idNo"));
        if (u != null) {
            if (str(o, "name").isEmpty()) o.addProperty("name", str(u, "userName"));
            if (str(o, "telNo").isEmpty()) o.addProperty("telNo", str(u, "telNo"));
            if (str(o, "verifiedType").isEmpty()) o.addProperty("verifiedType", str(u, "verifyType"));
        }
        o.addProperty("totTaxAmt", taxDue(c) > 0 || !str(c, "totTaxAmt").isEmpty() ? String.valueOf(Math.max(taxDue(c), parseInt(str(c, "totTaxAmt")))) : "");
        return o;
    }

    /**
     * Rows that parseInt cannot read add 0.
     */
    static int taxDue(JsonObject c) {
        int sum = 0;
        if (c.has("tax")) for (JsonElement t : c.getAsJsonArray("tax")) sum += parseInt(str(t.getAsJsonObject(), "totDutyAmt"));
        return sum;
    }

    /**
     * The id is tried as transactionId, then declNo, then authorizeDocTransactionId. An item that
     * exists but belongs to another ID number gets the same "not found" answer as a missing one.
     */
    JsonObject ownItem(Req r, JsonObject u, String id) {
        JsonObject c = store.find("customs", "transactionId", id);
        if (c == null) c = store.find("customs", "declNo", id);
        // beforehand: the pre-verified detail (v1/realname/preverify/{id}) is asked by the authorization document's id
        if (c == null) c = store.find("customs", "authorizeDocTransactionId", id);
        if (c == null || !str(c, "idNo").equalsIgnoreCase(str(u, "idNo"))) throw new Answer(fail(r.t("查無此報單", "No such declaration")));
        return c;
    }

    /** An item by declaration, master or house airway bill number (whichever the caller sends). */
    JsonObject item(Req r, JsonObject u) {
        // The first of the user's items that matches any of the four keys, in this key order, is
        // returned. Keys sent empty are skipped.
        for (JsonObject c : itemsOf(u))
            for (String k : new String[]{"transactionId", "declNo", "hawbNo", "mawbNo"})
                if (!r.s(k).isEmpty() && r.s(k).equalsIgnoreCase(str(c, k))) return c;
        throw new Answer(fail(r.t("查無此報單", "No such declaration")));
    }

    static JsonArray processOf(JsonObject c) { return c.has("process") ? c.getAsJsonArray("process") : new JsonArray(); }

    /**
     * With no hawbNo, every item of the user passes the filter. A declNo matches even when a
     * different hawbNo is given.
     */
    private Res allProcess(Req r) {
        JsonObject u = login(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : itemsOf(u))
            if (r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(c, "hawbNo")) || r.s("declNo").equalsIgnoreCase(str(c, "declNo")))
                // the diagram's steps: "process" holds a step code (XX, E1, D1, RL, OW), not the text of v1/realname/process
                for (JsonElement p : c.has("steps") ? c.getAsJsonArray("steps") : new JsonArray()) {
                    JsonObject o = p.getAsJsonObject().deepCopy();
                    o.addProperty("declNo", str(c, "declNo"));
                    o.addProperty("hawbNo", str(c, "hawbNo"));
                    out.add(o);
                }
        return ok(Store.array(out));
    }

    /**
     * Steps are numbered from the current count, so the first is "1"; removing a step would repeat
     * numbers.
     */
    void addProcess(JsonObject c, String text) {
        if (!c.has("process")) c.add("process", new JsonArray());
        JsonArray p = c.getAsJsonArray("process");
        p.add(obj("no", String.valueOf(p.size() + 1), "date", Store.day(store.now()), "time", Store.time(store.now()), "process", text));
    }

    /** Confirms (status Y, or P while a tax bill is unpaid) or rejects (a reason code) each item. */
    private Res customsReply(Req r) {
        // Items still unanswered (isReply W, X or empty) may be answered. A two-digit code from 01
        // to 99, or N, rejects the item (Z). Otherwise the item becomes P when an unpaid payment
        // has the same airway bill number, else Y. Items are changed one by one, so when a later
        // item is refused as already answered, the earlier ones in the same call stay answered.
        JsonObject u = login(r);
        JsonElement data = r.el("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().isEmpty()) return fail(r.t("請選擇報單", "No items given"));
        boolean pending = false;
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject(), c = ownItem(r, u, str(d, "transactionId"));
            if (!str(c, "isReply").matches("W|X|")) return fail(r.t("此報單已回覆：", "Already answered: ") + str(c, "hawbNo"));
            String code = str(d, "code");
            boolean reject = code.matches("0[1-9]|[1-9][0-9]") || "N".equals(code);
            boolean unpaid = !reject && !store.where("payments", p -> str(p, "hawbNo").equalsIgnoreCase(str(c, "hawbNo")) && !"Y".equals(str(p, "status"))).isEmpty();
            c.addProperty("isReply", reject ? "Z" : unpaid ? "P" : "Y");
            c.addProperty("replyCode", code);
            c.addProperty("replyDesc", str(d, "memo"));
            c.addProperty("replyDate", Store.day(store.now()));
            c.addProperty("replyTime", Store.time(store.now()));
            c.addProperty("verifiedType", str(d, "verifyType"));
            addProcess(c, reject ? "納稅義務人回覆非本人進口" : "納稅義務人確認為本人進口");
            pending |= unpaid;
        }
        return pending ? reply("P", r.t("已確認，尚有稅費待繳納", "Confirmed; taxes are due"), null) : ok(null);
    }

    /**
     * The bill may be named by dutyNo or dutyMemoNo. Each call gives the tax row a new random
     * authorization, replacing the old one, and a download address on this server's port that
     * taxPdf serves.
     */
    private Res taxPdfAddr(Req r) {
        JsonObject u = login(r);
        String duty = first(r, "dutyNo", "dutyMemoNo");
        for (JsonObject c : itemsOf(u))
            for (JsonElement t : c.has("tax") ? c.getAsJsonArray("tax") : new JsonArray())
                if (duty.equals(str(t.getAsJsonObject(), "dutyMemoNo"))) {
                    String auth = store.randomText(18);
                    t.getAsJsonObject().addProperty("authorization", auth);
                    return ok(obj("dutyFile", "http://127.0.0.1:" + server.port() + "/APECCS/ezway/v1/realname/taxpdf/" + duty, "authorization", auth));
                }
        return fail(r.t("查無此稅單", "No such tax bill"));
    }

    /** The tax bill, for the one-off authorization handed out with its address. */
    private Res taxPdf(Req r) {
        // No login token is needed. Every user's items are searched for the path's bill number
        // with a matching authorization header, and an empty header never matches. No match
        // answers L.
        String auth = r.headers.getOrDefault("authorization", "");
        for (JsonObject c : store.list("customs").asList().stream().map(JsonElement::getAsJsonObject).toList())
            for (JsonElement t : c.has("tax") ? c.getAsJsonArray("tax") : new JsonArray()) {
                JsonObject tax = t.getAsJsonObject();
                if (id(r).equals(str(tax, "dutyMemoNo")) && !auth.isEmpty() && auth.equals(str(tax, "authorization"))) {
                    List<String> lines = new ArrayList<>(List.of("稅單號碼 Tax bill: " + str(tax, "dutyMemoNo"), "報單號碼 Declaration: " + str(c, "declNo"),
                            "提單號碼 HAWB: " + str(c, "hawbNo"), "應納稅額 Total: " + str(tax, "totDutyAmt")));
                    for (JsonElement d : tax.has("tax") ? tax.getAsJsonArray("tax") : new JsonArray())
                        lines.add(str(d.getAsJsonObject(), "dutyChargeDesc") + ": " + str(d.getAsJsonObject(), "dutyAmt"));
                    lines.add(str(tax, "memo"));
                    return bytes("application/pdf", Pdf.make("稅單 Tax bill", lines, List.of()));
                }
            }
        return reply("L", r.t("授權已失效", "Authorization expired"), null);
    }

    /**
     * Nothing is sent; the bill address is printed as the mail.
     */
    private Res taxPdfMail(Req r) {
        JsonObject u = login(r);
        if (str(u, "email").isEmpty()) return fail(r.t("尚未設定電子郵件", "No e-mail on file"));
        System.out.println("[e-mail gateway stand-in] to " + str(u, "email") + ": tax bill " + r.s("dutyFile"));
        return ok(obj("userEmail", str(u, "email")));
    }

    /**
     * Only the stored affidavit answers are returned. declDate falls back to the item's own date.
     */
    private Res customsAffidavit(Req r) {
        JsonObject c = ownItem(r, login(r), id(r));
        JsonObject a = c.has("affidavit") ? c.getAsJsonObject("affidavit") : new JsonObject();
        // affid: only the answers kept are sent; the screen reads a missing one as not yet answered.
        JsonObject o = a.deepCopy();
        o.addProperty("transactionId", str(c, "transactionId"));
        if (str(o, "declDate").isEmpty()) o.addProperty("declDate", str(c, "declDate"));
        return ok(o);
    }

    /**
     * data may be an array of objects or id strings, or a single id in data or transactionId.
     * Every item listed gets the same answers, each replacing its whole affidavit, and a process
     * step is added for each.
     */
    private Res updateCustomsAffidavit(Req r) {
        JsonObject u = login(r);
        JsonElement data = r.el("data");
        List<String> ids = new ArrayList<>();
        if (data != null && data.isJsonArray()) for (JsonElement e : data.getAsJsonArray()) ids.add(e.isJsonObject() ? str(e.getAsJsonObject(), "transactionId") : e.getAsString());
        else ids.add(r.s("data").isEmpty() ? r.s("transactionId") : r.s("data"));
        for (String id : ids) {
            JsonObject c = ownItem(r, u, id);
            JsonObject a = new JsonObject();
            for (String k : new String[]{"reply1", "reply2", "reply3", "reply4", "reply5", "importQry"}) a.addProperty(k, r.s(k));
            a.addProperty("declDate", r.s("declDate2").isEmpty() ? str(c, "declDate") : r.s("declDate2"));
            a.addProperty("goodsDesc", r.s("goodsDesc2"));
            c.add("affidavit", a);
            addProcess(c, "納稅義務人填寫切結書");
        }
        return ok(null);
    }

    /**
     * Any value other than N, including none, records agreement.
     */
    private Res agreeEach(Req r) {
        JsonObject u = login(r);
        JsonObject c = ownItem(r, u, first(r, "transactionId", "declNo"));
        c.addProperty("agreeEach", "N".equals(first(r, "agree", "status", "agreeEach")) ? "N" : "Y");
        return ok(null);
    }

    /**
     * Only the date of authorization is recorded on the eACH automatic account; the account must
     * exist first.
     */
    private Res authorizeAccount(Req r) {
        JsonObject u = login(r);
        if (!u.has("eachAuto")) return fail(r.t("尚未設定自動扣繳帳戶", "No automatic-payment account"));
        u.getAsJsonObject("eachAuto").addProperty("authorized", Store.day(store.now()));
        return ok(null);
    }

    // ---- tracking and orders ----

    JsonObject own(Req r, String coll, JsonObject u, String ownerKey) {
        // The id comes from the path (_id) or from transactionId. For ownerKey userId the record's
        // userId is compared with the user's; for any other key, the record's field of that name
        // is compared with the user's ID number, for example consigneeIdNo for orders.
        JsonObject rec = store.find(coll, "transactionId", id(r).isEmpty() ? r.s("transactionId") : id(r));
        String owner = ownerKey.equals("userId") ? str(u, "userId") : str(u, "idNo");
        if (rec == null || !owner.equalsIgnoreCase(str(rec, ownerKey))) throw new Answer(fail(r.t("查無資料", "Not found")));
        return rec;
    }

    /**
     * Tracking rows belong to the user by ID number. Unlike the customs list, the date range here
     * applies even when a hawbNo is given.
     */
    private Res trackingList(Req r) {
        JsonObject u = login(r);
        String hawb = r.s("hawbNo"), track = r.s("trackingNo"), ie = r.s("ieType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : store.where("tracking", t -> str(t, "idNo").equalsIgnoreCase(str(u, "idNo"))))
            if ((hawb.isEmpty() || hawb.equalsIgnoreCase(str(t, "hawbNo"))) && (track.isEmpty() || track.equalsIgnoreCase(str(t, "trackingNo")))
                    && asked(ie, str(t, "ieType")) && broker(r.s("brokerBan"), t) && Store.inRange(str(t, "addDate"), r.s("startDate"), r.s("endDate")))
                out.add(pick(withBroker(t), "transactionId", "hawbNo", "trackingNo", "brokerBan", "brokerName", "addDate", "addTime", "ieType"));
        return ok(Store.array(out));
    }

    JsonObject trackingDetail(JsonObject t) {
        JsonObject o = pick(withBroker(t), "transactionId", "hawbNo", "trackingNo", "brokerBan", "brokerName");
        o.add("dtl", t.has("dtl") ? t.get("dtl") : new JsonArray());
        return o;
    }

    /**
     * Orders belong to the user whose ID number is the consignee's.
     */
    private Res orderList(Req r) {
        JsonObject u = login(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.where("orders", o -> str(o, "consigneeIdNo").equalsIgnoreCase(str(u, "idNo"))))
            if ((r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(o, "hawbNo"))) && Store.inRange(str(o, "orderDate"), r.s("startDate"), r.s("endDate")))
                out.add(pick(o, "transactionId", "orderDate", "ban", "orderNo", "hawbNo", "ecName", "consigneeIdNo", "consigneeTelNo"));
        return ok(Store.array(out));
    }

    static JsonObject orderDetail(JsonObject o) {
        JsonObject d = pick(o, "transactionId", "totalAmount", "ban", "orderNo", "hawbNo", "ecName", "sellerName", "sellerAddress", "sellerTel",
                "consigneeName", "consigneeAddress", "consigneeTel", "senderName", "senderAddress", "senderTel", "ordererName", "ordererTel");
        d.add("dtl", o.has("dtl") ? o.get("dtl") : new JsonArray());
        return d;
    }

    /** A scanned order link: the order whose link or number it holds. */
    private Res orderMapping(Req r) {
        // An order matches when the link equals its stored orderUrl or contains its order number.
        // The first match among the user's orders is returned.
        JsonObject u = login(r);
        String url = r.s("orderUrl");
        for (JsonObject o : store.where("orders", o -> str(o, "consigneeIdNo").equalsIgnoreCase(str(u, "idNo"))))
            if (!url.isEmpty() && (url.equals(str(o, "orderUrl")) || url.contains(str(o, "orderNo")))) return ok(orderDetail(o));
        return fail(r.t("查無此訂單", "No such order"));
    }

    // ---- taxes due ----

    List<JsonObject> paymentsOf(JsonObject u) { return store.where("payments", p -> str(p, "idNo").equalsIgnoreCase(str(u, "idNo"))); }

    /**
     * Unpaid bills (status N) are listed whatever the date range. Others must fall in it. The list
     * is sorted by importDate, oldest first.
     */
    private Res paymentList(Req r) {
        JsonObject u = login(r);
        String status = r.s("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : paymentsOf(u))
            if (asked(status, str(p, "status")) && ("N".equals(str(p, "status"))
                    || Store.inRange(str(p, "importDate"), r.s("startDate"), r.s("endDate")))) {
                JsonObject o = pick(withBroker(p), PAYMENT);
                if (!o.get("trackingNo").isJsonArray()) o.add("trackingNo", new JsonArray());
                out.add(o);
            }
        out.sort(Comparator.comparing(o -> str(o, "importDate")));
        return ok(Store.array(out));
    }

    /**
     * A bill matches by transactionId, or by a tracking number found quoted in its trackingNo JSON
     * text. trackingNo and info are always arrays in the answer.
     */
    private Res paymentDetail(Req r) {
        JsonObject u = login(r);
        for (JsonObject p : paymentsOf(u))
            if (r.s("transactionId").equals(str(p, "transactionId")) || (!r.s("trackingNo").isEmpty() && p.get("trackingNo").toString().contains("\"" + r.s("trackingNo") + "\""))) {
                JsonObject o = pick(withBroker(p), "transactionId", "virAccNo", "virAccDueDate", "virAccDueTime", "importDate", "paymentNo", "hawbNo",
                        "brokerBan", "brokerName", "brokerTel", "paymentMethod", "totalAmount", "status", "txnSeqNo", "txnDateTime", "bankRc",
                        "bankMsg", "invoiceType", "invoiceNo", "invoiceDate", "FEE", "paymentTool");
                for (String k : new String[]{"trackingNo", "info"}) o.add(k, p.has(k) && p.get(k).isJsonArray() ? p.get(k) : new JsonArray());
                o.add("memo", p.has("memo") ? p.get("memo") : null);
                return ok(o);
            }
        return fail(r.t("查無此繳費單", "No such payment"));
    }

    /**
     * Without an eACH account that has an invoice type, the default is type 1 with an empty code.
     * The answer is a one-element list.
     */
    private Res invoiceInfo(Req r) {
        JsonObject u = login(r);
        JsonObject each = u.has("eachAuto") ? u.getAsJsonObject("eachAuto") : null;
        JsonObject inv = each != null && !str(each, "invoiceType").isEmpty() ? pick(each, "invoiceType", "code") : obj("invoiceType", "1", "code", "");
        return ok(List.of(inv));
    }

    /**
     * Matches by substring on code or name. With neither given, every code is listed.
     */
    private Res donateCodes(Req r) {
        login(r);
        String code = r.s("code"), name = r.s("donateName");
        return ok(Store.array(store.where("donateCodes", d -> (code.isEmpty() && name.isEmpty())
                || (!code.isEmpty() && str(d, "code").contains(code)) || (!name.isEmpty() && str(d, "donateName").contains(name)))));
    }

    /** The user's unpaid bills among the payment numbers asked for; none is an error. */
    List<JsonObject> bills(Req r, JsonObject u) {
        // Payment numbers come from a JSON array or a comma-separated string, and a transactionId
        // is added to them. A bill matches by paymentNo or transactionId; paid bills (status Y)
        // are left out. With nothing left, an Answer fails the request.
        JsonElement e = r.el("paymentNo");
        List<String> nos = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> nos.add(x.getAsString()));
        else nos.addAll(List.of(r.s("paymentNo").split(",")));
        if (!r.s("transactionId").isEmpty()) nos.add(r.s("transactionId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : paymentsOf(u))
            if ((nos.contains(str(p, "paymentNo")) || nos.contains(str(p, "transactionId"))) && !"Y".equals(str(p, "status"))) found.add(p);
        if (found.isEmpty()) throw new Answer(fail(r.t("查無待繳稅費", "Nothing to pay")));
        return found;
    }

    /**
     * Amounts pass through parseInt, so "1,200" and "300" sum to 1500.
     */
    static int total(List<JsonObject> bills) { return bills.stream().mapToInt(p -> parseInt(str(p, "totalAmount"))).sum(); }

    // ---- bank accounts and eACH ----

    JsonArray accounts(JsonObject u, String kind) {
        // Creates the list on first use. The returned array is the stored one, so adding to it
        // changes the user.
        if (!u.has(kind)) u.add(kind, new JsonArray());
        return u.getAsJsonArray(kind);
    }

    private Res insertAccount(Req r, String kind) {
        JsonObject u = login(r);
        // The account number must be 6 to 16 digits, and the same bank code with the same account
        // number cannot be added twice to one list.
        if (r.s("bankCode").isEmpty() || !r.s("bankAccount").matches("[0-9]{6,16}")) return fail(r.t("銀行帳號格式錯誤", "Invalid bank account"));
        for (JsonElement a : accounts(u, kind))
            if (r.s("bankAccount").equals(str(a.getAsJsonObject(), "bankAccount")) && r.s("bankCode").equals(str(a.getAsJsonObject(), "bankCode")))
                return fail(r.t("此帳戶已設定", "Account already added"));
        accounts(u, kind).add(obj("transactionId", store.nextId("BA"), "bankCode", r.s("bankCode"), "bankAccount", r.s("bankAccount"),
                "accountDesc", r.s("accountDesc")));
        return ok(null);
    }

    /**
     * Only the plain bank-account list is searched. Status D removes the entry; otherwise
     * non-empty fields overwrite. The method returns right after the change, so the array is not
     * iterated after removal.
     */
    private Res updateAccount(Req r) {
        JsonObject u = login(r);
        JsonArray list = accounts(u, "account");
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (!r.s("transactionId").equals(str(a, "transactionId"))) continue;
            if ("D".equals(r.s("status"))) list.remove(e);
            else for (String k : new String[]{"bankCode", "bankAccount", "accountDesc"}) if (!r.s(k).isEmpty()) a.addProperty(k, r.s(k));
            return ok(null);
        }
        return fail(r.t("查無此帳戶", "No such account"));
    }

    /**
     * Returns the eACH automatic-payment account that saveEachAutoAccount stored, or fails when
     * none is set.
     */
    private Res eachAutoAccount(Req r) {
        JsonObject u = login(r);
        if (!u.has("eachAuto")) return fail(r.t("尚未設定自動扣繳帳戶", "No automatic-payment account"));
        return ok(pick(u.getAsJsonObject("eachAuto"), "bankCode", "bankAccount", "maxAmount", "invoiceType", "code", "title", "status"));
    }

    /**
     * Saving replaces the whole eACH automatic account, including any authorized date set by
     * authorize-account. status defaults to Y.
     */
    private Res saveEachAutoAccount(Req r) {
        JsonObject u = login(r);
        if (r.s("bankCode").isEmpty() || r.s("bankAccount").isEmpty()) return fail(r.t("請輸入扣繳帳戶", "Bank account required"));
        JsonObject a = new JsonObject();
        for (String k : new String[]{"bankCode", "bankAccount", "maxAmount", "invoiceType", "code", "title"}) a.addProperty(k, r.s(k));
        a.addProperty("status", r.s("status").isEmpty() ? "Y" : r.s("status"));
        u.add("eachAuto", a);
        return ok(null);
    }

    // ---- appointments ----

    private Res newAppointment(Req r) {
        // A new appointment starts as W (waiting), and its id is the answer's data.
        // updateAppointment and confirmAppointment act only while it stays W.
        JsonObject u = login(r);
        JsonObject broker = store.find("brokers", "brokerBan", r.s("brokerBan"));
        if (broker == null) return fail(r.t("請選擇報關業者", "Choose a broker"));
        if (r.s("hawbNo").isEmpty()) return fail(r.t("請輸入提單號碼", "Airway bill number required"));
        JsonObject a = appointmentFields(r, new JsonObject(), broker);
        String id = store.nextId("AT");
        a.addProperty("transactionId", id);
        a.addProperty("userId", str(u, "userId"));
        a.addProperty("processStatus", WAITING);
        store.add("appointments", a);
        return ok(id);
    }

    /**
     * Only non-empty fields are written, except lang, which is always set, even to empty. attDate
     * keeps only its digits. With no date, today is used. brokerName is refreshed from the broker
     * record when one is found.
     */
    JsonObject appointmentFields(Req r, JsonObject a, JsonObject broker) {
        for (String k : new String[]{"idNo", "telNo", "name", "hawbNo", "address", "email", "ieType", "brokerBan", "brokerTransactionId"})
            if (!r.s(k).isEmpty()) a.addProperty(k, r.s(k));
        if (!r.s("attDate").isEmpty()) a.addProperty("attorneyDate", Store.digits(r.s("attDate")));
        if (str(a, "attorneyDate").isEmpty()) a.addProperty("attorneyDate", Store.day(store.now()));
        a.addProperty("lang", r.s("lang"));
        if (broker != null) a.addProperty("brokerName", str(broker, "brokerName"));
        return a;
    }

    /**
     * The broker looked up is the new brokerBan when one is sent, else the stored one, so the
     * stored brokerName stays in step with brokerBan.
     */
    private Res updateAppointment(Req r) {
        JsonObject u = login(r);
        JsonObject a = own(r, "appointments", u, "userId");
        if (!WAITING.equals(str(a, "processStatus"))) return fail(r.t("此委任已送出，不可修改", "Already submitted"));
        appointmentFields(r, a, store.find("brokers", "brokerBan", r.s("brokerBan").isEmpty() ? str(a, "brokerBan") : r.s("brokerBan")));
        return ok(str(a, "transactionId"));
    }

    /** One of imgCnt ID images; C asks for the next, Y after the last. nextTimeUse keeps them. */
    private Res appointmentImage(Req r) {
        // imgNumber below imgCnt answers C to ask for the next image: image 1 of 2 gives C, image
        // 2 of 2 gives ok. With nextTimeUse Y, an A or B image is also saved on the user, where
        // userInfo reports it as isIdImg1 or isIdImg2.
        JsonObject u = login(r);
        JsonObject a = own(r, "appointments", u, "userId");
        byte[] file = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (file == null || file.length == 0) return fail(r.t("請上傳證件影像", "Image required"));
        String type = r.s("docType").isEmpty() ? "A" : r.s("docType");
        images(a).addProperty(type, Base64.getEncoder().encodeToString(file));
        if ("Y".equals(r.s("nextTimeUse")) && type.matches("[AB]")) images(u).addProperty(type, Base64.getEncoder().encodeToString(file));
        return parseInt(r.s("imgNumber")) < parseInt(r.s("imgCnt")) ? reply("C", "", null) : ok(null);
    }

    /**
     * done adds the customs receipt line with confirmDate. Every stored image of the appointment
     * goes into the PDF.
     */
    byte[] appointmentPdf(JsonObject a, boolean done) {
        List<String> lines = new ArrayList<>(List.of("委任編號 No.: " + str(a, "transactionId"), "委任人 Principal: " + str(a, "name"),
                "身分證號 ID: " + str(a, "idNo"), "電話 Tel: " + str(a, "telNo"), "地址 Address: " + str(a, "address"),
                "提單號碼 HAWB: " + str(a, "hawbNo"), "受任報關業者 Broker: " + str(a, "brokerName") + " (" + str(a, "brokerBan") + ")",
                "委任日期 Date: " + str(a, "attorneyDate"), "狀態 Status: " + str(a, "processStatus")));
        if (done) lines.add("關務署收件 Received by customs: " + str(a, "confirmDate"));
        return Pdf.make("報關委任書 Power of attorney", lines, imageBytes(a));
    }

    static List<byte[]> imageBytes(JsonObject holder) {
        List<byte[]> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : images(holder).entrySet()) out.add(Base64.getDecoder().decode(e.getValue().getAsString()));
        return out;
    }

    /**
     * Status N cancels (X); any other value, including none, appoints (F) and sends the user a
     * notification with funcCode 05 for the airway bill.
     */
    private Res confirmAppointment(Req r) {
        JsonObject u = login(r);
        JsonObject a = own(r, "appointments", u, "userId");
        if (!WAITING.equals(str(a, "processStatus"))) return fail(r.t("此委任已處理", "Already processed"));
        boolean yes = !"N".equals(r.s("status"));
        a.addProperty("processStatus", yes ? APPOINTED : CANCELLED);
        a.addProperty("note1", r.s("note"));
        a.addProperty("confirmDate", Store.day(store.now()));
        if (yes) notify(u, "05", "您已委任 " + str(a, "brokerName") + " 辦理提單 " + str(a, "hawbNo") + " 通關", str(a, "hawbNo"));
        return ok(str(a, "transactionId"));
    }

    /**
     * asked() lets an empty or A filter through, so an empty processStatus lists all states.
     */
    private Res appointmentList(Req r) {
        JsonObject u = login(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.where("appointments", a -> str(a, "userId").equalsIgnoreCase(str(u, "userId"))))
            if ((r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(a, "hawbNo"))) && asked(r.s("ieType"), str(a, "ieType"))
                    && broker(r.s("brokerBan"), a) && asked(r.s("processStatus"), str(a, "processStatus"))
                    && Store.inRange(str(a, "attorneyDate"), r.s("startDate"), r.s("endDate")))
                out.add(pick(a, "transactionId", "attorneyDate", "idNo", "hawbNo", "ieType", "brokerBan", "brokerName", "processStatus"));
        return ok(Store.array(out));
    }

    // ---- declarations ----

    JsonObject ownDecl(Req r) {
        // The id comes from the path, or from transactionId or AfftransactionId. A declaration of
        // another user gets the same "not found" answer as a missing one.
        JsonObject u = login(r);
        String id = id(r).isEmpty() ? first(r, "transactionId", "AfftransactionId") : id(r);
        JsonObject d = store.find("declarations", "transactionId", id);
        if (d == null || !str(d, "userId").equalsIgnoreCase(str(u, "userId"))) throw new Answer(fail(r.t("查無此切結書", "No such declaration")));
        return d;
    }

    /** Affidavit type 2 (person) or 1 (NCC: goods of a non-business seller), as the app's AffidavitType; the answer's data is its id. */
    private Res saveDeclaration(Req r, String type, boolean update) {
        // An update is allowed only while the declaration is W. Every primitive body field is
        // copied onto it, except lang, userId, transactionId and the affidavitDtl keys, so unknown
        // fields are stored too.
        JsonObject u = login(r);
        JsonObject d;
        if (update) {
            d = ownDecl(r);
            if (!"W".equals(str(d, "processStatus"))) return fail(r.t("此切結書已送出，不可修改", "Already submitted"));
        } else {
            JsonObject broker = store.find("brokers", "brokerBan", r.s("brokerBan"));
            if (broker == null) return fail(r.t("請選擇報關業者", "Choose a broker"));
            if (r.s("hawbNo").isEmpty()) return fail(r.t("請輸入提單號碼", "Airway bill number required"));
            d = obj("transactionId", store.nextId("AF"), "userId", str(u, "userId"), "idNo", str(u, "idNo"), "affidavitType", type,
                    "brokerName", str(broker, "brokerName"), "processStatus", "W",
                    "createDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ROOT).format(new Date(store.now())));
            store.add("declarations", d);
        }
        for (Map.Entry<String, JsonElement> e : r.body.entrySet())
            if (!e.getKey().matches("lang|userId|transactionId|affidavitDtl.*") && e.getValue().isJsonPrimitive()) d.add(e.getKey(), e.getValue());
        JsonArray dtl = new JsonArray();
        if (r.el("affidavitDtl") != null && r.el("affidavitDtl").isJsonArray()) dtl = r.el("affidavitDtl").getAsJsonArray();
        // Form-style rows affidavitDtl[0].qty, affidavitDtl[1].qty and so on are read until an
        // index has neither qty nor elementDescription, so a gap ends the list. These rows are
        // appended after any affidavitDtl array.
        for (int i = 0; r.body.has("affidavitDtl[" + i + "].qty") || r.body.has("affidavitDtl[" + i + "].elementDescription"); i++) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"elementDescription", "elementLabel", "elementModel", "frequencyRange", "output", "qty"})
                row.addProperty(k, r.s("affidavitDtl[" + i + "]." + k));
            dtl.add(row);
        }
        // An update that sends no rows keeps the stored ones; a new declaration always gets the
        // key, even when empty.
        if (!dtl.isEmpty() || !update) d.add("affidavitDtl", dtl);
        r.files.forEach((k, v) -> images(d).addProperty(k, Base64.getEncoder().encodeToString(v)));
        // file, imgFront and imgBack over 100 characters are taken as inline images. A data-URL
        // prefix and any whitespace are stripped, so the stored text is plain Base64.
        for (String k : new String[]{"file", "imgFront", "imgBack"})
            if (r.s(k).length() > 100) images(d).addProperty(k, r.s(k).replaceAll("^data:[^,]*,", "").replaceAll("\\s", ""));
        return ok(str(d, "transactionId"));
    }

    /**
     * Type 1 lists the consignee and one line per goods row; other types print the description.
     * Image entries that are not valid Base64 are printed as text lines instead of being dropped.
     */
    byte[] declarationPdf(JsonObject d) {
        List<String> lines = new ArrayList<>(List.of("切結書編號 No.: " + str(d, "transactionId"), "提單號碼 HAWB: " + str(d, "hawbNo"),
                "報關業者 Broker: " + str(d, "brokerName") + " (" + str(d, "brokerBan") + ")", "切結人 Name: " + str(d, "userName"),
                "身分證號 ID: " + str(d, "userIdNo"), "地址 Address: " + str(d, "userAddr"), "建立時間 Created: " + str(d, "createDateTime")));
        if ("1".equals(str(d, "affidavitType"))) {
            lines.add("收貨人 Consignee: " + str(d, "consigneeName") + " " + str(d, "consigneeIdNo") + " " + str(d, "consigneeTelNo"));
            for (JsonElement e : d.has("affidavitDtl") ? d.getAsJsonArray("affidavitDtl") : new JsonArray()) {
                JsonObject row = e.getAsJsonObject();
                lines.add("- " + str(row, "elementDescription") + " " + str(row, "elementModel") + " " + str(row, "frequencyRange") + " x" + str(row, "qty"));
            }
        } else {
            lines.add("物品說明 Description: " + str(d, "elementDescription"));
        }
        lines.add("狀態 Status: " + str(d, "processStatus"));
        List<byte[]> imgs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : images(d).entrySet()) {
            try {
                imgs.add(Base64.getDecoder().decode(e.getValue().getAsString()));
            } catch (IllegalArgumentException notAnImage) {
                lines.add(e.getKey() + ": " + e.getValue().getAsString());
            }
        }
        return Pdf.make("自行辦理通關切結書 Affidavit", lines, imgs);
    }

    /**
     * Status N declines (D); any other value signs (C) with the stored userName as signatory, a
     * yyyyMMddHHmmss time and a new documentId, which qrSign looks up.
     */
    private Res confirmDeclaration(Req r) {
        JsonObject d = ownDecl(r);
        if (!"W".equals(str(d, "processStatus"))) return fail(r.t("此切結書已處理", "Already processed"));
        boolean yes = !"N".equals(r.s("status"));
        d.addProperty("processStatus", yes ? "C" : "D");
        if (yes) {
            d.addProperty("signatory", str(d, "userName"));
            d.addProperty("signatorytime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date(store.now())));
            d.addProperty("documentId", store.nextId("DOC"));
        }
        return ok(str(d, "transactionId"));
    }

    /**
     * createDateTime is yyyy-MM-dd HH:mm:ss.S text, and Store.inRange compares it with the range
     * the app sends.
     */
    private Res declarationList(Req r) {
        JsonObject u = login(r);
        String type = r.s("affidavitType"), status = r.s("processStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : store.where("declarations", d -> str(d, "userId").equalsIgnoreCase(str(u, "userId"))))
            if (asked(type, str(d, "affidavitType")) && asked(status, str(d, "processStatus"))
                    && (r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(d, "hawbNo")))
                    && Store.inRange(str(d, "createDateTime"), r.s("startDate"), r.s("endDate")))
                out.add(pick(d, DECL));
        return ok(Store.array(out));
    }

    static JsonObject nccDetail(JsonObject d) {
        JsonObject o = pick(d, NCC);
        o.add("affidavitDtl", d.has("affidavitDtl") ? d.get("affidavitDtl") : new JsonArray());
        return o;
    }

    /**
     * The signing record of a signed affidavit, for anyone who scans its QR code (affSign.html?msg=):
     * msg is the signed document's id. The certificate is the signer's subject, with its CN. An unknown
     * msg is answered N with the message as data, as the app reads an error.
     */
    private Res qrSign(Req r) {
        // The certificate's serial number is the first 16 characters of Store.hash over documentId
        // and userIdNo, so the same signed document always shows the same serial.
        client(r);
        JsonObject d = r.s("msg").isEmpty() ? null : store.find("declarations", "documentId", r.s("msg"));
        if (d == null || str(d, "signatory").isEmpty()) return reply("N", r.t("查無此簽署文件", "No such signed document"), "");
        JsonObject o = pick(d, "hawbNo", "documentId", "signatory", "signatorytime");
        o.addProperty("AfftransactionId", str(d, "transactionId"));
        o.addProperty("signedUnit", str(d, "brokerName"));
        o.addProperty("certificate", "C=TW, CN=" + str(d, "signatory") + ", SERIALNUMBER=" + Store.hash(str(d, "documentId"), str(d, "userIdNo")).substring(0, 16));
        return ok(o);
    }

    // ---- messages ----

    private Res notifications(Req r) {
        // funcCode empty or A returns all of the user's notifications. They are sorted by
        // processDate plus processTime, newest first.
        JsonObject u = login(r);
        String func = r.s("funcCode");
        List<JsonObject> out = store.where("notifications", n -> str(n, "userId").equalsIgnoreCase(str(u, "userId"))
                && (func.isEmpty() || "A".equals(func) || func.equals(str(n, "funcCode"))));
        out.sort(Comparator.comparing((JsonObject n) -> str(n, "processDate") + str(n, "processTime")).reversed());
        return ok(Store.array(out));
    }

    /**
     * Counts the user's unread notifications (isRead not Y) under the same funcCode filter as the
     * list.
     */
    private Res notificationCount(Req r) {
        JsonObject u = login(r);
        String func = r.s("funcCode");
        long n = store.where("notifications", x -> str(x, "userId").equalsIgnoreCase(str(u, "userId")) && !"Y".equals(str(x, "isRead"))
                && (func.isEmpty() || "A".equals(func) || func.equals(str(x, "funcCode")))).size();
        return ok(obj("notificationNum", String.valueOf(n)));
    }

    /**
     * Ids may come as an array or as one value. Only the caller's own notifications are marked
     * read, and unknown ids are ignored.
     */
    private Res readNotifications(Req r) {
        JsonObject u = login(r);
        JsonElement ids = r.el("transactionId");
        List<String> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        else list.add(r.s("transactionId"));
        for (JsonObject n : store.where("notifications", n -> str(n, "userId").equalsIgnoreCase(str(u, "userId")) && list.contains(str(n, "transactionId"))))
            n.addProperty("isRead", "Y");
        return ok(null);
    }

    // ---- helpers ----

    static String id(Req r) { return r.query.getOrDefault("_id", ""); }

    /** A query field: empty or "A" (all) lets every record through, as does a record without the field. */
    static boolean asked(String asked, String value) {
        // For example, asked("A", "W") and asked("", "W") pass, asked("W", "") passes because the
        // record has no value, and asked("W", "F") fails.
        return asked.isEmpty() || "A".equals(asked) || value.isEmpty() || asked.equals(value);
    }

    /** A broker filter applies only when it names a known broker (some callers put the account there). */
    boolean broker(String ban, JsonObject rec) {
        // An unknown brokerBan is ignored as a filter, so every record passes. A known one must
        // equal the record's brokerBan.
        return ban.isEmpty() || store.find("brokers", "brokerBan", ban) == null || ban.equals(str(rec, "brokerBan"));
    }

    /**
     * Returns the first non-empty parameter among the names, in order, or "" when none is set.
     */
    static String first(Req r, String... names) {
        for (String n : names) if (!r.s(n).isEmpty()) return r.s(n);
        return "";
    }

    /**
     * Malformed text and JSON that is not an object both give null, so callers test for null
     * instead of catching.
     */
    static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Commas are removed and decimals cut off: "1,234.9" gives 1234. Text that cannot be parsed,
     * the empty string included, gives 0.
     */
    static int parseInt(String s) {
        try {
            return (int) Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The app sends its date range as (30 days ago, 30 days ahead) in either order. */
    static String lower(String a, String b) { return a.isEmpty() || b.isEmpty() ? a : Store.digits(a).compareTo(Store.digits(b)) <= 0 ? a : b; }

    /**
     * Ends are compared by Store.digits, and the later one is returned. ("20240301", "20240101")
     * gives "20240301" here and "20240101" from lower. When either end is empty, no swap is made.
     */
    static String upper(String a, String b) { return a.isEmpty() || b.isEmpty() ? b : Store.digits(a).compareTo(Store.digits(b)) <= 0 ? b : a; }

    /**
     * A missing setting gives an empty array. Each element is read as a string and mapped, for
     * example to {"textString": s} for the name whitelist.
     */
    static JsonArray listOf(JsonObject settings, String key, Function<String, JsonObject> map) {
        JsonArray out = new JsonArray();
        if (settings.has(key)) for (JsonElement e : settings.getAsJsonArray(key)) out.add(map.apply(e.getAsString()));
        return out;
    }
}
