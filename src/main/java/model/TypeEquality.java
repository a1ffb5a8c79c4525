package model;

public abstract interface TypeEquality {
    /**
     * The single check that ModelAccessor inherits, comparing two simple types.
     */
    public abstract boolean isEquivalent(SimpleTypeNode type1,SimpleTypeNode type2);
}
