package androidx.databinding;

/** Stand-in for databinding-runtime's DataBindingComponent (not served here). */
public interface DataBindingComponent {
}
