/*
 * Lets the user pick one image, dress it up with a filter, stickers, a mask shape and text
 * stickers, then cut the result into a 9, 6, 4 or 3 piece grid that is handed to
 * NineShareActivity. onCreate opens the picker, and onActivityResult runs a fixed setup chain:
 * loadData sets tempFile and fills the resource lists, initView wires every control, createBitmap
 * picks the active image view and allocates mCacheBitmap, and gpuBitmap paints the picture into it
 * and gives it to GPUImage. The imageView field decides which paired set of views (image, sticker
 * view, mask, text container) every edit goes to. Filter choice is split into a previewed position
 * and a committed one. cutBitmap captures the on-screen result, crops it for the 3 and 6 layouts
 * and passes it to divisionBitmap, which runs the cut and opens the share screen.
 */
package com.jalbedor.ninecut.nine

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.SMPathUtils
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.base.utils.ThreadUtils
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.adapter.ImageFilterAdapter
import com.jalbedor.ninecut.adapter.ShapeAdapter
import com.jalbedor.ninecut.adapter.StickyAdapter
import com.jalbedor.ninecut.databinding.NinecutActivityCreateBinding
import com.jalbedor.ninecut.dialog.TextInputDialog
import com.jalbedor.ninecut.show.NineShareActivity
import com.jalbedor.ninecut.utils.NineCutUtil
import com.jalbedor.ninecut.view.TextStickerView
import com.xiaopo.flying.sticker.DrawableSticker
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File
import java.util.ArrayList

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAddBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOriginalFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter

import zhou.colorpalette.ColorSelectDialog

/**
 * Nearly all screen state is built only after the picker returns RESULT_OK, and the lateinit
 * fields below stay unset until then. Any handler that touches them must not run before
 * onActivityResult has finished its setup chain.
 */
class NineCreateActivity : SMActivity() {

    /**
     * Filtering engine for the picked image; it is created in gpuBitmap with mCacheBitmap as its
     * source, so switchFilterTo must not be called before that.
     */
    lateinit var gpuImage: GPUImage

    /**
     * Chooses which paired set of views (createShowImgV or createShowImgH, with their sticker
     * view, mask and text container) receives stickers, masks, text and touches; createBitmap
     * assigns createShowImgV, so in this flow the V set is the active one.
     */
    lateinit var  imageView: ImageView

    /**
     * Canvas bitmap that is 321 dp tall, with its width scaled by the picked image's aspect ratio;
     * it is sized in createBitmap and painted in gpuBitmap.
     */
    lateinit var mCacheBitmap: Bitmap

    /**
     * Picked image file; its path comes from the picker result, and it is passed again as the data
     * Uri of the share screen.
     */
    lateinit var tempFile: File

    private var stickAdapter: StickyAdapter? = null

    private var shapeAdapter: ShapeAdapter? = null

    /**
     * Latest output of a filter render; it stays null until the first non-null result of
     * switchFilterTo, and until then cutBitmap falls back to mCacheBitmap.
     */
    private var gpuBitmap: Bitmap? = null

    /**
     * Sticker resource ids, one list per category radio (radio_stick_1 to radio_stick_5); they are
     * filled once in loadData and swapped into the single StickyAdapter.
     */
    private val stickList1: MutableList<Int> = ArrayList()
    private val stickList2: MutableList<Int> = ArrayList()
    private val stickList3: MutableList<Int> = ArrayList()
    private val stickList4: MutableList<Int> = ArrayList()
    private val stickList5: MutableList<Int> = ArrayList()

    /**
     * Filters shown in the filter strip. checkFilterPosition and finalFilterPosition are indexes
     * into this list, so its order must match the adapter's positions; it is filled in initView.
     */
    val filters: MutableList<GPUImageFilter> = ArrayList()

    val checkItem = 0
    /**
     * Thumbnail ids for the shape strip; position i here must match the branch in
     * bindShapeAdapterClick that maps i to its full-size mask.
     */
    private val src: MutableList<Int> = ArrayList()

    var isClick = false



    internal var mode = 1

    /**
     * Filter position tapped in the strip; it only previews until the OK button commits it.
     */
    var checkFilterPosition = 0

    /**
     * Committed filter position. The mode, corner, shape and text menu buttons render
     * filters[finalFilterPosition] again, so a previewed but uncommitted filter is dropped on
     * those tab switches.
     */
    var finalFilterPosition = 0

    /**
     * Last color picked in the custom color dialog; it is preloaded into the next dialog so the
     * dialog opens on the previous choice.
     */
    private var lastColor = 0
    /**
     * Text sticker that the preset color buttons act on; showInputDialog sets it only while a
     * sticker's text equals the input_hint string.
     */
    var nowTextStickView: TextStickerView? = null
    var mInputText: EditText? = null
    /**
     * Every text sticker created on this screen, kept so recover can detach them from both
     * containers.
     */
    val mTextList = ArrayList<TextStickerView>()

    val path= SMPathUtils.getBase()

    private val binding by ActivityViewBinding(NinecutActivityCreateBinding::class.java, this)

    /**
     * Opens the image picker at once with request code 900 and room for one image; the rest of the
     * screen is set up only when that result comes back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置透明状态栏
        StatusBarUtils.translucent(this)
        //选择图片
        select(900,1)
    }

    /**
     * Handles only request 900. On RESULT_OK it runs the setup chain, on RESULT_CANCELED it toasts
     * and closes the screen, and any other result code does nothing. A picture that cannot be
     * read also toasts and closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 900) {
            try {
                Log.d("path,replace", "resultCode==$resultCode")
                if (resultCode == Activity.RESULT_OK) {
                    //统计图片选择成功
                    TagUtils.tryUp("pic_check")
                    // Only the first selected path is used, and select allows one image anyway; a
                    // null intent or a missing extra throws into the catch below.
                    val mPaths: List<String> = data!!.getStringArrayListExtra("extra_result_selection_path")!!
                    Log.d("path,replace", mPaths[0])
                    // The plain file path is wrapped in a file Uri and stored on the intent so
                    // loadData can read it back through Uri.path, which gives the path unchanged,
                    // also when the name holds a # or a %.
                    data.data= Uri.fromFile(File(mPaths[0]))
                    Log.d("path,replace1", data.data!!.path.toString())
                     // Order matters. loadData sets tempFile, which initView needs for the filter
                     // adapter and createBitmap needs to read the bounds. createBitmap assigns
                     // imageView and allocates mCacheBitmap, which gpuBitmap then draws into.
                     loadData(data.data)
                    initView()
                    createBitmap()
                      gpuBitmap()
                } else if (resultCode == RESULT_CANCELED) {
                    SmToast.toast("照片没有选择")
                    finish()
                }
            } catch (e: Exception) {
                SmToast.toast("照片获取失败")
                finish()
            }
        }
    }

    /**
     * Sets tempFile from the Uri path when one is given, then appends the sticker and shape
     * resource ids. The lists are never cleared, so a second call would add every entry twice.
     */
    private fun loadData(data: Uri?) {
          if(data!=null) {
              tempFile = File(
                  data.path
              )
              Log.d("path,replace2", "" + tempFile.path + "  " + tempFile.exists()+tempFile.absolutePath)
          }
        stickList1.add(R.mipmap.icon_stick_jx_1)
        stickList1.add(R.mipmap.icon_stick_jx_2)
        stickList1.add(R.mipmap.icon_stick_jx_3)
        stickList1.add(R.mipmap.icon_stick_jx_4)
        stickList1.add(R.mipmap.icon_stick_jx_5)
        stickList1.add(R.mipmap.icon_stick_jx_6)
        stickList1.add(R.mipmap.icon_stick_jx_7)
        stickList1.add(R.mipmap.icon_stick_jx_8)
        stickList1.add(R.mipmap.icon_stick_jx_9)
        stickList1.add(R.mipmap.icon_stick_jx_10)
        stickList1.add(R.mipmap.icon_stick_jx_11)
        stickList1.add(R.mipmap.icon_stick_jx_12)
        stickList1.add(R.mipmap.icon_stick_jx_13)
        stickList1.add(R.mipmap.icon_stick_jx_14)
        stickList1.add(R.mipmap.icon_stick_jx_15)
        stickList1.add(R.mipmap.icon_stick_jx_16)
        stickList1.add(R.mipmap.angle)
        stickList1.add(R.mipmap.bear)
        stickList1.add(R.mipmap.bilovw)
        stickList1.add(R.mipmap.boy)
        stickList1.add(R.mipmap.buterfly)
        stickList1.add(R.mipmap.buterflys)
        stickList1.add(R.mipmap.cake)
        stickList1.add(R.mipmap.catfoot)
        stickList1.add(R.mipmap.clockkuang)
        stickList1.add(R.mipmap.cloud)
        stickList1.add(R.mipmap.girl)
        stickList1.add(R.mipmap.glasslove)
        stickList1.add(R.mipmap.kuang)
        stickList1.add(R.mipmap.like)
        stickList1.add(R.mipmap.love)
        stickList1.add(R.mipmap.memo)
        stickList1.add(R.mipmap.nico)
        stickList1.add(R.mipmap.night)
        stickList1.add(R.mipmap.peng)
        stickList1.add(R.mipmap.popular)
        stickList1.add(R.mipmap.qiqiu)
        stickList1.add(R.mipmap.star)
        stickList1.add(R.mipmap.summer)
        stickList1.add(R.mipmap.toggle)
        stickList1.add(R.mipmap.yingtao)
        stickList1.add(R.mipmap.yingtaozi)

        stickList3.add(R.mipmap.icon_stick_sd_1)
        stickList3.add(R.mipmap.icon_stick_sd_2)
        stickList3.add(R.mipmap.icon_stick_sd_3)
        stickList3.add(R.mipmap.icon_stick_sd_4)
        stickList3.add(R.mipmap.icon_stick_sd_5)
        stickList3.add(R.mipmap.icon_stick_sd_6)
        stickList3.add(R.mipmap.icon_stick_sd_7)
        stickList3.add(R.mipmap.icon_stick_sd_8)
        stickList3.add(R.mipmap.icon_stick_sd_9)
        stickList3.add(R.mipmap.icon_stick_sd_10)
        stickList3.add(R.mipmap.icon_stick_sd_11)
        stickList3.add(R.mipmap.icon_stick_sd_12)
        stickList3.add(R.mipmap.icon_stick_sd_13)
        stickList3.add(R.mipmap.icon_stick_sd_14)
        stickList3.add(R.mipmap.icon_stick_sd_15)
        stickList3.add(R.mipmap.icon_stick_sd_16)
        stickList3.add(R.mipmap.icon_stick_sd_17)
        stickList3.add(R.mipmap.icon_stick_sd_18)
        stickList3.add(R.mipmap.icon_stick_sd_19)
        stickList3.add(R.mipmap.icon_stick_sd_20)

        stickList4.add(R.mipmap.icon_stick_xz_1)
        stickList4.add(R.mipmap.icon_stick_xz_2)
        stickList4.add(R.mipmap.icon_stick_xz_3)
        stickList4.add(R.mipmap.icon_stick_xz_4)
        stickList4.add(R.mipmap.icon_stick_xz_5)
        stickList4.add(R.mipmap.icon_stick_xz_6)
        stickList4.add(R.mipmap.icon_stick_xz_7)
        stickList4.add(R.mipmap.icon_stick_xz_8)
        stickList4.add(R.mipmap.icon_stick_xz_9)
        stickList4.add(R.mipmap.icon_stick_xz_10)
        stickList4.add(R.mipmap.icon_stick_xz_11)
        stickList4.add(R.mipmap.icon_stick_xz_12)

        stickList2.add(R.mipmap.icon_stick_jr_1)
        stickList2.add(R.mipmap.icon_stick_jr_2)
        stickList2.add(R.mipmap.icon_stick_jr_3)
        stickList2.add(R.mipmap.icon_stick_jr_4)
        stickList2.add(R.mipmap.icon_stick_jr_5)
        stickList2.add(R.mipmap.icon_stick_jr_6)
        stickList2.add(R.mipmap.icon_stick_jr_7)
        stickList2.add(R.mipmap.icon_stick_jr_8)
        stickList2.add(R.mipmap.icon_stick_jr_9)

        stickList5.add(R.mipmap.icon_stick_zs_1)
        stickList5.add(R.mipmap.icon_stick_zs_2)
        stickList5.add(R.mipmap.icon_stick_zs_3)
        stickList5.add(R.mipmap.icon_stick_zs_4)
        stickList5.add(R.mipmap.icon_stick_zs_5)
        stickList5.add(R.mipmap.icon_stick_zs_6)
        stickList5.add(R.mipmap.icon_stick_zs_7)
        stickList5.add(R.mipmap.icon_stick_zs_8)
        stickList5.add(R.mipmap.icon_stick_zs_9)
        stickList5.add(R.mipmap.icon_stick_zs_10)
        stickList5.add(R.mipmap.icon_stick_zs_11)
        stickList5.add(R.mipmap.icon_stick_zs_12)
        stickList5.add(R.mipmap.icon_stick_zs_13)
        stickList5.add(R.mipmap.icon_stick_zs_14)
        stickList5.add(R.mipmap.icon_stick_zs_15)
        stickList5.add(R.mipmap.icon_stick_zs_16)

        // Order must match the index-to-mask branch in bindShapeAdapterClick; for example,
        // position 1 is the small circle here and maps to shape_circle there.
        src.add(R.mipmap.shape_small_0)
        src.add(R.mipmap.shape_small_circle)
        src.add(R.mipmap.shape_small_bear)
        src.add(R.mipmap.shape_small_cat)
        src.add(R.mipmap.shape_small_flower)
        src.add(R.mipmap.shape_small_star)
        src.add(R.mipmap.shape_small_xin)
        src.add(R.mipmap.shape_small_6)
        src.add(R.mipmap.shape_small_7)
        src.add(R.mipmap.shape_small_8)
        src.add(R.mipmap.shape_small_9)
        src.add(R.mipmap.shape_small_10)
    }

    /**
     * Decodes the full image and scales it uniformly so its width matches mCacheBitmap, then draws
     * it at the origin. Because createBitmap used the same aspect ratio, the scaled height lands
     * on the cache height. Example: with w = 642 px and a 3000x4000 image, the cache is 481x642,
     * the scale is 481/3000 ≈ 0.160 and the 4000 px height becomes about 641 px.
     */
    private fun gpuBitmap() {
        gpuImage = GPUImage(this)
        val newBitmap=BitmapFactory.decodeFile(tempFile.absolutePath)
        val canvas = Canvas(mCacheBitmap)
        val matrix = Matrix()
        val scale: Float = mCacheBitmap.width.toFloat() / newBitmap.width
        matrix.setScale(scale, scale)
        canvas.drawBitmap(newBitmap, matrix, Paint())
        // GPUImage keeps mCacheBitmap as its source, so each later filter is applied to this
        // unfiltered picture and not to the previous filtered result.
        gpuImage.setImage(mCacheBitmap)
        imageView.setImageBitmap(mCacheBitmap)
    }

    /**
     * Reads only the image bounds (inJustDecodeBounds) to get the aspect ratio without loading
     * pixels, then allocates an empty ARGB_8888 bitmap that is 321 dp tall and ratio times that
     * wide. Example: a 1080x1920 image at 3x density gives a height of 963 px and a width of 963 ×
     * 0.5625 ≈ 541 px.
     */
    private fun createBitmap() {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(tempFile.absolutePath, options)
        val w: Int = SizeUtils.dp2px(321F)
        val ratio = options.outWidth.toFloat() / options.outHeight.toFloat()
        // Fixes the vertical image set as active and hides the parent of the horizontal image;
        // every branch that tests imageView below follows from this choice.
        imageView = binding.createShowImgV
        (binding.createShowImgH.parent as View).setVisibility(View.GONE)
        mCacheBitmap=
            Bitmap.createBitmap(
                (w * ratio).toInt(),
                w,
                Bitmap.Config.ARGB_8888
            )
    }

    fun getGpuBitmap(): Bitmap? {
        return gpuBitmap
    }

    fun setGpuBitmap(gpuBitmap: Bitmap?) {
        this.gpuBitmap = gpuBitmap
    }

    /**
     * 切换滤镜
     */
    internal fun switchFilterTo(filter: GPUImageFilter) {
        // Sets the filter and renders it from the stored source. The result is always shown, but
        // it is kept in gpuBitmap only when it is not null. The filter adapter's checked item is
        // then updated, which needs initView to have installed that adapter.
        gpuImage.setFilter(filter)
        // The render is passed to ThreadUtils.backToMain as the first block, and its result
        // reaches the second block as bitmap, where the views are updated.
        ThreadUtils.backToMain({ gpuImage.bitmapWithFilterApplied }) { bitmap ->
            if (bitmap != null) {
                gpuBitmap = bitmap
            }
             imageView.setImageBitmap(bitmap)
            val adapter = binding.createSelectList.adapter as ImageFilterAdapter?
            adapter!!.checkItem = filter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Wires every control once. It appends to filters and installs new adapters, so calling it
     * again would duplicate the filter list.
     */
    override fun initView(){
        binding.ivBack.setOnClickListener(NineCreateExitClickListener(this))

        binding.createSub.setOnClickListener (NineCreateSaveClickListener(this))
        // Layout radios and preview radios mirror each other. Picking a layout shows its grid
        // overlay and checks the matching preview radio, and setTab does the reverse mapping.
        binding.radioSpace.setOnCheckedChangeListener { group, checkedId ->
            binding.create33.visibility = View.GONE
            binding.create31.visibility = View.GONE
            binding.create23.visibility = View.GONE
            binding.create22.visibility = View.GONE
            if (checkedId == R.id.radio_9) {
                binding.create33.visibility = View.VISIBLE
                binding.radioPic.check(R.id.radio_9_pic)
            } else if (checkedId == R.id.radio_6) {
                binding.create23.visibility = View.VISIBLE
                binding.radioPic.check(R.id.radio_6_pic)
            } else if (checkedId == R.id.radio_4) {
                binding.create22.visibility = View.VISIBLE
                binding.radioPic.check(R.id.radio_4_pic)
            } else if (checkedId == R.id.radio_3) {
                binding.create31.visibility = View.VISIBLE
                binding.radioPic.check(R.id.radio_3_pic)
            }
            //统计切图格式
            if (checkedId == R.id.radio_9) {
                TagUtils.tryUp("mode_9")
            } else if (checkedId == R.id.radio_6) {
                TagUtils.tryUp("mode_6")
            } else if (checkedId == R.id.radio_4) {
                TagUtils.tryUp("mode_4")
            } else if (checkedId == R.id.radio_3) {
                TagUtils.tryUp("mode_3")
            }
        }
        // The default layout is nine. Checking it fires the listener above, which shows create33
        // and logs mode_9.
        binding.radioSpace.check(R.id.radio_9)
        binding.radioPic.check(R.id.radio_9_pic)

        binding.radio9Pic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTab(R.id.radio_9_pic)
            }
        })
        binding.radio6Pic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTab(R.id.radio_6_pic)
            }
        })
        binding.radio4Pic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTab(R.id.radio_4_pic)
            }
        })
        binding.radio3Pic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTab(R.id.radio_3_pic)
            }
        })
        binding.create33.visibility = View.VISIBLE
        // recyclerView
        val mRecyclerView = binding.createSelectList
        // The filter adapter receives the picked file; its items are set further down from
        // filters, after that list is filled.
        val filterAdapter = ImageFilterAdapter(tempFile)
        filterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val filter = (adapter as ImageFilterAdapter).getItem(i)
                // Tapping only previews a filter; the OK button turns it into the committed choice
                // by copying it into finalFilterPosition.
                checkFilterPosition = i
                switchFilterTo(filter)
                TagUtils.tryUp("滤镜:" + filter.name)
                TagUtils.tryUp("filter:" + filter.name)
            }
        })
        mRecyclerView.adapter = filterAdapter
        binding.ivBottomClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Close resets both positions to 0, which is the original filter at the head of
                // filters, renders the unfiltered image and hides all five tool panels.
                checkFilterPosition = 0
                finalFilterPosition = 0
                switchFilterTo(GPUImageOriginalFilter())
                binding.rlTab1.visibility = View.GONE
                binding.rlTab2.visibility = View.GONE
                binding.rlTab3.visibility = View.GONE
                binding.rlTab4.visibility = View.GONE
                binding.rlTab5.visibility = View.GONE
            }
        })

        binding.ivBottomOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Commits the previewed position and renders the filter at that index again.
                finalFilterPosition = checkFilterPosition
                switchFilterTo(filters[finalFilterPosition])
                Toast.makeText(this@NineCreateActivity, "选择完成", Toast.LENGTH_SHORT).show()
            }
        })

        // One sticker adapter serves all five categories. radioStickCategory swaps its data, so a
        // click position always refers to whichever list is showing.
        val stickyAdapter1 = StickyAdapter(this,stickList1)
        stickyAdapter1.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                stickAdapter?.setCheckItem(position)
                // adapter.data is the list currently shown, so the resource id follows the active
                // category.
                val stick = adapter.data[position] as Int
                // The sticker goes onto the sticker view paired with the active image, at full
                // alpha (255).
                if (imageView == binding.createShowImgH) {
                    binding.stickViewH.setConstrained(true)
                    binding.stickViewH.addSticker(
                        DrawableSticker(
                            resources.getDrawable(
                                stick
                            )
                        ).setAlpha(255), 1
                    )
                } else if (imageView == binding.createShowImgV) {
                    binding.stickViewV.setConstrained(true)
                    binding.stickViewV.addSticker(
                        DrawableSticker(
                            resources.getDrawable(
                                stick
                            )
                        ).setAlpha(255), 1
                    )
                }
            }
        })
        stickAdapter = stickyAdapter1
        binding.sticks.adapter = stickAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.shapeList.layoutManager = layoutManager
        val shapeAdapter = ShapeAdapter(this, src)
        bindShapeAdapterClick(shapeAdapter)
        this.shapeAdapter = shapeAdapter
        binding.shapeList.adapter = this.shapeAdapter
        //加载滤镜
        filters.add(GPUImageOriginalFilter())
        filters.add(GPUImageContrastFilter(2.0f))
        filters.add(GPUImageGammaFilter(2.0f))
        filters.add(GPUImageGrayscaleFilter())
        filters.add(GPUImageEmbossFilter())
        filters.add(GPUImageZoomBlurFilter())
        filters.add(GPUImageHazeFilter())
        filters.add(GPUImageSketchFilter())
        filters.add(GPUImageKuwaharaFilter())
        filters.add(GPUImageVignetteFilter(PointF(0.5f, 0.5f), floatArrayOf(0.0f, 0.0f, 0.0f),
                0.3f, 0.75f))
        filters.add(GPUImageSaturationFilter(1.0f))
        filters.add(GPUImageToonFilter())
        filters.add(GPUImageColorBalanceFilter())
        filters.add(GPUImageDilationFilter())
        filters.add(GPUImageAddBlendFilter())
        filters.add(GPUImageBilateralBlurFilter())
        filters.add(GPUImageBoxBlurFilter())
        filters.add(GPUImageBrightnessFilter())

        filterAdapter.setNewData(filters)
        // Swaps the shared sticker adapter's data: radio_stick_1 to radio_stick_5 map to
        // stickList1 to stickList5, and each swap is logged with its own tag.
        binding.radioStickCategory.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_stick_1) {
                stickAdapter!!.setNewData(stickList1)
                TagUtils.tryUp("stick_1")
            } else if (checkedId == R.id.radio_stick_2) {
                stickAdapter!!.setNewData(stickList2)
                TagUtils.tryUp("stick_2")
            } else if (checkedId == R.id.radio_stick_3) {
                stickAdapter!!.setNewData(stickList3)
                TagUtils.tryUp("stick_3")
            } else if (checkedId == R.id.radio_stick_4) {
                stickAdapter!!.setNewData(stickList4)
                TagUtils.tryUp("stick_4")
            } else if (checkedId == R.id.radio_stick_5) {
                stickAdapter!!.setNewData(stickList5)
                TagUtils.tryUp("stick_5")
            }
        }
        // Menu and color buttons are wired last; their handlers index filters and use
        // nowTextStickView, both of which are only read when a button is tapped.
        menuClick()
        ColorSet()
    }

    /**
     * Reverse of the radioSpace listener: it maps a preview radio id to its overlay and layout
     * radio. Checking radioSpace then fires that listener, which shows the same overlay again,
     * re-checks the preview radio and logs the mode.
     */
    private fun setTab(checkedId: Int) {
        binding.create33.visibility = View.GONE
        binding.create31.visibility = View.GONE
        binding.create23.visibility = View.GONE
        binding.create22.visibility = View.GONE
        if (checkedId == R.id.radio_9_pic) {
            binding.create33.visibility = View.VISIBLE
            binding.radioSpace.check(R.id.radio_9)
        } else if (checkedId == R.id.radio_6_pic) {
            binding.create23.visibility = View.VISIBLE
            binding.radioSpace.check(R.id.radio_6)
        } else if (checkedId == R.id.radio_4_pic) {
            binding.create22.visibility = View.VISIBLE
            binding.radioSpace.check(R.id.radio_4)
        } else if (checkedId == R.id.radio_3_pic) {
            binding.create31.visibility = View.VISIBLE
            binding.radioSpace.check(R.id.radio_3)
        }

    }

    /**
     * Maps a tapped shape position to its full-size mask resource, marks that position checked and
     * logs it. A position with no branch, such as 12 or higher, changes no mask.
     */
    private fun bindShapeAdapterClick(shapeAdapter: ShapeAdapter) {
        // 形状选择
        shapeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                Log.d("itemssss", i.toString() + "")
                TagUtils.tryUp("shape_$i")
                shapeAdapter.setItemCheck(i)
                when (i) {
                    0 -> processImage(R.mipmap.shape_0, i)
                    1 -> processImage(R.mipmap.shape_circle, i)
                    2 -> processImage(R.mipmap.shape_bear, i)
                    3 -> processImage(R.mipmap.shape_cat, i)
                    4 -> processImage(R.mipmap.shape_flower, i)
                    5 -> processImage(R.mipmap.shape_star, i)
                    6 -> processImage(R.mipmap.shape_xin, i)
                    7 -> processImage(R.mipmap.shape_6, i)
                    8 -> processImage(R.mipmap.shape_7, i)
                    9 -> processImage(R.mipmap.shape_8, i)
                    10 -> processImage(R.mipmap.shape_9, i)
                    11 -> processImage(R.mipmap.shape_10, i)
                }
            }
        })
    }

    /**
     * Decodes the mask resource again on every tap and shows it on the mask view paired with the
     * active image; if neither image is active, nothing is shown.
     */
    private fun processImage(resId: Int, i: Int) {
        if (imageView == binding.createShowImgV) {
            binding.maskV.setImageBitmap(BitmapFactory.decodeResource(resources, resId))
            binding.maskV.visibility = View.VISIBLE
        } else if (imageView == binding.createShowImgH) {
            binding.maskH.setImageBitmap(BitmapFactory.decodeResource(resources, resId))
            binding.maskH.visibility = View.VISIBLE
        }
    }

    /**
     * Returns a new bitmap with the same size and config, filled with color behind the original.
     * One paint draws both, so the color's alpha also applies to the original: a half-transparent
     * color draws it at half opacity.
     */
    fun drawBg4Bitmap(color: Int, originBitmap: Bitmap): Bitmap {
        val paint = Paint()
        paint.color = color
        val bitmap = Bitmap.createBitmap(originBitmap.width, originBitmap.height, originBitmap.config)
        val canvas = Canvas(bitmap)
        canvas.drawRect(0f, 0f, originBitmap.width.toFloat(), originBitmap.height.toFloat(), paint)
        canvas.drawBitmap(originBitmap, 0f, 0f, paint)
        return bitmap
    }

    /**
     * Preset buttons recolor the current text sticker. The custom button opens the palette for
     * that sticker and does nothing while no text sticker is current.
     */
    private fun ColorSet() {
        binding.red.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTextColor(R.color.red)
            }
        })
        binding.black.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTextColor(R.color.black)
            }
        })
        binding.blue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTextColor(R.color.blue)
            }
        })
        binding.green.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTextColor(R.color.green)
            }
        })
        binding.pink.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setTextColor(R.color.pink)
            }
        })
        binding.custom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (nowTextStickView != null) {
                    showColorPicker(nowTextStickView!!)
                }
            }
        })
    }

    /**
     * Takes a color resource id, not a color value. Both the sticker's edit field and the sticker
     * receive the resolved color, and the call does nothing while nowTextStickView is null.
     */
    fun setTextColor(i: Int) {
        if (nowTextStickView != null) {
            mInputText = nowTextStickView!!.getmEditText()
            mInputText!!.setTextColor(resources.getColor(i))
            nowTextStickView!!.setTextColor(
                resources.getColor(
                    i
                )
            )
            nowTextStickView!!.invalidate()
        }
    }

    /**
     * Each menu button shows exactly one of the five tool panels. All of them except the filter
     * button also render the committed filter again, which discards an uncommitted preview.
     */
    private fun menuClick() {
        binding.rbMode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.rlTab1.visibility = View.VISIBLE
                binding.rlTab2.visibility = View.GONE
                binding.rlTab3.visibility = View.GONE
                binding.rlTab4.visibility = View.GONE
                binding.rlTab5.visibility = View.GONE
                switchFilterTo(filters[finalFilterPosition])
            }
        })
        binding.conner.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.rlTab1.visibility = View.GONE
                binding.rlTab2.visibility = View.VISIBLE
                binding.rlTab3.visibility = View.GONE
                binding.rlTab4.visibility = View.GONE
                binding.rlTab5.visibility = View.GONE
                switchFilterTo(filters[finalFilterPosition])
            }
        })
        binding.filter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.rlTab1.visibility = View.GONE
                binding.rlTab2.visibility = View.GONE
                binding.rlTab3.visibility = View.VISIBLE
                binding.rlTab4.visibility = View.GONE
                binding.rlTab5.visibility = View.GONE
            }
        })
        binding.shape.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.rlTab1.visibility = View.GONE
                binding.rlTab2.visibility = View.GONE
                binding.rlTab3.visibility = View.GONE
                binding.rlTab4.visibility = View.VISIBLE
                binding.rlTab5.visibility = View.GONE
                switchFilterTo(filters[finalFilterPosition])
            }
        })
        binding.text.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.rlTab1.visibility = View.GONE
                binding.rlTab2.visibility = View.GONE
                binding.rlTab3.visibility = View.GONE
                binding.rlTab4.visibility = View.GONE
                binding.rlTab5.visibility = View.VISIBLE
                // Every tap on the text button adds a new text sticker and opens its input dialog,
                // so repeated taps stack several stickers.
                createTextStickView()
                switchFilterTo(filters[finalFilterPosition])
            }
        })

        binding.clear.setOnClickListener( NineCreateMenuClickListener(this))
    }

    /**
     * Creates a text sticker pinned to the top of the container paired with the active image,
     * starting in the bg_line color. It is recorded in mTextList for recover and then opened for
     * input.
     */
    private fun createTextStickView() {
        val textStickerView = TextStickerView(this, null)
        mTextList.add(textStickerView)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        textStickerView.setLayoutParams(lp)
        textStickerView.setTextColor(resources.getColor(R.color.bg_line))
        if (imageView == binding.createShowImgH) {
            binding.rlHStick.addView(textStickerView)
        } else if (imageView == binding.createShowImgV) {
            binding.rlVStick.addView(textStickerView)
        }
        showInputDialog(textStickerView)
    }

    /**
     * Links the new dialog's edit field to the sticker and attaches a text watcher. The sticker
     * becomes the target of the color buttons, and gets the re-edit callback, only while its text
     * equals the input_hint string.
     */
    internal fun showInputDialog(textStickerView: TextStickerView) {
        val textInputDialog = TextInputDialog(this)
        textInputDialog.setCancelable(true)
        textInputDialog.setCanceledOnTouchOutside(true)
        mInputText = textInputDialog.editInput

        // Places the cursor at the end when the field already holds text.
        if (!TextUtils.isEmpty(mInputText!!.text)) {
            mInputText!!.setSelection(mInputText!!.text.length)
        }
        textStickerView.setEditText(mInputText)
        mInputText!!.addTextChangedListener(NineCreateInputWatcher(this,textStickerView))
        // Compares by value, so this is true for a sticker that still shows the hint and false
        // once the user has typed other text.
        if (textStickerView.getmText() == resources.getString(R.string.input_hint)) {
            nowTextStickView = textStickerView
            nowTextStickView!!.setOnEditClickListener(object :
                TextStickerView.OnEditClickListener {
                override fun onEditClick(v: View?) {
                    showInputDialog(textStickerView)
                }
            })
        }
        textInputDialog.setOnPlatformClickListener(object :
            TextInputDialog.OnSharePlatformClick {
            override fun onPlatformClick(v: View?) {
                showColorPicker(textStickerView)
            }
        })
        textInputDialog.setOnDismissListener(NineCreateDismissListener)
        textInputDialog.show()
        val window = textInputDialog.window
        // Keeps the keyboard visible while the dialog is open and leaves the layout unchanged
        // underneath it.
        window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
    }

    /**
     * Opens the palette on lastColor. The picked color is saved for next time and applied to the
     * given sticker, which need not be nowTextStickView.
     */
    private fun showColorPicker(textStickerView: TextStickerView) {
        val dialog = ColorSelectDialog(this)
        dialog.setOnColorSelectListener(object :
            ColorSelectDialog.OnColorSelectListener {
            override fun onSelectFinish(color: Int) {
                lastColor = color
                textStickerView.setTextColor(lastColor)
            }
        })
        dialog.setLastColor(lastColor)
        dialog.show()
    }

    /**
     * Resets the editing state: it checks the nine layout, renders with a plain GPUImageFilter,
     * hides tool rows and masks, detaches every text sticker, clears both sticker views and resets
     * the vertical image's position and size. mTextList itself keeps its entries.
     */
    internal fun recover() {
        binding.radio9.isChecked = true
        switchFilterTo(GPUImageFilter())
        binding.llStick.visibility = View.GONE
        binding.llColor.visibility = View.GONE
        binding.llShape.visibility = View.GONE
        binding.rlCreateSelect.visibility = View.GONE
        binding.maskH.visibility = View.GONE
        binding.maskV.visibility = View.GONE
        // Each text sticker is removed from both containers. Removing a view that is not a child
        // does nothing, so this covers whichever container holds it.
        val textCount = mTextList.size
        for (i in 0 until textCount) {
            binding.rlHStick.removeView(mTextList[i])
            binding.rlVStick.removeView(mTextList[i])
        }
        binding.stickViewH.removeAllStickers()
        binding.maskH.visibility = View.GONE
        binding.stickViewV.removeAllStickers()
        binding.maskV.visibility = View.GONE
        binding.createShowImgV.initImgPositionAndSize()
        binding.createShowImgV.invalidate()
    }

    /**
     * Builds the final picture from the on-screen result container, crops it for the 3 and 6
     * layouts and splits it through divisionBitmap. It first adds and then removes a fully
     * transparent sticker on each sticker view.
     */
    internal fun cutBitmap() {
        val sticker = DrawableSticker(resources.getDrawable(R.mipmap.ic_launcher)).setAlpha(0)
       binding.stickViewV.addSticker(sticker, 1)
        binding.stickViewV.remove(sticker)
        binding.stickViewH.addSticker(sticker, 1)
        binding.stickViewH.remove(sticker)
        var bitmap = gpuBitmap ?: mCacheBitmap
        bitmap = Bitmap.createBitmap(
                Math.min(bitmap.width, bitmap.height),
                Math.min(bitmap.width, bitmap.height),
                Bitmap.Config.ARGB_8888
            )

        // Turning the drawing cache off and then on throws away any old cache, so drawingCache is
        // rebuilt from the current view. The capture therefore holds the latest filter, stickers,
        // mask and text.
        if (imageView == binding.createShowImgH) {
            binding.rlResultH.isDrawingCacheEnabled = false
            binding.rlResultH.isDrawingCacheEnabled = true
            bitmap = binding.rlResultH.drawingCache
        } else if (imageView == binding.createShowImgV) {
            binding.rlResultV.isDrawingCacheEnabled = false
            binding.rlResultV.isDrawingCacheEnabled = true
            bitmap = binding.rlResultV.drawingCache
        }

        // The three-piece layout keeps the middle third: for a capture 900 px high, the crop
        // starts at y = 300 and is 300 px tall.
        if (binding.radio3.isChecked) {
            bitmap = Bitmap.createBitmap(
                bitmap, 0, bitmap.height / 3, bitmap.width, bitmap.height / 3
            )
        }
        // The six-piece layout keeps the middle two thirds: for 900 px, the crop starts at 900/3/2
        // = 150 and is 600 px tall, ending at 750, so the band is centred.
        if (binding.radio6.isChecked) {
            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                bitmap.height / 3 / 2,
                bitmap.width,
                bitmap.height * 2 / 3
            )
        }
        // An exception from divisionBitmap is logged as cut_fail, and this screen stays open.
        try {
            divisionBitmap(bitmap)
        } catch (e: Exception) {
            TagUtils.tryUp("cut_fail")
        }
    }

    /**
     * Does nothing once the activity is destroyed. Otherwise it shows a loading dialog and runs
     * the NineCutUtil split that matches the checked layout. The returned strings go to
     * NineShareActivity under the images extra, with the picked file as data, and this screen then
     * finishes.
     */
    private fun divisionBitmap(saveBitmap: Bitmap) {
        if (isDestroyed) {
            return
        }
        val loadingDialog = LoadingDialog(this, "裁剪中")
        loadingDialog.show()
        ThreadUtils.backToMain({
            // The layout is read from radioSpace at run time. An id other than the four layouts
            // gives an empty list, and the share screen still opens.
            when (binding.radioSpace.checkedRadioButtonId) {
                R.id.radio_9 -> NineCutUtil.cut9(saveBitmap)
                R.id.radio_6 -> NineCutUtil.cut6(saveBitmap)
                R.id.radio_4 -> NineCutUtil.cut4(saveBitmap)
                R.id.radio_3 -> NineCutUtil.cut3(saveBitmap)
                else -> ArrayList<String>()
            }
        }) { strings ->
            if (!isDestroyed) {
                loadingDialog.dismiss()
            }
            SmToast.toast("裁剪完成")
            val intent = Intent(this, NineShareActivity::class.java)
            val list = ArrayList<String>()
            // A null result still opens the share screen, with an empty images list.
            if (strings != null) {
                list.addAll(strings)
            }
            intent.putStringArrayListExtra("images", list)
            intent.data = Uri.fromFile(tempFile)
            startActivity(intent)
            //统计切图完成
            TagUtils.tryUp("切图完成")
            TagUtils.tryUp("cut_success")
            finish()
        }
    }

    /**
     * Forwards every activity-level touch to the active image view and still returns the default
     * handling. The isInitialized check covers touches that arrive before createBitmap has set
     * imageView.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this::imageView.isInitialized) {
            when (imageView) {
                binding.createShowImgV -> {
                    binding.createShowImgV.onTouchEvent(event)
                }
                binding.createShowImgH -> {
                    binding.createShowImgH.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Launches the picker for images only. It allows at most picNum selections, counts them,
     * offers no camera capture, keeps portrait orientation and loads thumbnails with Glide. The
     * result arrives in onActivityResult under the given request code.
     */
    private fun select(requestCode: Int,picNum: Int){
        try {
            Matisse.from(this).choose(
                MimeType.ofImage(),
                false
            ).countable(true).capture(false).captureStrategy(
                CaptureStrategy(true,"com.jalbedor.ninecut.base","test")
            ).maxSelectable(picNum)
                .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(
                    GlideEngine()
                )
                .setOnSelectedListener(NineCreateSelectListener)
                .showSingleMediaType(true).originalEnable(true).maxOriginalSize(10).autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(NineCreateCheckListener)
                .forResult(requestCode)
        }catch (e:Exception){

        }
    }
}
