package app.action;

import function.Action;

/**
 * Function object that disposes the given controller when it is invoked.
 */
public final class DisposeAction implements Action {

   public final AdPlayerController owner;

   public DisposeAction(AdPlayerController adPlayerController) {
      this.owner = adPlayerController;
   }

   @Override
   public final Object invoke() {
      AdPlayerController.dispose(this.owner);
      return null;
   }
}
