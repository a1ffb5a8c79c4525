/*
 * Holds two fixed integer values as public compile-time constants, with no methods.
 */
package res.ids;

public final class StyleIds {

    public final static int styleBase = 2132018267;

    public final static int styleAccent = 2132018312;

}
