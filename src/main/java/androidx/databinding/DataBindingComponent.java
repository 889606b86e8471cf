package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler. The app declares no binding
 * adapters that need a component, so it has no methods.
 */
public interface DataBindingComponent {
}
