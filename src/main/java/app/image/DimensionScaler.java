package app.image;

/**
 * Helper to convert dp units to pixels based on device density
 * ابزار تبدیل واحدهای dp به پیکسل بر اساس چگالی دستگاه
 */
public final class DimensionScaler {
    /**
     * Shared instance; the constructor is private. The density and the cached pixel sizes are
     * static, so every caller sees the last value set.
     */
    public static final DimensionScaler INSTANCE = new DimensionScaler();
    private static float density = 1.0f;
    private static int px1;
    private static int px2;
    private static int px4;
    private static int px8;
    private static int px16;
    private static int px24;

    private DimensionScaler() {}

    public final int dpToPx(float dp) {
        // Adds 0.5 before the int cast so non-negative values round to nearest. At density 1.5,
        // 3dp gives 4.5 + 0.5 = 5px.
        return (int) (scaleByDensity(dp) + 0.5f);
    }

    /**
     * Until this runs, density stays 1.0 and the cached pixel fields stay 0.
     */
    public final void setDensity(float value) {
        density = value;
        px1 = dpToPx(1.0f);
        px2 = dpToPx(2.0f);
        px4 = dpToPx(4.0f);
        px8 = dpToPx(8.0f);
        px16 = dpToPx(16.0f);
        px24 = dpToPx(24.0f);
    }

    public final float scaleByDensity(float dp) {
        return density * dp;
    }
}
