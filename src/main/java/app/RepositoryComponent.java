package app;

import network.NetworkEntryPoint;

/**
 * Aggregates the network entry point with repository-level interfaces; it has no members.
 */
public abstract class RepositoryComponent implements
        NetworkEntryPoint,
        T7.d_2,
        a8.a_2 {

}
