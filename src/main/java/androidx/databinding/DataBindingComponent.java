package androidx.databinding;

/**
 * The component interface a normal build generates for each app; this app's bindings use no
 * binding adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
