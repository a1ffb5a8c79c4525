/*
 * Declares the one query that reads every locally stored user.
 */
package profile.data;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser;

import java.util.List;

/**
 * Room DAO of the locally kept users (the list of type 99).
 */
public interface UserDao {
    List<XBuddyUser> getAll();
}
