/*
 * Installs a window-insets listener that recomputes a view's padding and margins from the values
 * the view had when applyInsets was called. Each dispatch adds the system-bar and gesture insets
 * to the chosen sides, then either consumes the insets or passes them on. requestApplyInsets
 * triggers the first dispatch.
 */
package app.res;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets adapter of the bindings: pads (or moves by margin) a view by the system-bar and
 * gesture insets on the sides its flags name. Flags: consume, padding L/T/R/B by system bars,
 * padding L/T/R/B by gestures, margin L/T/R/B by system bars, margin L/T/R/B by gestures.
 */
public final class ViewBindingAdapters {
  private ViewBindingAdapters() {}

  public static void applyInsets(View v, boolean consume,
      boolean padL, boolean padT, boolean padR, boolean padB,
      boolean gPadL, boolean gPadT, boolean gPadR, boolean gPadB,
      boolean marL, boolean marT, boolean marR, boolean marB,
      boolean gMarL, boolean gMarT, boolean gMarR, boolean gMarB) {
    final boolean[] pad = {padL, padT, padR, padB}, gPad = {gPadL, gPadT, gPadR, gPadB};
    final boolean[] mar = {marL, marT, marR, marB}, gMar = {gMarL, gMarT, gMarR, gMarB};
    // The baselines are captured once, so repeated dispatches don't pile up. For example, top
    // padding 8 with an inset of 24 gives 32 every time, never 56.
    final int[] p0 = {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()};
    ViewGroup.LayoutParams lp = v.getLayoutParams();
    final int[] m0 = new int[4];
    // Without margin layout params, the margin baseline stays 0.
    if (lp instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
      m0[0] = m.leftMargin; m0[1] = m.topMargin; m0[2] = m.rightMargin; m0[3] = m.bottomMargin;
    }
    ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
      int[] sys = sides(insets.getSystemWindowInsets()), ges = sides(insets.getSystemGestureInsets());
      int[] p = new int[4], m = new int[4];
      for (int i = 0; i < 4; i++) {
        p[i] = p0[i] + (pad[i] ? sys[i] : 0) + (gPad[i] ? ges[i] : 0);
        m[i] = m0[i] + (mar[i] ? sys[i] : 0) + (gMar[i] ? ges[i] : 0);
      }
      view.setPadding(p[0], p[1], p[2], p[3]);
      // Margins are written only if the params support margins at dispatch time. setLayoutParams
      // then requests a new layout.
      if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
        ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lps.setMargins(m[0], m[1], m[2], m[3]);
        view.setLayoutParams(lps);
      }
      // Returning CONSUMED stops the insets from reaching child views.
      return consume ? WindowInsetsCompat.CONSUMED : insets;
    });
    ViewCompat.requestApplyInsets(v);
  }

  private static int[] sides(Insets i) {
    return new int[] {i.left, i.top, i.right, i.bottom};
  }
}
