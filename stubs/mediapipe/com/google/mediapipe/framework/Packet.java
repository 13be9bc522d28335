/*
 * Stand-in for MediaPipe's Packet (MediaPipe is not served): one value coming out of a graph.
 */
package com.google.mediapipe.framework;

public final class Packet {
    private final Object value;

    public Packet(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
