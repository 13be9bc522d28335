/*
 * Stand-in for HeyTap (OPPO) push's BaseMode (the OPPO push aar is not served): base of the push callback
 * and message objects, each telling its type code.
 */
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
