package model;

/** A type captured from a projection. */
public interface CapturedTypeNode extends SimpleTypeNode {
}
