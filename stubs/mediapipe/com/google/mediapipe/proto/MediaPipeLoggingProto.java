/*
 * Stand-in for MediaPipe's MediaPipeLoggingProto (MediaPipe is not served; the real one is
 * protobuf-generated): the log extension message, here with no fields, so it serializes to no bytes.
 */
package com.google.mediapipe.proto;

public final class MediaPipeLoggingProto {
    private MediaPipeLoggingProto() {
    }

    public static final class MediaPipeLogExtension {
        public byte[] toByteArray() {
            return new byte[0];
        }
    }
}
