/*
 * A data-binding class whose constructor only hands the binding component and root view to
 * ViewDataBinding, adding nothing.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatSplashBinding extends ViewDataBinding {
    public LivechatSplashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
