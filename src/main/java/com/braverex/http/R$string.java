/*
 * Int identifier of the single string resource named here.
 */
package com.braverex.http;

public final class R$string {
    public static final int hello_blank_fragment = 0x7f100098;
}
