/*
 * Holds one integer resource identifier constant, assigned in the static initializer.
 */
package resids;

public final class DimenResIds {
  public static final int dimenResId;
  static {
    dimenResId = 2130969599;
  }
}
