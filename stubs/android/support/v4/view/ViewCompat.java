/* Stand-in for the support-library name that the served refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; it maps to the AndroidX class, as Jetifier would. */
package android.support.v4.view;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(android.view.View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
