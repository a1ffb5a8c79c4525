/*
 * Declares one equivalence test between two simple types, which ModelAccessor inherits.
 */
package model;

public interface TypeEquality {
    boolean isEquivalent(SimpleTypeNode type1, SimpleTypeNode type2);
}
