package model;

/** A type given by a lower and an upper bound. */
public interface RangeTypeNode extends TypeNode {
}
