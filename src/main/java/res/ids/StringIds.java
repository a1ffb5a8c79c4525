/*
 * Holds two fixed integer values as public compile-time constants, with no methods.
 */
package res.ids;

public final class StringIds {

    public final static int stringTitle = 2131951998;


    public final static int stringSubtitle = 2131952004;
}
