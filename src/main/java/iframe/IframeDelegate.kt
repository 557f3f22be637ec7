/*
 * Implementors decide how the iframe page is hidden; the interface holds no state.
 */
package iframe

/**
 * The player screen's page for iframe streams (ContentSource.Iframe): the player's actions hide it.
 */
interface IframeDelegate {
    fun hideIframe()
}
