/*
 * Static switch whose isEnabled check returns true on every call.
 */
package app.livescore;

public abstract class AlwaysTrueFlagOne {

  public static boolean isEnabled() {
    return true;
  }
}
