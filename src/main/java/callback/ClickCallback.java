/*
 * Turns a plain view click into a call on one shared listener, tagged with the fixed source id
 * this instance was built with.
 */
package callback;

/**
 * A click listener as the data binding compiler generates it for a layout's click expressions: the binding creates
 * one per expression with its source id and gets each click back, with that id, through Listener.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ClickCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // The view is passed on as it is; the listener tells bound expressions apart only by sourceId.
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
