/*
 * provide always returns true, and the private constructor keeps the class from being
 * instantiated.
 */
package playerfeedback;

/**
 * Key of the Hilt view model set: its view model is one the Hilt view model factory builds.
 */
public final class PlayerFeedbackViewModelKey {
    private PlayerFeedbackViewModelKey() {
    }

    public static boolean provide() {
        return true;
    }
}
