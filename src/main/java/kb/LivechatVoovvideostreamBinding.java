package kb;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LivechatVoovvideostreamBinding extends ViewDataBinding {
    public LivechatVoovvideostreamBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
