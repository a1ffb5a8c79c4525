/*
 * Exactly one instance exists, built when the class loads; defaultInstance returns it each time.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class TypeTableInfo {
    private static final TypeTableInfo DEFAULT = new TypeTableInfo();

    private TypeTableInfo() {}

    public static TypeTableInfo defaultInstance() { return DEFAULT; }
}
