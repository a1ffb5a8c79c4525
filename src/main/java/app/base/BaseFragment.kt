/*
 * Base fragment that builds its view in a fixed order: onPrepare, then inflateView, then
 * bindViews, returning the inflated view. On resume, onFirstResume runs once per instance and
 * onPrepare runs again on every resume. A lazily created loading popup is shared by showLoading,
 * hideLoadingView and showError.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dialog.DialogManager
import app.util.showToast
import com.xbuddyfinder.widget.popup.impl.LoadingPopupView

abstract class BaseFragment : Fragment() {

    /**
     * Set once and never reset, so onFirstResume does not run again even when the view is
     * recreated.
     */
    private var resumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        onPrepare()
        val view = inflateView(inflater, container)
        bindViews()

        return view
    }

    open fun onPrepare() {}

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun bindViews()

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (resumed.not()) {
            onFirstResume()
            resumed = true
        }
        onPrepare()
    }

    abstract fun onFirstResume()

    private var loadingView: LoadingPopupView? = null

    /**
     * Only true hides the popup and keeps the instance. The default false, and null, dismiss it.
     */
    open fun hideLoadingView(visible: Boolean? = false) {
        if (visible == true) {
            loadingView?.hide()
        } else {
            loadingView?.dismiss()
        }
    }


    open fun showError(e: Throwable?) {
        hideLoadingView()
        e?.let {
            it.printStackTrace()

            // When the throwable has no message, toString on the null value gives the text "null",
            // which is shown as the toast.
            this@BaseFragment.showToast(it.message.toString())
        }
    }

    open fun showLoading() {
        if (loadingView == null) {
            loadingView = DialogManager.ImageViewerBuilder(requireContext()).createLoading()
        }

        loadingView?.show()
    }

}
