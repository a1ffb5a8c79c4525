package model;

/** The type arguments of a type, read with sizeOf/elementAt. */
public interface ArgumentList {
}
