/*
 * Lets the user pick a height in feet and inches from a wheel and save it to the profile. A fixed
 * list of labels backs the wheel through an anonymous adapter. Both the wheel's listener and the
 * current-user observer write selectedIndex, which saveHeight turns into a "feet,inches" string
 * for the view model. When the update reports success, the hosting profile-completion activity is
 * told to show its next step.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.flows.Resource
import app.databinding.HeightFragmentBinding
import app.util.observeNonNull
import app.wheel.WheelAdapter
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity

class HeightFragment : BaseProfileFragment() {
    private lateinit var binding: HeightFragmentBinding
    private val viewModel: BirthdayViewModel by viewModels()
    /**
     * Index into heights of the chosen value. It stays null until the wheel reports a selection or
     * a stored height matches, and while it is null the save button sends nothing.
     */
    var selectedIndex: Int? = null
    private val enabled: Boolean = true

    /**
     * Labels run from 5′0″ to 7′11″ in one-inch steps, 36 entries in all, and a wheel position is
     * used directly as an index into this list.
     */
    val heights: List<String> =
        listOf(
            "5′0″",
            "5′1″",
            "5′2″",
            "5′3″",
            "5′4″",
            "5′5″",
            "5′6″",
            "5′7″",
            "5′8″",
            "5′9″",
            "5′10″",
            "5′11″",
            "6′0″",
            "6′1″",
            "6′2″",
            "6′3″",
            "6′4″",
            "6′5″",
            "6′6″",
            "6′7″",
            "6′8″",
            "6′9″",
            "6′10″",
            "6′11″",
            "7′0″",
            "7′1″",
            "7′2″",
            "7′3″",
            "7′4″",
            "7′5″",
            "7′6″",
            "7′7″",
            "7′8″",
            "7′9″",
            "7′10″",
            "7′11″")
    /**
     * The adapter reads heights directly, so the wheel's item count and labels always follow that
     * list.
     */
    private var heightAdapter: WheelAdapter<String> =
        object : WheelAdapter<String> {
            override fun getItemsCount(): Int {
                return heights.size
            }

            override fun getItem(index: Int): String {
                return heights[index]
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = HeightFragmentBinding.inflate(inflater)
        setupWheel()
        binding.btnSave.setOnClickListener { saveHeight() }
        return binding.root
    }

    private fun setupWheel() {
        binding.wheelView.let {
            it.setAdapter(heightAdapter)
            // With nothing selected, the wheel starts at index 2, which shows "5′2″".
            it.setCurrentItem(selectedIndex ?: 2)
            it.setOnItemSelectedListener { selectedIndex = it }
        }
    }

    /**
     * Only a CompleteProfileActivity host is moved to its next step; any other host gets no
     * callback.
     */
    private fun notifyActivity() {
        when (val activity = requireActivity()) {
            is CompleteProfileActivity -> activity.showNextStep()
        }
    }

    private fun saveHeight() {
        // For "6′1″" the prime marks turn it into "6,1", split gives ["6", "1"], and "6,1" is
        // passed to updateProfile with 24.
        selectedIndex?.let { position ->
            // "5′10″" is sent as "5,10"
            heights[position]
                .replace("′", ",")
                .replace("″", "")
                .split(",")
                .apply {
                    // Only a value that splits into exactly two parts is sent; any other label is
                    // dropped without an update.
                    if (size == 2) {
                        viewModel.updateProfile(24, "${this[0]},${this[1]}")
                    }
                }
        }
    }

    override fun observeViewModel() {
        with(CurrentUser.userLiveData) {
            observe(this@HeightFragment) { account ->
                account?.apply {
                    // The stored height has the form "feet,inches"
                    val valueList = this.xb_height?.split(",")?.map { it.trim() }
                    // A stored "6, 1" is trimmed to ["6", "1"] and rebuilt as "6′1″" so it can be
                    // looked up in heights; a height not listed there selects nothing.
                    if (valueList?.size == 2) {
                        val shown = "${valueList[0]}′${valueList[1]}″"
                        selectedIndex = heights.indexOf(shown).takeIf { it >= 0 }
                        selectedIndex?.let {
                            binding.wheelView.setCurrentItem(it)
                        }
                    }
                }
            }
        }
        // On success the next step is shown before the loading indicator is dismissed; on failure
        // the error is shown instead.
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
