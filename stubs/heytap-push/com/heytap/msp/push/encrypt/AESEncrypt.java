/*
 * Stand-in for HeyTap (OPPO) push's AESEncrypt (the OPPO push aar is not served): this machine has no
 * HeyTap push service and so no HeyTap-encrypted messages; decrypt declines with an exception, which
 * the callers catch and then try their other cipher.
 */
package com.heytap.msp.push.encrypt;

import java.security.GeneralSecurityException;

public final class AESEncrypt {
    private AESEncrypt() {
    }

    public static String decrypt(String key, String data) throws Exception {
        throw new GeneralSecurityException("HeyTap push cipher is not available here");
    }
}
