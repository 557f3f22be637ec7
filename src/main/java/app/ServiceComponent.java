package app;

/**
 * Groups service-level interfaces into one abstract type; it declares nothing.
 */
public abstract class ServiceComponent implements
        T7.e_2, X7.c_2.c_3, a8.a_2 {

}
