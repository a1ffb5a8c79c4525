package app.util

import androidx.fragment.app.Fragment

/**
 * Fragment扩展方法类
 */


/**
 * 显示toast提示信息
 * @param msg 提示文本
 */
fun Fragment.showToast(msg: String) {
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    requireActivity().showToast(msg)
}
