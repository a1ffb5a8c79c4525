/*
 * A function object that matches an ImageData whose xb_id equals the given id, used with removeIf.
 */
package app.data.flows

import com.soltetec.adultfinder.adultfriend.xbuddyfinder.data.bean.ImageData

class ImageIdPredicate(private val imageId: Long) : (ImageData) -> Boolean {
    override fun invoke(it: ImageData): Boolean {
        return it.xb_id == imageId
    }
}
