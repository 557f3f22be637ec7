/*
 * Lifecycle controls and status queries for an image load request.
 */
package app.imageloading;

public interface Request2 {

   void clear();

   void pause();

   boolean isComplete();

   boolean isFailed();

   boolean isRunning();

   void recycle();

   boolean isCancelled();

   boolean isEquivalentTo(Request2 other);
}
