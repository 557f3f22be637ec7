/*
 * Marks an ApiService method with its PublicApiComponent; runtime retention keeps it readable by
 * reflection.
 */
package network.api;

import com.drariza.anten.network.PublicApiComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PublicApiTarget {
    PublicApiComponent component();
}
