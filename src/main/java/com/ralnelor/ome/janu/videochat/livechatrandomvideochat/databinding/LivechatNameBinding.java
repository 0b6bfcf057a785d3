/*
 * A data-binding class that only forwards its binding component and root view to ViewDataBinding,
 * with nothing else.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatNameBinding extends ViewDataBinding {
    public LivechatNameBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
