package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.flows.Resource
import app.databinding.MultiOptionFragmentBinding
import app.profile.BaseProfileFragment
import app.profile.BirthdayViewModel
import app.profile.ProfileSelectAdapter
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import profile.data.ProfileDao
import ui.binding.questions

class ProfileMultiOptionFragment : BaseProfileFragment() {

    private lateinit var binding: MultiOptionFragmentBinding
    private val viewModel by viewModels<BirthdayViewModel>()
    private val dao: ProfileDao = AppDatabase.instance.getPageDao()
    private var optionId: Int = 0
    private var adapter : ProfileSelectAdapter? = null

    companion object {

        fun create(optionId: Int): ProfileMultiOptionFragment {
            val args = Bundle().apply {
                putInt("optionId", optionId)
            }
            return ProfileMultiOptionFragment().apply {
                arguments = args
            }
        }
    }

    // ---------- LIFECYCLE ----------
    override val isReadyNow: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        optionId = requireArguments().getInt("optionId")
        binding = MultiOptionFragmentBinding.inflate(inflater)

        binding.btnSave.setOnClickListener {
            saveSelection()
        }

        setupRecyclerView()
        val questionBind = questions[optionId]
        // A question text takes precedence; otherwise the option's placeholder, then its name;
        // with no stored option the button keeps its layout text.
        if (questionBind.isNullOrEmpty()) {
            val profileOption = dao.loadOpById(optionId)
            profileOption?.apply {
                binding.tvName.text = xb_placeholder ?: xb_name
            }
        } else {
            binding.tvName.text = questionBind
        }
        return binding.root
    }

    override fun initData() {
    }

    override fun onActivityCreated() {
        CurrentUser.userLiveData.observe(this) {
            applyUserIds(it)
        }
        observeNonNull(viewModel.loadState) { state ->
            handleLoadState(state)
        }
    }

    // ---------- SETUP METHODS ----------
    private fun applyUserIds(user: XBuddyUser?) {
        user ?: return
        val ids = user.getIdsByOptionId(optionId)
        if (!ids.isNullOrEmpty() && adapter != null) {
            // Items are trimmed, so the saved "3, 7" form parses here; a non-numeric item becomes
            // 0 rather than being dropped, so "4,x" gives [4, 0].
            adapter!!.selectedIds =
                ids.split(",").map { item ->
                    item.trim()
                }.map { item ->
                    item.toIntOrNull() ?: 0
                }.toMutableList()
        }
    }

    private fun setupRecyclerView() {
        adapter = ProfileSelectAdapter(dao.loadConfigsByParentId(optionId))
        binding.optionsList.adapter = adapter
        binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
        // Reads the user synchronously, so it only applies if the user is already loaded; the
        // observer in onActivityCreated applies ids for every option later.
        loadSelectedIds(optionId)
    }

    // ---------- LOAD PROFILE DATA ----------
    private fun loadSelectedIds(optionMulti: Int) {
        val user = CurrentUser.userLiveData.value ?: return
        if (optionMulti != 1 && optionMulti != 6) return // load for languages and interests only

        // toInt throws on any item that is not a bare number, such as " 7" with a leading space;
        // runCatching swallows that and selectedIds keeps its previous value.
        runCatching {
            // else is only reached for 6, since other ids returned above.
            val idsString = when (optionMulti) {
                1 -> user.xb_interests_ids
                else -> user.xb_languages_ids
            } ?: return

            adapter?.selectedIds = idsString.split(",").map { it.toInt() }.toMutableList()
        }
    }

    // ---------- SAVE PROFILE DATA ----------
    private fun saveSelection() {
        // With no adapter, nothing is saved.
        val multiIds = adapter?.selectedIds ?: return
        viewModel.saveProfile(
            optionId,
            multiIds.toString().replace("[\\[\\]]".toRegex(), "")
        )
    }

    private fun handleLoadState(state: Resource<Any>?) {
        when (state) {
            is Resource.Success -> {
                completeProfile()
                completeLoading()
            }
            is Resource.Failure -> showError(state.error)
            is Resource.Loading -> showLoading()
            else -> { }
        }
    }

    private fun completeProfile() {
        val activity = requireActivity()
        // Only this host is told the profile is complete; other hosts get just the loading state
        // cleared.
        if (activity is CompleteProfileActivity) {
            activity.showNextStep()
        }
    }

}
