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
        api.on("POST", "app/phone/verify", this::verifyPhone);
        api.on("POST", "app/content", this::content);
        api.on("POST", "app/event/log", this::eventLog);
        api.on("POST", "app/login", this::login);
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
