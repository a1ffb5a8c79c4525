/*
 * An ArrayList of ArgumentNode that overrides the Object-taking lookups, so only null or
 * ArgumentNode values reach the real search; any other value gets the not-found answer at once.
 * Each typed Item method calls the matching super method directly, so the overrides never call one
 * another.
 */
package model;

import java.util.ArrayList;

/**
 * List of ArgumentNode elements; each Object overload checks the type first and then delegates to
 * a typed method.
 */
public final class ArgumentNodeList extends ArrayList<ArgumentNode> implements ArgumentList {
    public ArgumentNodeList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object value) {
        // Null still reaches containsItem, because ArrayList allows null elements; any other type
        // returns false without a search.
        return !(value == null ? false : !(value instanceof ArgumentNode)) ? containsItem((ArgumentNode) value) : false;
    }

    public boolean containsItem(ArgumentNode value) {
        return super.contains(value);
    }

    @Override
    public final int indexOf(Object value) {
        // Returns -1, the "not found" value, for objects that are not ArgumentNode.
        return !(value == null ? false : !(value instanceof ArgumentNode)) ? indexOfItem((ArgumentNode) value) : -1;
    }

    public int itemCount() {
        return super.size();
    }

    @Override
    public final int lastIndexOf(Object value) {
        // Same rule as indexOf: a String, for example, gives -1 without a search.
        return !(value == null ? false : !(value instanceof ArgumentNode)) ? lastIndexOfItem((ArgumentNode) value) : -1;
    }

    public int indexOfItem(ArgumentNode value) {
        return super.indexOf(value);
    }

    public int lastIndexOfItem(ArgumentNode value) {
        return super.lastIndexOf(value);
    }

    /**
     * Removes only the first equal element, as ArrayList does, and returns whether one was found.
     */
    public boolean removeItem(ArgumentNode value) {
        return super.remove(value);
    }

    @Override
    public final boolean remove(Object value) {
        // An int argument selects remove(int index) instead, which this class does not override.
        return !(value == null ? false : !(value instanceof ArgumentNode)) ? removeItem((ArgumentNode) value) : false;
    }

    /**
     * itemCount calls super.size(), so this does not recurse; routing it through size() would loop
     * forever.
     */
    @Override
    public final int size() {
        return itemCount();
    }
}
