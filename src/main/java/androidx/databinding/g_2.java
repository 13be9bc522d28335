package androidx.databinding;

/**
 * The name under which the bindings read DataBindingUtil's mapper (its static a): they read it only so that the
 * data-binding utility is set up before they inflate. Holds a mapper of the same generated class.
 */
public final class g_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }
}
