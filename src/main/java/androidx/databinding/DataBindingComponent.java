package androidx.databinding;

/**
 * The interface that the data-binding build step generates; this app binds no adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
