/*
 * Builds StartActivity from the package's launch intent. After idling, it checks that the splash
 * starts MainActivity, finishes itself and leaves InitDP.db set.
 */
package com.jalbedor.ninecut

import com.jalbedor.ninecut.main.MainActivity
import com.jalbedor.ninecut.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class LaunchTest : AppTest() {

    @Test
    fun launchHandsOverFromTheSplashToTheHomeScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(StartActivity::class.java, launch).setup().get()
        idle(1)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(InitDP.db != null)
    }
}
