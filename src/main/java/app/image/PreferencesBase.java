/*
 * Gives every subclass the same private SharedPreferences file named "anten". The file is fetched
 * from the application context on each getPreferences call, so all subclasses read and write one
 * store.
 */
package app.image;

import app.helpers.PrefsHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.drariza.anten.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferencesBase extends PrefsHelper {

    private final String prefsName;

    public PreferencesBase() {
        this.prefsName = "anten";
    }

    @Override
    protected SharedPreferences getPreferences() {
        SharedPreferences prefs = MyApplication.Companion.getAppContext().getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        return prefs;
    }
}
