/*
 * Pairs a count with the lock object that guards it.
 */
package app.core;

public final class LockedCounter {
    public final Object lock = new Object();
    public int count = 0;
}
