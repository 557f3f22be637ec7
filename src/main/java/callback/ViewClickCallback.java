/*
 * Turns a plain view click into a call on one shared listener, tagged with the source id set at
 * construction.
 */
package callback;

/**
 * A click listener as the data binding compiler generates it for a layout's click expressions: the binding creates
 * one per expression with its source id and gets each click back, with that id, through Listener.
 */
public final class ViewClickCallback implements android.view.View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ViewClickCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // Every click is forwarded with this instance's sourceId and the clicked view, without any
    // check or change.
    mListener.onCallbackClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void onCallbackClick(int sourceId, android.view.View callbackArg_0);
  }
}
