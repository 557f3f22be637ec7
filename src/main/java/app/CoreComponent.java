package app;

import app.callbacks.AppComponentEntryPoint;

/**
 * Groups core entry points into one abstract type; it has no members.
 */
public abstract class CoreComponent implements
        AppComponentEntryPoint,
        T7.a_2,
        X7.a_2.a_3,
        Y7.f_2.a_2,
        a8.a_2 {

}
