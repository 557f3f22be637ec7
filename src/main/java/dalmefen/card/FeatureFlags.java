/*
 * Feature switch whose isEnabled check returns true in every case.
 */
package dalmefen.card;

public abstract class  FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
