/*
 * Each type here has a private constructor and one shared default instance, so callers can only
 * get DEFAULT through defaultInstance; Argument itself has no instance at all, only its nested
 * Value.
 */
package of;

/** An annotation in metadata: the element type of the repeated annotation extensions. */
public final class AnnotationInfo {
    private static final AnnotationInfo DEFAULT = new AnnotationInfo();

    private AnnotationInfo() {}

    public static AnnotationInfo defaultInstance() { return DEFAULT; }

    /** An annotation argument. */
    public static final class Argument {
        private Argument() {}

        /** The value of an argument (also a property's compile-time value). */
        public static final class Value {
            private static final Value DEFAULT = new Value();

            private Value() {}

            public static Value defaultInstance() { return DEFAULT; }
        }
    }
}
