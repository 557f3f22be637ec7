/*
 * Forwards a compound button's checked changes to one shared Listener, adding the source id fixed
 * at construction so the binding knows which expression the change belongs to.
 */
package com.drariza.anten.generated.callback;

/**
 * A checked-change listener as the data binding compiler generates it for a layout's checked-change expressions:
 * the binding creates one per expression with its source id and gets each change back, with that id, through
 * Listener.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  final Listener mListener;
  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // The button and its new state pass through unchanged; only the id is added.
    mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
  }

  public interface Listener {
    void onCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
  }
}
