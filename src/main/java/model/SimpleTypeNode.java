package model;

/** A type that is not a range (flexible) type. */
public interface SimpleTypeNode extends TypeNode {
}
