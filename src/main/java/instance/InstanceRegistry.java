/*
 * Holds one shared static raw HashMap and a KeyResolver interface that maps an AgcConfig to a
 * String.
 */
package instance;

import java.util.HashMap;

public final class InstanceRegistry {
    public static final HashMap instances = new HashMap();

    public interface KeyResolver {
        String resolve(AgcConfig config);
    }
}
