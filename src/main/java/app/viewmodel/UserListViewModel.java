package app.viewmodel;

/** A view model of one list entry. */
public interface UserListViewModel {
}
