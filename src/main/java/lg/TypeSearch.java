package lg;

/** Supertype search over the node model. */
public interface TypeSearch {

    /** How the search walks from a type to its supertypes. */
    interface Strategy {
    }
}
