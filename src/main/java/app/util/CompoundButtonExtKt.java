/*
 * The listener is read from a field declared on the platform CompoundButton class. Missing class,
 * missing field and access failures are each logged under the Reflection tag and leave the result
 * null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * Reads the current OnCheckedChangeListener of a CompoundButton by reflection;
 * yields null when none is set or it can't be read.
 */

public abstract class CompoundButtonExtKt {

    public static final CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(CompoundButton button) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        CompoundButton.OnCheckedChangeListener mListener = null;
        try {
            // Looking up the platform class by name, rather than using button.getClass(), lets
            // subclasses work, because getDeclaredField searches only the class it is called on.
            Class cls = Class.forName("android.widget.CompoundButton");
            Field field = cls.getDeclaredField("mOnCheckedChangeListener");
            if (field != null) {
                // Required before reading a field that is not public.
                field.setAccessible(true);
                Object object = field.get(button);
                // instanceof also rejects null, so a button without a listener yields null.
                if (object instanceof CompoundButton.OnCheckedChangeListener) {
                    mListener = (CompoundButton.OnCheckedChangeListener) object;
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
