/*
 * Checks both forms of ColorTintListener: the text form colours two TextViews and the tint form
 * sets the background tint of two Views. After end and then cancel, each view must hold the colour
 * it was given.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The view settles on the end or cancel colour.
@RunWith(RobolectricTestRunner::class)
class ColorTintListenerTest {
    @Test fun settle() {
        val ctx = RuntimeEnvironment.getApplication()
        val a = TextView(ctx)
        val b = TextView(ctx)
        val anim = ValueAnimator.ofFloat(0f, 1f).setDuration(10)
        // In the text form, each view is followed by its colour.
        val l = ColorTintListener(a, Color.RED, b, Color.BLUE)
        anim.addListener(l); anim.start()
        // Idling for 100 ms outlasts the 10 ms animation, so the end callback runs before the
        // explicit cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        l.onAnimationCancel(anim)
        // Cancelling after the end keeps the same colours: red on a and blue on b.
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(a.currentTextColor, b.currentTextColor))
        val v = View(ctx)
        val w = View(ctx)
        // The tint form takes both colours first, then the views; end followed by cancel must
        // leave red and green tints.
        ColorTintListener(Color.RED, Color.GREEN, v, w).run { onAnimationEnd(anim); onAnimationCancel(anim) }
        assertEquals(listOf(Color.RED, Color.GREEN), listOf(v, w).map { it.backgroundTintList!!.defaultColor })
    }
}
