package model;

/** The constructor of a captured type, holding the captured projection. */
public interface ArgumentHolder {
}
