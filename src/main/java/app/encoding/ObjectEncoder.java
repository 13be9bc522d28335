/*
 * Declares an encoder that writes a long or any object under a field descriptor, returning the
 * encoder so calls can be chained.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder {
    ObjectEncoder encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoder encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
