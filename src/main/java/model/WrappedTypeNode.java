package model;

/** A simple type wrapping another one. */
public interface WrappedTypeNode extends SimpleTypeNode {
}
