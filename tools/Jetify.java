/*
 * Rewrites compiled classes under the directory given as the first argument so that names of old
 * support-library types become androidx names, using ASM. main collects every .class file, skips
 * any whose raw bytes lack the support prefix, and passes the rest through an anonymous Remapper.
 * That Remapper tries CLASSES first, then a view-package rule, then PACKAGES. A file is written
 * back and counted only if the remapped bytes differ.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What Gradle's Jetifier does for the two served libraries that are still built on the old support library
 * (SmartRefreshLayout's kernel, ARouter): their classes name android.support types, which androidx replaced.
 * This rewrites those names to the androidx ones in the unpacked library classes (idempotent).
 *
 * usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java CLASSES_DIR
 */
public class Jetify {
    /**
     * Prefix rules keep the rest of the name, so android/support/v4/widget/Foo becomes
     * androidx/core/widget/Foo.
     */
    static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/content/", "androidx/core/content/",
            "android/support/v4/widget/", "androidx/core/widget/",
            "android/support/v7/widget/", "androidx/recyclerview/widget/");
    /**
     * Whole-class rules are checked before any prefix rule, so ViewPager goes to its own androidx
     * package rather than core/view.
     */
    static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (!name.startsWith("android/support/")) return name;
                for (Map.Entry<String, String> e : CLASSES.entrySet()) {
                    // Requiring an exact name or a "$" suffix carries nested classes, such as
                    // Fragment$SavedState, without also matching FragmentActivity.
                    if (name.equals(e.getKey()) || name.startsWith(e.getKey() + "$")) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                // 24 is the length of "android/support/v4/view/".
                if (name.startsWith("android/support/v4/view/")) return "androidx/core/view/" + name.substring(24);
                for (Map.Entry<String, String> e : PACKAGES.entrySet()) {
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        int changed = 0;
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).toList();
        }
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            // ISO-8859-1 maps each byte to one char, so this substring test scans the raw bytes
            // without parsing the class.
            if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            ClassReader reader = new ClassReader(in);
            // Flag 0 computes neither frames nor max values, so the values read from the input are
            // written back as they were.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            byte[] out = writer.toByteArray();
            // Classes whose support names match no rule come out identical, so they are neither
            // written nor counted.
            if (!java.util.Arrays.equals(in, out)) {
                Files.write(p, out);
                changed++;
            }
        }
        System.out.println("Jetify: " + changed + " classes rewritten to androidx names");
    }
}
