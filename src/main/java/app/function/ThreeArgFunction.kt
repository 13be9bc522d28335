/*
 * Three-argument function type whose third parameter must be Serializable.
 */
package app.function

import java.io.Serializable

interface ThreeArgFunction <in P1, in P2, in P3 : Serializable, out R : Any?> {
     operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
