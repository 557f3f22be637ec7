/*
 * Registered with Gson, it reads a date from a JSON number or string and always writes the string
 * form.
 */
package result

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as the server writes them, "yyyy-MM-dd'T'HH:mm:ss" (a fraction or zone after that is
 * ignored), or as epoch milliseconds; text that is no date reads as null.
 */
class DateAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * A new formatter per call, because SimpleDateFormat holds mutable state; it uses the device's
     * default time zone.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        // Objects, arrays and JSON null are not primitives and give null.
        val primitive = json.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return null
        if (primitive.isNumber) return Date(primitive.asLong)
        return try {
            // Nineteen characters is the pattern's output length, so a trailing fraction or zone
            // is cut before parsing.
            format().parse(primitive.asString.take(19))
        } catch (e: ParseException) {
            null
        }
    }

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(format().format(src))
}
