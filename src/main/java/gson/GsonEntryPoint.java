/*
 * Lets code outside injection get the component's Gson by calling gson().
 */
package gson;

import com.google.gson.Gson;

/**
 * Entry point of the application component for its shared Gson.
 */
public interface GsonEntryPoint {
    Gson gson();
}
