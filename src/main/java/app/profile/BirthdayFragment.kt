/*
 * Shows a date wheel for picking a birthday and saves it through BirthdayViewModel as seconds
 * since the epoch. birthdayTimestamp is the shared state: it is set first to a default 18 years
 * back, then replaced by the user's stored birthday or by the picker's selector callback. The save
 * button sends that value to the view model. The observed birthdayState then drives loading, error
 * and the move to the next step.
 */
package app.profile

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.flows.Resource
import app.databinding.BirthdayFragmentBinding
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity
import gc.TimePickerBuilder
import ic.BirthdaySelectorListener
import kc.BasePickerView
import kc.TimePickerView
import java.util.Calendar
import java.util.Date

class BirthdayFragment: BaseProfileFragment(), BirthdaySelectorListener {
    private val ready = true
    private lateinit var binding: BirthdayFragmentBinding
    private var timePicker: TimePickerView? = null
    // Birthday in seconds since the epoch
    private var birthdayTimestamp = 0L


    /**
     * Scoped to this fragment, so the save state is kept across configuration changes of the
     * fragment.
     */
    private val viewModel by viewModels<BirthdayViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BirthdayFragmentBinding.inflate(layoutInflater)
        binding.btnSave.setOnClickListener(this::onSaveClick)
        // This runs while the view is built, so birthdayTimestamp already holds the preselected
        // date if the user saves without touching the wheel.
        showBirthdayPicker()

        return binding.root
    }

    private fun showBirthdayPicker() {

        // Preselect the date 18 years ago
        val selectedDate = Calendar.getInstance()
        // This only changes the year, so the month, day and time of now are kept.
        selectedDate[Calendar.YEAR] = selectedDate[Calendar.YEAR] - 18

        setBirthday(selectedDate.time)

        val startDate = Calendar.getInstance()
        startDate[1900, 0] = 0
        val endDate = Calendar.getInstance()
        // Month 11 is December, so the last selectable day is 28 December 2019.
        endDate[2019, 11] = 28
        // Only the year, month and day wheels are shown. They wrap around, and they stay limited
        // to startDate through endDate. The picker is placed inside binding.container and reports
        // changes back to this fragment's setBirthday.
        timePicker =
            TimePickerBuilder(activity) { date, v -> onTimeSelected(date, v) }
                .setLayoutRes(R.layout.pickerview_custom_time) { picker, view -> bindCustomLayout(picker, view) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.parseColor("#cccccc"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setTextColorOut(Color.parseColor("#222222"))
                .setBgColor(resources.getColor(R.color.color_background))
                .setItemsVisibleCount(20)
                .setCyclic(true)
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setDecorView(binding.container)
                .setGravity(Gravity.NO_GRAVITY)
                .setOutSideCancelable(false)
                .setSelectorListener(this)
                .build()

        // With setOutSideCancelable(false) this keeps the picker from being dismissed, so it stays
        // on screen as part of the form.
        timePicker?.setCancelable(false)
        timePicker?.show()
    }

    private fun onTimeSelected(date: Date?, v: View?) {


    }

    private fun bindCustomLayout(picker: BasePickerView?, view: View?) {


    }

    private fun onSaveClick(v: View) {
        saveBirthday()
    }

    /**
     * Hosts other than CompleteProfileActivity get no navigation on success.
     */
    private fun notifyCompleteProfileActivity() {
        val activity = requireActivity()
        if (activity is CompleteProfileActivity) {
            activity.showNextStep()
        }
    }


    private fun saveBirthday() {
        // Sends the birthday in seconds. The outcome comes back through birthdayState, which
        // observeData watches.
        viewModel.updateBirthday(22,birthdayTimestamp)
    }

    override fun observeData() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        CurrentUser.userLiveData.observe(this) {
            // With no birthday on record (null or 0) the 18-years-ago preselection stays.
            if (it != null && (it.xb_birthday ?: 0L) != 0L) {

                val date = Calendar.getInstance()
                // The stored birthday is in seconds, and Date needs milliseconds, e.g. 946684800
                // becomes 946684800000.
                date.time = Date((it.xb_birthday ?: 0L)*1000)
                timePicker?.setDate(date)

                setBirthdayTimestamp(it.xb_birthday ?: 0L)
            }
        }

        // On Loading a spinner is shown. On Failure the error is shown. On Success the spinner is
        // hidden and the host activity is asked to advance.
        observeNonNull(viewModel.birthdayState()) {
            when (it) {
                is Resource.Loading -> {
                    showLoading()
                }

                is Resource.Failure -> {
                    showError(it.error)
                }
                is Resource.Success -> {
                    hideLoading()
                    notifyCompleteProfileActivity()
                }
            }
        }


    }

    override fun initListeners() {

    }

    fun setBirthdayTimestamp(birthdayTimeStamp: Long) {
       this.birthdayTimestamp = birthdayTimeStamp
    }

    /**
     * The picker calls this through BirthdaySelectorListener. Integer division turns milliseconds
     * into seconds, e.g. 946684800123 becomes 946684800.
     */
    override fun setBirthday(date: Date?) {
        if(date == null) return

        birthdayTimestamp = date.time/1000
    }
}
