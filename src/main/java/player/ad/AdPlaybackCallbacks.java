/*
 * Declares six callbacks with no return value; showTitle and openUrl each receive one string.
 */
package player.ad;

public interface AdPlaybackCallbacks {
    void showAd();
    void hideAd();
    void showTitle(String str);
    void pause();
    void resume();
    void openUrl(String str);
}
