package com.cysanix.football

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackEnd
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.gdpronboarding.GDPR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import uk.co.tribehive.fli.nottingham.R
import java.io.File
import java.io.FileOutputStream

/**
 * The start command: the app as Android starts it, in Robolectric. BaseContext comes from the
 * manifest, the launcher activity from the launcher intent, then the splash hands over to the main
 * screen, against the stand-in back end started beside it on its port. It prints what the screen
 * shows and writes target/start-screen.png.
 *
 *     mvn -B test-compile surefire:test@app-tests -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : StandInBackEndTest() {

    companion object {
        /**
         * The launcher activity as the launcher finds it: the one answering MAIN/LAUNCHER. Unless a
         * test answered it, the GDPR onboarding counts as answered on an earlier run, all allowed.
         */
        fun launch(): ActivityController<MainActivity> {
            val app = RuntimeEnvironment.getApplication()
            if (!app.getSharedPreferences("gdpr_prefs", 0).contains("gdpr_complete")) answerOnboarding(true)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val found = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
            launcher.setClassName(found.packageName, found.name)
            @Suppress("UNCHECKED_CAST")
            val splashClass = Class.forName(found.name) as Class<android.app.Activity>
            val splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(
                java.time.Duration.ofMillis(app.resources.getInteger(R.integer.splash_screen_timeout).toLong()))
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            assertTrue(splash.isFinishing)
            return Robolectric.buildActivity(MainActivity::class.java, next).setup()
        }

        /** The GDPR onboarding's answers, as it writes them. */
        fun answerOnboarding(allowed: Boolean) = listOf("gdpr_complete", "gdpr_notifications_accepted", "gdpr_location_accepted")
            .forEach { GDPR.setPref(RuntimeEnvironment.getApplication(), it, it == "gdpr_complete" || allowed) }

        /** Runs the main looper until the condition holds (for some seconds), while the feeds answer on other threads. */
        fun awaitUntil(seconds: Int = 5, condition: () -> Boolean): Boolean {
            repeat(seconds * 40) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return true
                Thread.sleep(25)
            }
            return condition()
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun content(main: MainActivity): View? =
            main.supportFragmentManager.findFragmentByTag(UINavigator.CURRENT_FRAGMENT_TAG)?.view

        /** Lays the activity out at the screen's size and draws it, or only view, into target/<name>.png. */
        fun picture(activity: android.app.Activity, name: String, view: View? = null): File {
            val root = activity.window.decorView
            val metrics = activity.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            val shown = view ?: root
            val bitmap = Bitmap.createBitmap(shown.width, shown.height, Bitmap.Config.ARGB_8888)
            shown.draw(Canvas(bitmap))
            val png = File("target/$name.png")
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return png
        }

        /** Taps the middle of the first shown text holding text, as a finger would, inside the screen's view. */
        fun tap(screen: View, text: String) {
            fun find(view: View): View? = when {
                !view.isShown || view.width == 0 || view.height == 0 -> null
                view is TextView && text in view.text.toString() -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            val target = find(screen) ?: throw AssertionError("no shown text $text")
            // A row below the fold is scrolled into view first, as a finger would.
            target.requestRectangleOnScreen(android.graphics.Rect(0, 0, target.width, target.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val root = screen.rootView
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.width, root.height)
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val origin = IntArray(2).also { screen.getLocationInWindow(it) }
            val x = at[0] - origin[0] + target.width / 2f
            val y = at[1] - origin[1] + target.height / 2f
            val time = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                screen.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun startShowsTheMainScreenWithDataFromTheBackEnd() {
        val main = launch().get()
        assertTrue(main.application is BaseContext)
        assertTrue(awaitUntil { content(main)?.let { "Leeds preview" in texts(it) } == true })

        val menu = main.binding.navigationView.menu
        val drawer = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString().trim() }
        println("Toolbar: " + main.supportActionBar?.title)
        println("Drawer: " + drawer.joinToString(" | "))
        println("Screen: " + texts(content(main)!!).joinToString(" | "))
        assertTrue(drawer.containsAll(listOf("Home", "News", "Fixtures & Results", "Tables", "Squad", "Settings", "Help")))

        val png = picture(main, "start-screen")
        println("Picture: " + png.absolutePath)
    }
}
