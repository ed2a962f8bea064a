/*
 * Tests AdManager's rules and SMActivity's key handling. The rules are when the audit moment
 * counts as passed, and how much ad-free time each watched video earns. That time is counted per
 * day in the ad_manager preferences.
 */
package com.jalbedor.ninecut

import android.view.KeyEvent
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalbedor.lib.ad.AdManager
import com.jalbedor.module.base.SMActivity
import com.jalbedor.ninecut.set.AskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseTest : AppTest() {
    private val hour = 60 * 60 * 1000L
    /**
     * This is the ad-free time still left, in milliseconds, read from the stored ad_free_until.
     */
    private fun freeUntil() = SPUtils.getInstance("ad_manager").getLong("ad_free_until") - System.currentTimeMillis()

    @Test
    fun auditMomentCountsOnlyOnceItHasPassed() {
        // The first moment is expected to be already past and the second not yet reached.
        assertTrue(AdManager.isOverAuditTime("2025年10月21日10时"))
        assertFalse(AdManager.isOverAuditTime("2099年01月01日00时"))
    }

    @Test
    fun oneVideoGivesAnHourAndTheThirdOfADayGivesADay() {
        assertFalse(AdManager.isAdFree())
        AdManager.onAdWatched()
        assertTrue(AdManager.isAdFree())
        // One video gives about an hour; the one-minute window allows for the time the test itself
        // takes.
        assertTrue(freeUntil() in hour - 60_000..hour)
        AdManager.onAdWatched()
        // A second video on the same day does not stretch the time past an hour.
        assertTrue(freeUntil() <= hour)
        AdManager.onAdWatched()
        assertEquals(3, AdManager.getTodayAdCount())
        // The third video of the day gives a full day.
        assertTrue(freeUntil() in 24 * hour - 60_000..24 * hour)
        AdManager.onAdWatched()
        // A fourth video does not cut the full day back to an hour.
        assertTrue(freeUntil() > 23 * hour)
    }

    @Test
    fun aNewDayCountsItsVideosAfresh() {
        val yesterday = TimeUtils.millis2String(System.currentTimeMillis() - 24 * hour, "yyyyMMdd")
        // Two videos stored under yesterday's date key do not count today. So today's first video
        // counts as 1 and earns only an hour, not the day that a third video would.
        SPUtils.getInstance("ad_manager").put("ad_watch_count_$yesterday", 2)
        assertEquals(0, AdManager.getTodayAdCount())
        AdManager.onAdWatched()
        assertEquals(1, AdManager.getTodayAdCount())
        assertTrue(freeUntil() <= hour)
    }

    @Test
    fun aScreenHandsKeysToItsBaseListenerAndFallsBackWhenItHasNoAnswer() {
        val screen = start(AskActivity::class.java).get()
        val keys = mutableListOf<Int>()
        var answer: Boolean? = true
        screen.setBaseListener(object : SMActivity.SmBaseListener {
            override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean? {
                keys.add(keyCode)
                return answer
            }
        })
        val a = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)
        // The listener's true answer is returned as is. A null answer falls back to the screen's
        // own handling, which gives false for this key. The listener still sees both presses.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_A, a))
        answer = null
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_A, a))
        assertEquals(listOf(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_A), keys)
    }
}
