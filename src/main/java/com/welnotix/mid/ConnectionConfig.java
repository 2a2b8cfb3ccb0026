package com.welnotix.mid;

import java.util.Map;

/**
 * Where a portal request goes and what it carries; mode 1 with extras asks the operator's own
 * address ("chturl") instead.
 */
public final class ConnectionConfig {
    public String url;
    public Map<String, String> params;
    public int mode;
    public Map<String, Object> extras;
}
