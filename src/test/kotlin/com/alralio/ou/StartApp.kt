package com.alralio.ou

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): starts the app as its launcher
 * would, with the backend stand-in running, and prints what the screen shows. Not a test: the
 * surefire run leaves it out by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        // The launcher screen comes from the manifest's launch intent; !! ends the run if the
        // package declares none.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        // setup() runs create, start, resume and makes the window visible, so the decor view gets
        // a size.
        var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
        settle()
        // A screen that finishes after starting the next one (login -> main) is followed.
        while (activity.isFinishing) {
            // If a finishing screen started nothing, the loop stops and that screen is printed.
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            settle()
        }
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        print(root, 0)
        // The configured 360x640 dp at xhdpi (2x) makes a 720x1280 pixel bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${png.absolutePath}")
    }

    /**
     * 60 rounds of 50 ms give about 3 s of looper time and 3 s of real time, so answers from other
     * threads arrive and their posts run.
     */
    private fun settle() = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    private fun print(view: View, depth: Int) {
        // A hidden view is skipped with its whole subtree.
        if (!view.isShown) return
        // Ids of 0 or below have no entry name; a lookup that throws prints no name instead of
        // ending the dump.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
