/*
 * Two-argument function type, called with plain call syntax through invoke.
 */
package app.function

interface TwoArgFunction <in P1, in P2, out R : Any?> {
    operator fun invoke(p1: P1, p2: P2): R
}
