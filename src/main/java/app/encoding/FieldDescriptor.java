/*
 * Describes a field by a name plus a map of property objects keyed by class, with value equality
 * over both parts so descriptors can be compared or used as map keys. The of factory gives a
 * descriptor with an empty property map.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        // Descriptors are equal only when the name and the whole properties map both match.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // Example: for of("id") the empty map hashes to 0, so the result is "id".hashCode() * 31.
        return properties.hashCode() + (name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FieldDescriptor{name=");
        stringBuilder.append(name);
        stringBuilder.append(", properties=");
        // Only the property values are printed, not their class keys.
        stringBuilder.append(properties.values());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
