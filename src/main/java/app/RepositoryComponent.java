/*
 * Abstract Hilt service component type that also exposes NetworkEntryPoint.
 */
package app;

import network.NetworkEntryPoint;

public abstract class RepositoryComponent implements
        NetworkEntryPoint,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent {

}
