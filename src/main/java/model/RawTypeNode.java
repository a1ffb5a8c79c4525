package model;

/** A raw Java type seen as a range. */
public interface RawTypeNode extends RangeTypeNode {
}
