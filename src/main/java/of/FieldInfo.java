/*
 * The private constructor leaves DEFAULT as the single instance, and defaultInstance returns it.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class FieldInfo {
    private static final FieldInfo DEFAULT = new FieldInfo();

    private FieldInfo() {}

    public static FieldInfo defaultInstance() { return DEFAULT; }
}
