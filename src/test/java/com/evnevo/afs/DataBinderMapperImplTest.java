/*
 * Checks every layout that the generated data binding mapper knows. Each one is inflated through
 * DataBindingUtil with the app theme. Every final, non-static View field of the binding class, and
 * of its superclasses up to ViewDataBinding, must then be non-null. A layout counts as mapped when
 * the mapper's id for its "layout/<name>_0" tag equals its R.layout id, and the total is pinned.
 */
package com.evnevo.afs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Every layout the mapper knows inflates into its binding class with each bound view found. */
    @Test
    public void everyMappedLayoutInflatesWithItsViews() throws Exception {
        // The theme wrapper lets theme attributes in the layouts resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Layouts without a binding give a different id and are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, null, false);
            assertNotNull(layout.getName(), binding);
            // Walks up the class hierarchy, because generated bindings can declare their view
            // fields in a base class as well as in the implementation.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && Modifier.isFinal(view.getModifiers())
                            && !Modifier.isStatic(view.getModifiers())) {
                        view.setAccessible(true);
                        // The message names the layout and the field, so a failure points to the
                        // view that was not found.
                        assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
        }
        // The expected number of binding layouts; it must change whenever one is added or removed.
        assertEquals(121, mapped);
    }
}
