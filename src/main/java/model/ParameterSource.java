package model;

/** Something that carries a type parameter. */
public interface ParameterSource {
}
