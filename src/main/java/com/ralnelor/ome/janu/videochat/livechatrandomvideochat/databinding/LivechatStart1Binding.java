/*
 * A data-binding class that only forwards its binding component and root view to ViewDataBinding,
 * adding no state.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatStart1Binding extends ViewDataBinding {
    public LivechatStart1Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
