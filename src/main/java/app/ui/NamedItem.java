/*
 * A UserListViewModel that also supplies a name string.
 */
package app.ui;

import app.viewmodel.UserListViewModel;

public interface NamedItem extends UserListViewModel {

    String getName();

}
