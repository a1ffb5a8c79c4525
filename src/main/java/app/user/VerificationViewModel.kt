/*
 * Handles the verification photo in two steps. It uploads the picked image, then stores the
 * resulting image URL as the user's verification image. Each step streams its Resource states into
 * its own LiveData. After a successful update it posts a ProfileUpdatedEvent carrying the user id
 * stored in preferences.
 */
package app.user

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.DataRepository
import app.data.flows.ProfileUpdatedEvent
import app.data.flows.Resource
import app.util.PrefsUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UploadImageRespVo
import com.xbuddyfinder.bus.XBuddyEventBus
import kotlinx.coroutines.launch

class VerificationViewModel : BaseViewModel() {

    private val repository = DataRepository()

    val uploadResult = MediatorLiveData<Resource<UploadImageRespVo>>()
    val verifyResult = MediatorLiveData<Resource<Any>>()




    fun uploadImage(imageUri: Uri) {

        // postValue queues the Loading state for the main thread, unlike the direct value
        // assignments elsewhere.
        uploadResult.postValue(Resource.Loading())
        viewModelScope.launch {

            repository.doUploadPhoto("image", "verifyImage.png", imageUri).collect {
                uploadResult.value = it
            }

        }

    }


    fun updateVerifyImage(imageUrl: String?) {

        verifyResult.value = Resource.Loading()
        viewModelScope.launch {

            // A null URL is sent as an empty string.
            repository.updateVerifyImage(imageUrl ?: "").collect {
                verifyResult.value = it

                if(it is Resource.Success) {

                    // The event is posted only on Success, with the id read from the "sp_key_uid"
                    // preference, so subscribers to this event type receive that user id.
                    XBuddyEventBus.get(ProfileUpdatedEvent::class.java).post(
                        ProfileUpdatedEvent(
                            PrefsUtils.getLong(App.app, "sp_key_uid")
                        )
                    )

                }

            }

        }

    }




}
