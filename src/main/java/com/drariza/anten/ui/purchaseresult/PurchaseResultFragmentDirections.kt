/*
 * The purchase result screen's one navigation target leads home, and the private constructor
 * leaves the companion as the only way in.
 */
package com.drariza.anten.ui.purchaseresult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Only direction here is an id-only action with no arguments.
 */
public abstract class PurchaseResultFragmentDirections private constructor() {
  public companion object {
    public fun actionToHome(): NavDirections = ActionOnlyNavDirections(2131361857)
  }
}
