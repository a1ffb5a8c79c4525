/*
 * Lists the field kinds an extension may declare: 32-bit integers and nested messages.
 */
package vf;

/** Wire encodings of extension fields. */
public final class FieldEncoding {
    private FieldEncoding() {}

    public enum FieldKind {
        INT32,
        MESSAGE
    }
}
