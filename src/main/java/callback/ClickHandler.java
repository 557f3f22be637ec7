/*
 * Turns a plain view click into a call on one shared callback, tagged with the source id set at
 * construction.
 */
package callback;

/**
 * A click listener as the data binding compiler generates it for a layout's click expressions: the binding creates
 * one per expression with its source id and gets each click back, with that id, through ClickCallback.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickHandler(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // Nothing is filtered or transformed here; every click reaches the callback with this
    // instance's sourceId.
    mListener.onClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallback {
    void onClick(int sourceId, android.view.View callbackArg_0);
  }
}
