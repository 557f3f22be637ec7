/*
 * Gives stateless checks for form input: presence, phone-number shape, name length and text
 * without digits or listed symbols.
 */
package app.image;

import java.util.regex.Pattern;

public final class InputValidator {
    
    public static final InputValidator instance = new InputValidator();
    
    private InputValidator() {}
    
    public boolean isPresent( String value) {
        return value != null && !value.isEmpty();
    }
    
    public boolean isValidPhoneNumber(  String phoneNumber) {
        // Only prefix and length are checked: "09" plus nine more characters of any kind passes,
        // so "09abcdefghi" is accepted.
        return phoneNumber != null 
                && !phoneNumber.isEmpty() 
                && phoneNumber.startsWith("09") 
                && phoneNumber.length() == 11;
    }
    
    public boolean isValidNonNumericText(  String text) {
        return text != null && !text.isEmpty() && hasNoDigitsOrSymbols(text);
    }
    
    public boolean isNameLongEnough(  String name) {
        // Needs at least three characters: "Al" fails, "Ali" passes.
        return name.length() > 2;
    }
    
    public boolean isNotNull( Number number) {
        return number != null;
    }
    
    /**
     * Rejects text with any digit, tested via Character.isDigit so non-ASCII digits count, or any
     * character from the pattern's set; letters and spaces pass.
     */
    private boolean hasNoDigitsOrSymbols( String text) {
        // Punctuation and symbol characters that are not allowed
        Pattern pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
        
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        
        return !pattern.matcher(text).find();
    }

    public boolean isFilled(String text) {
        return text != null && !text.isEmpty();
    }
}
