/*
 * Delegates wholly to PriceFormatter.format, so null gives empty text.
 */
package common

/**
 * Subscription prices, grouped like every other price (see PriceFormatter).
 */
object CurrencyFormatter {
    fun format(value: Number?): String = PriceFormatter.format(value)
}
