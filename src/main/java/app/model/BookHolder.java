/*
 * Contract for a user-list view model that also exposes a BookRecord.
 */
package app.model;

import app.records.BookRecord;

import app.viewmodel.UserListViewModel;

public interface BookHolder extends UserListViewModel {

	BookRecord getBook();

}
