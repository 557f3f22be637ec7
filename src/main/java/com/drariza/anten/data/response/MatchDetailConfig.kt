/*
 * Describes the menus of a match detail screen, plus optional score-prediction settings and static
 * texts; Gson parses it and it can be sent through an Android Parcel. writeToParcel writes the
 * menus, then the flagged predict-config list, then the flagged static texts, and createFromParcel
 * must read them back in exactly that order. Every URL helper goes through getPredictMenu and uses
 * the services of the first menu whose code is predict. Each helper returns null when that menu,
 * its services or the URL is missing.
 */
package com.drariza.anten.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchDetailConfig(
    @SerializedName("menus")
    val menus: List<Menu>,
    @SerializedName("predictScoreConfigs")
    val predictScoreConfigs: List<PredictScoreConfig>?,
    @SerializedName("staticTexts")
    val staticTexts: StaticTexts?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MatchDetailConfig> {
        /**
         * These menu codes are compared with Menu.code by getPredictMenu and getValidMenus.
         */
        const val INFORMATION_MENU = "info"
        const val PREDICTION_MENU = "predict"
        const val DALMEFEN_MENU = "dalmefen"

        override fun createFromParcel(parcel: Parcel): MatchDetailConfig {
            return MatchDetailConfig(
                mutableListOf<Menu>().apply {
                    // Menus is non-null, so only a count is read here and there is no null flag,
                    // matching writeToParcel.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(Menu.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<PredictScoreConfig>().apply {
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(PredictScoreConfig.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else StaticTexts.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MatchDetailConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(menus.size)
        menus.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (predictScoreConfigs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(predictScoreConfigs.size)
            predictScoreConfigs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (staticTexts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            staticTexts.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getPredictMenu(): Menu? {
        // The first match is returned, so later menus with the same code are ignored.
        for (i in menus) {
            if (i.code == PREDICTION_MENU) {
                return i
            }
        }
        return null
    }

    /**
     * Keeps only info, predict and dalmefen menus, in their original order; predict is kept only
     * when canPredict is true, so both null and false drop it.
     */
    fun getValidMenus(canPredict: Boolean?): List<Menu> {
        // For example, for codes [predict, info, other, dalmefen] with canPredict false, the
        // result is [info, dalmefen]; codes not named here are always dropped.
        val validMenus: MutableList<Menu> = mutableListOf()
        this.menus.forEach { menu ->
            if (menu.code == INFORMATION_MENU) {
                validMenus.add(menu)
            }
            if (menu.code == PREDICTION_MENU) {
                if (canPredict == true) {
                    validMenus.add(menu)
                }
            }
            if (menu.code == DALMEFEN_MENU) {
                validMenus.add(menu)
            }
        }
        return validMenus
    }

    fun getPredictUrl(): String? =
        getPredictMenu()?.services?.predictUrl

    fun getPredictStatsUrl(matchDetailId: String?): String? =
        matchDetailId?.let {
            // Every {matchDetailId} placeholder is replaced, so a template ending in
            // /{matchDetailId}/stats with id 42 ends in /42/stats. A null id returns null before
            // the menu is looked up.
            getPredictMenu()?.services?.predictStatsUrl?.replace("{matchDetailId}", it)
        }

    fun getPredictStatusUrl(matchDetailId: String?): String? =
        matchDetailId?.let {
            getPredictMenu()?.services?.predictStatusUrl?.replace("{matchDetailId}", it)
        }

    fun getMatchStatusUrl(matchDetailId: String?): String? =
        matchDetailId?.let {
            getPredictMenu()?.services?.matchStatsUrl?.replace("{matchDetailId}", it)
        }

    fun getPredictScoreTableUrl(token: String?): String? =
        token?.let {
            // Does the same substitution with the {token} placeholder; a null token gives null.
            getPredictMenu()?.services?.predictScoreTableUrl?.replace("{token}", it)
        }

    fun getUserRankUrl(): String? =
        getPredictMenu()?.services?.userRankUrl
}
