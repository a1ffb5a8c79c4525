/*
 * Builds seven PlusBannerBean entries by taking the icon, title and description resource at the
 * same index from three parallel tables.
 */
package ui.binding

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.PlusBannerBean

object PrivilegeBanners {
    private val titleResIds = arrayOf(
        R.string.privilege_title_1,
        R.string.privilege_title_2,
        R.string.privilege_title_3,
        R.string.privilege_title_4,
        R.string.privilege_title_5,
        R.string.privilege_title_6,
        R.string.privilege_title_7
    )

    private val descResIds = arrayListOf(
        R.string.privilege_desc_1,
        R.string.privilege_desc_2,
        R.string.privilege_desc_3,
        R.string.privilege_desc_4,
        R.string.privilege_desc_5,
        R.string.privilege_desc_6,
        R.string.privilege_desc_7
    )

    private val iconResIds =
        arrayListOf(R.mipmap.icon_recharge_1,
            R.mipmap.icon_recharge_2,
            R.mipmap.icon_recharge_3,
            R.mipmap.icon_recharge_4,
            R.mipmap.icon_recharge_5,
            R.mipmap.icon_recharge_6,
            R.mipmap.icon_recharge_7)

    /**
     * Indices 0 to 6 must exist in all three tables; shrinking any one throws an index exception
     * when the object first initialises. Index 2 yields icon_recharge_3, privilege_title_3 and
     * privilege_desc_3.
     */
    val banners = listOf(0, 1, 2, 3, 4, 5, 6).map {
        // type receives the index itself, not a value looked up from a list.
        PlusBannerBean(imgRes = iconResIds[it],title = titleResIds[it],desc =  descResIds[it],type =  it)
    }
}
