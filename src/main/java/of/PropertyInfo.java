/*
 * With the constructor private, DEFAULT is the only instance and defaultInstance returns it.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class PropertyInfo {
    private static final PropertyInfo DEFAULT = new PropertyInfo();

    private PropertyInfo() {}

    public static PropertyInfo defaultInstance() { return DEFAULT; }
}
