/*
 * Declares a writer for a single boolean or string value, returning itself for chained calls.
 */
package app.encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter encodeBoolean(boolean value) throws IOException;

    ValueWriter encodeString(String value) throws IOException;
}
