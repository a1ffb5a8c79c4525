/*
 * Holds the registration form as data-binding fields and sends it through DataRepository,
 * publishing each request's progress as Resource values in LiveData. register() copies the fields
 * into the shared requestParams map under integer keys, hashes the password and adds location data
 * before starting the upload. login() later reads the account and hash back from that map. An
 * email check and a loading counter run on their own.
 */
package app.register

import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.App
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import app.base.BaseViewModel
import app.data.flows.DataRepository
import app.data.flows.Resource
import ui.binding.ToastUtil
import app.util.Md5Util
import kotlinx.coroutines.launch

class RegisterViewModel : BaseViewModel() {
    /**
     * Set to 0 in init, so the null-safe arithmetic below always has a value; nothing stops it
     * going below zero.
     */
    private val loadingCount = MutableLiveData<Int>()

    init {
        loadingCount.value = 0
    }

    fun decrementLoading() {
        loadingCount.value = loadingCount.value?.minus(1)
    }

    fun incrementLoading() {
        loadingCount.value = loadingCount.value?.plus(1)
    }

    fun getLoadingCount(): MutableLiveData<Int> {
        return this.loadingCount
    }

    private val repository = DataRepository()

    private val registerState = MutableLiveData<Resource<String>>()
    private val loginState = MutableLiveData<Resource<UserTokenBean>>()

    private val emailState = MutableLiveData<Resource<Any>>()

    fun getRegisterState(): MutableLiveData<Resource<String>> {
        return registerState
    }

    /**
     * register() falls back to this same default if the field is set to null.
     */
    private val genderField = ObservableField<String>("156")

    fun getGender(): ObservableField<String> {
        return genderField
    }

    private val nicknameField = ObservableField<String>()

    private val emailField = ObservableField<String>("")

    private val passwordField = ObservableField<String>("")

    private val displayNameField = ObservableField<String>("")

    // default birth date: twenty years ago
    private val birthdayField = ObservableField<Long>(System.currentTimeMillis() - 365 * 20 * 24 * 60 * 60 * 1000L)

    private val confirmationField = ObservableField<String>("")

    private val avatarField = ObservableField<Uri?>()

    fun getAvatarUri(): ObservableField<Uri?> {
        return avatarField
    }

    fun getDisplayName(): ObservableField<String> {
        return displayNameField
    }

    fun getEmail(): ObservableField<String> {
        return this.emailField
    }

    fun getConfirmation(): ObservableField<String> {
        return this.confirmationField
    }

    fun getPassword(): ObservableField<String> {
        return this.passwordField
    }

    fun getBirthDate(): ObservableField<Long> {
        return this.birthdayField
    }

    fun getLoginState(): MutableLiveData<Resource<UserTokenBean>> {
        return this.loginState
    }

    fun getEmailState(): MutableLiveData<Resource<Any>> {
        return this.emailState
    }

    /**
     * A null email returns with emailState unchanged. Otherwise Loading is posted first, then
     * every value the repository flow emits.
     */
    fun checkEmail() {
        val email = emailField.get() ?: return
        emailState.value = Resource.Loading()
        viewModelScope.launch {
            repository.checkEmail(email).collect {
                emailState.value = it
            }
        }
    }

    /**
     * Expects keys -100 and -101 to be filled, normally by register(). A missing key becomes the
     * text "null", and the password sent is the stored MD5 hash.
     */
    fun login() {
        val account = "${requestParams[-100]}"
        val password = "${requestParams[-101]}"
        viewModelScope.launch {
            repository.doLogin(account, password).collect {
                loginState.value = it
            }
        }
    }

    /**
     * Writes both the field and key 21. register() later rewrites key 21 from the field anyway.
     */
    fun setGender(gender: String) {
        this.genderField.set(gender)
        putParam(21, gender)
    }

    private val requestParams = mutableMapOf<Int, Any>()

    // called after parameter changes; currently does nothing
    private fun refreshParams() {
    }

    /**
     * Returns this so calls can be chained. A repeated key overwrites the earlier value.
     */
    fun putParam(attr: Int, value: String): RegisterViewModel {
        requestParams[attr] = value
        refreshParams()
        return this
    }

    fun register() {
        registerState.value = Resource.Loading()
        // Loading is posted before the check, so a missing avatar turns it straight into Failure.
        val avatarFile = this.avatarField.get()
            ?: return run { registerState.value = Resource.Failure(IllegalStateException("The avatar is required")) }
        requestParams[21] = genderField.get() ?: "156"
        requestParams[16] = displayNameField.get() ?: ""
        // Epoch milliseconds become whole seconds, e.g. 1,500,000,000,123 gives 1,500,000,000.
        requestParams[22] = (birthdayField.get() ?: 0L) / 1000
        requestParams[-100] = emailField.get() ?: ""
        requestParams[-101] = Md5Util.md5(passwordField.get() ?: "")
        // The form keys are already written to the map when this check fails, so they stay there
        // after the Failure.
        val location = locationEvent.get()
        if (location == null) {
            ToastUtil.show(App.app, "The location is required")
            registerState.value = Resource.Failure(null)
            return
        }
        requestParams[-1] = location.latitude
        requestParams[-2] = location.longitude
        requestParams[-3] = location.name
        // The location name is stored under both -3 and 23.
        requestParams[23] = location.name
        refreshParams()
        viewModelScope.launch {
            repository.doRegister(requestParams, avatarFile).collect {
                registerState.value = it
            }
        }
    }
}
