/* Stand-in for databinding-runtime's ViewDataBinding (not served here): a binding's component and root view. */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    protected final DataBindingComponent bindingComponent;
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
