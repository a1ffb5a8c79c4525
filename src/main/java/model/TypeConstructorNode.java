package model;

/** The constructor (classifier) of a type. */
public interface TypeConstructorNode {
}
