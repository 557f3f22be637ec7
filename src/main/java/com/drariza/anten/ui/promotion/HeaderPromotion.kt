/*
 * Fetches the header promotion through a request the caller supplies and turns the first returned
 * item into a HeaderPromotion. It returns null when the request fails, the body is empty, or the
 * item doesn't validate. fetchHeaderPromotion awaits the deferred response and hands the first
 * item to buildPromotionAction. That function requires a valid image path and maps the target
 * string to a PromotionTarget, built from the link URL, program id or package name. Cancellation
 * is always rethrown, while any other exception becomes null.
 */
package com.drariza.anten.ui.promotion

import app.promotion.HeaderPromotion
import com.drariza.anten.data.local.UiAction.PromotionTarget
import com.drariza.anten.data.response.ItemsModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import kotlinx.coroutines.Deferred
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Response as HttpResponse
import java.util.concurrent.CancellationException

suspend fun fetchHeaderPromotion(getAction: () -> Deferred<HttpResponse<Promotions>>): HeaderPromotion? {
    return try {
        val deferred = getAction()
        // If the awaiting coroutine is cancelled, the deferred request is cancelled too, so it
        // doesn't keep running, and the cancellation is rethrown.
        val response = try {
            deferred.await()
        } catch (e: CancellationException) {
            deferred.cancel()
            throw e
        }
        // Only the first item is used, so a null body, null items or an empty list all give null.
        response.body()?.items?.firstOrNull()?.buildPromotionAction()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

/**
 * Trims the string and keeps it only if OkHttp parses it as an http or https URL, so null, blank
 * or malformed values give null.
 */
private fun String?.validUrlOrNull(): String? =
    this?.trim()?.takeIf { it.toHttpUrlOrNull() != null }

private fun ItemsModel.buildPromotionAction(): HeaderPromotion? {
    // Without a valid image path there is no promotion at all.
    val action = path.validUrlOrNull() ?: return null
    val linkUrlValidated = link?.url.validUrlOrNull()
    // Ids of zero or below count as absent.
    val idLong = programId?.toLong()?.takeIf { it > 0 }
    // The target is matched after trimming and lowercasing, so " PackageList " selects
    // "packagelist". Any branch that yields null, including unknown targets, makes the whole
    // result null.
    val targetAction = (target.orEmpty()).trim().lowercase().let { targetLower ->
        when (targetLower) {
            "editprofile" -> PromotionTarget.EditProfile.INSTANCE
            "favorite" -> PromotionTarget.Favorite(ApiEndpoints.userFavoritesUrl())
            "packagelist" -> PromotionTarget.PackageList(
                linkUrlValidated ?: ApiEndpoints.getPackageListUrl(),
            )

            "archiveprogram" -> {
                // The validated link is preferred, and the program id is used only to build a
                // details URL when no link is present.
                val archiveProgramLink = linkUrlValidated ?: idLong?.let { id ->
                    ApiEndpoints.buildProgramDetailsUrl(id)
                }
                archiveProgramLink?.let { PromotionTarget.ArchiveProgram(it) }
            }

            "liveprogram" -> idLong?.let { PromotionTarget.LiveProgram(it) }
            "application" -> applicationPackageName
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let { PromotionTarget.ApplicationRedirect(it) }

            "link", "externallink" -> linkUrlValidated?.let { PromotionTarget.OpenBrowser(it) }
            "packageprofile" -> linkUrlValidated?.let { PromotionTarget.PackageProfile(it) }
            else -> null
        }
    } ?: return null
    return HeaderPromotion(action, targetAction)
}
