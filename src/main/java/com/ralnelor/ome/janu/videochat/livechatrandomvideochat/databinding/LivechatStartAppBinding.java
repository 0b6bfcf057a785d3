/*
 * A data-binding class that passes its binding component and root view to ViewDataBinding and
 * declares nothing else.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatStartAppBinding extends ViewDataBinding {
    public LivechatStartAppBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
