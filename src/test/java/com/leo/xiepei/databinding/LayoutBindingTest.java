/*
 * Inflates every data-bound layout of the app and of its framework library through DataBindingUtil
 * and checks the result, collecting failures so one run reports them all. The first test finds
 * layouts by asking each generated mapper about the tag of every R.layout field, then walks the
 * binding's view and include fields recursively. The second test checks that a click variable set
 * on a binding reaches its view.
 */
package com.leo.xiepei.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.leo.xiepei.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Themed with AppTheme so AppCompat views can inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Every layout a mapper names by its tag inflates through DataBindingUtil into the Binding
     * class of its name, in the mapper's package, with every view and include field set.
     */
    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithEveryField() throws Exception {
        DataBinderMapper app = new com.leo.xiepei.DataBinderMapperImpl();
        DataBinderMapper framework = new com.ly.framework.DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int appLayouts = 0, frameworkLayouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // A mapper returns 0 for a tag it does not know. The app mapper is asked first, so a
            // layout known to both mappers counts as an app layout.
            String name = layout.getName(), tag = "layout/" + name + "_0";
            String pkg;
            if (app.getLayoutId(tag) != 0) {
                pkg = "com.leo.xiepei.databinding.";
                appLayouts++;
            } else if (framework.getLayoutId(tag) != 0) {
                pkg = "com.ly.framework.databinding.";
                frameworkLayouts++;
            } else {
                continue;
            }
            try {
                // Example: activity_splash becomes ActivitySplashBinding in the mapper's package.
                Class<?> type = Class.forName(pkg + className(name) + "Binding");
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null),
                        new FrameLayout(inflater.getContext()), false);
                if (!type.isInstance(binding)) {
                    failures.add(name + ": " + binding);
                } else {
                    checkFields(name, binding, failures);
                }
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // The fixed counts catch layouts that silently drop out of data binding or join it.
        assertEquals(64, appLayouts);
        assertEquals(3, frameworkLayouts);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static void checkFields(String where, ViewDataBinding binding, List<String> failures) throws Exception {
        for (Field field : binding.getClass().getFields()) {
            boolean view = View.class.isAssignableFrom(field.getType());
            boolean include = ViewDataBinding.class.isAssignableFrom(field.getType());
            // Only final fields of a view or binding type are checked; all other fields are
            // skipped.
            if (!Modifier.isFinal(field.getModifiers()) || !(view || include)) {
                continue;
            }
            Object value = field.get(binding);
            if (value == null) {
                failures.add(where + "." + field.getName() + " is null");
            } else if (include) {
                // An included layout's binding is walked too, and its failures carry a dotted
                // path.
                checkFields(where + "." + field.getName(), (ViewDataBinding) value, failures);
            }
        }
    }

    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // Each part between underscores is capitalised. An empty part makes charAt throw, and
            // the caller records that as a failure.
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }

    @Test
    public void aClickSetOnABindingReachesItsView() {
        List<View> clicked = new ArrayList<>();
        ActivitySplashBinding splash = DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
        splash.setClick(clicked::add);
        // Bindings apply their variables lazily, so the listener is on the view only after this
        // call.
        splash.executePendingBindings();
        splash.welcomeSkipBtn.performClick();
        DialogSelectBinding select = DataBindingUtil.inflate(inflater, R.layout.dialog_select, null, false);
        select.setClick(clicked::add);
        select.executePendingBindings();
        select.tvCancel.performClick();
        // Both views must be present, in click order, each exactly once.
        assertEquals(List.of(splash.welcomeSkipBtn, select.tvCancel), clicked);
    }
}
