/*
 * Gathers screen texts behind one object. Some texts come from DynamicTextProvider's static
 * functions and the rest from its instance, fetched on each call through the texts getter. Every
 * function is a one-line pass-through, so the screens never touch the provider directly.
 */
package strings

import app.image.DynamicTextProvider

/**
 * The texts of the film detail, the player's quality button and the subscription history under the
 * names those screens use; each is the server's dynamic text with its bundled fallback, read from
 * [DynamicTextProvider].
 */
object AppStrings {
    /**
     * A getter rather than a stored value, so every call reads the provider's current instance and
     * not one captured when this object was first loaded.
     */
    private val texts get() = DynamicTextProvider.instance

    fun summaryTitle(): String = DynamicTextProvider.movieDetailSummaryTitle()

    fun castTitle(): String = DynamicTextProvider.movieDetailAgentsTitle()

    fun watchButtonText(): String = DynamicTextProvider.watchMovieDetailButton()

    /** The watch button's text when a package is needed. */
    fun subscribeButtonText(): String = DynamicTextProvider.movieBuySubscriptionTitle()

    /** The watch button's text when the film is sold as a cinema ticket. */
    fun buyButtonText(): String = DynamicTextProvider.movieCinemaBuySubscriptionTitle()

    fun episodeNotFound(): String = texts.videoNotFoundErrorMessage()

    fun betterQualitiesPurchaseButton(): String = texts.betterQualitiesPurchaseButton()

    fun userSubscriptionEmptyStateMessage(): String = texts.userSubscriptionEmptyStateMessage()

    fun useGiftCodeButton(): String = texts.useGiftCodeButton()

    fun purchaseSubscriptionButton(): String = texts.buySubscriptionButton()

    /**
     * The day count is handed to the provider with the call, and the text it returns is used
     * unchanged.
     */
    fun userPackageRemainedText(days: Int): String = DynamicTextProvider.userPackageRemainedText(days)

    fun packagesExtension(): String = texts.packagesExtension()

    fun packagesRebuy(): String = texts.packagesRebuy()
}
