package model;

/** A type parameter. */
public interface ParameterNode {
}
