package data

import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.SelectResultVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserSelectType
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.xbuddyfinder.bus.XBuddyEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import vd.o_2

class DataRepository {

    /**
     * 列表数据
     */
    fun favListFlow() = flow<Resource<PageListBean<XBuddyUser>>> {
        // Reads the whole local table, so it is published as a single page.
        val userDao = AppDatabase.instance.userDao()
        try {
            val list = userDao.getAll()
            val pageListBean = PageListBean<XBuddyUser>()
            pageListBean.xb_list = o_2.D0(list)
            pageListBean.xb_page = 1
            // Total and page size both equal the row count, so an empty table gives page 1 with
            // zero total and zero size.
            pageListBean.xb_total = list.size
            pageListBean.xb_pageSize = list.size
            emit(Resource.Success(pageListBean))
        } catch (e: Exception) {
            // Any read failure is emitted as a value, so collection itself does not throw here.
            emit(Resource.Failure(e))
        }
    }

    class UserPageFlow(private val fromFlow: Flow<Resource<PageListBean<XBuddyUser>>>) :
        Flow<Resource<PageListBean<XBuddyUser>>> by fromFlow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<PageListBean<XBuddyUser>>>) {
            // Each value is routed through SearchListFlowCollector on its way to the caller's
            // collector.
            fromFlow.collect(SearchListFlowCollector(flowCollector))
        }
    }

    class RegisterStringFlow(private val flow: Flow<Resource<String>>) :
        Flow<Resource<String>> by flow {

        override suspend fun collect(flowCollector: FlowCollector<Resource<String>>) {
            flow.collect(RegisterResultCollector(flowCollector))
        }

        class RegisterResultCollector(private val flowCollector: FlowCollector<Resource<String>>) :
            FlowCollector<Resource<String>> {
            override suspend fun emit(value: Resource<String>) {
                if (value is Resource.Success<String>) {
                    // Events are posted before forwarding, so subscribers react before the
                    // downstream collector sees the value.
                    XBuddyEventBus.get(RegisterSuccessEvent::class.java)
                        .post(RegisterSuccessEvent());
                }
                flowCollector.emit(value)
            }
        }
    }

    class SelectResultFlow(
        private val flow: Flow<Resource<SelectResultVo>>,
        private val action: Int,
    ) : Flow<Resource<SelectResultVo>> by flow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<SelectResultVo>>) {
            flow.collect(SelectResultCollector(flowCollector, action))
        }

        class SelectResultCollector(
            private val flowCollector: FlowCollector<Resource<SelectResultVo>>,
            private val action: Int,
        ) : FlowCollector<Resource<SelectResultVo>> {
            override suspend fun emit(value: Resource<SelectResultVo>) {
                // Action is written into any data carried, including non-success results, so each
                // reaches the collector tagged with the action it answered.
                value.data?.xb_action = action
                if (value is Resource.Success<SelectResultVo>) {
                    // A success gets a fresh result holding only the matched flag and action, so
                    // no other fields from the source survive.
                    value.data = SelectResultVo(value.data?.xb_matched, action)
                }
                // Checked for every result type, not only success, so any carried data with a
                // match of 1 still posts the match event.
                if (value.data?.xb_matched == 1) {
                    XBuddyEventBus.get(SelectMatchedEvent::class.java).post(SelectMatchedEvent())
                }
                flowCollector.emit(value)
            }
        }

    }


    class EditPhotoFlow(
        private val sourceFlow: Flow<Resource<List<ImageData>>>,
        private val autoUpdate: Boolean,
    ) : Flow<Resource<List<ImageData>>> by sourceFlow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<List<ImageData>>>) {
            sourceFlow.collect(EditPhotoCollector(flowCollector, autoUpdate))
        }

        class EditPhotoCollector(
            private val flowCollector: FlowCollector<Resource<List<ImageData>>>,
            private val autoUpdate: Boolean,
        ) : FlowCollector<Resource<List<ImageData>>> {
            override suspend fun emit(value: Resource<List<ImageData>>) {
                if (value is Resource.Success<List<ImageData>>) {
                    // With autoUpdate false a success is forwarded without a profile event.
                    if (autoUpdate)
                        XBuddyEventBus.get(ProfileUpdatedEvent::class.java)
                            .post(ProfileUpdatedEvent(PrefsUtils.getLong(App.app, "sp_key_uid")))
                }
                flowCollector.emit(value)
            }
        }
    }


    class SearchPreferenceFlow(private val sourceFlow: Flow<Resource<Any>>) :
        Flow<Resource<Any>> by sourceFlow {

        override suspend fun collect(flowCollector: FlowCollector<Resource<Any>>) {
            sourceFlow.collect(SearchPreferenceCollector(flowCollector))
        }

        class SearchPreferenceCollector(private val flowCollector: FlowCollector<Resource<Any>>) :
            FlowCollector<Resource<Any>> {
            override suspend fun emit(value: Resource<Any>) {
                if (value is Resource.Success<Any>) {
                    XBuddyEventBus.get(FilterChangedEvent::class.java)
                        .post(FilterChangedEvent())
                }
                flowCollector.emit(value)
            }
        }
    }


    class UserInfoFlow(private val sourceFlow: Flow<Resource<Any>>, private val json: String) :
        Flow<Resource<Any>> by sourceFlow {
        override suspend fun collect(flowCollector: FlowCollector<Resource<Any>>) {
            sourceFlow.collect(UserInfoCollector(flowCollector, json))
        }

        class UserInfoCollector(
            private val flowCollector: FlowCollector<Resource<Any>>,
            private val json: String,
        ) : FlowCollector<Resource<Any>> {
            override suspend fun emit(value: Resource<Any>) {
                if (value is Resource.Success<Any>) {
                    // Parsed again on each success; malformed JSON throws here, before the value
                    // is forwarded.
                    val array = JSONArray(json)
                    val length = array.length()
                    for (i in 0 until length) {
                        val jobj = array.getJSONObject(i)
                        val id = jobj.optInt("id")
                        // Unlike the optInt call above, a missing content key throws instead of
                        // defaulting; a missing id gives 0.
                        val content = jobj.get("content").toString()
                        val currentUser = CurrentUser
                        // The attribute is applied only while a current user is loaded; otherwise
                        // only the cached copy below changes.
                        currentUser.getUserLiveData().value?.let {
                            it.setAttr(id, content)
                            currentUser.setUser(it)
                        }

                        // The content for this id is also kept per user under summary_<uid>.
                        if (id == 17) {
                            val uid = PrefsUtils.getLong(App.app, "sp_key_uid")
                            PrefsUtils.putString(App.app, "summary_$uid", content)
                        }
                    }
                    // Posted once after all entries are applied, so listeners see the complete
                    // update.
                    XBuddyEventBus.get(ProfileUpdatedEvent::class.java)
                        .post(ProfileUpdatedEvent(PrefsUtils.getLong(App.app, "sp_key_uid")))
                }
                flowCollector.emit(value)
            }
        }
    }

    /**
     * Not delegated like the other wrappers, because the emitted type differs from the source
     * type.
     */
    class ViewedTypeFlow(private val flow: Flow<Resource<UserSelectType>>) :
        Flow<Resource.Success<Int>> {
        override suspend fun collect(flowCollector: FlowCollector<Resource.Success<Int>>) {
            flow.collect(ViewedTypeCollector(flowCollector))
        }

        class ViewedTypeCollector(private val flowCollector: FlowCollector<Resource.Success<Int>>) :
            FlowCollector<Resource<UserSelectType>> {
            override suspend fun emit(value: Resource<UserSelectType>) {
                // Every upstream value, failures included, becomes a success here; missing data
                // yields type 0, so collectors never see a failure.
                val xb_type = value.data?.xb_type ?: 0;
                flowCollector.emit(Resource.Success(xb_type))
            }
        }

    }


}
