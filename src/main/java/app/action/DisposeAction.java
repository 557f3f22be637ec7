/*
 * Wraps an AdPlayerController as a no-argument Kotlin function; invoking it releases the
 * controller and returns null.
 */
package app.action;

import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {

   public final AdPlayerController owner;

   public DisposeAction(AdPlayerController adPlayerController) {
      this.owner = adPlayerController;
   }

   @Override
   public final Object invoke() {
      this.owner.release();
      return null;
   }
}
