/*
 * Shows the signed-in user's profile for editing and sends each change either to a separate
 * completion screen or to the profile view model. initView inflates the binding and wires the
 * static buttons, and then initData subscribes to the current-user LiveData and to the view
 * model's result streams. Each user emission rebinds every field; tapping a field opens
 * CompleteProfileActivity with the option id for that field. The photo grid, city lookup and
 * uploads start view model work. Their Resource results come back through observers that show a
 * loader, show an error or dismiss the popup.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.user

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.CurrentUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import app.data.flows.Resource
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.CustomImageViewerPop
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.profile.CompleteProfileActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.ActivityEditProfileBinding
import dialog.DialogManager
import app.storage.ImageViewerConfig
import ui.binding.NamedLocation
import app.util.loadAvatar
import app.util.observeNonNull
import app.profile.ProfileViewModel
import java.text.SimpleDateFormat
import java.util.Date

class EditProfileActivity : BaseActivity(), CustomImageViewerPop.ImageActionListener {

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires; the granted map is passed to
     * onLocationPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        onLocationPermissionResult(map)
    }

    private val viewModel: ProfileViewModel by viewModels()

    private lateinit var bindings: ActivityEditProfileBinding

    /**
     * Lazily taken from the AppDatabase singleton; the first access happens during field binding,
     * and every label lookup by option id goes through it.
     */
    private val optionDao by lazy { AppDatabase.instance.getPageDao() }

    /**
     * One adapter instance is kept for the activity's lifetime, so each rebind only swaps its list
     * through setImages.
     */
    private val imageAdapter by lazy { ImageAdapter() }

    override fun initStatusBar() {

    }


    override fun initView() {
        // bindings must be set before initButtons, which reads it.
        bindings = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        initButtons()
    }

    //绑定头像
    private fun bindImages(user: XBuddyUser) {
        // Assigning the same adapter again on every user emission is harmless, and setImages then
        // refreshes the six slots.
        bindings.imageRecycler.adapter = imageAdapter
        imageAdapter.setImages(user.xb_imageArray)

    }

    //绑定生日
    private fun bindBirthday(view: TextView, birthday: Long?) {
        // The birthday is held in seconds and Date needs milliseconds, hence the multiplication by
        // 1000; for example 946684800 becomes 946684800000. A null birthday becomes 0 and so shows
        // the epoch date.
        view.text =
            SimpleDateFormat.getDateInstance().format(Date((birthday ?: 0) * 1000))
        view.setOnClickListener {
            startActivity(Intent(this, CompleteProfileActivity::class.java).apply {
                // Opens the completion screen at option 22, independent of the stored value.
                putExtra("optionId", 22)
            })
        }
    }

    //绑定断单选字段
    private fun bindOptionField(view: TextView, value: Int?, optionId: Int) {
        // When value is null the view keeps whatever text the layout gave it, but the click
        // handler is still attached so the field can be filled.
        if (null != value) {
            view.text = optionDao.loadViewContentById(value)
        }

        view.setOnClickListener {
            startActivity(Intent(this, CompleteProfileActivity::class.java).apply {
                putExtra("optionId", optionId)
            })
        }
    }

    //绑定断列表字段
    private fun bindListField(view: TextView, ids: String?, optionId: Int) {
        if (null != ids) {
            // ids is a comma-separated id string such as "3,5"; each piece is passed as a string,
            // and the resolved labels come back as one collection.
            val names =
                optionDao.loadViewContentsByIds(ids.split(","))
            // Strips the square brackets from the collection's string form, so a result printed as
            // "[English, French]" shows as "English, French".
            view.text = Regex("[\\[\\]]").replace(names.toString(), "")
        }

        view.setOnClickListener {
            startActivity(Intent(this, CompleteProfileActivity::class.java).apply {
                putExtra("optionId", optionId)
            })

        }
    }

    //绑定身高
    private fun bindHeight(view: TextView, height: String?) {
        if (null != height) {
            // Turns the stored "feet,inches" form into feet and inch marks: the comma becomes ′,
            // and the regex "$" matches the end of the string, which appends ″. For example,
            // "5,11" becomes "5′11″".
            view.text = Regex("\$").replace(height.replace(",", "′"), "″")
        }

        view.setOnClickListener {
            startActivity(Intent(this, CompleteProfileActivity::class.java).apply {
                putExtra("optionId", 24)
            })
        }
    }

    //绑定兴趣
    private fun bindInterests(view: RecyclerView, ids: String?) {
        view.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        // A null id string becomes "", which InterestAdapter treats as zero items. A new adapter
        // is built on each bind.
        val adapter = InterestAdapter(ids ?: "")
        view.adapter = adapter

        bindings.btnEditInterests.setOnClickListener {
            startActivity(Intent(this, CompleteProfileActivity::class.java).apply {
                putExtra("optionId", 1)
            })
        }
    }


    //绑定文本字段
    private fun bindTextField(view: TextView, text: String?, optionId: Int) {
        view.text = text
        // If the option id has no entry in the DAO, the function returns here with the text shown
        // but no click listener, so the field stays read-only.
        if (null == optionDao.loadOpById(optionId)) {
            return
        }

        view.text = text
        view.setOnClickListener {
            startActivity(Intent(this, CompleteProfileActivity::class.java).apply {
                putExtra("optionId", optionId)
            })
        }
    }

    /**
     * Only the buttons that need no user data are wired here. bindUserInfo sets the photo button
     * again once a user arrives.
     */
    private fun initButtons() {
        bindings.btnBack.setOnClickListener { finish() }
        bindings.btnEditPhoto.setOnClickListener {
            startActivity(Intent(this, EditPhotoActivity::class.java))
        }
    }

    /**
     * Handles the result of saving the location. Loading shows the loader, Failure shows its error
     * and Success just dismisses the popup.
     */
    private fun editInfoWatcher(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> showLoading()
            is Resource.Failure -> showError(result.error)
            is Resource.Success -> dismissPopup()
        }
    }

    /**
     * ids is the raw comma-separated interest string, and each piece is one option id.
     */
    inner class InterestAdapter(private val ids: String) :
        RecyclerView.Adapter<InterestViewHolder>() {

        private val items = ids.split(",")

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_interest_user_info, parent, false)
            return InterestViewHolder(view)
        }

        /**
         * "".split(",") yields one empty element, so without the isEmpty check an empty string
         * would produce a single blank chip.
         */
        override fun getItemCount() = if (ids.isEmpty()) 0 else items.size

        override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
            holder.bindInterest(items.getOrNull(position))
        }
    }

    inner class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindInterest(interest: String?) {
            // Blank entries, for example from a trailing comma in the id string, render as empty
            // text. Other entries are trimmed before toInt, so " 5" resolves as id 5.
            if (interest.isNullOrEmpty()) {
                (itemView as TextView).text = ""
            } else {
                (itemView as TextView).text = optionDao.loadViewContentById(interest.trim().toInt())
            }

        }
    }

    /**
     * Always shows six slots: the leading slots hold the user's photos and the rest are add tiles
     * that open the picker.
     */
    inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val images = mutableListOf<ImageData>()

        @SuppressLint("NotifyDataSetChanged")
        fun setImages(list: List<ImageData>?) {
            images.clear()
            if (list != null) {
                images.addAll(list)
            }
            notifyDataSetChanged()
        }

        /**
         * The slot count is fixed at six whatever the list size, so at most the first six images
         * appear.
         */
        override fun getItemCount() = 6

        override fun getItemViewType(position: Int): Int {
            // With two images, positions 0 and 1 are type 0 (photo) and positions 2 to 5 are type
            // 1 (add tile).
            return if (position < images.size) {
                0
            } else {
                1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0)
                return ImageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_head_img_square, parent, false)
                )
            return AddImageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_img_square, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ImageViewHolder) {
                // position is always below images.size here, because only positions that
                // getItemViewType marks as type 0 get an ImageViewHolder.
                holder.bind(images[position], position)
            }
            if (holder is AddImageViewHolder) {
                holder.bind()
            }
        }

        inner class AddImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind() {
                itemView.setOnClickListener {
                    openImagePicker()
                }
            }


        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val label = itemView.findViewById<TextView>(R.id.text)!!
            private val photo = itemView.findViewById<ImageView>(R.id.image)!!
            private val deleteButton = itemView.findViewById<ImageView>(R.id.btnDel)!!

            init {
                // The delete control in the item layout is hidden, so deletion is reached only
                // through the image viewer's delete callback.
                deleteButton.visibility = View.GONE
            }

            @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
            fun bind(image: ImageData, position: Int) {
                // The placeholder is set first, and then loadAvatar is given the image, so a
                // reused holder starts from the default picture.
                photo.setImageResource(R.drawable.default_head_img)
                photo.loadAvatar(image)
                label.text = "${image.xb_id}"
                itemView.setOnClickListener {
                    val pop =
                        CustomImageViewerPop(this@EditProfileActivity, this@EditProfileActivity, images)
                    // When the viewer pages to another image, it points its source view at the
                    // matching grid child so the open and close animation has a target.
                    pop.setOnImageChangedListener { popupView, index ->
                        try {
                            // Exceptions, such as when no child exists at that index, are caught
                            // and ignored so that paging in the viewer continues.
                            popupView.setSourceView(bindings.imageRecycler.getChildAt(index).findViewById(R.id.image))
                        } catch (e: Exception) {
                        }
                    }
                    pop.setConfig(ImageViewerConfig())
                    pop.setSrcView(photo, position)
                    pop.setSaveEnabled(false)
                    pop.setShowIndicator(false)
                    DialogManager.ImageViewerBuilder(this@EditProfileActivity)
                        .asCustom(pop)
                        .show()
                }
            }
        }
    }

    override fun delete(list: List<ImageData>?, position: Int) {
        // A null list or an out-of-range position resolves to null, so no delete request is sent.
        // Otherwise the image's xb_id is passed to the view model.
        list?.getOrNull(position)?.let { viewModel.deletePhoto(it.xb_id) }
    }

    /**
     * Moves the chosen image to the front and renumbers the sort values in descending order, then
     * sends the whole reordered list to the view model.
     */
    override fun setAsProfile(list: List<ImageData>?, position: Int) {
        try {
            if (null == list) {
                return
            }
            val mutableList = mutableListOf<ImageData>()
            mutableList.addAll(list)
            val first = mutableList[position]
            mutableList.remove(first)
            mutableList.add(0, first)
            // Sort values count down from 6. For example, with images [a, b, c] and position 2,
            // the order becomes [c, a, b] with xb_sort 6, 5 and 4.
            mutableList.forEachIndexed { index, imageData -> imageData.xb_sort = 6 - index }
            viewModel.editImage(mutableList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun bindUserInfo(user: XBuddyUser?) {
        // With no current user there is nothing to edit, so the screen closes.
        if (null == user) {
            finish()
            return
        }
        // The activity still works as ImageActionListener even when the viewer is not open.
        bindings.btnEditPhoto.setOnClickListener {
            startActivity(Intent(this, EditPhotoActivity::class.java))
        }
        bindImages(user)
        bindings.tvCity.text = user.xb_city
        bindings.tvCity.setOnClickListener {
            // Tapping the city starts the permission and location flow. The resolved place arrives
            // later through cityObserver.
            requestLocation()
        }
        bindInterests(bindings.recyclerView, user.xb_interests_ids)
        bindBirthday(bindings.tvBirthday, user.xb_birthday)
        bindHeight(bindings.tvHeight, user.xb_height)
        // The numeric arguments in the following calls are the option ids that the completion
        // screen opens at, and each one goes with the field it edits.
        bindTextField(bindings.tvName, user.xb_alias, 16) //名字
        bindTextField(bindings.tvSummary, user.xb_summary, 17) //简介
        bindListField(bindings.tvLanguage, user.xb_languages_ids, 6) //语言
        bindOptionField(bindings.tvGender, user.xb_gender, 21) //性别
        bindOptionField(bindings.tvBodyType, user.xb_bodytype_id, 3) //身材
        bindOptionField(bindings.tvRelation, user.xb_relationship_id, 4) //感情
        bindOptionField(bindings.tvEthnicity, user.xb_ethnicity_id, 5) //种族
        bindOptionField(bindings.tvReligion, user.xb_religion_id, 7) //宗教
        bindOptionField(bindings.tvEducation, user.xb_education_id, 8) //教育
        bindOptionField(bindings.tvPolitical, user.xb_political_id, 9) //政治
        bindOptionField(bindings.tvSmoking, user.xb_smoking_id, 10) //抽烟
        bindOptionField(bindings.tvDrinking, user.xb_drinking_id, 11) //饮酒
        bindOptionField(bindings.tvExercise, user.xb_exercise_id, 12) //运动
        bindOptionField(bindings.tvHasKids, user.xb_haskids_id, 13) //有孩子
        bindOptionField(bindings.tvWantKids, user.xb_wantskids_id, 14) //要孩子
        bindOptionField(bindings.tvOccupation, user.xb_occupation_id, 26) //职业
        bindOptionField(bindings.tvIncome, user.xb_income_id, 27) //收入
    }

    override fun initData() {
        // Every user emission rebinds the whole screen, so a change saved on the completion screen
        // shows up here when the user data updates.
        observeNonNull(CurrentUser.userLiveData) { user ->
            bindUserInfo(user)
        }

        observeNonNull(viewModel.getSaveLocationLiveData()) { result ->
            editInfoWatcher(result)
        }
        observeNonNull(viewModel.resultLiveData) {
            cityObserver(it)
        }
        // Delete results and image-edit results both go to the same handleResult handler.
        observeNonNull(viewModel.getDeleteLiveData()) {
            handleResult(it)
        }
        observeNonNull(viewModel.getProgressLiveData()) {
            uploadWatcher(it)
        }
        observeNonNull(viewModel.getImagesLiveData()) {
            handleResult(it)
        }
    }

    private fun cityObserver(result: Resource<NamedLocation>) {
        when (result) {
            is Resource.Loading -> showLoading()
            is Resource.Failure -> showError(result.error)
            is Resource.Success -> {
                dismissPopup()
                val location = result.data
                // A Success that carries no location changes nothing apart from dismissing the
                // popup. Otherwise the location is saved through the view model, whose result
                // comes back to editInfoWatcher, and the city label is updated at once.
                location?.let {
                    viewModel.saveLocation(it)
                    bindings.tvCity.text = it.name
                }
            }
        }
    }

    /**
     * Tracks photo uploads started by handleImagesPicked: the loader stays up while they run and
     * is dismissed on success.
     */
    private fun uploadWatcher(result: Resource<Int>) {
        when (result) {
            is Resource.Loading -> showLoading()
            is Resource.Failure -> showError(result.error)
            is Resource.Success -> {
                dismissPopup()
            }
        }
    }

    //请求定位权限
    private fun requestLocationPermission() {

        // Permission is requested only when neither fine nor coarse location is granted. If either
        // one is held, the code goes straight to getCurrentLocation.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            return
        }
        viewModel.getCurrentLocation(this)
    }

    //结果权限结果
    private fun onLocationPermissionResult(map: Map<String, Boolean>) {
        // Only a fine-location grant continues the flow. The re-check in requestLocationPermission
        // then passes and fetches the location. A coarse-only grant or a denial does nothing.
        val grant = map[Manifest.permission.ACCESS_FINE_LOCATION] == true
        if (grant) {
            requestLocationPermission()
        }
    }

    private fun openImagePicker() {
        // pickImage comes from the base activity; whatever list of URIs it returns is handed to
        // handleImagesPicked.
        pickImage(callback = { images -> handleImagesPicked(images) })
    }

    private fun handleImagesPicked(images: List<Uri>?) {
        // A null list, which stands for a cancelled pick, starts no upload.
        if (null == images) {
            return
        }
        viewModel.startUploads(images)
    }

    /**
     * The city tap goes through this wrapper, so the permission check always runs before any
     * location request.
     */
    private fun requestLocation() {
        requestLocationPermission()
    }
}
