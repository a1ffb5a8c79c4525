/*
 * Merges collections into insertion-ordered sets and gathers usable scopes into a ScopeSet.
 */
@file:JvmName("CollectionUtils")

package util

import collections.ScopeSet
import scope.Scope

// Adds to collection1 in place when it already is a LinkedHashSet, otherwise returns a new set.
fun <T> union(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return collection1
    }

    // A non-empty collection is returned itself, not copied.
    if (collection1 == null) {
        return collection
    }

    if (collection1 is LinkedHashSet<*>) {
        (collection1 as LinkedHashSet<T>).addAll(collection)
        return collection1
    }

    // Copying keeps collection1's order, so [a, b] plus [b, c] gives [a, b, c].
    val result = LinkedHashSet(collection1)
    result.addAll(collection)
    return result
}


fun filterScopes(scopes: Iterable<Scope?>): ScopeSet<Scope> {
    val result = ScopeSet<Scope>()
    for (scope in scopes) {
        // Null entries and Scope.Nothing are skipped.
        if (scope != null && scope !== Scope.Nothing) result.add(scope)
    }
    return result
}
