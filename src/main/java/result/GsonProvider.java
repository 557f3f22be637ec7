/*
 * Contract for anything that can supply a Gson instance.
 */
package result;

import com.google.gson.Gson;

public interface GsonProvider {
    Gson getGson();
}
