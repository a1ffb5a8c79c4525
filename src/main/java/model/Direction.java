/*
 * Three directions whose toString returns the label given to each constant rather than the
 * constant's name.
 */
package model;

public enum Direction {

    IN("in"),
    OUT("out"),
    INV("");

    private final String label;

    private Direction(final String s) {
        label = s;
    }

    @Override
    public String toString() {
        return label;
    }
}
