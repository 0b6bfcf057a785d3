/*
 * A data-binding class that only forwards its binding component and root view to ViewDataBinding,
 * declaring nothing else.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatAge2Binding extends ViewDataBinding {
    public LivechatAge2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
