/*
 * Shows one profile question as a single-choice list and saves the user's pick. onCreateView reads
 * the option id from the arguments and sets the title, and loadData then asks the view model for
 * that option's choices. When they arrive, showConfig builds the adapter and marks the answer
 * already stored on the current user. Each tap reaches selectedId through the onSelected callback.
 * Save sends that choice to the view model, and a successful save tells the profile-completion
 * activity to move on.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.questions
import app.data.flows.Resource
import app.databinding.SingleOptionFragmentBinding
import app.profile.BaseProfileFragment
import app.profile.BirthdayViewModel
import app.profile.ProfileOptionAdapter
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ProfileConfigVo
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase

/**
 * [ProfileOptionFragment] 选项
 */
class ProfileOptionFragment : BaseProfileFragment() {
    companion object {
        /**
         * Stores the id under "optionId", the key onCreateView reads back; if the arguments are
         * missing, the id becomes 0.
         */
        fun create(optionId: Int): ProfileOptionFragment {
            val args = Bundle()
            args.putInt("optionId", optionId)
            return ProfileOptionFragment().also {
                it.arguments = args
            }
        }
    }

    private val viewModel: BirthdayViewModel by viewModels()
    private val database = AppDatabase.instance
    /**
     * The adapter calls this on every tap, so selectedId always holds the latest choice without
     * the adapter needing a reference to the fragment.
     */
    private var onSelected: (Int) -> Unit = { selectedId = it }
    private var adapter: ProfileOptionAdapter? = null
    private var selectedId: Int = 0
    private lateinit var bindings: SingleOptionFragmentBinding
    private var optionId: Int = 0

    private fun onSaveClicked(view: View) {
        // A value of 0 means nothing has been chosen yet, so save does nothing until the user
        // picks an option.
        if (selectedId == 0) {
            return
        }

        viewModel.saveOption(optionId, selectedId)
    }

    private fun notifyActivityComplete() {
        val activity = requireActivity()
        // Only the completion activity has a next step; in any other host the save simply ends
        // here.
        if (activity is CompleteProfileActivity) {
            activity.showNextStep()
        }
    }

    private fun selectCurrentOption(optionId: Int) {
        // Preselection needs both the user and the adapter; if either is absent, the list shows
        // with nothing marked.
        val currentUser = CurrentUser.userLiveData.value ?: return
        val adapter = adapter ?: return

        // Maps the option id to the user field that holds its answer, so optionId 7 reads
        // xb_religion_id; unknown ids leave the list unmarked.
        val selectedId = when (optionId) {
            3 -> currentUser.xb_bodytype_id
            7 -> currentUser.xb_religion_id
            5 -> currentUser.xb_ethnicity_id
            8 -> currentUser.xb_education_id
            27 -> currentUser.xb_income_id
            11 -> currentUser.xb_drinking_id
            10 -> currentUser.xb_smoking_id
            12 -> currentUser.xb_exercise_id
            13 -> currentUser.xb_haskids_id
            14 -> currentUser.xb_wantskids_id
            9 -> currentUser.xb_political_id
            4 -> currentUser.xb_relationship_id
            26 -> currentUser.xb_occupation_id
            21 -> currentUser.xb_gender
            else -> return
        }

        adapter.updateSelectedId(selectedId)
    }

    // 注入配置的选项
    private fun showConfig(result: Resource<List<ProfileConfigVo>>) {
        if (result is Resource.Success) {
            // A Success result must carry a list; a null one throws here.
            val configList = result.data!!

            // Each success builds a new adapter, so the mark is set again below from the user's
            // stored value.
            val adapter = ProfileOptionAdapter(configList, onSelected)
            this.adapter = adapter

            val recyclerView = bindings.recyclerView
            recyclerView.adapter = adapter

            selectCurrentOption(optionId)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        optionId = arguments?.getInt("optionId", 0) ?: 0
        bindings = SingleOptionFragmentBinding.inflate(inflater)
        bindings.btnSave.setOnClickListener { onSaveClicked(it) }
        val question = questions[optionId]
        // Text from questions takes priority, and the stored page name is only a fallback. If
        // neither exists, the title keeps its layout default.
        if (question.isNullOrEmpty()) {
            val pageVo = database.getPageDao().loadOpById(optionId)
            pageVo?.let {
                bindings.tvName.text = it.xb_name
            }
        } else {
            bindings.tvName.text = question
        }

        bindings.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        return bindings.root
    }


    override fun observeData() {
        observeNonNull(viewModel.configResult(), ::showConfig)

        // Loading shows the spinner, success moves the flow on before hiding it, and failure shows
        // the error.
        observeNonNull(viewModel.saveResult()) {
            when (it) {
                is Resource.Success -> {
                    notifyActivityComplete()
                    dismissLoading()
                }

                is Resource.Failure -> showError(it.error)
                is Resource.Loading -> showLoading()
            }
        }
    }

    /**
     * The config is fetched by the id read in onCreateView, so onCreateView must run first.
     */
    override fun loadData() {
        viewModel.loadConfig(optionId)
    }
}
