/*
 * Cannot be instantiated and keeps no state; its one static call, provide(), always returns true.
 */
package login;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class LoginViewModelKey {
    private LoginViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
