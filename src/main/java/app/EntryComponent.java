/*
 * Abstract Hilt activity-retained component type with the activity builder and retained-lifecycle
 * entry points; it declares nothing itself.
 */
package app;

public abstract class EntryComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent
{

}
