package app.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.data.flows.Resource
import app.databinding.ButtonPairBinding
import app.util.LiveDataUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import gc.a_2
import ic.d_2
import java.util.Calendar
import java.util.Date

class BirthdayFragment : BaseRegisterFragment(), d_2 {

    lateinit var binding: ButtonPairBinding

    val birthdayViewModel: RegisterViewModel by activityViewModels()

    private fun showDatePicker() {
        val selectedDate = Calendar.getInstance()
        // With no stored birth date, the picker starts at epoch time 0.
        selectedDate.time = birthdayViewModel.birthDate.value?.let { Date(it) } ?: Date(0)

        // This writes the starting date into birthDate before the picker opens, so a null value is
        // stored as 0.
        v(selectedDate.time)

        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, and with default leniency day 0 rolls back to the last
        // day of the previous month.
        startDate.set(1900, 0, 0)

        val endDate = Calendar.getInstance()
        // Month 11 is the twelfth month.
        endDate.set(2019, 11, 28)

        val builder = a_2(activity) { date, v -> onDateSelected(date, v) }
            .r(booleanArrayOf(true, true, true, false, false, false))
            .j("", "", "", "", "", "")
            .e(20)
            .b(true)
            .f(selectedDate)
            .n(startDate, endDate)
            .c(true)
            .i(80)
            .l(true)
            .q(this)

        val picker = builder.a()
        picker.s(false)
        picker.u()
    }

    private fun onDateSelected(date: Date, v: View) {

    }

    private fun onBirthdayClick(view: View) {
        showDatePicker()
    }

    override fun v(date: Date?) {
        // A null date leaves birthDate unchanged.
        date ?: return
        birthdayViewModel.birthDate.value = date.time
    }

    inner class SubmitClickHandler {
        fun onClick() {
            onSubmit()
        }
    }

    fun onSubmit() {
        // The result arrives through emailState, observed in bindViews.
        birthdayViewModel.checkEmail()
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_2_fragment, container, false)
        binding.viewModel = birthdayViewModel
        binding.clickHandler = SubmitClickHandler()
        binding.primaryButton.setOnClickListener { onBirthdayClick(it) }
        return binding.root
    }

    override fun bindViews() {
        // Only Success calls incrementLoading; Loading and Failure leave the step where it is.
        LiveDataUtils.observeNonNull(this, birthdayViewModel.emailState) { resource ->
            if (resource is Resource.Loading) {
                showLoading()
            } else if (resource is Resource.Success) {
                setLoadingVisible()
                birthdayViewModel.incrementLoading()
            } else if (resource is Resource.Failure) {
                showError(resource.error)
            }
        }
    }

    override fun onFirstResume() {

    }
}
