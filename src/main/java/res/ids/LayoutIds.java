/*
 * Holds three fixed integer values as public compile-time constants, with no methods.
 */
package res.ids;

public final class LayoutIds {

    public final static int layoutMain = 2131558607;

    public final static int layoutDetail = 2131558688;


    public final static int layoutFooter = 2131558689;

}
