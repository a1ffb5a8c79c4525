/*
 * Crops a bitmap for Glide and paints it, through a shader, as a rounded rectangle on a
 * transparent bitmap of the same size. radius and margin are turned into pixels once, at
 * construction. Both go into the cache key, equals and hashCode, so results with different
 * rounding are cached separately.
 */
package transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops the picture to the target size and rounds its corners.
 * radius and margin are in dp (the context gives the density); the picture is drawn inset by margin.
 */
class RoundCornerTransform(context: Context, radius: Int, margin: Int) : BitmapTransformation() {
    /**
     * Example: radius 8 and margin 4 at density 2.0 become 16f and 8f pixels, so the cache key
     * ends in ":16.0:8.0".
     */
    private val radius = radius * context.resources.displayMetrics.density
    private val margin = margin * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val src = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val out = pool.get(src.width, src.height, Bitmap.Config.ARGB_8888)
        out.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // For a 200 by 200 output and an 8 px margin, the shape spans 8 to 192 on both axes and
        // leaves a transparent border.
        val rect = RectF(margin, margin, src.width - margin, src.height - margin)
        Canvas(out).drawRoundRect(rect, radius, radius, paint)
        return out
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.RoundCornerTransform:$radius:$margin".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundCornerTransform && other.radius == radius && other.margin == margin

    override fun hashCode() = "transform.RoundCornerTransform:$radius:$margin".hashCode()
}
