package androidx.databinding;

/**
 * The data binding compiler generates this interface for each app; the runtime library only
 * refers to it. The app's binding adapters are all static, so it declares no getter.
 */
public interface DataBindingComponent {
}
