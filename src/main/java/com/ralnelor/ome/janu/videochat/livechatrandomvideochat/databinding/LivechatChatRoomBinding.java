/*
 * A data-binding class whose constructor forwards the binding component and root view to
 * ViewDataBinding, adding no state.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatChatRoomBinding extends ViewDataBinding {
    public LivechatChatRoomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
