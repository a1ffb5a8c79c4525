/*
 * Holds three integer resource identifiers as public constants, assigned once in the static
 * initializer.
 */
package layoutids;

public final class ResourceIds {
  public static final int firstResId;
  public static final int secondResId;
  public static final int thirdResId;
  static {
    firstResId = 2130968627;
    secondResId = 2130969224;
    thirdResId = 2130969483;
  }
}
