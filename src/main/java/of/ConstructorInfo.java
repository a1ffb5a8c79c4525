/*
 * Only one object ever exists; it is created at class load and returned by every defaultInstance
 * call.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class ConstructorInfo {
    private static final ConstructorInfo DEFAULT = new ConstructorInfo();

    private ConstructorInfo() {}

    public static ConstructorInfo defaultInstance() { return DEFAULT; }
}
