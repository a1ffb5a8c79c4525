/*
 * Edits the profile summary text the same way the alias page edits the name: prefilled from the
 * cached user, trimmed and saved as field 17, and moved on to the next step when the save
 * succeeds.
 */
package editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.flows.Resource
import app.databinding.CompleteProfileSummaryBinding
import app.profile.BaseProfileFragment
import app.profile.BirthdayViewModel
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity

/**
 * Complete-profile page for the summary text (option 17).
 */
class SummaryFragment : BaseProfileFragment() {
    private lateinit var binding: CompleteProfileSummaryBinding
    /**
     * viewModels gives this fragment its own instance, not one shared with the activity's other
     * pages.
     */
    private val viewModel by viewModels<BirthdayViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CompleteProfileSummaryBinding.inflate(inflater)
        // A missing cached user leaves the text empty.
        binding.editText.setText(CurrentUser.userLiveData.value?.xb_summary)
        binding.saveButton.setOnClickListener {
            val text = binding.editText.text.toString().trim()
            // Leading and trailing whitespace is dropped, and text that trims to nothing is never
            // sent.
            if (text.isNotEmpty()) viewModel.updateProfile(17, text)
        }
        return binding.root
    }

    override fun observeData() {
        observeNonNull(viewModel.updateResult()) {
            when (it) {
                is Resource.Success -> {
                    // After the loading view is hidden, the as? cast skips the step change when
                    // another activity hosts the page.
                    dismissLoading()
                    (activity as? CompleteProfileActivity)?.showNextStep()
                }
                is Resource.Failure -> showError(it.error)
                is Resource.Loading -> showLoading()
            }
        }
    }
}
