/*
 * Interface for objects that report an integer total through count().
 */
package app.metrics;

public interface Countable {
    int count();
}
