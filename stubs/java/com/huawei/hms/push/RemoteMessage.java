// Stand-in for Huawei HMS Push Kit (not served by any registry): a push message carrying a data map.
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }
}
