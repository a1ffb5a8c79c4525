/*
 * Its constructor is private, so the shared DEFAULT returned by defaultInstance is the only
 * instance there is.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class VersionRequirementInfo {
    private static final VersionRequirementInfo DEFAULT = new VersionRequirementInfo();

    private VersionRequirementInfo() {}

    public static VersionRequirementInfo defaultInstance() { return DEFAULT; }
}
