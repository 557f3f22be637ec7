/*
 * Holds a settings object parsed by Gson from a response. Every field is nullable, so a key
 * missing from the JSON arrives as null. equals and hashCode are written by hand over the same
 * nine fields, so equal settings hash alike. The companion object holds the status strings, and
 * isFinished reads them here.
 */
package com.drariza.anten.data.response.dalmefen.setting

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because equals and hashCode are declared in the body, the data class does not generate its own
 * versions; copy, toString and componentN are still generated.
 */
@Keep
data class Setting(
    @SerializedName("userScoreEnabled")
    val userScoreEnabled: Boolean?,
    @SerializedName("banDurationMinutes")
    val banDurationMinutes: Int?,
    @SerializedName("wrongCommitMax")
    val wrongCommitMax: Int?,
    @SerializedName("rules")
    val rules: String?,
    @SerializedName("words")
    val words: MutableMap<Int, String>?,
    @SerializedName("buyableCardsMax")
    val buyableCardsMax: Int?,
    @SerializedName("dalmefenBranchingType")
    val dalmefenBranchingType: Int?,
    @SerializedName("autoSelection")
    val autoSelection: Boolean?,
    @SerializedName("programId")
    val programId: Long?,
    @SerializedName("answersIntervalInSecond")
    val answersIntervalInSecond: Long?,
    @SerializedName("status")
    val status: String?
) {
    // userScoreEnabled and dalmefenBranchingType are not compared
    override fun equals(other: Any?): Boolean {
        // A null or non-Setting argument fails the is check and falls through to false.
        if (other is Setting) {
            // Only these fields decide equality, so two settings that differ only in
            // userScoreEnabled or dalmefenBranchingType count as equal.
            if (programId == other.programId && status == other.status && words == other.words &&
                rules == other.rules && buyableCardsMax == other.buyableCardsMax &&
                autoSelection == other.autoSelection &&
                answersIntervalInSecond == other.answersIntervalInSecond &&
                banDurationMinutes == other.banDurationMinutes &&
                wrongCommitMax == other.wrongCommitMax
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Starting from 0, the first step leaves just the banDurationMinutes hash, and a setting
        // with all nine fields null hashes to 0.
        var result = 0
        // The hash leaves out userScoreEnabled and dalmefenBranchingType, as equals ignores
        // them.
        result = 31 * result + (banDurationMinutes?.hashCode() ?: 0)
        result = 31 * result + (wrongCommitMax?.hashCode() ?: 0)
        result = 31 * result + (rules?.hashCode() ?: 0)
        result = 31 * result + (words?.hashCode() ?: 0)
        result = 31 * result + (buyableCardsMax?.hashCode() ?: 0)
        result = 31 * result + (autoSelection?.hashCode() ?: 0)
        result = 31 * result + (programId?.hashCode() ?: 0)
        result = 31 * result + (answersIntervalInSecond?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    companion object {
        private const val COMING_SOON = "CommingSoon"
        private const val FINISHED = "Finished"
        private const val STARTED = "Started"

        /**
         * This is an exact, case-sensitive match against FINISHED, so null or any other status
         * gives false.
         */
        fun isFinished(status: String?): Boolean = status == FINISHED
    }
}
