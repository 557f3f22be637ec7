/*
 * Holds apiUrl, the single navigation argument of DevicesFragment, and rebuilds it from a Bundle.
 * The static fromBundle forwards to Companion, which rejects a missing or null value, so instances
 * built that way always have a non-null apiUrl. equals, hashCode and toString all depend on that
 * one field.
 */
package com.drariza.anten.ui.devices;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class DevicesFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion();

  private final String apiUrl;

  public DevicesFragmentArgs(String apiUrl) {
    this.apiUrl = apiUrl;
  }

  public final String getApiUrl() {
    return this.apiUrl;
  }

  public static final DevicesFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DevicesFragmentArgs)) {
      return false;
    }
    DevicesFragmentArgs other = (DevicesFragmentArgs) obj;
    if (!Intrinsics.areEqual(this.apiUrl, other.apiUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException for an instance built directly with a null apiUrl, because only
    // fromBundle checks for null.
    return this.apiUrl.hashCode();
  }

  @Override
  public String toString() {
    return "DevicesFragmentArgs(apiUrl=" + this.apiUrl + ')';
  }

  public static final class Companion {
    private Companion() {
    }

    // Reads the required, non-null "apiUrl" argument.
    public final DevicesFragmentArgs fromBundle(Bundle bundle) {
      // A null bundle throws here before any key is checked.
      bundle.setClassLoader(DevicesFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("apiUrl")) {
        String string = bundle.getString("apiUrl");
        if (string != null) {
          return new DevicesFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue");
    }
  }
}
