/*
 * Connects layout XML attributes to views through data binding: each top-level function is
 * registered with @BindingAdapter and passes its arguments unchanged to the matching method of the
 * private BindingHelper object, which does the work. Several helpers keep one adapter per
 * RecyclerView or CardSwipeView in the R.id.tag_adapter view tag, creating it on the first bind
 * and reusing it later so that later binds only push new data. Resource states drive two views: on
 * the refresh layout, Success and Failure finish pending refresh and load-more; on the status
 * layout, Success with empty data shows the empty view. The two ImageView image helpers reset the
 * view to the default head image, load the chosen ImageData, and can attach a click that opens a
 * viewer over the whole list. Profile rows and interest tags turn stored option ids into names
 * through the page DAO of AppDatabase.
 */
@file:JvmName("BindingAdapters")

package ui.binding

import adapters.BannerAdapter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PageListBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.XBuddyUser
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.database.AppDatabase
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.LikeUserAdapter
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.InterestAdapter
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.SimpleUserAdapter
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.UserListAdapter
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main.LinksAdapter
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.widget.UserActionListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xbuddyfinder.widget.banner.Banner
import com.xbuddyfinder.widget.cardstackview.CardSwipeView
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout
import app.databinding.ItemProfileBinding
import app.data.flows.Resource
import holders.BannerViewHolder
import indicators.CircleIndicator
import indicators.NumberIndicator
import listener.ItemActionListener
import app.subscribe.PlusBannerAdapter
import app.util.loadAvatar as avatar
import app.util.setGone as gone
import app.util.highlightText
import app.util.loadImage as image
import app.util.loadUrl
import app.util.loadResource as resource
import app.util.splitCommaSeparated
import app.util.setVisible as visible
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@BindingAdapter("bannerImages")
fun Banner<ImageData, BannerAdapter<ImageData>>.bindBannerImages(user: XBuddyUser?) {
    BindingHelper.bindBannerImages(this, user)
}

@BindingAdapter("date")
fun TextView.bindDate(time: Long) {
    BindingHelper.bindDate(this, time)
}

/**
 * requireAll defaults to true, so this adapter runs only when a layout sets both cardList and
 * cardListener.
 */
@BindingAdapter("cardList", "cardListener")
fun CardSwipeView.bindCardStack(users: Resource<List<XBuddyUser>>?, listener: UserActionListener) {
    BindingHelper.bindCardStack(this, users, listener)
}

/**
 * All five attributes are required, so a layout that leaves out cornerRadius or loadIndex does not
 * match this adapter. It shares isDetail, loadIndex and isOpenViewer with bindUserImage; imageList
 * and imageUrl decide which of the two is chosen.
 */
@BindingAdapter("imageList", "isDetail", "loadIndex", "isOpenViewer", "cornerRadius")
fun ImageView.bindImageList(
    data: List<ImageData>?,
    isDetail: Boolean?,
    loadIndex: Int,
    isOpenViewer: Boolean,
    cornerRadius: Int?
) {
    BindingHelper.bindImageList(this, data, isDetail, loadIndex, isOpenViewer, cornerRadius)
}

@BindingAdapter("flexTagIds")
fun RecyclerView.bindFlexTags(targetIds: String?) {
    BindingHelper.bindFlexTags(this, targetIds)
}

@BindingAdapter("userList")
fun RecyclerView.bindUserList(userList: List<XBuddyUser>?) {
    BindingHelper.bindUserList(this, userList)
}

@BindingAdapter("plusBanners")
fun Banner<PlusBannerBean, PlusBannerAdapter>.bindPlusBanner(data: List<PlusBannerBean>?) {
    BindingHelper.bindPlusBanner(this, data)
}

/**
 * The state attribute is also used by bindStatus. The two adapters target different view types, so
 * data binding picks by the view class.
 */
@BindingAdapter("header", "footer", "state")
fun SmartRefreshLayout.bindRefresh(
    header: com.scwang.smart.refresh.layout.listener.OnRefreshListener?,
    footer: com.scwang.smart.refresh.layout.listener.OnLoadMoreListener?,
    state: Resource<*>?
) {
    BindingHelper.bindRefresh(this, header, footer, state)
}

@BindingAdapter("simpleUserList")
fun RecyclerView.bindGridUsers(userList: List<XBuddyUser>?) {
    BindingHelper.bindGridUsers(this, userList)
}

@BindingAdapter("state", "onRetry")
fun MultiStatusLayout.bindStatus(
    state: Resource<*>?,
    onRetry: (() -> Unit)?
) {
    BindingHelper.bindStatus(this, state, onRetry)
}

@BindingAdapter("formatTime")
fun TextView.bindTimestamp(timestamp: Long?) {
    BindingHelper.bindTimestamp(this, timestamp)
}

@BindingAdapter("imageUrl", "isDetail", "loadIndex", "hideExtra", "isOpenViewer")
fun ImageView.bindUserImage(
    user: XBuddyUser?,
    isDetail: Boolean?,
    index: Int,
    hideExtra: Boolean,
    isOpenViewer: Boolean
) {
    BindingHelper.bindUserImage(this, user, isDetail, index, hideExtra, isOpenViewer)
}

@BindingAdapter("pagedUserList", "onItemClick", "userPage")
fun RecyclerView.bindPagedUsers(
    list: List<XBuddyUser>?,
    listener: ItemActionListener?,
    page: PageListBean<XBuddyUser>?
) {
    BindingHelper.bindPagedUsers(this, list, listener, page)
}

@BindingAdapter("profile")
fun LinearLayout.bindProfileDetails(user: XBuddyUser?) {
    BindingHelper.bindProfileDetails(this, user)
}


/**
 * Maps the inverse flag onto isEnabled, so disabled="true" turns the view off.
 */
@BindingAdapter("android:disabled")
fun View.bindDisabled(isDisabled: Boolean?) =
    BindingHelper.bindDisabled(this, isDisabled)

@BindingAdapter("android:enabled")
fun View.bindEnabled(value: Boolean) = 
    BindingHelper.bindEnabled(this, value)

@BindingAdapter("htmlText")
fun TextView.bindHtml(html: String) =
    BindingHelper.bindHtml(this, html)

/**
 * Overrides android:src when the layout gives it an Int, which is treated as a drawable resource
 * id.
 */
@BindingAdapter("android:src")
fun ImageView.bindImageRes(resource: Int) = 
    BindingHelper.bindImageRes(this, resource)

@BindingAdapter("imageUri")
fun ImageView.bindImageUri(uri: Uri?) = 
    BindingHelper.bindImageUri(this, uri)

@BindingAdapter("setEnableRefresh", "setEnableLoadMore")
fun SmartRefreshLayout.bindRefreshState(
    enableRefresh: Boolean?, 
    enableLoadMore: Boolean?
) = BindingHelper.bindRefreshState(this, enableRefresh, enableLoadMore)

@BindingAdapter("android:selected")
fun View.bindSelected(value: Boolean) =
    BindingHelper.bindSelected(this, value)

@BindingAdapter("fullText", "targetText", requireAll = true)
fun TextView.bindColoredText(colorStr: String, text: String) = 
    BindingHelper.bindColoredText(this, colorStr, text)

/**
 * Applies to android:text only when the bound value is an Int, which is read as a string resource
 * id.
 */
@BindingAdapter("android:text")
fun TextView.bindTextRes(resource: Int)=
    BindingHelper.bindTextRes(this, resource)

/**
 * Takes a Boolean instead of a View constant; see bindVisible for how null is mapped.
 */
@BindingAdapter("android:visibility")
fun View.bindVisible(visible: Boolean?) =
    BindingHelper.bindVisible(this, visible)




private object BindingHelper {
    // The DAO is looked up once, when the object is first used by a bind. AppDatabase.instance
    // must be ready by then. bindProfileDetails uses this field, while bindFlexTags fetches its
    // own DAO.
    private val userDao = AppDatabase.instance.getPageDao()

    fun bindSelected(view: View, value: Boolean) {
        view.isSelected = value
    }

    fun bindColoredText(view: TextView, colorStr: String, text: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
        // colour name it does not know, so the bound colour must be valid.
        view.highlightText(text, ForegroundColorSpan(Color.parseColor(colorStr)))
    }


    // setText with an Int looks up a string resource and throws Resources.NotFoundException if the
    // id is not one.
    fun bindTextRes(view: TextView, resource: Int) = view.setText(resource)

    fun bindVisible(view: View, isVisible: Boolean?) {
        // Both null and false give GONE, so the view never becomes INVISIBLE through this binding.
        view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }

    fun bindBannerImages(
        banner: Banner<ImageData, BannerAdapter<ImageData>>,
        user: XBuddyUser?
    ) {
        // The background is set before the null check, so a user without an image array still
        // shows the default head. The previous adapter stays in place in that case.
        banner.setBackgroundResource(R.drawable.default_head_img)
        val images = user?.xb_imageArray ?: return
        banner.apply {
            setIndicator(CircleIndicator(this.context))
            // A new indicator and a new adapter over this user's images are installed on every
            // bind with a non-null array.
            setAdapter(object : BannerAdapter<ImageData>(images) {

                override fun onBindView(
                    holder: BannerViewHolder?,
                    data: ImageData?,
                    position: Int,
                    size: Int
                ) {
                    // Null holders or null items are skipped, which leaves that page without an
                    // image or click handler.
                    if (holder == null) return
                    if (data == null) return
                    holder.imageView?.avatar(data)
                    // 点击时以 banner 的 context 打开大图查看
                    holder.imageView.setOnClickListener { view ->
                        popup.XPopup.Builder(banner.context)
                            .asImageViewer(view as ImageView, position, images, null, app.storage.ImageViewerConfig())
                            .show()
                    }
                }

            })
        }
    }


    // Treats the value as milliseconds and formats it with the default locale's date style.
    // bindTimestamp, by contrast, expects seconds.
    fun bindDate(view: TextView, timestamp: Long) {
        view.text = java.text.SimpleDateFormat
            .getDateInstance().format(Date(timestamp))
    }


    fun bindCardStack(
        view: CardSwipeView,
        state: Resource<List<XBuddyUser>>?,
        listener: UserActionListener
    ) {
        // The adapter and its listener are set only when the view has no cached adapter. A
        // different listener given on a later bind is therefore not applied.
        val adapter =
            view.getTag(R.id.tag_adapter) as UserListAdapter?
                ?: UserListAdapter().also {
                    it.setListener(listener)
                    view.adapter = it
                    view.setTag(R.id.tag_adapter, it)
                }
        // Only Success changes the cards. Success with null data clears them through the empty
        // list, while Loading, Failure and null leave the current cards as they are.
        when (state) {
            is Resource.Success -> {
                adapter.setUsers(state.data ?: emptyList())
            }

            else -> {}
        }
    }


    /**
     * 绑定 ImageList 到 ImageView
     */
    fun bindImageList(
        imageView: ImageView,
        imageList: List<ImageData>?,
        isDetail: Boolean?,
        loadIndex: Int,
        isOpenViewer: Boolean,
        cornerRadius: Int?
    ) {


        // Making the view visible and resetting it to the default first keeps a reused view from
        // showing a previous user's photo or hidden state.
        imageView.visible()
        imageView.resource(R.drawable.default_head_img)
        // 列表为空或下标越界时为 null
        val targetPhoto = imageList?.getOrNull(loadIndex)

        if (targetPhoto == null) {
            // --- 没有图片的状态：显示默认图 ---
            imageView.resource(R.drawable.default_head_img)
        } else {
            // --- 有图片的状态 ---
            if (isDetail == true) {
                // 详情模式：按圆角加载图片，默认圆角 8
                imageView.image(targetPhoto, cornerRadius ?: 8)
            } else {
                // 列表/头像模式：加载头像
                imageView.avatar(targetPhoto)
            }
        }

        // 开启了查看开关并且有图片数据时，点击打开当前这张图
        if (isOpenViewer && !imageList.isNullOrEmpty()) {
            // The listener captures loadIndex and the whole list, so the viewer can page through
            // every image starting from this one.
            imageView.setOnClickListener { openImageViewer(loadIndex, imageList, it) }
        }
    }

    /**
     * 图片查看逻辑
     */
    private fun openImageViewer(startIndex: Int, images: List<ImageData>, originView: View) {
        // The cast cannot fail for the callers here, because the click listener is always
        // installed on an ImageView.
        popup.XPopup.Builder(originView.context)
            .asImageViewer(
                originView as ImageView,
                startIndex,
                images,
                null,
                app.storage.ImageViewerConfig()
            )
            .show()
    }


    fun bindFlexTags(view: RecyclerView, targetIds: String?) {
        // Null ids leave the previous layout manager and adapter untouched. Otherwise both are
        // replaced on every bind.
        if (targetIds == null) return
        val dao = AppDatabase.instance.getPageDao()
        // 1. 设置 Flex 布局
        view.layoutManager = FlexboxLayoutManager(view.context, FlexDirection.ROW)
        // The ids are passed to getOptionNames, and its result feeds the adapter directly, so the
        // lookup finishes during the bind.
        val id = targetIds.splitCommaSeparated()
        // 2. 设置 Adapter
        view.adapter = InterestAdapter(
            dao.getOptionNames(
                id
            )
        )
    }

    fun bindUserList(view: RecyclerView, userList: List<XBuddyUser>?) {
        // A null list keeps whatever the cached adapter already shows.
        if (userList == null) return

        val adapter =
            view.getTag(R.id.tag_adapter) as LinksAdapter?
                ?: LinksAdapter().also {
                    view.adapter = it
                    view.setTag(R.id.tag_adapter, it)
                }
        adapter.submitUsers(userList)
    }

    fun bindPlusBanner(view: Banner<PlusBannerBean, PlusBannerAdapter>, data: List<PlusBannerBean>?) {
        // Null data leaves the banner unchanged. Otherwise a NumberIndicator and a fresh adapter
        // replace the old ones on each bind.
        if (data == null) return
        view.apply {
            setIndicator(NumberIndicator(context))
            setAdapter(PlusBannerAdapter(data))
        }

    }


    fun bindRefresh(
        view: SmartRefreshLayout,
        header: com.scwang.smart.refresh.layout.listener.OnRefreshListener?,
        footer: com.scwang.smart.refresh.layout.listener.OnLoadMoreListener?,
        state: Resource<*>?
    ) {
        view.setOnRefreshListener(header)
        view.setOnLoadMoreListener(footer)
        // Header and footer are applied on every bind, whatever the state. Refresh and load-more
        // finish once a Success or a Failure arrives.
        if (state !is Resource.Success && state !is Resource.Failure) return
        // Both finish calls run together, so whichever of refresh or load-more was in progress
        // stops. Loading and null returned earlier and leave any spinner running.
        view.finishRefresh()
        view.finishLoadMore()
        // A fresh page turns load-more back on after a reload turned it off.
        if (state is Resource.Success) view.setEnableLoadMore(true)
    }

    fun bindGridUsers(view: RecyclerView, userList: List<XBuddyUser>?) {
        val adapter =
            view.getTag(R.id.tag_adapter) as SimpleUserAdapter?
                ?: SimpleUserAdapter(ArrayList()).also {
                    view.adapter = it
                    view.setTag(R.id.tag_adapter, it)
                }
        if (userList != null) {
            adapter.replaceUsers(userList)
        }

        // Set on every bind, even when userList is null, so this list never takes part in nested
        // scrolling.
        view.isNestedScrollingEnabled = false
    }

    fun bindStatus(
        view: MultiStatusLayout,
        state: Resource<*>?,
        onRetry: (() -> Unit)?
    ) {
        // The callbacks are registered again on every bind. onRetry runs from the loading callback
        // and does nothing when it is null.
        view.onLoading { onRetry?.invoke() }

        view.onError { err ->
            if (err !is Throwable) return@onError
            // The non-null assertion throws if the receiver has no view with id tv_status_error.
            val errorText = findViewById<TextView>(R.id.tv_status_error)!!
            errorText.text = err.message
        }

        // A null state, or any state other than the three listed, shows the loading view.
        when (state) {
            is Resource.Loading -> view.showLoading()
            is Resource.Failure -> view.showError(state.error)
            is Resource.Success -> {
                // showContent comes first, and showEmpty follows only for empty data. Examples: an
                // empty List or a PageListBean with xb_total 0 is empty, while a non-list value
                // such as a String counts as content.
                view.showContent()
                val data = state.data
                val isEmpty = when (data) {
                    null -> true
                    is List<*> -> data.isEmpty()
                    is PageListBean<*> -> data.xb_total == 0
                    else -> false
                }
                if (isEmpty) {
                    view.showEmpty()
                }
            }
            else -> view.showLoading()
        }
    }

    // The value is in seconds, so it is multiplied by 1000 before building the Date. For example,
    // 86400 becomes 86,400,000 ms.
    fun bindTimestamp(view: TextView, timestamp: Long?) {
        // 边缘情况：如果是 null，设置为空
        view.text = if (timestamp == null) "" else
            SimpleDateFormat
                .getDateInstance()
                .format(Date(timestamp * 1000))
    }


    /**
     * 统一入口
     * @param imageView 目标控件
     * @param user 图片数据来源的用户
     * @param isMainList 为 true 时按 image 方式加载，否则加载头像
     * @param index 图片下标
     * @param emptyViewGone 没有图片时是否隐藏控件
     * @param openViewer 是否开启点击查看大图
     */
    fun bindUserImage(
        imageView: ImageView,
        user: XBuddyUser?,
        isMainList: Boolean?,
        index: Int,
        emptyViewGone: Boolean,
        openViewer: Boolean,
    ) {
        // A null user or a null image array both lead to the no-image branch below.
        val imageList = user?.xb_imageArray
        // 1. 设置默认图
        imageView.visible()
        // The view is made visible again and reset before loading. This undoes an earlier gone()
        // on a reused view when a photo now exists.
        imageView.resource(R.drawable.default_head_img)

        // 2. 获取当次显示的图片
        val targetPhoto = imageList?.getOrNull(index)

        // getOrNull yields null for an empty list or an out-of-range index. For example, index 3
        // on a two-image list takes this branch.
        if (targetPhoto == null) {
            // --- 无图状态 ---
            if (emptyViewGone) {
                // 没图就彻底隐藏 View
                imageView.gone()
            } else {
                // 显示默认图
                imageView.resource(R.drawable.default_head_img)
            }
        } else {
            // --- 有图状态 ---
            if (isMainList == true) {
                // 按默认圆角加载图片
                imageView.image(targetPhoto)
            } else {
                // 加载头像
                imageView.avatar(targetPhoto)
            }
        }


        // 3. 处理点击事件
        if (openViewer && !imageList.isNullOrEmpty()) {
            // The click is attached only when the viewer is enabled and the user has at least one
            // image.
            imageView.setOnClickListener { view ->
                openImageViewerList(index, imageList, view)
            }
        }
    }

    /**
     * 查看器逻辑
     */
    private fun openImageViewerList(startIndex: Int, images: List<ImageData>, originView: View) {

        // Opens the same viewer as openImageViewer, starting at the given index of the list.
        popup.XPopup.Builder(originView.context)
            .asImageViewer(
                originView as ImageView,
                startIndex,
                images,
                null,
                app.storage.ImageViewerConfig()
            )
            .show()
    }

    fun bindPagedUsers(
        view: RecyclerView,
        list: List<XBuddyUser>?,
        listener: ItemActionListener?,
        page: PageListBean<XBuddyUser>?,
    ) {
        // The listener is fixed when the adapter is created. On later binds the adapter is reused
        // and the new listener is not passed to it.
        val adapter =
            view.getTag(R.id.tag_adapter) as LikeUserAdapter?
                ?: LikeUserAdapter(ArrayList(), listener).also {
                    view.adapter = it
                    view.setTag(R.id.tag_adapter, it)
                }
        if (list != null) {
            adapter.updateUsers(list)
        }
        // updatePage runs on every bind, including when page is null. updateUsers runs only when
        // list is non-null.
        adapter.updatePage(page)
    }


    fun bindProfileDetails(container: LinearLayout, user: XBuddyUser?) {
        // Clearing first stops rows from piling up when the same container is bound again. A null
        // user therefore leaves it empty.
        container.removeAllViews()
        if (user == null) return

        // The height row appears only when xb_height is set. If getHeightDisplay returns null, the
        // row shows an empty value.
        if (user.xb_height != null) {
            val binding = ItemProfileBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )
            binding.firstText = "Height"
            binding.secondText = user.getHeightDisplay() ?: ""
            container.addView(binding.root)
        }

        // Each row is inflated without being attached, then added by hand so rows keep the order
        // of the calls below. A null id skips its row.
        fun addConfigItem(title: String, valueId: Int?) {
            if (valueId == null) return
            val binding = ItemProfileBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )
            binding.firstText = title
            // One DAO lookup is made for each row that is shown.
            binding.secondText = userDao.getOptionName(valueId)
            container.addView(binding.root)
        }

        fun addListItem(title: String, valueIds: String?) {
            if (valueIds == null) return
            val binding = ItemProfileBinding.inflate(
                LayoutInflater.from(container.context), container, false
            )
            binding.firstText = title
            // The ids are split on commas without trimming, so "3, 7" gives "3" and " 7". The row
            // shows the toString() of whatever getOptionNames returns.
            binding.secondText = userDao.getOptionNames(valueIds.split(",")).toString()
            container.addView(binding.root)
        }

        // The call order sets the row order on screen. Language is the only multi-value row.
        addConfigItem("Occupation", user.xb_occupation_id)
        addConfigItem("Income", user.xb_income_id)
        addConfigItem("Body Type", user.xb_bodytype_id)
        addConfigItem("Relationship", user.xb_relationship_id)
        addConfigItem("Ethnicity", user.xb_ethnicity_id)
        addListItem("Language", user.xb_languages_ids)
        addConfigItem("Religion", user.xb_religion_id)
        addConfigItem("Education", user.xb_education_id)
        addConfigItem("Political View", user.xb_political_id)
        addConfigItem("Smoking", user.xb_smoking_id)
        addConfigItem("Drinking", user.xb_drinking_id)
        addConfigItem("Exercise", user.xb_exercise_id)
        addConfigItem("Has Kids", user.xb_haskids_id)
        addConfigItem("Wants Kids", user.xb_wantskids_id)
    }

    fun bindDisabled(view: View, isDisabled: Boolean?) {
        // A null flag counts as not disabled, so the view ends up enabled.
        view.isEnabled = !(isDisabled ?: false)
    }

    fun bindEnabled(view: View, value: Boolean) {
        view.isEnabled = value
    }

    fun bindHtml(view: TextView, html: String) {
        // API 24 and higher parse with FROM_HTML_MODE_LEGACY. Older versions use the deprecated
        // single-argument overload.
        view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
        // Without LinkMovementMethod, links parsed from the HTML would be shown but would not
        // respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    fun bindImageRes(view: ImageView, resource: Int) = view.setImageResource(resource)

    fun bindImageUri(view: ImageView, uri: Uri?) {
        // A null uri keeps the image the view already has.
        if (uri == null) return
        view.loadUrl(uri.toString())
    }

    fun bindRefreshState(
        view: SmartRefreshLayout,
        enableRefresh: Boolean?,
        enableLoadMore: Boolean?
    ) {
        // setEnableRefresh receives true when enableRefresh is null. setEnableLoadMore is called
        // only when enableLoadMore is given, so otherwise its setting is unchanged.
        view.setEnableRefresh(enableRefresh ?: true)
        if (enableLoadMore != null) {
            view.setEnableLoadMore(enableLoadMore)
        }
    }

}
