/*
 * Static switch whose isEnabled check returns true on every call.
 */
package app.livescore;

public abstract class AlwaysTrueFlagTwo {

  public static boolean isEnabled() {
    return true;
  }
}
