/* Stand-in for the support-library name that the served refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; it maps to the AndroidX/Material class, as Jetifier would. */
package android.support.design.widget;

public abstract class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
