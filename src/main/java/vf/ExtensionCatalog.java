/*
 * Indexes extensions in a two-level map, first by the extended message's default instance and then
 * by field number, so a parser can look one up from both.
 */
package vf;

import java.util.HashMap;
import java.util.Map;

/** The extensions a parser knows, found by the extended message and the field number. */
public final class ExtensionCatalog {
    private final Map<Object, Map<Integer, ExtendableMessage.Extension<?, ?>>> byMessage = new HashMap<>();

    public void add(ExtendableMessage.Extension<?, ?> extension) {
        // A second extension with the same message and number replaces the first.
        byMessage.computeIfAbsent(extension.containing, k -> new HashMap<>()).put(extension.number, extension);
    }

    public ExtendableMessage.Extension<?, ?> find(Object containingDefault, int number) {
        Map<Integer, ExtendableMessage.Extension<?, ?>> fields = byMessage.get(containingDefault);
        return fields == null ? null : fields.get(number);
    }
}
