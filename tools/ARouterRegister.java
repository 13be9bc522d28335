/*
 * Finds the top-level classes that carry @Route, runs the route annotation processor on them
 * through javac, and compiles the generated table sources back into the classes directory. It then
 * patches LogisticsCenter.class in that same directory, so loadRouterMap calls register for each
 * Root, Providers or Interceptors table found there. Before processing, the class files of
 * arouter-compiler jars are rewritten so string constants naming the support Fragment name the
 * androidx one. The classes directory is both input and output: tables are compiled into it and
 * LogisticsCenter is overwritten in place. Registration runs even when no routed class is found,
 * and it needs the routes directory to exist, since Files.list throws otherwise.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * What ARouter's Gradle build does: its annotation processor (arouter-compiler's RouteProcessor, run here on the
 * compiled classes that carry @Route, since most are Kotlin) writes the route tables, and its register plugin makes
 * LogisticsCenter.loadRouterMap() register every table found (ARouter otherwise scans the dex, which a JVM has not).
 *
 * The processor names the old support library's Fragment, which Jetifier turns into androidx's in a Gradle build:
 * the same is done to its class files here (into GENERATED_DIR/../arouter-jetified, first on the processor path).
 *
 * usage: java -cp asm.jar tools/ARouterRegister.java CLASSES_DIR CLASS_PATH PROCESSOR_PATH GENERATED_DIR
 */
public class ARouterRegister {
    /**
     * ROUTE is in descriptor form, as ASM hands it to visitAnnotation; ROUTES and CENTER are
     * internal names with slashes and also serve as paths under the classes directory.
     */
    static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    static final String ROUTES = "com/alibaba/android/arouter/routes/";
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        Path classes = Path.of(args[0]);
        Path generated = Path.of(args[3]);
        List<String> routed = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // For example com/example/MainActivity.class becomes com.example.MainActivity, the
                // form javac expects among the classes to process.
                String name = classes.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                // ARouter's own classes and every nested, inner or anonymous class (any name with
                // $) are skipped, so only top-level classes are handed to the processor.
                if (name.startsWith("com.alibaba.") || name.contains("$")) continue;
                // A one-element array, because the anonymous visitor can only capture effectively
                // final locals but still has to record a hit.
                boolean[] found = {false};
                new ClassReader(Files.readAllBytes(p)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if (ROUTE.equals(descriptor)) found[0] = true;
                        // Returning null skips the annotation's values, since only its presence
                        // matters; visible and invisible annotations both arrive here.
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
                if (found[0]) routed.add(name);
            }
        }
        if (!routed.isEmpty()) {
            Files.createDirectories(generated);
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            // Paths are joined with ':', so args[1] and args[2] must be ':'-separated lists as
            // well.
            String cp = classes + ":" + args[1];
            // For example a generated dir of build/gen gives build/arouter-jetified.
            Path jetified = generated.resolveSibling("arouter-jetified");
            for (String jar : args[2].split(":")) if (jar.contains("arouter-compiler")) jetify(Path.of(jar), jetified);
            // -proc:only runs the processor without compiling. The jetified classes come first on
            // the processor path, so they shadow the same classes in the original jar, which stays
            // on the path for everything else. -s sets where the generated sources go.
            List<String> options = List.of("-proc:only", "-processorpath", jetified + ":" + args[2], "-processor",
                    "com.alibaba.android.arouter.compiler.processor.RouteProcessor", "-AAROUTER_MODULE_NAME=app",
                    "-cp", cp, "-s", generated.toString(), "-nowarn");
            if (!javac.getTask(null, null, null, options, routed, null).call()) throw new IllegalStateException("route processor failed");
            // The second pass compiles every .java file under the generated dir, including any
            // left over from earlier runs. The classes dir is on the classpath so the tables can
            // reference the routed classes.
            List<String> sources = new ArrayList<>(List.of("-cp", cp, "-d", classes.toString(), "-nowarn"));
            try (Stream<Path> files = Files.walk(generated)) {
                files.filter(f -> f.toString().endsWith(".java")).forEach(f -> sources.add(f.toString()));
            }
            if (javac.run(null, null, null, sources.toArray(new String[0])) != 0) throw new IllegalStateException("route tables do not compile");
        }
        registerTables(classes);
    }

    /**
     * Only .class entries are written, each under its own entry path; resources are found only in
     * the original jar.
     */
    static void jetify(Path jar, Path out) throws IOException {
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(jar.toFile())) {
            for (java.util.zip.ZipEntry e : java.util.Collections.list(zip.entries())) {
                if (!e.getName().endsWith(".class")) continue;
                ClassReader reader = new ClassReader(zip.getInputStream(e).readAllBytes());
                // Flags 0 recompute neither frames nor max stack, which is enough because one
                // string constant is swapped for another.
                ClassWriter writer = new ClassWriter(reader, 0);
                reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public org.objectweb.asm.FieldVisitor visitField(int access, String name, String desc, String sig, Object value) {
                        // Covers ConstantValue strings of constant fields, which the processor's
                        // own code reads without an ldc.
                        return super.visitField(access, name, desc, sig, androidx(value));
                    }

                    @Override
                    public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                        return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, desc, sig, exceptions)) {
                            @Override
                            public void visitLdcInsn(Object value) {
                                super.visitLdcInsn(androidx(value));
                            }
                        };
                    }
                }, 0);
                Path target = out.resolve(e.getName());
                Files.createDirectories(target.getParent());
                Files.write(target, writer.toByteArray());
            }
        }
    }

    /**
     * Only an exact match changes: "android.support.v4.app.Fragment" becomes
     * "androidx.fragment.app.Fragment"; any other value, including other types, is returned as is.
     */
    static Object androidx(Object value) {
        return "android.support.v4.app.Fragment".equals(value) ? "androidx.fragment.app.Fragment" : value;
    }

    /** loadRouterMap() gets register("...routes.ARouter$$Root$$x") etc. for each table, as the register plugin writes it. */
    static void registerTables(Path classes) throws IOException {
        List<String> tables = new ArrayList<>();
        try (Stream<Path> files = Files.list(classes.resolve(ROUTES))) {
            // For example ARouter$$Root$$app is kept and ARouter$$Group$$main is not. Sorting
            // fixes the order of the register calls across runs.
            files.map(f -> f.getFileName().toString().replaceAll("\\.class$", ""))
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+"))
                    .sorted().forEach(n -> tables.add(ROUTES.replace('/', '.') + n));
        }
        Path center = classes.resolve(CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        ClassWriter writer = new ClassWriter(reader, 0);
        // Set when loadRouterMap already calls a method named register, so a second run adds no
        // duplicate calls.
        boolean[] already = {false};
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitMethodInsn(int op, String owner, String n, String d, boolean itf) {
                        if (n.equals("register")) already[0] = true;
                        super.visitMethodInsn(op, owner, n, d, itf);
                    }

                    @Override
                    public void visitInsn(int opcode) {
                        // Calls are inserted before every void return, so each exit path of
                        // loadRouterMap registers all tables. This assumes LogisticsCenter has a
                        // static register(String).
                        if (opcode == Opcodes.RETURN && !already[0]) {
                            for (String table : tables) {
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        // Each inserted ldc pushes one string, which register consumes before the
                        // next, so one stack slot is enough.
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        if (!already[0]) Files.write(center, writer.toByteArray());
        // The count is of the tables found; it is printed even when the file was left unchanged.
        System.out.println("ARouter: " + tables.size() + " route tables registered");
    }
}
