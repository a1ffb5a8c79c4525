/*
 * Declares the insert, delete and lookup calls of the profile option cache, split into items,
 * options and configs. The two default methods only forward: getOptionName reads the view content
 * of one config, and getOptionNames reads the view contents of several ids given as strings.
 * Neither of them reads the plain content.
 */
package profile.data;

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO;
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileOpVo;

import java.util.List;

/**
 * Room DAO of the profile option cache: items, their options and each option's configs (the
 * answers). The default methods are the names the binding adapters use for the same queries.
 */
public interface ProfileDao {
    void insertItems(List<ProfileItemVO> items);

    void insertOps(List<ProfileOpVo> ops);

    void insertConfigs(List<ProfileConfigVo> configs);

    void deleteItems();

    void deleteOps();

    void deleteConfigs();

    List<ProfileConfigVo> loadConfigsByParentId(int parentId);

    ProfileOpVo loadOpById(int opId);

    /**
     * Plain content of one config; getOptionName uses the view content instead.
     */
    String loadContentById(int confId);

    String loadViewContentById(int confId);

    List<String> loadContentsByIds(List<String> ids);

    List<String> loadViewContentsByIds(List<String> ids);

    /** Display text of one answer. */
    default String getOptionName(int confId) {
        return loadViewContentById(confId);
    }

    default List<String> getOptionNames(List<String> ids) {
        return loadViewContentsByIds(ids);
    }
}
