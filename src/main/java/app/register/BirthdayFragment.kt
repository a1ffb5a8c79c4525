/*
 * Collects the birth date during registration and then starts an email check. The primary button
 * opens a date picker seeded from the view model's stored birth date. The fragment registers
 * itself as the picker's BirthdaySelectorListener, so setBirthday writes chosen dates back as
 * epoch milliseconds. The submit handler calls checkEmail, and bindViews turns each email-check
 * state into a loading, success or error display.
 */
package app.register

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.data.flows.Resource
import app.databinding.Register2FragmentBinding
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import gc.TimePickerBuilder
import ic.BirthdaySelectorListener
import java.util.Calendar
import java.util.Date

class BirthdayFragment : BaseRegisterFragment(), BirthdaySelectorListener {

    lateinit var binding: Register2FragmentBinding

    /**
     * This resolves to the same instance as the inherited viewModel, because activityViewModels
     * with the same type reads the activity's shared store.
     */
    val birthdayViewModel: RegisterViewModel by activityViewModels()

    private fun showDatePicker() {
        val selectedDate = Calendar.getInstance()
        // With no stored date, the picker starts from Date(0), the epoch.
        selectedDate.time = birthdayViewModel.getBirthDate().get()?.let { Date(it) } ?: Date(0)

        // The seed date is written back at once, so the view model holds a value even if the user
        // never changes the picker. With nothing stored, this writes 0.
        setBirthday(selectedDate.time)

        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 0)

        val endDate = Calendar.getInstance()
        endDate.set(2019, 11, 28)

        // The confirm callback goes to onDateSelected. Passing this as selector listener is what
        // routes picked dates into setBirthday.
        val builder = TimePickerBuilder(activity) { date, v -> onDateSelected(date, v) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setItemsVisibleCount(20)
            .setCyclic(true)
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setOutSideCancelable(true)
            .setGravity(Gravity.BOTTOM)
            .isDialog(true)
            .setSelectorListener(this)

        val picker = builder.build()
        picker.setCancelable(false)
        picker.show()
    }

    private fun onDateSelected(date: Date, v: View) {

    }

    private fun onBirthdayClick(view: View) {
        showDatePicker()
    }

    override fun setBirthday(date: Date?) {
        // A null date is ignored, so the stored birth date stays unchanged.
        date ?: return
        // Date.time is milliseconds since the epoch, the same unit the picker seed reads back
        // through Date(it).
        birthdayViewModel.getBirthDate().set(date.time)
    }

    inner class SubmitClickHandler {
        fun onClick() {
            onSubmit()
        }
    }

    fun onSubmit() {
        birthdayViewModel.checkEmail()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Submitting goes through the data-bound SubmitClickHandler. The primary button is wired
        // here only to open the picker.
        binding = DataBindingUtil.inflate(inflater, R.layout.register_2_fragment, container, false)
        binding.setViewModel(birthdayViewModel)
        binding.setClickHandler(SubmitClickHandler())
        binding.primaryButton.setOnClickListener { onBirthdayClick(it) }
        return binding.root
    }

    override fun bindViews() {
        // Loading shows the loading view. Success hides it and calls incrementLoading on the
        // shared view model. Failure shows the error. Any other Resource subtype is ignored.
        observeNonNull(birthdayViewModel.getEmailState()) { resource ->
            if (resource is Resource.Loading) {
                showLoading()
            } else if (resource is Resource.Success) {
                hideLoadingView()
                birthdayViewModel.incrementLoading()
            } else if (resource is Resource.Failure) {
                showError(resource.error)
            }
        }
    }

    override fun onFirstResume() {

    }
}
