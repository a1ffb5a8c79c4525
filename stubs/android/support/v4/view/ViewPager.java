/* Stand-in for the support-library name that the served refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; it maps to the AndroidX class, as Jetifier would. */
package android.support.v4.view;

public abstract class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(android.content.Context context) {
        super(context);
    }
}
