/*
 * Holds attribute-id arrays and three flag constants, each set once at class load to 0. The class
 * has no logic of its own.
 */
package app.resources;

public final class StyleableAttrs
{
  public static final int[] androidAttrs;
  public static final int[] androidPaddingAttrs = { 16842755 };
  public static final int[] customAttrs = { 2130968946 };
  public static final int flagsDefault;
  public static final int flagsFull;
  public static final int flagsNone;
  
  static
  {
    androidAttrs = new int[] { 16842755 };
    flagsNone = 0;
    flagsDefault = 0;
    flagsFull = 0;
  }
}
