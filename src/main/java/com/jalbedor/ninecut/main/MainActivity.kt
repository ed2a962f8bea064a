/*
 * Serves as the home screen: it sends taps to the creation, puzzle, history and settings screens,
 * and it shows interstitial, banner and rewarded-video ads. The creation and puzzle screens open
 * only after a storage-permission check. onResume schedules a delayed interstitial and reloads the
 * banner into flAd each time the screen comes back. When a rewarded video pays out, the watch is
 * recorded with AdManager and a hide_ad EventBus message is posted, which this same activity
 * receives to empty the banner container. The EventBus registration made in onCreate is matched by
 * the unregister in onDestroy.
 */
package com.jalbedor.ninecut.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.baselibrary.activity.SmBaseActivityBean
import com.jalbedor.lib.ad.AdManager
import com.jalbedor.lib.ad.NewInteractionExpressUtils
import com.jalbedor.lib.bean.EventMessage
import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.lib.utils.VideoHelpAdUtils
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack
import com.jalbedor.ninecut.databinding.NinecutActivityMainBinding
import com.jalbedor.ninecut.history.NineHistoryActivity
import com.jalbedor.ninecut.nine.NineCreateActivity
import com.jalbedor.ninecut.nine.NinePuzzledActivity
import com.jalbedor.ninecut.set.SettingActivity
import com.jalbedor.ninecut.utils.AdUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : SMActivity() {
    /**
     * View binding delegate through which every view reference below (flAd, ivClose, the buttons)
     * is reached.
     */
    private val binding by ActivityViewBinding(NinecutActivityMainBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true, 0)
        // Registered before initView so a hide_ad message can be delivered as soon as the screen
        // exists.
        EventBus.getDefault().register(this)
        initView()


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation, so returning from a sub-screen can
        // request another interstitial, subject to whatever pacing showExpressAdByDay applies for
        // the duration passed.
        showScreenAd()
        AdUtils.showBannerAd(this, this::class.simpleName, binding.flAd, binding.ivClose)
    }

    private fun showScreenAd() {
        // 检查免广告状态
        if (!AdManager.isAdFree()) {
            // The 500 ms wait happens first, then isVisibleToUser is checked inside the callback,
            // so no interstitial is requested if the user left the screen during the wait.
            Handler().postDelayed({
                if (isVisibleToUser) {
                    // Only the duration argument differs: AD_MIN_DURATION once AdManager reports
                    // the audit time as passed, AD_AUDITING_DURATION before it.
                    if (AdManager.isOverAuditTime("2025年10月21日10时")) {
                        NewInteractionExpressUtils.showExpressAdByDay(
                            this,
                            ADConstant.AD_MIN_DURATION
                        )
                    } else {
                        NewInteractionExpressUtils.showExpressAdByDay(
                            this,
                            ADConstant.AD_AUDITING_DURATION
                        )
                    }

                }
            }, 500)
        }
    }

    override fun initView() {
        binding.mainCreate.setOnClickListener {
            TagUtils.tryUp("event_cut_start")
            // Only the write permission is checked. If it is missing, an explanation dialog
            // appears and the request is made only when its positive button is tapped, so this tap
            // does not open the creation screen.
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val builder = AlertDialog.Builder(
                    this
                )
                builder.setTitle("需要存储权限")
                builder.setMessage("存储权限用于图片的裁剪和保存")
                // Asks for both write and read storage under request code 101; the negative button
                // just dismisses the dialog.
                builder.setPositiveButton("授予权限") { dialog, which ->
                    EasyPermissions.requestPermissions(
                        this@MainActivity,
                        "需要读取本地内存，以供图片的裁剪",
                        101,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                builder.setNegativeButton(
                    "取消"
                ) { dialog, which ->
                }
                builder.show()
            } else {
                // Called before the creation screen starts; the puzzle button path does not make
                // this call.
                SplashActivityLifecycleCallBack.pauseLoop()
                startActivity(Intent(this, NineCreateActivity::class.java))
                TagUtils.tryUp("切图模块")
            }

        }
        binding.mainPuzzle.setOnClickListener {
            TagUtils.tryUp("event_join_start")
            // Same permission gate as the create button, using the same request code and
            // permissions.
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val builder = AlertDialog.Builder(
                    this
                )
                builder.setTitle("需要存储权限")
                builder.setMessage("存储权限用于图片的裁剪和保存；")
                builder.setPositiveButton("授予权限") { dialog, which ->
                    EasyPermissions.requestPermissions(
                        this@MainActivity,
                        "需要读取本地内存，以供图片的裁剪",
                        101,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                builder.setNegativeButton(
                    "取消"
                ) { dialog, which ->
                }
                builder.show()
            } else {
                startActivity(Intent(this, NinePuzzledActivity::class.java))
                TagUtils.tryUp("拼图")
            }
        }
        binding.mainRecord.setOnClickListener {
            startActivity(Intent(this, NineHistoryActivity::class.java))
            TagUtils.tryUp("记录模块")
        }
        binding.nineSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }

        binding.mainTask.setOnClickListener {

        }

        // Checked once during view setup, so a reward earned later while this screen is open does
        // not hide the entry here.
        if (AdManager.isAdFree()){
            binding.nineVip.visibility = View.GONE
        }

        // 设置免广告按钮点击事件
        binding.nineVip.setOnClickListener {
            showAdWatchCountDialog()
        }


    }
    private fun showAdWatchCountDialog() {

        // Read once when the dialog is built, so the count in the text does not change while the
        // dialog is open; the positive button starts the rewarded video.
        val todayCount = AdManager.getTodayAdCount()

        MaterialDialog.Builder(this)
            .title("观看视频提示")
            .content(
                "观看一次视频可获得1小时免广告特权。\n" +
                        "累计观看三次视频可获得24小时免广告特权。\n" +
                        "今日已观看 ${todayCount} 次视频。"
            )
            .positiveText("继续观看")
            .positiveColor(0xFF333333.toInt())
            .negativeText("取消")
            .onPositive { _: MaterialDialog, _: DialogAction ->
                watchVideoAd()
            }
            .show()
    }
    /**
     * Delivered on the main thread, so flAd can be changed directly no matter which thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(message: EventMessage) {
        // Messages with any other text are ignored.
        if (message.getMessage() == "hide_ad") {
            binding.flAd.removeAllViews()
        }
    }
    private fun watchVideoAd() {


        VideoHelpAdUtils.initVideoAd(object : VideoHelpAdUtils.OnClickCallBack {
            override fun onRewardArrived(isRewardValid: Boolean) {
                // Only a valid reward counts: the watch is recorded, then the posted event comes
                // back to onReceiveMsg, which clears the banner.
                if (isRewardValid) {
                    ToastUtils.showLong("恭喜您获得免广告奖励")
                    AdManager.onAdWatched()

                    //删除banner广告
                    EventBus.getDefault().post(EventMessage("hide_ad"))

                }
            }

            override fun onError() {

                // A failed load only shows a toast; nothing is recorded and the banner stays.
                ToastUtils.showLong("获取广告失败，请重试")
            }

            override fun onAdClose() {
            }

            override fun onAdCloseForResult(result: Int) {
            }

            override fun onVideoComplete() {
            }
        })
    }

    /**
     * With RESULT_OK, code 100 passes the returned data URI to NineCreateActivity and code 101
     * opens the puzzle screen. Any exception from starting either one is swallowed. Other codes
     * and non-OK results do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> try {
                if (resultCode == RESULT_OK) {
                    val intent = Intent(this, NineCreateActivity::class.java)
                    intent.data = data?.data
                    startActivity(intent)
                }
            } catch (ignored: Exception) {
            }

            101 -> if (resultCode == RESULT_OK) {
                try {
                    startActivity(Intent(this, NinePuzzledActivity::class.java))
                } catch (ignored: Exception) {
                }
            }
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("snmitest","adconfig  getAppSwitchConfig Main")
        SPStaticUtils.getBoolean("KEY_IS_SHOW_PRIVACYDIALOG", false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Clears the shared keyDown field on every key press before the normal key handling runs.
        SmBaseActivityBean.keyDown =null
        return super.onKeyDown(keyCode, event)
    }
    override fun getName(): String {
        // Identifier string this activity hands to the base class.
        return "main"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }


}
