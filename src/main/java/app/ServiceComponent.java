/*
 * Abstract Hilt view model component type that also exposes the view-model-factories entry point.
 */
package app;

public abstract class ServiceComponent implements
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
