/*
 * Handles profile edits: one-at-a-time photo uploads, photo reordering and deletion, and saving a
 * location, each reporting through its own LiveData of Resource. startUploads fills a queue and
 * calls uploadNext, which pops one URI for uploadImage. uploadImage and addPhotoInner both end by
 * calling uploadNext, so the queue drains one URI at a time. When it is empty, the saved count
 * goes to progressLiveData and a profile-updated event is posted. Each successful upload adds the
 * image to the current user's list, renumbers the sort values and sends the whole list to the
 * server.
 */
package app.profile

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.ProfileUpdatedEvent
import app.data.flows.Resource
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UploadImageRespVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.xbuddyfinder.bus.XBuddyEventBus
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import ui.binding.NamedLocation
import ui.binding.ToastUtil
import java.util.LinkedList

class ProfileViewModel : BaseViewModel() {

    private var localIdMap = mutableMapOf<Int, String>()
    /**
     * FIFO queue filled by startUploads; pop takes from the head, so URIs upload in the order
     * given.
     */
    private val pendingUris = LinkedList<Uri>()

    private val userLiveData = MediatorLiveData<Resource<XBuddyUser>>()
    private val uploadResultLiveData = MediatorLiveData<Resource<UploadImageRespVo>>()
    private val imageListLiveData = MediatorLiveData<Resource<List<ImageData>>>()
    private val deleteLiveData = MediatorLiveData<Resource<Any>>()
    private val saveLocationLiveData = MediatorLiveData<Resource<Any>>()
    private val pendingStatusLiveData = MediatorLiveData<Resource<Any>>()

    private val progressLiveData = MediatorLiveData<Resource<Int>>()
    /**
     * Counts uploads in the current batch whose editPhoto response carried data; startUploads
     * resets it.
     */
    private var uploadedCount = 0

    /**
     * Walks the list backwards, so a list sorted 1, 2, 3 produces an array with sort 3, 2, 1; uid
     * is written as a string.
     */
    private fun toImageJson(images: List<ImageData>): String {
        val array = JSONArray()
        for (i in images.indices.reversed()) {
            val obj = JSONObject()
            val image = images[i]
            obj.put("sort", image.xb_sort)
            obj.put("url", image.xb_url)
            obj.put("pid", image.xb_id)
            obj.put("uid", image.xb_uid.toString())
            array.put(obj)
        }
        return array.toString()
    }

    private fun uploadImage(uri: Uri) {
        viewModelScope.launch {
            repository.doUploadPhoto("image", "userImage.png", uri)
                .collect { uploadResp ->
                    if (uploadResp is Resource.Success) {
                        addPhotoInner(uploadResp.data)
                    } else {
                        uploadNext()
                    }
                    if (uploadResp is Resource.Failure) {
                        ToastUtil.show(App.app, uploadResp.error?.message)
                    }
                }
        }
    }

    private fun addPhotoInner(data: UploadImageRespVo?) {

        // A missing upload body or current user skips this image and moves on to the next URI.
        data ?: return uploadNext()

        val userData = CurrentUser.userLiveData.value ?: return uploadNext()

        val list = userData.xb_imageArray ?: mutableListOf()
        list.add(
            ImageData(
                "",
                -1L,
                0,
                PrefsUtils.getLong(App.app, "sp_key_uid"),
                data.xb_image.toString()
            )
        )

        // Sorting by xb_sort and then renumbering makes sort values a gapless 1..n run, e.g.
        // existing sorts 2 and 5 become 1 and 2.
        list.sortWith(ImageSortComparator)
        list.forEachIndexed { index, imageData ->
            imageData.xb_sort = index + 1
        }

        viewModelScope.launch {
            val json = toImageJson(list)
            repository
                .editPhoto(json, false)
                .collect { editResp ->
                    editResp.data?.let {
                        uploadedCount += 1
                        // userData is the CurrentUser object, changed in place and then published
                        // on this view model's userLiveData.
                        userData.xb_imageArray = it.toMutableList()
                        userLiveData.value = Resource.Success(userData)
                    }
                    uploadNext()
                }
        }
    }

    /**
     * With an empty queue this ends the batch; otherwise it starts the next upload, whose
     * callbacks call back here.
     */
    private fun uploadNext() {
        if (pendingUris.isEmpty()) {
            progressLiveData.value = Resource.Success(uploadedCount)
            XBuddyEventBus.get(ProfileUpdatedEvent::class.java)
                .post(ProfileUpdatedEvent(PrefsUtils.getLong(App.app, "sp_key_uid")))
        } else {
            uploadImage(pendingUris.pop())
        }
    }

    fun saveLocation(location: NamedLocation?) {
        // A null location sends an empty array.
        var locarray = JSONArray()
        // Latitude, longitude and name go as id/content pairs, the name twice under two ids.
        location?.let { loc ->
            locarray = JSONArray().apply {
                put(JSONObject().apply {
                    put("id", -1)
                    put("content", loc.latitude)
                })
                put(JSONObject().apply {
                    put("id", -2)
                    put("content", loc.longitude)
                })
                put(JSONObject().put("id", 23).put("content", loc.name))
                put(JSONObject().put("id", -3).put("content", loc.name))
            }
        }

        saveLocationLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val string = locarray.toString()
            repository.editUserInfo(string).collect(saveLocationLiveData::setValue)
        }
    }

    fun startUploads(result: List<Uri>) {
        // Replaces any URIs still queued from an earlier batch.
        pendingUris.clear()
        pendingUris.addAll(result)
        uploadedCount = 0
        progressLiveData.value = Resource.Loading()
        uploadNext()
    }

    fun deletePhoto(id: Long) {
        deleteLiveData.value = Resource.Loading()
        viewModelScope.launch {
            repository.delPhoto(id).collect {
                deleteLiveData.value = it
                if (it is Resource.Success) {
                    // userLiveData is only set within this class, so a delete before any upload
                    // changes nothing locally.
                    userLiveData.value?.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            data.xb_imageArray?.removeIf { it.xb_id == id }
                        }
                        userLiveData.value = Resource.Success(data)
                    }
                }
            }
        }
    }

    /**
     * Sends the list exactly as given, with no renumbering, and forwards every emitted resource to
     * imageListLiveData.
     */
    fun editImage(list: List<ImageData>) {
        imageListLiveData.value = Resource.Loading()
        viewModelScope.launch {
            val json = toImageJson(list)
            repository
                .editPhoto(json, true)
                .collect(imageListLiveData::setValue)
        }
    }

    /**
     * These getters hand out the MediatorLiveData itself, so callers can also set values on it.
     */
    fun getDeleteLiveData() = deleteLiveData

    fun getImagesLiveData() = imageListLiveData

    fun getSaveLocationLiveData() = saveLocationLiveData

    fun getProgressLiveData() = progressLiveData

    fun getUserLiveData() = userLiveData

    private object ImageSortComparator : Comparator<ImageData> {
        override fun compare(a: ImageData, b: ImageData): Int {
            // Subtraction orders images ascending by xb_sort.
            return a.xb_sort - b.xb_sort
        }
    }


}
