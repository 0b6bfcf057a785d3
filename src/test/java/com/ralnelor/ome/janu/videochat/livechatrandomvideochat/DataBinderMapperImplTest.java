/*
 * Checks under Robolectric that the generated data-binding mapper turns every listed layout into
 * its own binding class and refuses mismatched input. The first test walks
 * INTERNAL_LAYOUT_ID_LOOKUP, inflates each layout, and compares the binding's class name with one
 * built from the layout's resource entry name. The second test covers a view from another layout,
 * a bare view, a layout the mapper gives null for, the array overload and the dependency list.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachLayoutMapsToItsBinding() {
        // The count pins the lookup to 24 layouts, so adding or removing a bound layout without
        // updating it fails here first.
        assertEquals(24, DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size());
        for (int i = 0; i < DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            int layoutId = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            // Inflating with a null parent returns the layout's own root view, which the binding
            // must keep as its root.
            View view = inflater.inflate(layoutId, null);
            ViewDataBinding binding = mapper.getDataBinder(null, view, layoutId);
            String expected = "com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding." + toClassName(name) + "Binding";
            assertEquals(expected, binding.getClass().getName());
            assertSame(view, binding.getRoot());
        }
    }

    /**
     * Builds the class-name prefix from a snake_case layout name, for example dialog_block gives
     * Dialog plus Block, so DialogBlock; an empty part, as from a doubled underscore, would make
     * charAt throw.
     */
    private static String toClassName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }

    @Test
    public void wrongOrMissingTagsAndUnknownLayouts() {
        View other = inflater.inflate(R.layout.dialog_block, null);
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, other, R.layout.dialog_report));
        assertTrue(wrongTag.getMessage(), wrongTag.getMessage().contains("dialog_report"));
        // A bare View carries none of the tags an inflated layout has, and any RuntimeException is
        // accepted here.
        View untagged = new View(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.livechat_menu));
        // activity_random_connecting is expected to give null rather than an exception.
        assertNull(mapper.getDataBinder(null, other, R.layout.activity_random_connecting));
        // The View[] overload must give null even for a layout the single-view overload binds.
        assertNull(mapper.getDataBinder(null, new View[] {other}, R.layout.dialog_block));
        // The first dependency must be the base-adapters mapper, which in these builds binds
        // nothing.
        assertEquals(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class,
                mapper.collectDependencies().get(0).getClass());
    }
}
