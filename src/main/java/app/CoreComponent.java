/*
 * Abstract Hilt activity component type that also carries AppComponentEntryPoint and Hilt's
 * view-model-factory and fragment-builder entry points.
 */
package app;

import app.callbacks.AppComponentEntryPoint;

public abstract class CoreComponent implements
        AppComponentEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
