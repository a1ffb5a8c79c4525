/*
 * Base activity that locks screens to portrait, sets up a transparent status bar, then hands
 * control to subclasses through initView and initData. One loading popup is kept in popupView.
 * handleResult, showError and dismissPopup all show or dismiss that same popup, so the loading
 * state follows the Resource a screen receives. Image picks store a callback in imageCallback,
 * start the picker, and onActivityResult later hands that callback the single returned URI.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.data.flows.RefreshEvent
import app.data.flows.Resource
import dialog.DialogManager
import app.util.showToast
import com.xbuddyfinder.bus.XBuddyEventBus
import com.xbuddyfinder.widget.popup.core.PopupBaseView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created on the first showLoading call and reused after that. While it is still null,
     * dismissPopup and showError have nothing to dismiss.
     */
    private var popupView: PopupBaseView? = null

    companion object {}

    // Reads the hidden ActivityInfo.isTranslucentOrFloating flag through reflection
    private fun isWindowTranslucent(): Boolean {
        // Gets the platform Window styleable attributes for the current theme and passes that
        // TypedArray to a static method. Any failure, such as a missing class, field or method or
        // denied access, is printed and counted as not translucent, so the orientation request
        // then goes through.
        return try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val window = styleableClass.getField("Window").get(null)
            val typedArray = obtainStyledAttributes(window as IntArray)
            val method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            method.isAccessible = true
            // The receiver is null because isTranslucentOrFloating is static.
            val typedArrayFlag = method.invoke(null, typedArray) as Boolean
            method.isAccessible = false
            typedArrayFlag
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Exceptions from super.setRequestedOrientation are printed and the request is dropped, so
        // a rejected orientation change does not crash the activity.
        try {
            // Skipped on API 26 when the window is translucent or floating
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
                return
            }
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assignment goes through the override above, so on API 26 with a translucent window
        // the portrait lock is silently skipped.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initStatusBar()
        // initView runs before initData, and both run after the portrait lock and status bar
        // setup.
        initView()
        initData()
    }

    protected abstract fun initView()

    abstract fun initData()

    /**
     * The loading popup is dismissed first, even when e is null. Only a non-null throwable prints
     * its trace and shows its message as a toast.
     */
    open fun showError(e: Throwable?) {
        dismissPopup()
        e?.apply {
            printStackTrace()
            this@BaseActivity.showToast(this.message)
        }
    }

    /**
     * For example, Loading shows the shared popup and Failure calls showError, which dismisses
     * that popup before the toast. Success only dismisses the popup. Subclass overrides of
     * showLoading or showError change what these branches do.
     */
    fun handleResult(res: Resource<*>) {
        when (res) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Failure -> {
                showError(res.error)
            }
            is Resource.Success -> {
                dismissPopup()
            }
        }
    }

    open fun showLoading() {
        if (popupView == null) {
            // Built only once, so repeated Loading results show the same popup again instead of
            // stacking new ones.
            popupView = DialogManager.ImageViewerBuilder(this).createLoading()
        }

        popupView?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) item finishes the activity, but super is still called and its result
        // returned, so the item is not reported as consumed here.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            .init()
    }

    /**
     * Shows a confirm dialog with the title "Tip" and msg as its text. runOnFinished goes to the
     * first handler passed to createConfirm and runOnFailed to the second. Either may be null.
     */
    open fun showMsg(
        msg: String,
        runOnFinished: (() -> Unit)? = null,
        runOnFailed: (() -> Unit)? = null
    ) {
        DialogManager.ImageViewerBuilder(this)
            .createConfirm("Tip", msg, {
                // Both buttons go through runAction, where a null action does nothing.
                runAction(runOnFinished)
            }, {
                runAction(runOnFailed)
            }).show()
    }

    private fun runAction(action: (() -> Unit)?) {
        action?.invoke()
    }

    open fun dismissPopup() {
        popupView?.dismiss()
    }

    fun pickSquareImage(callback: (List<Uri>) -> Unit) {
        // This replaces any callback stored by an earlier pick, so only the latest request gets
        // the result.
        imageCallback = callback
        // crop(3f, 4f) is followed by cropSquare, so the square crop is what this builder ends up
        // with. Output is limited to 1080 by 1080 and compressed with the value 1024.
        ImagePicker.with(this)
            .crop(3f, 4f)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start()
    }

    /**
     * Same flow as pickSquareImage, but the crop keeps the 3:4 ratio.
     */
    fun pickImage(callback: (List<Uri>) -> Unit) {
        imageCallback = callback
        ImagePicker.with(this)
            .crop(3f, 4f)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start()
    }

    /**
     * Not cleared after delivery, so a later picker result without a new pick call goes to this
     * same callback.
     */
    private var imageCallback: ((List<Uri>) -> Unit)? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result with request code 988 posts a fresh RefreshEvent on the event bus.
        // This check is separate from the image branch below.
        if (requestCode == 988 && resultCode == Activity.RESULT_OK) {
            XBuddyEventBus.get<RefreshEvent>(RefreshEvent::class.java).post(RefreshEvent())
        }
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only data.data is read, so at most one URI is passed on, wrapped in a one-element
            // list. If it is missing, the method returns without calling the callback.
            val uri = data?.data ?: return
            imageCallback?.invoke(listOf(uri))
        }
    }

}
