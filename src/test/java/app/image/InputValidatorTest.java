/*
 * Checks the validator's shared instance under Robolectric with a bare Application, pinning which
 * phone numbers and which digit-free texts it accepts.
 */
package app.image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidatorTest {

    private final InputValidator validator = InputValidator.instance;

    @Test
    public void phoneNumberNeedsElevenCharactersStartingWith09() {
        assertTrue(validator.isValidPhoneNumber("09123456789"));
        // Ten characters fail even with the right prefix, and a leading 1 fails at full length, so
        // both length and prefix count; null returns false.
        assertFalse(validator.isValidPhoneNumber("0912345678"));
        assertFalse(validator.isValidPhoneNumber("19123456789"));
        assertFalse(validator.isValidPhoneNumber(null));
    }

    @Test
    public void nonNumericTextRejectsDigitsAndListedSymbols() {
        assertTrue(validator.isValidNonNumericText("Ali Reza"));
        // A space between words passes, while a digit, an at sign or empty text each fail.
        assertFalse(validator.isValidNonNumericText("Ali2"));
        assertFalse(validator.isValidNonNumericText("Ali@home"));
        assertFalse(validator.isValidNonNumericText(""));
    }
}
