package androidx.databinding;

/**
 * Stand-in for androidx.databinding's runtime: the binding adapter component (none here).
 */
public interface DataBindingComponent {
}
