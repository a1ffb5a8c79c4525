package app.data.flows

import android.net.Uri

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileItemVO
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase

import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ui.binding.AppConstants
import app.util.PrefsUtils

/**
 * 对接口返回的数据进行缓存。
 */
class DataRepository {

    /**
     * UserProfile
     */
    class UserProfileFlow(
        private val upstream: Flow<Resource<XBuddyUser>>,
        private val userId: Long
    ) : Flow<Resource<XBuddyUser>> {
        override suspend fun collect(collector: FlowCollector<Resource<XBuddyUser>>) {
            upstream.collect(UserProfileCollector(collector, userId))
        }

        class UserProfileCollector(
            private val collector: FlowCollector<Resource<XBuddyUser>>,
            private val userId: Long
        ) : FlowCollector<Resource<XBuddyUser>> {
            /**
             * Side effects run only for Success; every value, including Loading and Failure, is
             * still forwarded.
             */
            override suspend fun emit(value: Resource<XBuddyUser>) {
                if (value is Resource.Success) {
                    value.data?.let {
                        // Keeps the IM user cache in step, using the first image as avatar.
                        RongIM.getInstance().refreshUserInfoCache(
                            UserInfo(
                                it.xb_uid.toString(), it.xb_alias, Uri.parse(
                                    AppConstants.IMAGE_URL_PREFIX + it.xb_imageArray?.getOrNull(
                                        0
                                    )?.xb_url
                                )
                            )
                        )
                        // For the signed-in user, an empty server summary is replaced by the
                        // locally saved one before downstream sees it.
                        if (it.xb_uid == PrefsUtils.getLong(App.app, "sp_key_uid")) {
                            if (it.xb_summary.isNullOrEmpty()) {
                                it.xb_summary =
                                    PrefsUtils.getString(App.app, "summary_${it.xb_uid}")
                            }
                        }
                    }
                    // Checks the requested userId, not the returned xb_uid, before publishing to
                    // CurrentUser.
                    if (userId == PrefsUtils.getLong(App.app, "sp_key_uid")) {
                        value.data?.let {
                            CurrentUser.userLiveData.postValue(it)
                        }
                    }
                }
                collector.emit(value)
            }
        }
    }


    /**
     * UserInfoCache
     */
    class UserInfoCacheFlow(
        private val upstream: Flow<Resource<XBuddyUser>>
    ) : Flow<Resource<XBuddyUser>> {
        override suspend fun collect(collector: FlowCollector<Resource<XBuddyUser>>) {
            upstream.collect(UserInfoCacheCollector(collector))
        }

        class UserInfoCacheCollector(
            private val collector: FlowCollector<Resource<XBuddyUser>>,
        ) : FlowCollector<Resource<XBuddyUser>> {
            override suspend fun emit(value: Resource<XBuddyUser>) {
                if (value is Resource.Success) {
                    value.data?.let {
                        if (it.xb_uid == PrefsUtils.getLong(App.app, "sp_key_uid")) {
                            // Only the signed-in user's own profile replaces CurrentUser.
                            CurrentUser.setUser(value.data)
                        }
                    }
                }
                collector.emit(value)
            }
        }
    }

    /**
     * ProfileItemOption
     */
    class ProfileEditOptionFlow(
        private val upstream: Flow<Resource<List<ProfileItemVO>>>
    ) : Flow<Resource<List<ProfileItemVO>>> {
        override suspend fun collect(collector: FlowCollector<Resource<List<ProfileItemVO>>>) {
            upstream.collect(ProfileEditOptionCollector(collector))
        }

        class ProfileEditOptionCollector(
            private val collector: FlowCollector<Resource<List<ProfileItemVO>>>
        ) : FlowCollector<Resource<List<ProfileItemVO>>> {
            override suspend fun emit(value: Resource<List<ProfileItemVO>>) {
                if (value is Resource.Success) {
                    // Database writes run in the collecting coroutine's context, before the value
                    // is emitted.
                    val pageDao = AppDatabase.getInstance().getPageDao()
                    // Clears all three tables first so the cache holds only this response; a
                    // Success with null data still leaves them empty.
                    pageDao.deleteItems()
                    pageDao.deleteOptions()
                    pageDao.deleteConfigs()
                    // Sort keeps server order, e.g. the third item gets xb_sort 2.
                    value.data?.forEachIndexed { index, it ->
                        it.xb_sort = index
                    }
                    value.data?.let {
                        pageDao.insertItems(it)
                        it.forEach {
                            it.xb_optionList.forEachIndexed { index, xBuddyProfileOption ->
                                xBuddyProfileOption.xb_sort = index
                                // Parent ids link each option to its item and each config to its
                                // option before insertion.
                                xBuddyProfileOption.xb_parentId = it.xb_id
                                xBuddyProfileOption.xb_configList.forEach {
                                    it.xb_parentId = xBuddyProfileOption.xb_id
                                    // 显示内容为空时使用原始内容
                                    if (it.xb_view_content.isNullOrEmpty()) {
                                        it.xb_view_content = it.xb_content
                                    }
                                }
                                // Configs are written per option; options are written after the
                                // loop so their sort and parent id are already set.
                                pageDao.insertConfigs(xBuddyProfileOption.xb_configList)
                            }
                            pageDao.insertOptions(it.xb_optionList)
                        }
                    }
                }
                collector.emit(value)
            }
        }
    }

}
