package model;

/** The dynamic type, a range from Nothing to Any?. */
public interface DynamicTypeNode extends RangeTypeNode {
}
