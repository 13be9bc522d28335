/*
 * Reads an InputStream to its end into a single byte array. Data lands in a queue of buffers whose
 * sizes double from 8192. At end of stream the buffers are copied in order into an array sized
 * exactly to the bytes read, capped at 2147483639 bytes.
 */
package io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;

public final class StreamUtils {

    static {
        new OutputStream() {
            @Override
            public final String toString() {
                return "ByteStreams.nullOutputStream()";
            }

            @Override
            public final void write(int b) {
            }

            @Override
            public final void write(byte[] b) {
                b.getClass();
            }

            @Override
            public final void write(byte[] b, int off, int len) {
                b.getClass();
            }
        };
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        // A null stream fails here with NullPointerException before anything is read.
        in.getClass();
        ArrayDeque bufs = new ArrayDeque(20);

        int bufSize = 8192;
        int totalLen = 0;
        byte[] result;
        while (totalLen < 2147483639) {
            // The min keeps the running total from passing the 2147483639-byte cap, so the last
            // buffer may be shorter than bufSize.
            int len = Math.min(bufSize, 2147483639 - totalLen);
            byte[] buf = new byte[len];
            bufs.add(buf);

            int bytesRead;
            int c;
            for (bytesRead = 0; bytesRead < len; totalLen += c) {
                c = in.read(buf, bytesRead, len - bytesRead);
                if (c == -1) {
                    result = new byte[totalLen];

                    // Example: 10000 bytes fill the 8192-byte buffer and put 1808 bytes in the
                    // 16384-byte one. The copy then takes 8192 bytes, followed by min(1808, 16384)
                    // = 1808.
                    for (int remaining = totalLen; remaining > 0; remaining -= c) {
                        byte[] part = (byte[]) bufs.remove();
                        c = Math.min(remaining, part.length);
                        System.arraycopy(part, 0, result, totalLen - remaining, c);
                    }

                    return result;
                }

                bytesRead += c;
            }

            // grow the next buffer, saturating on overflow
            long doubled = (long) bufSize * 2L;
            bufSize = doubled > 2147483647L ? 2147483647 : (doubled < -2147483648L ? Integer.MIN_VALUE : (int) doubled);
        }

        // Once the cap is reached, one extra read decides the outcome. End of stream returns the
        // full array, and any further byte throws OutOfMemoryError.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        result = new byte[2147483639];
        int n;
        for (int remaining = 2147483639; remaining > 0; remaining -= n) {
            byte[] part = (byte[]) bufs.remove();
            n = Math.min(remaining, part.length);
            System.arraycopy(part, 0, result, 2147483639 - remaining, n);
        }
        return result;
    }
}
