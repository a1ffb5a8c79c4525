/*
 * Implements Function0 so it can stand in for a Kotlin () -> Unit. Each handler carries a source
 * id that the shared callback uses to tell retries apart.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A binding's no-argument callback (a retry): forwards the call to its binding with the source id. */
public final class ClickHandler implements Function0<Unit> {
  final ClickCallback mListener;
  final int mSourceId;

  public ClickHandler(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    return mListener.onRetry(mSourceId);
  }

  public interface ClickCallback {
    Unit onRetry(int sourceId);
  }
}
