package kb;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatLivevideochatappBinding extends ViewDataBinding {
    public LivechatLivevideochatappBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
