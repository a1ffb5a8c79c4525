/*
 * Holds two fixed integer values as public compile-time constants, with no methods.
 */
package res.ids;

public final class AttrIds {

    public final static int attrStart = 2130772014;

    public final static int attrEnd = 2130772015;
}
