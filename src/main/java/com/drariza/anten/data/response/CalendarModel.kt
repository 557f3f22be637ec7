/*
 * Holds one calendar day parsed by Gson. persianTitle is a getter with no cache, so it reparses
 * and reformats the date on every read.
 */
package com.drariza.anten.data.response

import android.icu.text.SimpleDateFormat
import android.icu.util.ULocale
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * One day of the program calendar: its date ("yyyy-MM-dd…") and the programs and promotions of
 * that day.
 */
@Keep
data class CalendarModel(
    @SerializedName("date")
    val date: String,
    @SerializedName("items")
    val items: List<Items>,
) {
    /**
     * The day header in the Persian calendar: the weekday name and the day with its month name.
     * Both are empty when the date cannot be read.
     */
    val persianTitle: Pair<String, String>
        get() {
            val day = try {
                // take(10) keeps just the yyyy-MM-dd part and drops any time suffix. Parse errors,
                // a short string included, become null.
                java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10))
            } catch (e: Exception) {
                null
            } ?: return Pair("", "")
            // The calendar=persian keyword makes ICU use the Solar Hijri calendar, with fa_IR
            // month and weekday names.
            val locale = ULocale("fa_IR@calendar=persian")
            return Pair(
                SimpleDateFormat("EEEE", locale).format(day),
                SimpleDateFormat("d MMMM", locale).format(day),
            )
        }
}
