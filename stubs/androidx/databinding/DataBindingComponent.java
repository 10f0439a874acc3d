package androidx.databinding;

/**
 * Stand-in for the DataBindingComponent interface that the data-binding compiler generates. No
 * adapter of this app is an instance method, so the component holds nothing and may be null.
 */
public interface DataBindingComponent {
}
