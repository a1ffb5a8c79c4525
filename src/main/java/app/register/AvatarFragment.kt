/*
 * Lets the user choose an avatar image during registration. The inflated step layout is bound to
 * the activity-scoped RegisterViewModel and to a PhotoPickHandler. A click asks the hosting
 * BaseActivity to pick an image, stores the first returned URI in the view model's avatar field,
 * and then notifies the avatar binding property.
 */
package app.register

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseActivity
import app.databinding.RegisterStepBinding
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR

class AvatarFragment : BaseRegisterFragment() {

    lateinit var binding: RegisterStepBinding

    /**
     * This is the same activity-scoped instance as the inherited viewModel, because both delegate
     * to activityViewModels with the same type.
     */
    val photoViewModel: RegisterViewModel by activityViewModels()

    inner class PhotoPickHandler {
        fun onClick(v: View) {
            // The host activity must be a BaseActivity, or the cast throws ClassCastException.
            requireActivity().let {
                (it as BaseActivity).pickImage(selected@{

                    // An empty selection returns early, so the previously stored avatar URI stays
                    // in place.
                    if (it.isEmpty()) {
                        return@selected
                    }

                    // When several images come back, only the first is kept.
                    val selectedUri = it[0]
                    photoViewModel.getAvatarUri().set(selectedUri)
                    photoViewModel.notifyStatus(BR.avatar)
                })
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = RegisterStepBinding.inflate(inflater, container, false)
        binding.setViewModel(photoViewModel)
        binding.setClickHandler(PhotoPickHandler())
        return binding.root
    }

    override fun bindViews() {

    }

    override fun onFirstResume() {

    }
}
