package com.dalverix.android.forms.api;

/** Asks for the address of a service's page (e.g. the broker appointment site) for this user. */
public class AppointmentTask extends ViewTask {
    public AppointmentTask(String serviceId, String userId, String userName, String lang, String token, AppointmentView view) {
        super(view, "app/service/url");
        fields.put("serviceId", serviceId);
        fields.put("userId", userId);
        fields.put("userName", userName);
        fields.put("lang", lang);
        fields.put("token", token);
    }
}
