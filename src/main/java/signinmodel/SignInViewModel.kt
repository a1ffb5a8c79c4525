/*
 * Sets loginResult to Loading, then copies every Resource emitted by the repository's doLogin flow
 * into loginResult on viewModelScope. The md5 of the password is computed before the coroutine
 * starts, on the caller's thread.
 */
package signinmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.flows.Resource
import app.util.Md5Util
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.UserTokenBean
import kotlinx.coroutines.launch

/**
 * Email sign-in: the password goes to the server as its md5, as in registration; doLogin saves
 * the token and uid.
 */
class SignInViewModel : BaseViewModel() {
    val loginResult = MutableLiveData<Resource<UserTokenBean>>()

    fun login(email: String, password: String) {
        loginResult.value = Resource.Loading()
        viewModelScope.launch {
            repository.doLogin(email, Md5Util.md5(password)).collect {
                loginResult.value = it
            }
        }
    }
}
