/*
 * Checks three shared widgets under Robolectric with native graphics, so that Canvas draws real
 * pixels into the bitmaps. Each drawing test measures and lays out a view at a fixed size, draws
 * it into an ARGB bitmap and samples single pixels. The UILoader test switches states and reads
 * which of its four views is visible.
 */
package com.solnevik.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.mivavik.fast.view.rounded.RoundedFrameLayout
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.page.state.UIState
import com.zenvarex.cyclone.ui.base.state.UILoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The pieces the screens rest on: the rounded clip, the code input's dividers and the UILoader state switch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun roundedViewClipsItsCorners() {
        // Radius 20 on a 100 by 100 view: pixel (1,1) lies inside the corner curve and must stay
        // transparent, while (50,1) on the top edge and the centre are filled red.
        val view = RoundedFrameLayout(context)
        view.setRoundedRadius(20f)
        view.setRoundedBackgroundColor(Color.RED)
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
        assertEquals(Color.RED, bitmap.getPixel(50, 1))
    }

    @Test
    fun codeInputDrawsItsDividers() {
        val input = com.solnevik.facialyoga.widget.VerificationCodeInput(context)
        val parent = android.widget.FrameLayout(context).apply { addView(input) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 600, 100)
        val bitmap = Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888)
        parent.draw(Canvas(bitmap))
        // The divider is expected in blue at the second child's left edge, halfway down the input.
        assertEquals(Color.BLUE, bitmap.getPixel(input.getChildAt(1).left, input.height / 2))
    }

    @Test
    fun uiLoaderShowsOneViewPerState() {
        var loginClicks = 0
        val content = TextView(context)
        // An anonymous subclass supplies the content view, so the test keeps a reference to it and
        // can check its visibility directly.
        val loader = object : UILoader(context) {
            override fun createContentView(): View = content
        }
        loader.onLoginClick = { loginClicks++ }
        // Sets a state, idles the main looper so any posted visibility change runs, and returns
        // the visible flags in the order loading, error, empty, content.
        fun show(state: UIState): List<Boolean> {
            loader.setState(state)
            ShadowLooper.idleMainLooper()
            return listOf(loader.loadingView, loader.errorView, loader.emptyView, loader.contentView)
                .map { it!!.visibility == View.VISIBLE }
        }

        assertEquals(listOf(true, false, false, false), show(UIState.LOADING))
        assertEquals(listOf(false, true, false, false), show(UIState.NETWORK_ERROR))
        // The error view's go-to-login button must call onLoginClick exactly once.
        loader.errorView!!.findViewById<View>(R.id.go_to_login_btn)!!.performClick()
        assertEquals(1, loginClicks)
        assertEquals(listOf(false, false, true, false), show(UIState.EMPTY))
        assertEquals(listOf(false, false, false, true), show(UIState.SUCCESS))
        assertTrue(content.visibility == View.VISIBLE)
    }
}
