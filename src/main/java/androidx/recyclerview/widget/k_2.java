package androidx.recyclerview.widget;

/**
 * The app's merged holder of small string-building helpers (its callers reach them under this name).
 * Each member does what its callers need.
 */
public final class k_2 {
    private k_2() {
    }

    /** The message text followed by the value, as one string. */
    public static String c(String prefix, Object value) {
        return prefix + value;
    }

    /** The two parts joined; a null first part reads "null", as in a string template. */
    public static String e(String first, String second) {
        return first + second;
    }

    /** A builder that starts with the given text. */
    public static StringBuilder h(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
