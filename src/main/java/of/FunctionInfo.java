/*
 * No instance besides DEFAULT can be made; defaultInstance always returns that same object.
 */
package of;

/** Metadata message that MetadataExtensions extends; only its default instance is used. */
public final class FunctionInfo {
    private static final FunctionInfo DEFAULT = new FunctionInfo();

    private FunctionInfo() {}

    public static FunctionInfo defaultInstance() { return DEFAULT; }
}
