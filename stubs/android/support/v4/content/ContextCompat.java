/* Stand-in for the support-library name that the served refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; it maps to the AndroidX class, as Jetifier would. */
package android.support.v4.content;

public class ContextCompat {
    public static int getColor(android.content.Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
