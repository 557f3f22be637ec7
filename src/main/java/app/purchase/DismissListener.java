/*
 * Single no-argument callback whose implementations react to a dismissal.
 */
package app.purchase;

public interface DismissListener {
    void onDismissed();
}
