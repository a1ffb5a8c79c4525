/*
 * Holds one integer resource identifier constant, assigned in the static initializer.
 */
package resids;

public final class ViewResIds {
  public static final int viewResId;
  static {
    viewResId = 2131362357;
  }
}
