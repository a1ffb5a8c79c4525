/*
 * Base class for the registration steps; every step shares one activity-scoped RegisterViewModel
 * through viewModel.
 */
package app.register

import androidx.fragment.app.activityViewModels
import app.base.BaseFragment

abstract class BaseRegisterFragment : BaseFragment() {

    val viewModel: RegisterViewModel by activityViewModels()

    override fun onPrepare() {
    }
}
