/*
 * Loads each compiled view-binding class from the build output directory by reflection and calls
 * its static inflate(LayoutInflater). Every failure is collected with its cause, so one run
 * reports all broken layouts at once instead of stopping at the first.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every view binding in the build finds, in the layout that the project ships, each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The app theme is set before inflating so that layouts referring to theme attributes can
        // resolve them.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative, so the test needs the module directory as its working directory.
        // If the directory is absent, dir.list() returns null and the loop throws.
        File dir = new File("target/classes/com/valmeto/metahair/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.valmeto.metahair.databinding." + name.replace(".class", ""));
            // Classes named *Binding that are not ViewBinding are skipped and not counted.
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                inflate.invoke(null, inflater);
                count++;
            } catch (Exception e) {
                // Method.invoke wraps the inflater's exception in InvocationTargetException, so
                // the cause is the one reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Without this check, an empty or wrong directory would let the first assertion pass
        // vacuously.
        assertTrue("no binding was tried", count > 0);
    }
}
