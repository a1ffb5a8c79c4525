/*
 * Drives the generated binding for the profile row layout without any data-binding component.
 * Variables are set by BR id and applied only on executePendingBindings. They land in the row's
 * first and second text views.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.BR
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemProfileBindingTest {
    private fun bind(): Pair<ItemProfileBindingImpl, LinearLayout> {
        // The root is inflated with no parent, and the binding constructor attaches itself to it,
        // as getBinding confirms later.
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_profile, null) as LinearLayout
        return ItemProfileBindingImpl(null, root) to root
    }

    @Test
    fun profileRowShowsItsVariablesThroughTheLayoutTags() {
        val (binding, root) = bind()
        // setVariable accepts these ids, but the texts change only after executePendingBindings.
        binding.setVariable(BR.firstText, "Height")
        binding.setVariable(BR.secondText, "180 cm")
        binding.executePendingBindings()
        assertEquals("Height", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("180 cm", (root.getChildAt(1) as TextView).text.toString())
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding<ItemProfileBindingImpl>(root))
    }

    @Test
    fun unknownVariableIsRefusedAndChangesNothing() {
        val (binding, root) = bind()
        // An id the layout does not declare returns false and is ignored, so the first text view
        // stays empty.
        assertFalse(binding.setVariable(BR.user, "x"))
        binding.setSecondText("Tall")
        binding.executePendingBindings()
        assertEquals("", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("Tall", (root.getChildAt(1) as TextView).text.toString())
    }
}
