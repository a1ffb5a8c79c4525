/*
 * Asks for location access during registration and looks up the current location through the
 * shared RegisterViewModel. checkLocationPermission is the single entry point and runs again after
 * each outside step. If neither fine nor coarse location is granted, it launches a runtime
 * request. Otherwise, if the device supports location but has it switched off, it asks for it to
 * be enabled and waits for a LocationEvent on the event bus. Otherwise it observes resultLiveData
 * and calls getCurrentLocation. The secondary button calls incrementLoading without a location.
 */
package app.register

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.data.flows.LocationEvent
import app.data.flows.Resource
import app.databinding.Register1FragmentBinding
import app.util.openAppSettings
import app.util.requestEnableLocationService
import app.util.LocationUtils
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.xbuddyfinder.bus.XBuddyEventBus
import ui.binding.NamedLocation

class LocationPermissionFragment : BaseRegisterFragment() {

    lateinit var binding: Register1FragmentBinding

    /**
     * This is registered as a field initializer, before the fragment is created, which
     * registerForActivityResult requires. The callback gets a map from each requested permission
     * to whether it was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionsResult(it)
    }

    val locationViewModel: RegisterViewModel by activityViewModels()

    /**
     * The observers are stored as fields so repeated checks pass the same instance. LiveData
     * silently skips adding an observer that is already registered with the same owner.
     */
    private val locationObserver = Observer<LocationEvent> {
        onLocationChanged(it)
    }

    private val stateObserver = Observer<Resource<NamedLocation>> {
        onViewModelStateChanged(it)
    }

    private fun checkLocationPermission() {
        val context = requireContext()
        // Access counts as granted if either fine or coarse location is held. The request is
        // launched only when both are missing.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            // Returns without waiting; onPermissionsResult calls back into this method once the
            // user answers.
            return
        }

        // Only devices that support location and have it turned off get the enable prompt. A
        // device without location support falls through to the lookup branch.
        if (!LocationUtils.isLocationEnabled(requireContext()) && LocationUtils.isLocationSupported(
                requireContext()
            )
        ) {
            requireActivity().run {
                requestEnableLocationService()
            }
            // When the bus delivers a LocationEvent, onLocationChanged re-runs this whole check
            // from the permission test.
            XBuddyEventBus.get(LocationEvent::class.java).observe(this, locationObserver)
        } else {

            // viewModel and locationViewModel are the same activity-scoped instance, so the layout
            // is bound to this same lookup state.
            viewModel.resultLiveData.observe(this, stateObserver)

            viewModel.getCurrentLocation(context)
        }
    }

    private fun onLocationClick(view: View) {
        checkLocationPermission()
    }

    private fun onNextClick(view: View) {
        onContinue()
    }

    private fun onLocationChanged(event: LocationEvent) {
        checkLocationPermission()

    }

    /**
     * Each branch returns, so exactly one reaction applies per emission. Success always hides the
     * loading view before its data is inspected.
     */
    private fun onViewModelStateChanged(resource: Resource<NamedLocation>) {
        if (resource is Resource.Loading) {
            showLoading()
            return
        }

        if (resource is Resource.Failure) {
            showError(resource.error)
            return
        }

        if (resource is Resource.Success) {
            hideLoadingView(true)
            val location = resource.data
            // A successful result without data opens a dialog. Cancel only dismisses it, while OK
            // dismisses it and calls openAppSettings on the activity.
            if (location == null) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.location_failed)
                    .setMessage(R.string.xb_tip_turn_on_location_permission)
                    .setNegativeButton(android.R.string.cancel) { dialogInterface, i -> onDialogCancel(dialogInterface, i) }
                    .setPositiveButton(android.R.string.ok) { dialogInterface, i -> onDialogConfirm(dialogInterface, i) }
                    .show()
            } else {
                try {
                    throw Exception()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onDialogCancel(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun onDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        requireActivity().openAppSettings()
    }

    /**
     * If either permission was granted, the check runs again and now gets past the permission
     * test. If both were refused, nothing further happens.
     */
    private fun onPermissionsResult(granted: Map<String, Boolean>) {
        if (granted[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            granted[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) {
            checkLocationPermission()
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_1_fragment, container, false)
        binding.setViewModel(locationViewModel)
        // The primary button starts the location flow, and the secondary button moves on without
        // it.
        binding.btnPrimary.setOnClickListener { onLocationClick(it) }
        binding.btnSecondary.setOnClickListener { onNextClick(it) }
        return binding.root
    }

    override fun bindViews() {

    }

    override fun onFirstResume() {

    }

    fun onContinue() {
        // This is the same incrementLoading call that BirthdayFragment makes after a successful
        // email check.
        locationViewModel.incrementLoading()
    }
}
