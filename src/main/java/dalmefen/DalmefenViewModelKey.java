/*
 * Holds no state. provide is static, takes nothing and always returns true.
 */
package dalmefen;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class DalmefenViewModelKey {
    private DalmefenViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
