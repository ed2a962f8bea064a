/*
 * Base of the app's tests: each test runs in a fresh app (Host.start) that holds the storage
 * permissions, with helpers to start screens, wait for background work and make pictures.
 */
package com.jalbedor.ninecut

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalbedor.ninecut.datapro.NineData
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var app: Application

    @Before
    fun startApp() {
        app = Host.start()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }

    /** Closes the screens a test opened, as leaving the app does, so their work ends with them. */
    @After
    fun closeScreens() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Runs the main thread's work until the condition holds, while background threads go on. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    /** The history's records of that name. */
    fun records(name: String): List<NineData> = offMain { InitDP.db!!.nineData().getListByName(name) }

    /** Runs the block on another thread, as Room wants its queries, and answers its result. */
    fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Answers the picker that [activity] opened with the [files] chosen in it, or with a cancel. */
    fun pick(activity: Activity, vararg files: File) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, request.intent).setup().get()
        if (files.isEmpty()) {
            picker.onBackPressed()
        } else {
            files.forEach { file -> picker.toggle(picker.pictures.indexOfFirst { it.absolutePath == file.absolutePath }) }
            picker.confirm()
        }
        val result = shadowOf(picker)
        shadowOf(activity).receiveResult(request.intent, result.resultCode, result.resultIntent)
        idle()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The latest toast's text, also when it shows its text in a view of its own (utilcode's ToastUtils). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.toString() ?: texts(toast.view).firstOrNull()
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A picture in DCIM/Camera whose cells of a cells x cells grid each have a colour of [colors]. */
    fun picture(name: String, size: Int = 300, cells: Int = 1, colors: List<Int> = listOf(0xFF3366CC.toInt())): File {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val cell = size / cells.toFloat()
        for (i in 0 until cells * cells) {
            val paint = Paint().apply { color = colors[i % colors.size] }
            canvas.drawRect(i % cells * cell, i / cells * cell, (i % cells + 1) * cell, (i / cells + 1) * cell, paint)
        }
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM/Camera")
        dir.mkdirs()
        return File(dir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
