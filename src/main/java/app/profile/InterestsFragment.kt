/*
 * Lets the user choose interests from a flexbox list of tags and saves the chosen ids to the
 * profile. The options are the stored configs under parent id 1. The current user's saved interest
 * ids are marked as selected whenever the user data arrives. The save button sends the adapter's
 * selection through the view model, and a successful update moves the hosting profile-completion
 * activity to its next step.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.flows.Resource
import app.databinding.InterestFragmentBinding
import app.user.HobbyEditAdapter
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class InterestsFragment : BaseProfileFragment() {
    private lateinit var binding: InterestFragmentBinding
    private val viewModel: BirthdayViewModel by viewModels()
    private val adapter by lazy { HobbyEditAdapter() }
    private val enabled: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = InterestFragmentBinding.inflate(inflater)
        setupRecycler()
        binding.btnSave.setOnClickListener {
            // Selected ids are sent as a comma-separated list without brackets or spaces
            adapter.selectedConfigs.map { it.xb_id }.toString().replace("[\\[\\]\\s]".toRegex(), "")
                .run { viewModel.updateProfile(1, this) }
        }
        return binding.root
    }

    private fun setupRecycler() {
        binding.recyclerView.let {
            it.adapter = adapter
            // A row-direction flexbox lays the tags out in rows, with each row centred.
            it.layoutManager =
                FlexboxLayoutManager(requireActivity(), FlexDirection.ROW).apply {
                    this.setJustifyContent(JustifyContent.CENTER)
                }
        }
        adapter.addConfigs(AppDatabase.instance.getPageDao().loadConfigsByParentId(1))
    }

    private fun notifyActivity() {
        when (val activity = requireActivity()) {
            is CompleteProfileActivity -> activity.showNextStep()
        }
    }

    override fun observeViewModel() {
        with(CurrentUser.userLiveData) {
            observe(this@InterestsFragment) { account ->
                account?.run { adapter.selectByIds(xb_interests_ids) }
            }
        }

        // Results are handled as in the height step: success advances and then hides loading, and
        // failure shows the error.
        observeNonNull(viewModel.updateResult()) { resource ->
            when (resource) {
                is Resource.Success -> {
                    notifyActivity()
                    dismissLoading()
                }
                is Resource.Failure -> showError(resource.error)
                is Resource.Loading -> showLoading()
            }
        }
    }

    override fun initData() {}
}
