/*
 * Exposes one resource id constant, assigned once in the static initializer.
 */
package app.resources;

public final class ViewResourceIds
{
  static
  {
    resourceId = 2131362536;
  }
  
  public static final int resourceId;
}
