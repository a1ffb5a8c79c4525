/*
 * One callback can serve many views: each handler carries the id it was built with, and the
 * callback tells clicks apart by that id.
 */
package callback;

import android.view.View;

/** A binding's click listener: forwards a click to its binding with the source id it was made for. */
public final class ViewClickHandler implements View.OnClickListener {
  final ClickCallback mListener;
  final int mSourceId;

  public ViewClickHandler(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The clicked view goes along unchanged.
    mListener.onClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallback {
    void onClick(int sourceId, View callbackArg_0);
  }
}
