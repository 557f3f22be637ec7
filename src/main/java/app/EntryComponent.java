package app;

/**
 * Groups entry-level interfaces into one abstract type; it declares nothing.
 */
public abstract class EntryComponent implements
        T7.b_2, Y7.a_2.a_3,
        Y7.b_2.d_2, a8.a_2
{

}
