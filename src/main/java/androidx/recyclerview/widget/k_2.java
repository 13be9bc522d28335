package androidx.recyclerview.widget;

/**
 * The app's merged holder of small static string helpers (its callers reach them under this name). Each member
 * does what its callers need.
 */
public final class k_2 {
    private k_2() {
    }

    /** A message followed by a value, as the mapper builds its errors. */
    public static String c(String message, Object value) {
        return message + value;
    }
}
