package app.viewmodel;

/** A view model in a tree of view models. */
public interface ModelNode {
}
