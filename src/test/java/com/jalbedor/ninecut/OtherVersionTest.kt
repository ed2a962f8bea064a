/*
 * Checks shared-module and SDK code as the app runs it. It covers markOne throttling, the camera
 * screen, the skin list, the share sheet's save, the unlock receiver, the home screen's permission
 * prompt and HsActivity. Some tests first set up StartActivity from the launch intent so the app's
 * start-up runs before the screen under test. Preference flags such as appLockIsOpen and
 * is_open_ad are set with SPStaticUtils before the code reads them.
 */
package com.jalbedor.ninecut

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalbedor.module.three.camera.CameraActivity
import com.jalbedor.module.three.dialog.ShareClassDialog
import com.jalbedor.module.three.extensions.markOne
import com.jalbedor.module.three.skin.SkinFragment
import com.jalbedor.module.three.splash.LockerReceiver
import com.jalbedor.ninecut.main.MainActivity
import com.jalbedor.ninecut.splash.StartActivity
import com.jalbedor.sdk.HsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import skin.support.SkinCompatManager
import java.time.Duration

class OtherVersionTest : AppTest() {

    @Test
    fun markOneRunsOnceWhileItsKeyIsMarked() {
        // The same key within the clock window runs once, and a different key runs on its own:
        // runs goes 1, 1, 2. After the shadow clock moves one second, "k" runs again, making 3.
        var runs = 0
        markOne("k") { runs++ }
        markOne("k") { runs++ }
        markOne("other") { runs++ }
        assertEquals(2, runs)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        markOne("k") { runs++ }
        assertEquals(3, runs)
    }

    @Test
    fun cameraWithoutADeviceWarnsAndCloses() {
        // Robolectric offers no camera device. The screen toasts, sets RESULT_FIRST_USER and
        // finishes.
        val camera = start(CameraActivity::class.java).get()
        waitFor { camera.isFinishing }
        assertEquals("相机打开失败", lastToast())
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(camera).resultCode)
    }

    @Test
    fun cameraAnswersAPickedPicturesPath() {
        // Runs the app's start-up before the camera screen so the picker path has what it needs.
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val source = picture("album.png")
        val camera = start(CameraActivity::class.java).get()
        // Clicks camera_picture repeatedly until a start-for-result is queued. pick() then answers
        // that request with source.
        waitFor {
            click(camera.findViewById(R.id.camera_picture))
            shadowOf(camera).peekNextStartedActivityForResult() != null
        }
        pick(camera, source)
        waitFor { camera.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
        val path = shadowOf(camera).resultIntent.getStringExtra("path")!!
        // Byte-for-byte equality proves the returned path holds the picked picture's content.
        assertEquals(source.readBytes().toList(), java.io.File(path).readBytes().toList())
    }

    @Test
    fun aSkinTapStoresAndLoadsTheName() {
        // The skin manager is initialised without an activity. SkinFragment is added to a bare
        // AppCompatActivity's content with commitNow so its list exists at once.
        SkinCompatManager.withoutActivity(app)
        val host = start(AppCompatActivity::class.java).get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SkinFragment()).commitNow()
        idle()
        val list = host.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        val skins = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("night.skin"), skins.data)
        // Tapping the only entry stores its name under "skin", loads it as the current skin and
        // finishes the host.
        skins.getOnItemClickListener()!!.onItemClick(skins, list, 0)
        assertEquals("night.skin", SPStaticUtils.getString("skin"))
        assertEquals("night.skin", SkinCompatManager.getInstance().curSkinName)
        assertTrue(host.isFinishing)
    }

    @Test
    fun theShareSheetsSaveCopiesThePath() {
        val file = picture("saved.png")
        val channels = mutableListOf<String>()
        val host = start(AppCompatActivity::class.java).get()
        // The callback collects each channel name the dialog reports, so share_save must report
        // exactly "save".
        ShareClassDialog(host, file) { channels.add(it) }.show()
        idle()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.share_save))
        assertEquals(listOf("save"), channels)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(file.absolutePath, clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(lastToast()!!.contains(file.absolutePath))
    }

    @Test
    fun unlockingStartsTheAppThreeTimesADayOnlyWhileTheAppLockIsOn() {
        val unlock = Intent(Intent.ACTION_USER_PRESENT)
        // With appLockIsOpen unset, an unlock starts nothing.
        LockerReceiver().onReceive(app, unlock)
        assertNull(nextStarted())

        SPStaticUtils.put("appLockIsOpen", true)
        val receiver = LockerReceiver()
        // With the flag on, one receiver starts the app with from=locker three times; the fourth
        // unlock starts nothing.
        repeat(3) {
            receiver.onReceive(app, unlock)
            assertEquals("locker", nextStarted()!!.getStringExtra("from"))
        }
        receiver.onReceive(app, unlock)
        assertNull(nextStarted())
    }

    private fun promptOnHome(): MainActivity {
        // Both flags are set before start-up. The home screen is then built from the intent the
        // splash started, and it shows the permission prompt.
        SPStaticUtils.put("appLockIsOpen", true)
        SPStaticUtils.put("is_open_ad", true)
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        idle(1)
        val home = start(MainActivity::class.java, nextStarted()!!).get()
        idle()
        return home
    }

    @Test
    fun permissionPromptAcceptedOpensThePermissionPages() {
        val home = promptOnHome()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Two intents are started; comparing them as a set ignores their order.
        val opened = setOf(nextStarted()!!.action, nextStarted()!!.action)
        assertEquals(setOf(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_APPLICATION_DETAILS_SETTINGS), opened)
        assertTrue(!home.isFinishing)
    }

    @Test
    fun permissionPromptRefusedClosesTheHomeScreen() {
        val home = promptOnHome()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun lockScreenAdScreenClosesAtOnce() {
        // HsActivity finishes during its own creation.
        assertTrue(start(HsActivity::class.java).get().isFinishing)
    }
}
