/*
 * Edits the user's alias during profile completion: the field starts with the cached alias, saving
 * sends the trimmed text as field 16, and the update result moves the flow on to the next step.
 */
package editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.flows.Resource
import app.databinding.ProfileNameFragmentBinding
import app.profile.BaseProfileFragment
import app.profile.BirthdayViewModel
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity

/**
 * Complete-profile page for the user name (option 16).
 */
class AliasFragment : BaseProfileFragment() {
    private lateinit var binding: ProfileNameFragmentBinding
    /**
     * Scoped to this fragment, so the page has its own view model and result stream.
     */
    private val viewModel by viewModels<BirthdayViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ProfileNameFragmentBinding.inflate(inflater)
        // If no user is loaded yet, the field starts empty.
        binding.edit.setText(CurrentUser.userLiveData.value?.xb_alias)
        binding.btnSave.setOnClickListener {
            val name = binding.edit.text.toString().trim()
            // Blank input is ignored without a message: three spaces trim to nothing and send no
            // request.
            if (name.isNotEmpty()) viewModel.updateProfile(16, name)
        }
        return binding.root
    }

    override fun observeData() {
        observeNonNull(viewModel.updateResult()) {
            when (it) {
                is Resource.Success -> {
                    // The next step is shown only when the host is CompleteProfileActivity;
                    // elsewhere success just hides the loading view.
                    dismissLoading()
                    (activity as? CompleteProfileActivity)?.showNextStep()
                }
                is Resource.Failure -> showError(it.error)
                is Resource.Loading -> showLoading()
            }
        }
    }
}
