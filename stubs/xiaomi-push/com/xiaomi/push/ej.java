/*
 * Stand-in for MiPush's client-report event processor type com.xiaomi.push.ej (the Xiaomi push jar is not
 * served): it is handed the map in which report events are kept.
 */
package com.xiaomi.push;

import java.util.Map;

public interface ej {
    void setEventMap(Map<String, ? extends Map<String, ?>> eventMap);
}
