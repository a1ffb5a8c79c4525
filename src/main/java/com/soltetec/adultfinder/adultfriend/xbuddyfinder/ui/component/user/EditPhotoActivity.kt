/*
 * Lets the user manage profile photos in a grid. The grid calls back here when an image is to be
 * added or deleted, and Done saves the grid's current order. Photos are loaded from the current
 * user's live data. Picking, deleting and saving are each passed to ProfileViewModel, and its
 * progress, images and delete results are all routed to handleResult.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.view.View
import androidx.activity.viewModels
import app.base.BaseActivity
import app.databinding.EditPhotoActivityBinding
import app.profile.ProfileViewModel
import app.util.observeNonNull
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.EditPhotoView

class EditPhotoActivity : BaseActivity(), EditPhotoView.Callback {
    private lateinit var bindings: EditPhotoActivityBinding
    private val viewModel: ProfileViewModel by viewModels()

    private fun onDoneClick(v: View) {
        // If the grid returns a null list, nothing is saved.
        val images = bindings.rvHeadImg.getImages() ?: return

        // 按照照片顺序设置 xb_sort 的值
        images.forEachIndexed { index, imageData ->
            imageData.xb_sort = 6 - index
        }

        viewModel.editImage(images)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun showUserInfo(user: XBuddyUser?) {
        if (user == null) return
        // The grid is cleared first, so a user with a null or empty image array ends up with an
        // empty grid. A null user leaves the grid as it was.
        bindings.rvHeadImg.setHeadImages(null)
        user.xb_imageArray?.let {
            if (it.isEmpty()) return
            bindings.rvHeadImg.setHeadImages(it)
        }
    }

    override fun onAddImageClick() {
        pickImage {
            // An empty pick starts no upload.
            if (it.isEmpty()) return@pickImage
            viewModel.startUploads(it.toList())
        }
    }

    override fun onDeleteImageClick(data: ImageData?) {
        data ?: return

        viewModel.deletePhoto(data.xb_id)
    }

    override fun initView() {
        bindings = EditPhotoActivityBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        bindings.rvHeadImg.setCallback(this)

        bindings.btnDone.setOnClickListener { onDoneClick(it) }
        bindings.ivBack.setOnClickListener { onBackClick(it) }
    }

    override fun initData() {
        // The grid is refilled each time the current user's data changes.
        CurrentUser.userLiveData.observe(this) { showUserInfo(it) }

        observeNonNull(viewModel.getProgressLiveData()) { handleResult(it) }
        observeNonNull(viewModel.getImagesLiveData()) { handleResult(it) }
        observeNonNull(viewModel.getDeleteLiveData()) { handleResult(it) }
    }
}
