/*
 * Holds one integer id constant assigned in a static initializer.
 */
package app.res;

public final class ResourceIds {

    public static final int actionButtonId;
    
    static {
        actionButtonId = 2131362345;
    }

}
