/*
 * One-argument function type; as a fun interface, lambdas convert to it.
 */
package app.function

fun interface OneArgFunction <in P1, out R : Any?> {
   operator fun invoke(p1: P1): R
}
