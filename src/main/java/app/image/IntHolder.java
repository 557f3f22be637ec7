/*
 * Holds one int in a static field, starting at zero and written through the singleton's setter.
 */
package app.image;

public final class IntHolder {
    
    public static final IntHolder instance = new IntHolder();

    private static int currentValue = 0;
    private IntHolder() {}
    
    public void setCurrentValue(int value) {
        currentValue = value;
    }
}
