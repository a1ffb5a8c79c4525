/*
 * Combines ModelNode and ModelMember and adds accessors for a Navigation, Repository, DataSource
 * and NamedItem.
 */
package app.ui;

import app.data.DataSource;
import app.data.Repository;
import app.navigation.Navigation;
import app.viewmodel.ModelMember;
import app.viewmodel.ModelNode;

public interface DetailModel extends ModelNode, ModelMember {

	Navigation getNavigation();

	Repository getRepository();

	DataSource getDataSource();

	NamedItem getNamedItem();

}
