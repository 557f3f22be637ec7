/*
 * Reads the listener field declared on the platform SeekBar class. Each of the three reflection
 * failures is logged under the Reflection tag, and the method then returns null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;

import android.widget.SeekBar;

import java.lang.reflect.Field;

/**
 * Reads the current OnSeekBarChangeListener of a SeekBar by reflection;
 * yields null when none is set or it can't be read.
 */

public abstract class SeekBarExtKt {

    public static final SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener(SeekBar bar) {
        Intrinsics.checkNotNullParameter(bar, "<this>");
        SeekBar.OnSeekBarChangeListener mListener = null;
        try {
            // A lookup by name finds the field even when the bar is a subclass, which getClass
            // plus getDeclaredField would not.
            Class cls = Class.forName("android.widget.SeekBar");
            Field field = cls.getDeclaredField("mOnSeekBarChangeListener");
            if (field != null) {
                // The listener field is not public, so it must be made accessible before it can be
                // read.
                field.setAccessible(true);
                Object object = field.get(bar);
                // A null field value fails this test, so a bar with no listener yields null.
                if (object instanceof SeekBar.OnSeekBarChangeListener) {
                    mListener = (SeekBar.OnSeekBarChangeListener) object;
                }
            }
        } catch (NoSuchFieldException e) {
            Logger.INSTANCE.log("Reflection", "No Such Field.", null);
        } catch (IllegalAccessException e) {
            Logger.INSTANCE.log("Reflection", "Illegal Access.", null);
        } catch (ClassNotFoundException e) {
            Logger.INSTANCE.log("Reflection", "Class Not Found.", null);
        }
        return mListener;
    }
}
