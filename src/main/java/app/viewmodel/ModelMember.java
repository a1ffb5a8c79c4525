package app.viewmodel;

/** A view model that belongs to a parent model. */
public interface ModelMember {
}
