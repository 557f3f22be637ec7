/*
 * The pattern groups digits by three and keeps at most two fraction digits, so 1234.567 gives
 * 1,234.57. A new DecimalFormat is made on each call.
 */
package common

import java.text.DecimalFormat

/**
 * Prices as the payment screens show them: the amount with its thousands grouped, in the default
 * locale (1234567 gives 1,234,567). A missing amount shows as empty text.
 */
object PriceFormatter {
    fun format(value: Number?): String =
        if (value == null) "" else DecimalFormat("###,###,###.##").format(value)

    fun formatPrice(value: Number?): String = format(value)
}
