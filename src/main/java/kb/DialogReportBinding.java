package kb;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogReportBinding extends ViewDataBinding {
    public DialogReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
