/*
 * Declares an abstract class g_2 extending t_2, adding no members.
 */
package androidx.lifecycle

import ud.t_2

abstract class g_2 : t_2
