/*
 * Stores a handler and a source id and turns each click into one handler call carrying that id, so
 * one handler can tell several targets apart.
 */
package app.generated.callback;

/**
 * A click listener as the data binding compiler generates it for a layout's click expressions: the binding creates
 * one per expression with its source id and gets each click back, with that id, through ViewClickHandler.
 */
public final class ViewClickListenerImpl implements android.view.View.OnClickListener {
  final ViewClickHandler mListener;
  final int mSourceId;

  public ViewClickListenerImpl(ViewClickHandler listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    // Runs on each click, passing the clicked view as received.
    mListener.onClickCallback(mSourceId, callbackArg_0);
  }

  public interface ViewClickHandler {
    void onClickCallback(int sourceId, android.view.View callbackArg_0);
  }
}
