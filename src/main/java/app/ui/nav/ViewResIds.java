/*
 * Holds three view resource ids, set once in the static initializer, for finding views by id.
 */
package app.ui.nav;

public abstract class ViewResIds {
    public static final int emptyViewId;
    public static final int progressBarId;
    public static final int searchViewId;

    static {
        emptyViewId = 2131362682;
        progressBarId = 2131362898;
        searchViewId = 2131362899;
    }
}
