/*
 * Holds the single required navigation argument maxCard and rebuilds it from a Bundle.
 * Companion.parseBundle does the reading, and fromBundle forwards to it.
 */
package com.drariza.anten.ui.programdetail.dalmefen.usercard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class DalmefenUserCardFragmentArgs implements NavArgs {

  public static final Companion Companion = new Companion(null);
  private final int maxCard;

  public DalmefenUserCardFragmentArgs(final int maxCard) {
    this.maxCard = maxCard;
  }

  public final int getMaxCard() {
    return maxCard;
  }

  public static final DalmefenUserCardFragmentArgs fromBundle(Bundle bundle) {
    return DalmefenUserCardFragmentArgs.Companion.parseBundle(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof DalmefenUserCardFragmentArgs)) {
      return false;
    } else {
      DalmefenUserCardFragmentArgs other = (DalmefenUserCardFragmentArgs)o;
      return this.maxCard == other.maxCard;
    }
  }

  /**
   * Equality and hashing use only maxCard. Integer.hashCode returns the int itself, so maxCard=3
   * hashes to 3.
   */
  @Override
  public int hashCode() {
    return Integer.hashCode(this.maxCard);
  }

  @Override
  public String toString() {
    return "DalmefenUserCardFragmentArgs(maxCard=" + this.maxCard + ")";
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final DalmefenUserCardFragmentArgs parseBundle(Bundle bundle) {
      // A null bundle is rejected here with an exception that names the parameter.
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(DalmefenUserCardFragmentArgs.class.getClassLoader());
      // A missing key throws instead of defaulting. For example, an empty bundle fails, while one
      // holding maxCard=3 yields getMaxCard() == 3.
      if (!bundle.containsKey("maxCard")) {
        throw new IllegalArgumentException("Required argument \"maxCard\" is missing and does not have an android:defaultValue");
      } else {
        // Bundle.getInt returns 0 if the key maps to a value that is not an int.
        int maxCard = bundle.getInt("maxCard");
        return new DalmefenUserCardFragmentArgs(maxCard);
      }
    }
  }
}
