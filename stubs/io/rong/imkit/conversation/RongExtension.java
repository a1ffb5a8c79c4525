/* Stand-in for RongCloud IM SDK 5 (io.rong.*, not served on Maven Central): RongExtension, the input bar. */
package io.rong.imkit.conversation;

import android.widget.EditText;

public class RongExtension {
    private final EditText input;

    RongExtension(EditText input) { this.input = input; }

    public EditText getInputEditText() { return input; }
}
