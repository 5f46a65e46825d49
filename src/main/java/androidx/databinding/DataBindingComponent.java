package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the component interface. The project binds
 * no custom adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
