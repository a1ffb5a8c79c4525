package model;

/** One type argument (a projection). */
public interface ArgumentNode {
}
