/*
 * Its provide method always returns true; the private constructor prevents any instance of it.
 */
package programdetailtabs;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class ProgramDetailTabsViewModelKey {
    private ProgramDetailTabsViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
