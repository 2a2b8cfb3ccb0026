package com.dalverix.android.forms.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One customs broker as the broker list sends it (keys "brokerBan", "brokerName", "isLogin" and
 * others). The screens read the ban and the name under two names each.
 */
public class BrokerItem {
    private final Map<String, String> values;

    public BrokerItem(Map<String, String> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public BrokerItem(String brokerBan, String brokerName, String isLogin) {
        values = new LinkedHashMap<>();
        values.put("brokerBan", brokerBan);
        values.put("brokerName", brokerName);
        values.put("isLogin", isLogin);
    }

    private String value(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public String getBrokerBan() { return value("brokerBan"); }
    public String getBan() { return getBrokerBan(); }
    public String getBrokerName() { return value("brokerName"); }
    public String getName() { return getBrokerName(); }
    public String getIsLogin() { return value("isLogin"); }
}
