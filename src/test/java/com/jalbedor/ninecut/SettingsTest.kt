/*
 * Walks the settings screen, help, account deletion, module three's menu and the feedback form.
 * opened() takes the next started intent and fails the test if nothing was started. Feedback
 * submissions are read from SuggestionServer.received, which the feedback tests clear first so
 * that single() sees only their own submission. The customer-service test installs a package and a
 * resolver entry on the shadow package manager to switch between the toast path and the
 * chat-intent path.
 */
package com.jalbedor.ninecut

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import com.jalbedor.baselibrary.activity.CommonWebViewActivity
import com.jalbedor.module.three.ThreeActivity
import com.jalbedor.module.three.about.AboutActivity
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.feedback.FeedbackActivity
import com.jalbedor.ninecut.set.AskActivity
import com.jalbedor.ninecut.set.SettingActivity
import com.jalbedor.ninecut.splash.StartActivity
import com.jalbedor.snmi_sugg.SuggestionServer
import com.xuexiang.xui.widget.actionbar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    /**
     * The !! makes the test fail at once if the click started nothing.
     */
    private fun opened(): Intent = nextStarted()!!

    @Test
    fun eachSettingsRowOpensItsScreen() {
        // the app initialises its router, and adds module three's routes, as it starts
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The settings screen is built only after start-up has run, so its rows can reach the
        // routed screens.
        val settings = start(SettingActivity::class.java).get()

        click(settings.findViewById(R.id.rl_ipc))
        opened().let {
            assertEquals(CommonWebViewActivity::class.java.name, it.component!!.className)
            // The ICP row opens the common web view with its address in the "url" extra.
            assertEquals("https://beian.miit.gov.cn/", it.getStringExtra("url"))
        }
        click(settings.findViewById(R.id.main_service))
        assertEquals("file:///android_asset/privacy.html", opened().getStringExtra("url"))
        click(settings.findViewById(R.id.main_ask))
        assertEquals(AskActivity::class.java.name, opened().component!!.className)
        click(settings.findViewById(R.id.main_feedback))
        opened().let {
            assertEquals(FeedbackActivity::class.java.name, it.component!!.className)
            assertEquals(SuggestionCallBack::class.java.name, it.getStringExtra("clzName"))
        }
        click(settings.findViewById(R.id.main_ad_set))
        // The ad-settings row opens the same feedback screen as main_feedback.
        assertEquals(FeedbackActivity::class.java.name, opened().component!!.className)

        // Clicks main_about until a start is queued. peekNextStartedActivity leaves the intent in
        // place, so opened() then consumes it.
        waitFor {
            click(settings.findViewById(R.id.main_about))
            shadowOf(app).peekNextStartedActivity() != null
        }
        val about = opened()
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        // Starting AboutActivity from that intent must show version "1.0".
        val shown = start(AboutActivity::class.java, about).get()
        assertEquals("1.0", shown.findViewById<TextView>(R.id.three_version).text)

        click(settings.findViewById(R.id.iv_back))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun helpClosesFromItsTitleBar() {
        val help = start(AskActivity::class.java).get()
        // The title bar's left text view is what closes the help screen.
        click(help.findViewById<TitleBar>(R.id.ask_title).leftText)
        assertTrue(help.isFinishing)
    }

    @Test
    fun deleteAccountRunsItsActionOnConfirmOnly() {
        val settings = start(SettingActivity::class.java).get()
        click(settings.findViewById(R.id.main_delete))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.message_clean_delete))
        // The pause and idle give any work the button started time to post a toast. A null toast
        // then shows that message_clean_delete only closed the dialog.
        Thread.sleep(200)
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(lastToast())

        click(settings.findViewById(R.id.main_delete))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.message_btn_delete))
        // message_btn_delete runs the action; waitFor polls until its toast appears.
        waitFor { lastToast() == "注销成功" }
    }

    @Test
    fun moduleThreeMenuOpensFeedbackAboutAndDelete() {
        val three = start(ThreeActivity::class.java).get()
        click(three.findViewById(R.id.main_feedback))
        assertEquals(SuggestionCallBack::class.java.name, opened().getStringExtra("clzName"))
        click(three.findViewById(R.id.main_about))
        assertEquals(AboutActivity::class.java.name, opened().component!!.className)
        click(three.findViewById(R.id.main_delete))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.message_btn_delete))
        waitFor { lastToast() == "注销成功" }
    }

    @Test
    fun feedbackRefusesAnEmptyFormAndSendsAFilledOne() {
        SuggestionServer.received.clear()
        val intent = Intent(app, FeedbackActivity::class.java).putExtra("clzName", SuggestionCallBack::class.java.name)
        val feedback = start(FeedbackActivity::class.java, intent).get()
        val submit = feedback.findViewById<TextView>(R.id.bt_submit)
        // The starting background is kept so that the later swap can be checked by identity.
        val gray: Drawable = submit.background

        // An empty form toasts and keeps the screen open.
        click(submit)
        assertEquals("请填写反馈内容和联系方式", lastToast())
        assertFalse(feedback.isFinishing)

        feedback.findViewById<EditText>(R.id.et_feedback_content).setText("切图很好用")
        feedback.findViewById<EditText>(R.id.et_feedback_contact).setText("10086")
        // Filling both fields replaces the button background with a new drawable made from
        // rect_bg_blue.
        assertEquals(R.drawable.rect_bg_blue, shadowOf(submit.background).createdFromResId)
        assertTrue(gray !== submit.background)
        click(submit)
        assertTrue(feedback.isFinishing)
        // single() fails unless exactly one submission arrived.
        val sent = SuggestionServer.received.single()
        assertEquals(listOf("切图很好用", "10086"), listOf(sent.content, sent.contact))
    }

    @Test
    fun feedbackFromTheAdSettingsRowReachesTheServer() {
        SuggestionServer.received.clear()
        val settings = start(SettingActivity::class.java).get()
        click(settings.findViewById(R.id.main_ad_set))
        // The intent from the ad-settings row drives the feedback screen, and its submission
        // reaches the same server list.
        val feedback = start(FeedbackActivity::class.java, opened()).get()
        feedback.findViewById<EditText>(R.id.et_feedback_content).setText("广告太多了，能关掉吗")
        feedback.findViewById<EditText>(R.id.et_feedback_contact).setText("13800000000")
        click(feedback.findViewById(R.id.bt_submit))
        val sent = SuggestionServer.received.single()
        assertEquals(listOf("广告太多了，能关掉吗", "13800000000"), listOf(sent.content, sent.contact))
    }

    @Test
    fun customerServiceOpensQqWhenInstalledAndToastsWhenNot() {
        val feedback = start(FeedbackActivity::class.java).get()
        // Action view 0 of the title bar is the customer-service button.
        val service = feedback.findViewById<TitleBar>(R.id.feedback_title).getActionView(0)
        click(service)
        // With no messaging package installed, the click only toasts.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("检查到您手机没有安装QQ客户端"))

        val pm = shadowOf(app.packageManager)
        // After the package and a resolver entry for the chat URI are added, the click starts an
        // intent carrying that same URI.
        pm.installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        val chat = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"))
        pm.addResolveInfoForIntent(chat, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.tencent.mobileqq"; name = "Chat" }
        })
        click(service)
        assertEquals(chat.data, opened().data)
    }
}
