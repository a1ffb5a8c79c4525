/*
 * Callers cannot construct it; every defaultInstance call yields the same DEFAULT object.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class PackageInfo {
    private static final PackageInfo DEFAULT = new PackageInfo();

    private PackageInfo() {}

    public static PackageInfo defaultInstance() { return DEFAULT; }
}
