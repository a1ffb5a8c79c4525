/*
 * The constructor is private, so defaultInstance returns the one shared object every time.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class ClassInfo {
    private static final ClassInfo DEFAULT = new ClassInfo();

    private ClassInfo() {}

    public static ClassInfo defaultInstance() { return DEFAULT; }
}
