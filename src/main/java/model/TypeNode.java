package model;

/** A type in the node model. */
public interface TypeNode {
}
