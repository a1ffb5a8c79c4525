/*
 * Describes extension fields. Each Extension records the message it extends, its field number and
 * kind, whether it repeats or packs, its Java type and its default value. The constructor is
 * package-private, so outside the package the two factories are the only way to build one. A
 * catalog can then index the results by extended message and number.
 */
package vf;

import java.util.List;

/** Extension descriptors of extendable (metadata) messages. */
public final class ExtendableMessage {
    private ExtendableMessage() {}

    /** Field `number` of kind `kind` added to the message whose default instance is `containing`. */
    public static final class Extension<C, T> {
        final C containing;
        final Object defaultValue;
        final int number;
        final FieldEncoding.FieldKind kind;
        final boolean repeated;
        final boolean packed;
        final Class<?> type;

        Extension(C containing, Object defaultValue, int number, FieldEncoding.FieldKind kind, boolean repeated, boolean packed, Class<?> type) {
            this.containing = containing;
            this.defaultValue = defaultValue;
            this.number = number;
            this.kind = kind;
            this.repeated = repeated;
            this.packed = packed;
            this.type = type;
        }
    }

    /**
     * A singular extension is never repeated or packed and keeps the default value it is given.
     */
    public static <C, T> Extension<C, T> newSingularExtension(C containingDefault, T defaultValue, Object messageDefault,
            Object enumValues, int number, FieldEncoding.FieldKind kind, Class<T> type) {
        return new Extension<>(containingDefault, defaultValue, number, kind, false, false, type);
    }

    public static <C, T> Extension<C, List<T>> newRepeatedExtension(C containingDefault, T messageDefault,
            Object enumValues, int number, FieldEncoding.FieldKind kind, boolean packed, Class<T> type) {
        // A repeated extension always defaults to an empty list, and its packed flag is taken as
        // given.
        return new Extension<>(containingDefault, java.util.Collections.emptyList(), number, kind, true, packed, type);
    }
}
