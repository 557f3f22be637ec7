/*
 * A stateless holder that cannot be built; provide() is reached statically and always returns
 * true.
 */
package login;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class SharedPasswordViewModelKey {
    private SharedPasswordViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
