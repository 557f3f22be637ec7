package app.image;

/**
 * Cache lifetime for stored FCM topics
 * مدت اعتبار کش موضوعات
 */
public final class CacheTtl {
    public static final CacheTtl INSTANCE = new CacheTtl();

    /**
     * Cache duration in milliseconds
     * مدت زمان کش به میلی‌ثانیه
     */
    private static final long cacheDuration = 6 * TimeUtils.INSTANCE.getHourMillis();

    private CacheTtl() {
    }

    public long getCacheDuration() {
        return cacheDuration;
    }
}
