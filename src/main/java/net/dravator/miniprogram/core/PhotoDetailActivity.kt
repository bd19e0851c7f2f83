/*
 * Shows a swipeable pager of images, taking their URLs and starting position from the launching
 * intent's "urls" and "index" extras, with back and download buttons. updateIndexText is the one
 * place here that moves currentIndex, and both download paths save the URL at that index. Below
 * Android 10 a download first needs write-storage permission. When it is missing, the request goes
 * out and the save resumes in onRequestPermissionsResult. Saving runs as SaveImageCoroutine on an
 * IO-dispatcher scope.
 */
package net.dravator.miniprogram.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravator.miniprogram.PageChangeListener
import net.dravator.miniprogram.PhotoPagerAdapter
import net.dravator.miniprogram.R
import net.dravator.miniprogram.SaveImageCoroutine
import net.dravator.miniprogram.WindowUtils

class PhotoDetailActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var tvIndex: TextView
    private lateinit var ivBack: ImageView
    private lateinit var ivDownload: ImageView
    /**
     * Position of the page on screen; set by updateIndexText and read when saving, so it must
     * track the pager before any download.
     */
    private var currentIndex = DEFAULT_INDEX
    /**
     * Read lazily from the intent on first use; a missing extra gives an empty list.
     */
    private val urls: List<String> by lazy { getUrls(this) }
    private val startIndex: Int by lazy { getStartIndex(this) }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this storage request apart from others.
         */
        private const val PERMISSION_STORAGE_REQUEST_CODE = 1
        private const val DEFAULT_INDEX = 0

        fun getUrls(activity: PhotoDetailActivity): List<String> {
            return activity.intent.getStringArrayListExtra("urls") ?: emptyList()
        }

        fun getStartIndex(activity: PhotoDetailActivity): Int {
            return activity.intent.getIntExtra("index", DEFAULT_INDEX)
        }

        fun onBackClicked(activity: PhotoDetailActivity, view: View) {
            activity.finish()
        }

        fun onDownloadClicked(activity: PhotoDetailActivity, view: View) {
            // The storage permission is only requested below Android 10
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val isPermission = ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                // Without the grant the request is made and the method returns, so the save is
                // retried from onRequestPermissionsResult instead of here.
                if (!isPermission) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PERMISSION_STORAGE_REQUEST_CODE
                    )
                    return
                }
            }

            val url = activity.urls[activity.currentIndex]
            // Each click builds a fresh scope on the IO dispatcher and hands SaveImageCoroutine
            // the activity and URL as the coroutine body.
            CoroutineScope(Dispatchers.IO).launch(block = SaveImageCoroutine(activity, url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setStatusBarDarkMode(this, true)
        WindowUtils.setNavigationBarBlack(this)
        setContentView(R.layout.mp_activity_photo_detail)
        viewPager = findViewById(R.id.viewPager)
        tvIndex = findViewById(R.id.tvIndex)
        ivBack = findViewById(R.id.ivBack)
        ivDownload = findViewById(R.id.ivDownload)

        // Pushes the back button down by the status bar height; the cast needs ivBack's parent in
        // the layout to be a RelativeLayout.
        val topMargin = (ivBack.layoutParams as RelativeLayout.LayoutParams)
        topMargin.topMargin = WindowUtils.getStatusBarHeight()
        ivBack.layoutParams = topMargin

        viewPager.adapter = PhotoPagerAdapter(urls)
        // Passing false jumps straight to the start page, and updateIndexText is then called
        // directly so the label and currentIndex match it from the start.
        viewPager.setCurrentItem(startIndex, false)
        updateIndexText(startIndex)

        viewPager.addOnPageChangeListener(PageChangeListener(this))

        ivBack.setOnClickListener { onBackClicked(this, it) }
        ivDownload.setOnClickListener { onDownloadClicked(this, it) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STORAGE_REQUEST_CODE) {
            // An empty grantResults array counts as a denial; only the first result is checked
            // because a single permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val url = urls[currentIndex]
                CoroutineScope(Dispatchers.IO).launch(block = SaveImageCoroutine(this@PhotoDetailActivity, url))
            } else {
                // Shown on denial, and nothing is saved.
                Toast.makeText(this, "保存失败,请开启存储权限", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun updateIndexText(index: Int) {
        // Shows a one-based position, e.g. index 2 with 5 URLs reads "3/5".
        tvIndex.text = "${index + 1}/${urls.size}"
        currentIndex = index
    }
}
