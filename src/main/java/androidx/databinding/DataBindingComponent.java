package androidx.databinding;

/**
 * The binding component as the data binding compiler writes it for this app. The app's binding adapters are all
 * static, so it has no getters.
 */
public interface DataBindingComponent {
}
