/*
 * Fixed int constants and int arrays, grouped by name prefix. Nothing here computes a value, and
 * every entry is a literal.
 */
package ui.attrs;

public abstract class ResourceIds {
    /**
     * Same value as AlphaCornerRadius_2.
     */
    public static final int AlphaCornerRadius_DEFAULT_VALUE = 2;
    public static final int AlphaCornerRadius_0 = 0;
    public static final int AlphaCornerRadius_1 = 1;
    public static final int AlphaCornerRadius_2 = 2;
    public static final int AlphaCornerRadius_3 = 3;
    public static final int AlphaCornerRadius_4 = 4;
    public static final int AlphaCornerRadius_5 = 5;
    public static final int AlphaCornerRadius_6 = 6;
    public static final int AlphaCornerRadius_7 = 7;
    public static final int AlphaCornerRadius_8 = 8;
    public static final int AlphaCornerRadius_9 = 9;
    public static final int AlphaCornerRadius_10 = 10;

    public static final int AlphaStyle_MODE_0 = 0;

    public static final int AlphaStyle_MODE_1 = 1;

    public static final int AlphaStyle_MODE_2 = 2;

    public static final int AlphaStyle_MODE_3 = 3;

    /**
     * The SIZE values start at 1, while the MODE, KIND and ALT values start at 0.
     */
    public static final int AlphaStyle_SIZE_1 = 1;

    public static final int AlphaStyle_SIZE_2 = 2;

    public static final int AlphaStyle_SIZE_3 = 3;

    public static final int AlphaStyle_KIND_0 = 0;

    public static final int BinaryChoice_ALT_0 = 0;

    public static final int BinaryChoice_ALT_1 = 1;

    /**
     * Each array keeps its literal entries in a set order. ATTRS_SLIDER and ATTRS_TOOLBAR both
     * contain 16842960.
     */
    public static final int[] ATTRS_SLIDER = {16842960, 2130969029, 2130969114, 2130969125, 2130969342, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969777};
    public static final int[] ATTRS_BUTTON = {16842755, 16843245, 2130968644, 2130969681};
    public static final int[] ATTRS_CARD = {16844014, 2130968579, 2130969572, 2130970147};
    public static final int[] ATTRS_DIVIDER = {2130969912};
    public static final int[] ATTRS_TOOLBAR = {16842753, 16842960, 2130969784};
}
