/*
 * Returns one image path to the caller under the "path" extra with RESULT_OK. The image comes
 * either from a CameraX capture or from a picture chosen on the "/three/select" route.
 * initCameraConfig fetches the ProcessCameraProvider asynchronously, and bindPreView then binds a
 * back-camera preview and an ImageCapture to this activity's lifecycle. A capture is started by
 * the shutter button or in onResume, each wrapped in markOne with the key "first_glide_camera".
 * Both sources write to the single shared cacheFile, so each result overwrites the previous one.
 */
package com.jalbedor.module.three.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Surface
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.common.util.concurrent.ListenableFuture
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.three.databinding.ThreeActivityCameraBinding
import com.jalbedor.module.three.extensions.markOne
import com.xuexiang.xui.widget.toast.XToast
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import java.util.concurrent.Executor

class CameraActivity : SMActivity() {

    /**
     * Stays null until bindPreView runs, so the takePicture calls use ?. and do nothing before the
     * camera is bound.
     */
    var imageCapture: ImageCapture? = null

    internal val binding: ThreeActivityCameraBinding by ActivityViewBinding(
        ThreeActivityCameraBinding::class.java,
        this
    )


    /**
     * Both lateinit fields are assigned in initCameraConfig during onCreate, before onResume or
     * any click can read them. executor is the main executor, so provider and capture callbacks
     * run on the main thread.
     */
    lateinit var providerListenableFuture: ListenableFuture<ProcessCameraProvider>
    lateinit var executor: Executor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the default result if the activity ends without a photo, for example through
        // ivClose.
        setResult(Activity.RESULT_FIRST_USER)

        initCameraConfig()
        initListener()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including the first. At that point the provider future may
        // not have completed yet, so imageCapture can still be null and the capture is skipped.
        markOne("first_glide_camera") {
            val outputOptions = ImageCapture.OutputFileOptions.Builder(cacheFile).build()
            imageCapture?.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val intent = Intent()
                    intent.putExtra("path", cacheFile.absolutePath)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                // On failure only a toast is shown. The activity stays open and the result is left
                // unchanged.
                override fun onError(exception: ImageCaptureException) {
                    ToastUtils.showShort("照片获取失败")

                }
            })
        }
    }

    override fun initListener() {
        binding.run {
            cameraCup.setOnClickListener {
                markOne("first_glide_camera") {
                    val outputOptions = ImageCapture.OutputFileOptions.Builder(cacheFile).build()
                    imageCapture?.takePicture(
                        outputOptions,
                        executor,
                        object : ImageCapture.OnImageSavedCallback {
                            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                val intent = Intent()
                                intent.putExtra("path", cacheFile.absolutePath)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }

                            override fun onError(exception: ImageCaptureException) {
                                ToastUtils.showShort("照片获取失败")
                            }
                        })
                }
            }

            cameraPicture.setOnClickListener {
                ARouter.getInstance().build("/three/select").apply {
                    // Asks the picker for at most one image. Request code 101 is matched in
                    // onActivityResult.
                    withInt("maxSelect", 1)
                }.navigation(this@CameraActivity, 101)
            }

            ivClose.setOnClickListener {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Only the first ImageItem in "paths" is used. If data is null or the list is empty,
            // nothing runs and the activity stays open.
            data?.getParcelableArrayListExtra<ImageItem>("paths")
                ?.firstOrNull()?.run {
                    try {
                        // The old cache file is deleted before the picked image's stream is copied
                        // into it. Any exception sets RESULT_CANCELED instead, and finish runs in
                        // both cases.
                        contentResolver.openInputStream(uri).use {
                            FileUtils.delete(cacheFile)
                            FileIOUtils.writeFileFromIS(cacheFile, it)
                        }
                        val intent = Intent()
                        intent.putExtra("path", cacheFile.absolutePath)
                        setResult(Activity.RESULT_OK, intent)
                    } catch (e: Exception) {
                        setResult(Activity.RESULT_CANCELED)
                    }
                    finish()
                }
        }
    }

    private fun initCameraConfig() {
        providerListenableFuture = ProcessCameraProvider.getInstance(this)
        executor = ContextCompat.getMainExecutor(this)

        // The listener runs on the main executor once the provider is ready; get() does not block
        // then because the future has already completed.
        providerListenableFuture.addListener({
            val provider = providerListenableFuture.get()
            bindPreView(provider)
        }, executor)
    }

    private fun bindPreView(cameraProvider: ProcessCameraProvider?) {
        val preview = Preview.Builder()
            .build()
        // The preview frames are drawn into cameraTexture through the surface provider it creates.
        preview.setSurfaceProvider(binding.cameraTexture.surfaceProvider)

        imageCapture = ImageCapture.Builder()
            .setTargetRotation(Surface.ROTATION_0)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
            .build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // If binding throws, for example with no back camera, a warning toast is shown and the
        // activity finishes, keeping RESULT_FIRST_USER.
        try {
            cameraProvider?.bindToLifecycle(
                this,
                cameraSelector,
                imageCapture!!,
                preview
            )
        } catch (e: Exception) {
            XToast.warning(this, "相机打开失败").show()
            finish()
        }
    }

    companion object {
        /**
         * The file sits in the app's external cache directory and is shared across all instances.
         * The returned path therefore always names this same file.
         */
        val cacheFile = File(PathUtils.getExternalAppCachePath(), "camera_temp.png")
    }
}
