package `in`.brileren.latomapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (`mvn -B -o test -Dtest=StartScreen`): launches the manifest's
 * launcher activity, lets its looper run, follows the screens it opens until one stays, and prints
 * that screen's activity, visible texts and controls; with native graphics it also saves
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        AppHost.start()
        val activity = AppHost.launch()

        println("Screen: ${activity.javaClass.name}")
        describe(activity.window.decorView)
        saveScreen(activity.window.decorView)
    }

    // Visible texts and controls, depth first, one a line
    private fun describe(view: View) {
        // A hidden view is skipped together with all its children.
        if (!view.isShown) return
        // getResourceEntryName throws for ids that do not come from resources. Those views print
        // with an empty id.
        val id = if (view.id != View.NO_ID) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" } else ""
        // EditText and CompoundButton are TextViews, so their branches must come before the
        // TextView one.
        when (view) {
            is EditText -> println("  input  #$id \"${view.text}\" (hint: ${view.hint ?: ""})")
            is CompoundButton -> println("  toggle #$id \"${view.text}\" ${if (view.isChecked) "on" else "off"}")
            is TextView -> if (view.text.isNotBlank()) {
                // A Button is listed as a button even when it is not clickable.
                println((if (view.isClickable || view is android.widget.Button) "  button #$id " else "  text   #$id ") + "\"${view.text}\"")
            }
            is ImageView -> if (view.isClickable) println("  button #$id (image)")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) describe(view.getChildAt(i))
        }
    }

    private fun saveScreen(root: View) {
        try {
            // createBitmap throws for a width or height of zero, so a root that was never laid out
            // still gets a 1 by 1 bitmap.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory.
            val file = File("target/start-screen.png")
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${file.absolutePath}")
        } catch (e: Throwable) {
            println("No PNG: native graphics are not available here (${e.javaClass.simpleName})")
        }
    }
}
