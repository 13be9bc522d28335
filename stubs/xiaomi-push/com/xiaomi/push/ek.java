/*
 * Stand-in for MiPush's client-report performance processor type com.xiaomi.push.ek (the Xiaomi push jar is
 * not served): it is handed the map in which performance records are kept.
 */
package com.xiaomi.push;

import java.util.Map;

public interface ek {
    void setPerfMap(Map<String, ? extends Map<String, ?>> perfMap);
}
