/*
 * Drives the home screen under Robolectric through the shared AppTest helpers and checks where
 * each control leads. Most tests build MainActivity with home(), which registers the splash
 * lifecycle callback on the application first. They then click views or send back key events, and
 * read the started intents, dialogs, toasts and the ad banner container. The exit-ad tests seed
 * today's close-ad quota in preferences with closeAdQuota before the screen starts, because the
 * count is stored under a key built from the date. The ad-watch count is read back through static
 * AdManager calls.
 */
package com.jalbedor.ninecut

import android.Manifest
import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalbedor.lib.ad.AdManager
import com.jalbedor.login.ui.MemberVipActivity
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack
import com.jalbedor.module.three.splash.dialog.ADExitDilaog
import com.jalbedor.ninecut.history.NineHistoryActivity
import com.jalbedor.ninecut.main.MainActivity
import com.jalbedor.ninecut.nine.NineCreateActivity
import com.jalbedor.ninecut.nine.NinePuzzledActivity
import com.jalbedor.ninecut.set.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {

    /**
     * The callback is registered before MainActivity is built.
     * bannerCloseRemovesItAndNoBannerShowsWhileAdFree starts the screen without this step.
     */
    private fun home(): MainActivity {
        SplashActivityLifecycleCallBack.register(app)
        return start(MainActivity::class.java).get()
    }

    @Test
    fun eachButtonOpensItsScreen() {
        val main = home()
        // Pairs each home control with the activity its click must start. Each click is checked
        // against the next started intent in turn.
        mapOf(
            R.id.main_create to NineCreateActivity::class.java,
            R.id.main_puzzle to NinePuzzledActivity::class.java,
            R.id.main_record to NineHistoryActivity::class.java,
            R.id.nine_setting to SettingActivity::class.java
        ).forEach { (id, screen) ->
            click(main.findViewById(id))
            // Class names are compared because the intent's component holds the name as a string,
            // not the Class.
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }
    }

    @Test
    fun withoutStoragePermissionCreateAndCollageAskForIt() {
        // Permission is denied before the screen starts. Both create and collage must then start
        // nothing and show the permission dialog instead.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = home()
        for (id in listOf(R.id.main_create, R.id.main_puzzle)) {
            click(main.findViewById(id))
            assertNull(nextStarted())
            val ask = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("需要存储权限", shadowOf(ask).title)
            // Dismissed so the next id is clicked with no dialog left open.
            ask.dismiss()
        }
    }

    @Test
    fun rewardedVideoRecordsAWatchAndEmptiesTheBanner() {
        val main = home()
        val banner = main.findViewById<FrameLayout>(R.id.fl_ad)
        // Before the reward, the banner container holds exactly one child.
        assertEquals(1, banner.childCount)
        click(main.findViewById(R.id.nine_vip))
        // Confirms the dialog opened by nine_vip. idle() lets the posted reward work run before
        // the count and banner are read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, AdManager.getTodayAdCount())
        assertEquals(0, banner.childCount)
        assertEquals("恭喜您获得免广告奖励", lastToast())
    }

    @Test
    fun bannerCloseRemovesItAndNoBannerShowsWhileAdFree() {
        // The controller is kept so that pause and resume can be driven later.
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        val banner = main.findViewById<FrameLayout>(R.id.fl_ad)
        val close = main.findViewById<View>(R.id.iv_close)
        click(close)
        assertEquals(0, banner.childCount)
        assertEquals(View.GONE, close.visibility)

        // Records a watch. After pause and resume the banner stays empty, and a fresh MainActivity
        // hides nine_vip.
        AdManager.onAdWatched()
        controller.pause().resume()
        assertEquals(0, banner.childCount)
        assertEquals(View.GONE, start(MainActivity::class.java).get().findViewById<View>(R.id.nine_vip).visibility)
    }

    /**
     * Today's date as yyyy-MM-dd. closeAdQuota and the assertions append it to the same key
     * prefix, so both name the same entry.
     */
    private val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

    /** Today's close-ad quota: the exit ad may show that many times. */
    private fun closeAdQuota(times: Int) {
        SPStaticUtils.put("Close_App_isOpen_ad", true)
        SplashActivityLifecycleCallBack.AD_CLOSE_NUMBER.put("Close_App_isOpen_ad_Num$today", times)
    }

    @Test
    fun doubleBackClosesHomeAndSingleBackShowsTheExitAdWhileTheQuotaLasts() {
        // With a quota of 1, the first back shows the exit ad and the stored count drops to 0.
        // Later presses then fall through to the double-back exit.
        closeAdQuota(1)
        val main = home()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)

        // true means the key was consumed, and the screen stays open while the exit ad shows.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        idle(1)
        assertFalse(main.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() is ADExitDilaog)
        assertEquals(0, SplashActivityLifecycleCallBack.AD_CLOSE_NUMBER.getInt("Close_App_isOpen_ad_Num$today"))

        // Two presses in quick succession with the quota used up finish the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitDialogLeftClosesHomeAndRightOpensTheVipScreen() {
        // A quota of 2 lets the exit dialog show for both single back presses in this test.
        closeAdQuota(2)
        val main = home()
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle(1)
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.bt_right))
        val vip = nextStarted()!!
        assertEquals(MemberVipActivity::class.java.name, vip.component!!.className)
        assertEquals("123456789", vip.getStringExtra("kfNumber"))
        assertFalse(main.isFinishing)

        // Waits one second of real time so the next back is handled as a single press that shows
        // the dialog again.
        Thread.sleep(1000)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle(1)
        // bt_left closes the home screen, while bt_right only started the VIP screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_left))
        assertTrue(main.isFinishing)
    }
}
