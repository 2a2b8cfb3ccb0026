package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.StubServer.Answer;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import static stubserver.OldApi.flat;
import static stubserver.Store.obj;
import static stubserver.Store.str;

/**
 * The older screens' appointment and payment paths under "app/": the broker list, an appointment
 * with its ID images, signature and other files, its PDF (made from the record with PDFBox) to
 * accept or cancel, the customer's stored ID images, the appointment query, the customer-service
 * address, and paying an order on the payment provider stand-in's page (Outside: it never takes
 * the money, so an order stays unpaid). Appointments are the same records the new screens keep
 * ("appointments"); the older screens read their status as one letter.
 */
final class OldAppointApi {
    private final Store store;
    private final Api api;
    private final OldApi old;

    OldAppointApi(Store store, Api api, OldApi old) {
        this.store = store;
        this.api = api;
        this.old = old;
        api.on("POST", "app/broker/list", this::brokers);
        api.on("POST", "app/service/url", this::serviceUrl);
        api.on("POST", "app/appoint/insert", r -> save(r, null));
        api.on("POST", "app/appoint/update", r -> save(r, own(r, old.customer(r))));
        api.on("POST", "app/appoint/upload", this::upload);
        api.on("POST", "app/appoint/pdf", this::pdf);
        api.on("POST", "app/appoint/status", this::status);
        api.on("POST", "app/appoint/check", this::storedImages);
        api.on("POST", "app/appoint/delete", this::deleteStoredImage);
        api.on("POST", "app/order/query", this::appointments);
        api.on("POST", "app/pay/order", r -> order(r, "paymentNo", r.s("orderNo")));
        api.on("POST", "app/pay/status", r -> order(r, "transactionId", r.s("transactionId")));
        api.on("POST", "app/pay/query", this::payPage);
    }

    /** The older screens' letter for an appointment's status: T waits for the customer, Y appointed, C cancelled, F done. */
    static String letter(String status) {
        return Api.WAITING.equals(status) ? "T" : Api.APPOINTED.equals(status) ? "Y" : Api.CANCELLED.equals(status) ? "C" : "F";
    }

    /**
     * Brokers of the asked type (a type no broker lists, all of them), each as two string-encoded
     * arrays, keys and values, paired by index.
     */
    private Res brokers(Req r) {
        old.device(r);
        List<JsonObject> typed = store.where("brokers", b -> b.has("types") && b.get("types").toString().contains("\"" + r.s("type") + "\""));
        JsonArray list = new JsonArray();
        for (JsonObject b : typed.isEmpty() ? store.where("brokers", b -> true) : typed) {
            JsonArray keys = new JsonArray(), values = new JsonArray();
            for (String k : new String[]{"brokerBan", "brokerName", "isLogin", "brokerTelNo", "email"}) {
                keys.add(k);
                values.add("isLogin".equals(k) && str(b, k).isEmpty() ? "N" : str(b, k));
            }
            list.add(obj("keys", keys.toString(), "values", values.toString()));
        }
        return flat("Y", "", "list", list);
    }

    /** A broker's customer-service page (serviceId is its ban), else the app's own customer service. */
    private Res serviceUrl(Req r) {
        old.device(r);
        JsonObject b = store.find("brokers", "brokerBan", r.s("serviceId"));
        JsonObject cs = store.settings.getAsJsonObject("customerService");
        String url = b != null ? str(b, "url") : str(cs, "url");
        if (url.isEmpty()) return flat("N", r.t("此業者未提供線上客服", "This broker has no online service"));
        return flat("Y", "", "serviceId", b != null ? str(b, "brokerBan") : str(cs, "serviceId"),
                "url", url + (url.contains("?") ? "&" : "?") + "lang=" + r.s("lang"));
    }

    /** The logged-in customer's own appointment named by transactionId, or N. */
    private JsonObject own(Req r, JsonObject u) {
        JsonObject a = store.find("appointments", "transactionId", r.s("transactionId"));
        if (a == null || !str(a, "userId").equalsIgnoreCase(str(u, "userId")))
            throw new Answer(flat("N", r.t("查無此委任", "No such appointment")));
        return a;
    }

    /**
     * A new appointment (a guest's too, with a valid device token) or the customer's edit of one
     * not yet done; Y carries its transactionId and the files follow. An edit waits for the
     * customer's acceptance again, with the files sent anew.
     */
    private Res save(Req r, JsonObject a) {
        old.device(r);
        JsonObject broker = store.find("brokers", "brokerBan", r.s("brokerBan"));
        if (broker == null) return flat("N", r.t("請選擇報關業者", "Choose a broker"));
        for (String k : new String[]{"idNo", "tel", "name", "appointId", "appointDate", "email"})
            if (r.s(k).isEmpty()) return flat("N", r.t("請填寫完整資料", "Please fill in every field"));
        if (!r.s("ieType").matches("[IE]")) return flat("N", r.t("請選擇進出口別", "Choose import or export"));
        JsonObject u = r.s("custId").isEmpty() ? null : old.customer(r);
        if (a == null) {
            a = obj("transactionId", store.nextId("AT"), "userId", u == null ? "" : str(u, "userId"));
            store.add("appointments", a);
        } else if (!Api.WAITING.equals(str(a, "processStatus")) && !Api.APPOINTED.equals(str(a, "processStatus"))) {
            return flat("N", r.t("此委任已無法修改", "This appointment can't be changed"));
        }
        a.remove("images");
        a.addProperty("idNo", r.s("idNo").toUpperCase());
        a.addProperty("telNo", r.s("tel"));
        a.addProperty("name", r.s("name"));
        a.addProperty("hawbNo", r.s("appointId"));
        a.addProperty("attorneyDate", Store.digits(r.s("appointDate")));
        a.addProperty("email", r.s("email"));
        a.addProperty("address", r.s("addr"));
        a.addProperty("ieType", r.s("ieType"));
        a.addProperty("nextTimeUse", r.s("nextTimeUse"));
        a.addProperty("lang", r.s("lang"));
        a.addProperty("brokerBan", str(broker, "brokerBan"));
        a.addProperty("brokerName", str(broker, "brokerName"));
        a.addProperty("processStatus", Api.WAITING);
        return flat("Y", "", "transactionId", str(a, "transactionId"));
    }

    /** One of the appointment's files (A front, B back, C signature, D.. others); with nextTimeUse Y the ID images are kept for the customer. */
    private Res upload(Req r) {
        old.device(r);
        JsonObject a = store.find("appointments", "transactionId", r.s("transactionId"));
        if (a == null || !Api.WAITING.equals(str(a, "processStatus"))) return flat("N", r.t("查無此委任", "No such appointment"));
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0 || !r.s("fileType").matches("[A-H]"))
            return flat("N", r.t("檔案上傳失敗，請重新選擇檔案", "The file is missing, please choose it again"));
        String image = Base64.getEncoder().encodeToString(file);
        Api.images(a).addProperty(r.s("fileType"), image);
        JsonObject u = store.find("users", "userId", str(a, "userId"));
        if (u != null && "Y".equals(r.s("nextTimeUse")) && r.s("fileType").matches("[AB]"))
            Api.images(u).addProperty(r.s("fileType"), image);
        return flat("Y", "", "serial", r.s("serial"));
    }

    /** The power of attorney made from the appointment and its files, as Base64. */
    private Res pdf(Req r) {
        old.device(r);
        JsonObject a = store.find("appointments", "transactionId", r.s("transactionId"));
        if (a == null) return flat("N", r.t("查無此委任", "No such appointment"));
        return flat("Y", "", "pdf", Base64.getEncoder().encodeToString(api.appointmentPdf(a, false)));
    }

    /** The customer accepts (approach Y) or cancels (C) an appointment that waits for the answer. */
    private Res status(Req r) {
        old.device(r);
        JsonObject a = store.find("appointments", "transactionId", r.s("transactionId"));
        if (a == null || !(str(a, "userId").isEmpty() || str(a, "userId").equalsIgnoreCase(Store.userKey(r.s("custId")))))
            return flat("N", r.t("查無此委任", "No such appointment"));
        if (!Api.WAITING.equals(str(a, "processStatus"))) return flat("N", r.t("此委任已處理", "This appointment is answered"));
        if (!r.s("approach").matches("[YC]")) return flat("N", r.t("回覆內容有誤", "Not a valid answer"));
        boolean yes = "Y".equals(r.s("approach"));
        a.addProperty("processStatus", yes ? Api.APPOINTED : Api.CANCELLED);
        a.addProperty("confirmDate", Store.day(store.now()));
        return flat("Y", yes ? r.t("委任已完成", "The appointment is made") : r.t("委任已取消", "The appointment is cancelled"));
    }

    /** The ID images kept for the customer (A front, B back) as Base64, or N when none is kept. */
    private Res storedImages(Req r) {
        JsonObject images = Api.images(old.customer(r));
        if (!images.has("A") && !images.has("B")) return flat("N", r.t("尚無留存的證件影像", "No ID images are kept"));
        return flat("Y", "", "A", str(images, "A"), "B", str(images, "B"));
    }

    private Res deleteStoredImage(Req r) {
        JsonObject images = Api.images(old.customer(r));
        if (!r.s("sno").matches("[AB]") || images.remove(r.s("sno")) == null)
            return flat("N", r.t("查無此證件影像", "No such ID image"));
        return flat("Y", r.t("證件影像已刪除", "The ID image is deleted"));
    }

    /** The customer's appointments that fit the criteria (each one left empty matches all). */
    private Res appointments(Req r) {
        JsonObject u = old.customer(r);
        JsonArray list = new JsonArray();
        for (JsonObject a : store.where("appointments", a -> str(a, "userId").equalsIgnoreCase(str(u, "userId"))
                && (r.s("brokerBan").isEmpty() || r.s("brokerBan").equals(str(a, "brokerBan")))
                && (r.s("ieType").isEmpty() || r.s("ieType").equals(str(a, "ieType")))
                && (r.s("hawbNo").isEmpty() || r.s("hawbNo").equalsIgnoreCase(str(a, "hawbNo")))
                && Store.inRange(str(a, "attorneyDate"), r.s("startDate"), r.s("endDate")))) {
            String d = str(a, "attorneyDate");
            list.add(obj("transactionId", str(a, "transactionId"), "idNo", str(a, "idNo"), "tel", str(a, "telNo"),
                    "name", str(a, "name"), "nextTimeUse", str(a, "nextTimeUse"),
                    "attDate", d.length() == 8 ? d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6) : d,
                    "hawbNo", str(a, "hawbNo"), "useLastDoc", "N", "email", str(a, "email"), "lang", str(a, "lang"),
                    "ieType", str(a, "ieType"), "brokerName", str(a, "brokerName"), "brokerBan", str(a, "brokerBan"),
                    "processStatus", letter(str(a, "processStatus")), "addr", str(a, "address"),
                    "note1", str(a, "note1"), "note2", str(a, "note2"), "note3", str(a, "note3")));
        }
        return flat("Y", "", "list", list);
    }

    /** One of the customer's tax bills with its items; orderStatus 1 when it is paid (status P for a scanned one). */
    private Res order(Req r, String key, String value) {
        JsonObject u = old.customer(r);
        JsonObject p = store.find("payments", key, value);
        if (p == null || !str(p, "idNo").equalsIgnoreCase(str(u, "idNo"))) return flat("N", r.t("查無此訂單", "No such order"));
        boolean paid = "Y".equals(str(p, "status"));
        JsonArray items = new JsonArray();
        if (p.has("info")) for (JsonElement e : p.getAsJsonArray("info"))
            items.add(obj("desc", str(e.getAsJsonObject(), "desc"), "amt", str(e.getAsJsonObject(), "amount")));
        JsonObject b = store.find("brokers", "brokerBan", str(p, "brokerBan"));
        String status = paid && "transactionId".equals(key) ? "P" : "Y";
        return flat(status, paid ? r.t("此訂單已繳費", "This order is paid") : "", "orderStatus", paid ? "1" : "0",
                "transactionId", str(p, "transactionId"), "brokerBan", str(p, "brokerBan"), "bankId", "",
                "orderDate", str(p, "importDate"), "orderNo", str(p, "paymentNo"), "brokerName", b == null ? "" : str(b, "brokerName"),
                "total", str(p, "totalAmount"), "memo", str(p, "paymentMsg"), "paymentDtl", items);
    }

    /** Opens a payment order for an unpaid bill on the payment provider stand-in's hosted page. */
    private Res payPage(Req r) {
        old.device(r);
        JsonObject p = store.find("payments", "paymentNo", r.s("orderNo"));
        if (p == null) return flat("N", r.t("查無此訂單", "No such order"));
        if ("Y".equals(str(p, "status"))) return flat("N", r.t("此訂單已繳費", "This order is paid"));
        String no = store.nextId("HPP");
        List<String> bills = new ArrayList<>(List.of(str(p, "paymentNo")));
        store.add("paymentOrders", obj("orderNo", no, "provider", "HPP", "userId", "", "amount", str(p, "totalAmount"), "status", "N", "paymentNo", bills));
        return flat("Y", "", "data", obj("hpp_url", "http://127.0.0.1:" + api.port() + "/pay/" + no));
    }
}
