package com.qualaria.boredbutton;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the layout of every binding class in the build through the binding's own inflate and
 * so checks that each bound view is there with its class: bind() throws on a missing id, and its
 * casts throw on a view of the wrong class. A plain Application keeps the app's start-up out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        String pkg = "com.qualaria.boredbutton.databinding";
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
            count++;
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout needs a parent to receive its views.
                    Method m = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    m.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(binding.getSimpleName() + ": " + e.getCause() + " / " + cause);
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
