/*
 * Provides view extensions: filling a status layout's empty page, showing and hiding the soft
 * keyboard, Glide image loading with rounded corners or centre-crop and a default head image,
 * keyword highlighting in a TextView, and visibility shortcuts. The JvmName annotation lets Java
 * callers reach them as static methods of ViewUtils.
 */
@file:JvmName("ViewUtils")

package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.xbuddyfinder.widget.statulayout.MultiStatusLayout
import java.util.regex.Pattern
import transform.RoundCornerTransform

/**
 * View扩展方法类

 */
/**
 * 扩展空数据UI，异常页面
 * @param text 页面文本
 * @param actionText 点击按钮文本
 * @param onClick 异常页面控件点击事件
 * @param iconRes 页面图标id
 */
fun MultiStatusLayout.showEmptyState(
    text: String?,
    actionText: String?,
    onClick: View.OnClickListener?, iconRes: Int?
): MultiStatusLayout {
    // The lambda is handed to onEmpty, so the view lookups happen only when the layout invokes it.
    // Safe calls skip missing views, null text clears the labels, and a null iconRes falls back to
    // ic_empty.
    this.onEmpty { _ ->
        findViewById<ImageView>(R.id.iv_status_empty)
            ?.setImageResource(iconRes ?: R.drawable.ic_empty)
        findViewById<TextView>(R.id.tv_status_empty)?.text = text
        findViewById<TextView>(R.id.tv_click_empty)?.text = actionText
        findViewById<TextView>(R.id.tv_click_empty)?.setOnClickListener(onClick)
    }
    return this
}


/**
 * 隐藏键盘
 */
fun View.hideKeyboard() {
    val imm: InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Uses this view's window token, so any view attached to the window can close the keyboard.
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 使用Glide 加载图片
 */
fun ImageView.loadImage(imageData: ImageData, roundedCorners: Int = 8): ViewTarget<ImageView, Drawable> {
    // roundedCorners defaults to 8 and is passed to RoundCornerTransform together with a fixed 4.
    return Glide.with(context).load(imageData).apply(
        RequestOptions.bitmapTransform(RoundCornerTransform(context, roundedCorners, 4))
    ).into(this);
}

fun ImageView.loadResource(resId: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(resId).centerCrop()
        .into(this);
}

/**
 * 使用Glide 加载图片
 */
fun ImageView.loadUrl(url: String): ViewTarget<ImageView, Drawable> {
    // The same default head image is shown while loading and when the load fails.
    return Glide.with(context)
        .load(url)
        .placeholder(R.drawable.default_head_img)
        .error(R.drawable.default_head_img)
        .centerCrop()
        .into(this);
}


/**
 * 使用Glide 加载图片
 */
fun ImageView.loadAvatar(imageData: ImageData): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(imageData)
        .placeholder(R.drawable.default_head_img)
        .error(R.drawable.default_head_img)
        .centerCrop()
        .into(this);
}

/**
 * 搜索关键字符串 text 设置在此TextView中，并高亮显示。
 *
 * @param text 要搜索和突出显示的关键字
 * @param span 用于突出显示关键字的 CharacterStyle 对象
 */
fun TextView.highlightText(text: String, span: CharacterStyle) {
    val originalText = this.text
    // The builder copies the current text, so spans already on it are kept.
    val spannableString = SpannableStringBuilder(originalText)
    // The keyword is matched literally, and each match gets its own copy of span.
    val pattern: Pattern = Pattern.compile(text, Pattern.LITERAL)
    val matcher = pattern.matcher(originalText)
    // find resumes after each match, so matches never overlap; for example, "aa" in "aaa"
    // highlights only the first two characters.
    while (matcher.find()) {
        spannableString.setSpan(
            CharacterStyle.wrap(span),
            matcher.start(),
            matcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Spans build up if this is called again on text that is already highlighted.
    this.text = spannableString
}

fun View.showKeyboard() {
    val imm: InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flags are 0, and nothing happens when no InputMethodManager is returned.
    imm?.showSoftInput(this, 0)
}

fun View.setGone() {
    // GONE frees the view's layout space, while INVISIBLE below keeps it.
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}
