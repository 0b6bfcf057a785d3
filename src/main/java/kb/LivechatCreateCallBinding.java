package kb;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatCreateCallBinding extends ViewDataBinding {
    public LivechatCreateCallBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
