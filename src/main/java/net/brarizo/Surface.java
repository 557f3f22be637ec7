package net.brarizo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names the surface reported in the User-Agent header for the annotated request method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Surface {
    String value();
}
