/*
 * Three directions only. SUPPORTED lists them in an unmodifiable list, so adding or removing
 * entries throws UnsupportedOperationException.
 */
package cardstack;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Direction a card leaves the stack in. */
public enum SwipeDirection {
    Left, Right, Bottom;

    /** The directions the card screen acts on: right = like, left = pass, bottom = block. */
    public static final List<SwipeDirection> SUPPORTED =
            Collections.unmodifiableList(Arrays.asList(Left, Right, Bottom));
}
