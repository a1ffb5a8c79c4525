/*
 * A single shared instance, created once and handed out by defaultInstance on every call.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class IntTargetInfo {
    private static final IntTargetInfo DEFAULT = new IntTargetInfo();

    private IntTargetInfo() {}

    public static IntTargetInfo defaultInstance() { return DEFAULT; }
}
