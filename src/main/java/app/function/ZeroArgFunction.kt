/*
 * Function type taking no arguments and returning R through invoke.
 */
package app.function

interface ZeroArgFunction <out R : Any?> {
    operator fun invoke(): R
}
