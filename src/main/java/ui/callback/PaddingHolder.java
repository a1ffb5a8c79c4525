package ui.callback;

/**
 * Exposes only a top padding and a margin, both as floats.
 */
public interface PaddingHolder {

    // Padding property
    float getPaddingTop();

    // Margin property
    float getMargin();

}
