/*
 * Hosts a picture editor. onCreate compresses the image named by the launching intent with Luban,
 * decodes the result into the first history entry and shows only the tool buttons the intent
 * enables. Each tool button saves the current bitmap to a new PNG, passes its Uri to a tool
 * fragment placed over R.id.frameLayout and hides the toolbars. The fragment hands its output back
 * through setCurrentBitmap, which appends it to the undo history that back and forward walk
 * through historyIndex. onDestroy recycles every bitmap and deletes the files gathered in
 * uriHistory, while Save writes the current bitmap and returns its path as the activity result.
 */
package com.lantavel.picture_edit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lorbelix.lubankt.Luban
import com.lorbelix.lubankt.ext.compressObserver
import com.lantavel.picture_edit.fragment.PictureAddImageFragment
import com.lantavel.picture_edit.fragment.PictureAddTextFragment
import com.lantavel.picture_edit.fragment.PictureAdjustFragment
import com.lantavel.picture_edit.fragment.PictureCropFragment
import com.lantavel.picture_edit.fragment.PictureDoodleFragment
import com.lantavel.picture_edit.fragment.PictureFilterFragment
import com.lantavel.picture_edit.fragment.PictureMosaicFragment
import com.lantavel.picture_edit.listener.OnBitmapEditFinishListener
import com.lantavel.picture_edit.utils.AdaptEdgeUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Serves as the click listener for all eleven buttons and as the OnBitmapEditFinishListener that
 * tool fragments reach through their editActivity field.
 */
class PictureEditActivity : FragmentActivity(), View.OnClickListener,
    OnBitmapEditFinishListener {
    private lateinit var statusBarView: View
    private lateinit var topContainer: RelativeLayout
    private lateinit var bottomContainer: LinearLayout
    private lateinit var imageView: ImageView
    /**
     * Set to this in onCreate; saveBitmapToUri reads the app context through it, so that method
     * must not run before onCreate.
     */
    private lateinit var activity: PictureEditActivity
    private lateinit var cancelButton: ImageButton
    private lateinit var saveButton: ImageButton
    private lateinit var backButton: ImageButton
    private lateinit var forwardButton: ImageButton
    private lateinit var adjustButton: ImageButton
    private lateinit var watermarkButton: ImageButton
    private lateinit var mosaicButton: ImageButton
    private lateinit var doodleButton: ImageButton
    private lateinit var textButton: ImageButton
    private lateinit var cropButton: ImageButton
    private lateinit var filterButton: ImageButton
    /**
     * Bitmap shown in imageView; load, undo, redo and setCurrentBitmap each set it to the history
     * entry at historyIndex, and it stays null until the first image is decoded.
     */
    private var currentBitmap: Bitmap? = null
    private var fragmentManager: FragmentManager? = null
    private var adjustFragment: PictureAdjustFragment? = null
    private var addImageFragment: PictureAddImageFragment? = null
    private var mosaicFragment: PictureMosaicFragment? = null
    private var doodleFragment: PictureDoodleFragment? = null
    private var addTextFragment: PictureAddTextFragment? = null
    private var cropFragment: PictureCropFragment? = null
    private var filterFragment: PictureFilterFragment? = null
    /**
     * Tool fragment currently covering the image, or null; while it is set, onBackPressed removes
     * it instead of closing the activity.
     */
    private var currentFragment: Fragment? = null
    /**
     * Undo history of bitmaps: historyIndex names the displayed entry, and any entries after it
     * are redo states that setCurrentBitmap drops.
     */
    private var bitmapHistory: ArrayList<Bitmap?>? = null
    /**
     * Uris of the files this activity writes or loads; onDestroy walks this list to delete them.
     */
    private var uriHistory: ArrayList<Uri?>? = null
    private var imageUriString: String? = null
     /**
      * -1 means nothing is loaded yet; the first decoded image moves it to 0, and each new edit
      * moves it to the new last index.
      */
     private var historyIndex = -1
    /**
     * Both crop settings come from the launching intent and are forwarded unchanged to the crop
     * fragment; the ratio defaults to 0.0f when the extra is absent.
     */
    private var freeStyleCropEnabled=true
    private var cropRatio : Float=0.0f

    /**
     * Called by tool fragments to commit an edit. It always re-shows the toolbars; a null bitmap,
     * or the same instance as currentBitmap, changes nothing else. Otherwise redo entries are
     * dropped, the bitmap is appended and displayed, and it is written to a PNG whose Uri is
     * recorded.
     */
    override fun setCurrentBitmap(bitmap: Bitmap?) {
        setToolbarsVisible(true)
        if (bitmap != null && bitmap != currentBitmap) {
            // Drop the redo entries after the current position
            if (bitmapHistory != null && historyIndex >= 0) {
                if (bitmapHistory!!.size > historyIndex) {
                    // Removes from the end downward so that each removeAt leaves the lower indices
                    // where they were. Example: history [A, B, C] at index 0 removes 2 and then 1,
                    // leaving [A]; a new D then gives [A, D] at index 1.
                    for (i in bitmapHistory!!.size - 1 downTo historyIndex + 1) {
                        (bitmapHistory as ArrayList<Bitmap?>).removeAt(i)
                    }
                }
            }
            currentBitmap = bitmap
            imageView.setImageBitmap(bitmap)
            // Append first and then advance, so historyIndex again names the last entry, which is
            // the one now on screen.
            bitmapHistory!!.add(bitmap)
            ++historyIndex
            // Writes a full PNG synchronously on the calling thread before the buttons update.
            val uri: Uri? =
                saveBitmapToUri(bitmap)
            uriHistory!!.add(uri)
            updateHistoryButtons()
            bitmapHistory!!.size
        }
    }

    /**
     * Derives undo and redo availability from where historyIndex sits in bitmapHistory. At the
     * last entry only back is enabled, at 0 only forward, and in between both; for example, size 3
     * at index 1 enables both. With exactly one entry the buttons are left as they are, which
     * after onCreate means both are disabled.
     */
    fun updateHistoryButtons() {
        if (bitmapHistory != null && bitmapHistory!!.size != 1) {
            if (bitmapHistory!!.size - 1 == historyIndex) {
                forwardButton.isEnabled = false
                backButton.isEnabled = true
            } else if (historyIndex == 0) {
                forwardButton.isEnabled = true
                backButton.isEnabled = false
            } else {
                forwardButton.isEnabled = true
                backButton.isEnabled = true
            }
            bitmapHistory!!.size
        }
    }

    /**
     * Saves the bitmap as a PNG in the app's external Pictures directory, named with the current
     * time in milliseconds, then adds the file Uri to uriHistory and returns it. Write errors are
     * only printed, so the Uri is returned even when the file was not written. A null bitmap
     * returns null and leaves uriHistory untouched.
     */
    fun saveBitmapToUri(bitmap: Bitmap?): Uri? {
        if (bitmap == null) {
            return null
        }
        if (uriHistory == null) {
            uriHistory = ArrayList()
        }
        val savePath = File(
            activity.applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "picture_" + Date().time + ".png"
        )
        // A name reused within the same millisecond is deleted first, so the newer bitmap replaces
        // the older one.
        if (savePath.exists()) {
            savePath.delete()
        }
        try {
            val fos = FileOutputStream(savePath)
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val uri = Uri.fromFile(savePath)
        if (uri != null) {
            uriHistory!!.add(uri)
        }
        return uri
    }

    /**
     * While a tool fragment is open, back removes it and restores the toolbars; only with no
     * fragment open does the activity handle back normally. A removed adjust or filter fragment
     * reports isAdded as false, so the next press of its button builds a new one.
     */
    override fun onBackPressed() {
        if (currentFragment != null) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            transaction.remove(currentFragment!!)
            transaction.commit()
            setToolbarsVisible(true)
            currentFragment = null
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Dispatches on the view id. Every tool branch ends the same way: it sets currentFragment,
     * commits the transaction and hides the toolbars so that the fragment owns the screen.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ib_picture_edit_cancel) {
            // Cancel finishes without setting a result, so the caller receives the default
            // canceled result.
            finish()
        } else if (id == R.id.ib_picture_edit_save) {
            // Save does nothing until an image has been loaded.
            if (currentBitmap != null) {
                val file = File(
                    applicationContext
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "picture_" + Date().time + ".png"
                )
                if (file.exists()) {
                    file.delete()
                }
                try {
                    val fos = FileOutputStream(file)
                    // The result of compress decides success; a false result or a stream error
                    // returns early, so the activity stays open and no result is set.
                    val written = currentBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                    fos.close()
                    if (!written) {
                        return
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }
                val intent = Intent()
                // The caller reads the absolute path of the saved file from this extra.
                intent.putExtra("XY_PICTURE_EDIT_RESULT", file.absolutePath)
                setResult(RESULT_OK, intent)
                file.absolutePath
                finish()
            }
        } else if (id == R.id.ib_picture_edit_back) {
            // There is no bounds check here: updateHistoryButtons disables back at index 0, and
            // onCreate disables it while only one entry exists, which keeps the index inside
            // bitmapHistory.
            --historyIndex
            currentBitmap = bitmapHistory!![historyIndex]
            imageView.setImageBitmap(currentBitmap)
            updateHistoryButtons()
        } else if (id == R.id.ib_picture_edit_forward) {
            // Forward relies in the same way on the button being disabled at the last entry.
            ++historyIndex
            currentBitmap = bitmapHistory!![historyIndex]
            imageView.setImageBitmap(currentBitmap)
            updateHistoryButtons()
        } else if (id == R.id.ib_picture_edit_adjust) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            // The adjust fragment is reused only while the previous instance is still attached;
            // otherwise a new one receives a freshly saved PNG of the current bitmap as its
            // source.
            if (adjustFragment == null || !adjustFragment!!.isAdded) {
                adjustFragment = PictureAdjustFragment()
                adjustFragment!!.editActivity = this
                val bundle = Bundle()
                bundle.putParcelable(
                    "EXTRA_PIC_EDIT_IMAGE_URI",
                    saveBitmapToUri(currentBitmap)
                )
                adjustFragment!!.setArguments(bundle)
                transaction.add(R.id.frameLayout, adjustFragment!!)
            } else {
                val sourceBitmap = currentBitmap
                if (sourceBitmap != null) {
                    // On reuse the fragment starts again from the current bitmap, with its adjust
                    // mode reset to 0.
                    adjustFragment!!.currentBitmap = sourceBitmap
                    adjustFragment!!.imageView.setImageBitmap(adjustFragment!!.currentBitmap)
                    adjustFragment!!.setAdjustMode(0)
                }
                transaction.show(adjustFragment!!)
            }
            currentFragment = adjustFragment
            transaction.commit()
            setToolbarsVisible(false)
        } else if (id == R.id.ib_picture_edit_watermark) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            if (addImageFragment != null) {
                addImageFragment = null
            }
            // Watermark, mosaic, doodle, text and crop always get a new fragment instance plus a
            // newly written PNG of the current bitmap, so each press adds another file to
            // uriHistory.
            addImageFragment = PictureAddImageFragment()
            addImageFragment!!.editActivity = this
            val bundle = Bundle()
            bundle.putParcelable(
                "EXTRA_PIC_EDIT_IMAGE_URI",
                saveBitmapToUri(currentBitmap)
            )
            addImageFragment!!.setArguments(bundle)
            transaction.add(R.id.frameLayout, addImageFragment!!)
            currentFragment = addImageFragment
            transaction.commit()
            setToolbarsVisible(false)
        } else if (id == R.id.ib_picture_edit_mosaic) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            if (mosaicFragment != null) {
                mosaicFragment = null
            }
            mosaicFragment = PictureMosaicFragment()
            mosaicFragment!!.editActivity = this
            val bundle = Bundle()
            bundle.putParcelable(
                "EXTRA_PIC_EDIT_IMAGE_URI", saveBitmapToUri(currentBitmap)
            )
            mosaicFragment!!.setArguments(bundle)
            transaction.add(R.id.frameLayout, mosaicFragment!!)
            currentFragment = mosaicFragment
            transaction.commit()
            setToolbarsVisible(false)
        } else if (id == R.id.ib_picture_edit_doodle) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            if (doodleFragment != null) {
                doodleFragment = null
            }
            doodleFragment = PictureDoodleFragment()
            doodleFragment!!.editActivity = this
            val bundle = Bundle()
            bundle.putParcelable(
                "EXTRA_PIC_EDIT_IMAGE_URI",
                saveBitmapToUri(currentBitmap)
            )
            doodleFragment!!.setArguments(bundle)
            transaction.add(R.id.frameLayout, doodleFragment!!)
            currentFragment = doodleFragment
            transaction.commit()
            setToolbarsVisible(false)
        } else if (id == R.id.ib_picture_edit_text) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            if (addTextFragment != null) {
                addTextFragment = null
            }
            addTextFragment = PictureAddTextFragment()
            addTextFragment!!.editActivity = this
            val bundle = Bundle()
            bundle.putParcelable(
                "EXTRA_PIC_EDIT_IMAGE_URI",
                saveBitmapToUri(currentBitmap)
            )
            addTextFragment!!.setArguments(bundle)
            transaction.add(R.id.frameLayout, addTextFragment!!)
            currentFragment = addTextFragment
            transaction.commit()
            setToolbarsVisible(false)
        } else if (id == R.id.ib_picture_edit_crop) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            if (cropFragment != null) {
                cropFragment = null
            }
            cropFragment = PictureCropFragment()
            cropFragment!!.editActivity = this
            val bundle = Bundle()
            bundle.putParcelable(
                "EXTRA_PIC_EDIT_IMAGE_URI",
                saveBitmapToUri(currentBitmap)
            )
            // Crop options pass straight through from the launching intent under the same keys it
            // used.
            bundle.putBoolean("freeStyleCropEnabled",freeStyleCropEnabled)
            bundle.putFloat("USE_RATION",cropRatio)
            cropFragment!!.setArguments(bundle)
            transaction.add(R.id.frameLayout, cropFragment!!)
            currentFragment = cropFragment
            transaction.commit()
            setToolbarsVisible(false)
        } else if (id == R.id.ib_picture_edit_filter) {
            if (fragmentManager == null) {
                fragmentManager = supportFragmentManager
            }
            val transaction: FragmentTransaction =
                fragmentManager!!.beginTransaction()
            // Filter follows the same pattern as adjust: it is reused while still attached and
            // rebuilt otherwise.
            if (filterFragment == null || !filterFragment!!.isAdded) {
                filterFragment = PictureFilterFragment()
                filterFragment!!.editActivity = this
                val bundle = Bundle()
                bundle.putParcelable(
                    "EXTRA_PIC_EDIT_IMAGE_URI",
                    saveBitmapToUri(currentBitmap)
                )
                filterFragment!!.setArguments(bundle)
                transaction.add(R.id.frameLayout, filterFragment!!)
            } else {
                val currentFilterBitmap = currentBitmap
                filterFragment!!.sourceBitmap = currentFilterBitmap
                if (currentFilterBitmap != null) {
                    filterFragment!!.imageView.setImageBitmap(currentFilterBitmap)
                }
                // The adapter gets the new source, its cache is cleared and the list is redrawn,
                // so no entry computed for the previous source remains.
                filterFragment!!.adapter.sourceBitmap = currentFilterBitmap
                filterFragment!!.adapter.cache?.clear()
                filterFragment!!.adapter.notifyDataSetChanged()
                transaction.show(filterFragment!!)
            }
            currentFragment = filterFragment
            transaction.commit()
            setToolbarsVisible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        // The translucent-status flag is added before super.onCreate; statusBarView is later sized
        // to the system status bar height.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_edit)
        AdaptEdgeUtils.adaptEdge(this, false, true)
        // The crop settings are only stored here; they are used when the crop button is pressed.
        freeStyleCropEnabled =intent.getBooleanExtra("freeStyleCropEnabled",true)
        cropRatio =intent.getFloatExtra("USE_RATION",0.0f)
        // A null image extra skips loading entirely, leaving the history empty, historyIndex at -1
        // and Save inactive.
        imageUriString = intent.getStringExtra("EXTRA_PIC_EDIT_IMAGE_URI")
        bitmapHistory = ArrayList()
        uriHistory = ArrayList()
        fragmentManager = supportFragmentManager
        activity = this
        statusBarView = findViewById(R.id.bg_status_bar)
        topContainer = findViewById(R.id.top_container)
        bottomContainer = findViewById(R.id.bottom_container)
        val frameLayout = findViewById<FrameLayout>(R.id.frameLayout)
        imageView = findViewById(R.id.iv_picture_edit)
        cancelButton = findViewById(R.id.ib_picture_edit_cancel)
        saveButton = findViewById(R.id.ib_picture_edit_save)
        backButton = findViewById(R.id.ib_picture_edit_back)
        forwardButton = findViewById(R.id.ib_picture_edit_forward)
        // Both history buttons start disabled; updateHistoryButtons changes them only once more
        // than one entry exists.
        backButton.isEnabled = false
        forwardButton.isEnabled = false
        adjustButton = findViewById(R.id.ib_picture_edit_adjust)
        watermarkButton = findViewById(R.id.ib_picture_edit_watermark)
        mosaicButton = findViewById(R.id.ib_picture_edit_mosaic)
        textButton = findViewById(R.id.ib_picture_edit_text)
        cropButton = findViewById(R.id.ib_picture_edit_crop)
        filterButton = findViewById(R.id.ib_picture_edit_filter)
        doodleButton = findViewById(R.id.ib_picture_edit_doodle)
        cancelButton.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        backButton.setOnClickListener(this)
        forwardButton.setOnClickListener(this)
        adjustButton.setOnClickListener(this)
        watermarkButton.setOnClickListener(this)
        mosaicButton.setOnClickListener(this)
        textButton.setOnClickListener(this)
        cropButton.setOnClickListener(this)
        filterButton.setOnClickListener(this)
        doodleButton.setOnClickListener(this)
        val layoutParams = statusBarView.layoutParams
        // The dimension is looked up by name in the platform's android package, and the height is
        // set on the view's existing LayoutParams object.
        layoutParams.height =
            resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        if (imageUriString != null) {
            // Runs with the compressed file. It decodes the file into currentBitmap, moves
            // historyIndex from -1 to 0, adds the bitmap as the first history entry and records
            // the file's Uri so that onDestroy deletes the compressed copy. A missing file or a
            // failed decode still adds a null entry.
            val listener = object : CompressListener {
                override fun onSuccess(file: File) {
                    if (file == null || !file.exists()) {
                        currentBitmap = null
                    } else {
                        try {
                            currentBitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            currentBitmap = null
                        }
                    }
                    historyIndex++
                        bitmapHistory!!.add(currentBitmap)
                        imageView.setImageBitmap(currentBitmap)
                        uriHistory!!.add(Uri.fromFile(file))
                    bitmapHistory!!.size
                    topContainer.visibility = View.VISIBLE
                    bottomContainer.visibility = View.VISIBLE
                }
            }
            if (imageUriString!!.startsWith("content://")) {
                val uri = Uri.parse(imageUriString)
                val builder = Luban(this).load(uri)
                builder.useDownSample = true
                builder.concurrent = true
                builder.format = Bitmap.CompressFormat.PNG
                builder.ignoreBy = 300L
                builder.quality = 95
                // CompressResultAction wires the result callbacks to listener before launch()
                // starts the work.
                builder.compressObserver(CompressResultAction(listener))
                builder.launch()
            } else {
                val builder = Luban(this).load(imageUriString!!)
                builder.useDownSample = true
                builder.concurrent = true
                builder.format = Bitmap.CompressFormat.PNG
                builder.ignoreBy = 300L
                builder.quality = 95
                builder.compressObserver(CompressResultAction(listener))
                builder.launch()
            }
        }
        // Each tool button is visible only when its boolean extra is true; every one defaults to
        // hidden.
        adjustButton.visibility = if (intent
                .getBooleanExtra("PICTURE_EDIT_ADJUST", false)
        ) View.VISIBLE else View.GONE
        watermarkButton.visibility = if (intent
                .getBooleanExtra("PICTURE_EDIT_WATERMARK", false)
        ) View.VISIBLE else View.GONE
        mosaicButton.visibility = if (intent
                .getBooleanExtra("PICTURE_EDIT_MOSAIC", false)
        ) View.VISIBLE else View.GONE
        textButton.visibility = if (intent.getBooleanExtra("PICTURE_EDIT_ADDTEXT", false)
        ) View.VISIBLE else View.GONE
        cropButton.visibility = if (intent
                .getBooleanExtra("PICTURE_EDIT_CROP", false)
        ) View.VISIBLE else View.GONE
        filterButton.visibility = if (intent
                .getBooleanExtra("PICTURE_EDIT_FILTER", false)
        ) View.VISIBLE else View.GONE
        doodleButton.visibility = if (intent
                .getBooleanExtra("PICTURE_EDIT_DOODLE", false)
        ) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Recycles currentBitmap and every history bitmap. The isRecycled checks matter because
        // currentBitmap is normally also an element of bitmapHistory.
        if (currentBitmap != null && !currentBitmap!!.isRecycled) {
            currentBitmap!!.recycle()
        }
        if (bitmapHistory != null) {
            for (bitmap in bitmapHistory!!) {
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
        if (uriHistory != null && uriHistory!!.isNotEmpty() || uriHistory != null && uriHistory!!.size > 0) {
            for (uri in uriHistory!!) {
                // For Uris built by Uri.fromFile the path is the file path itself. When no file
                // exists there, deletion is attempted through the content resolver, and any
                // exception is printed.
                val path = uri?.path
                if (path != null) {
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    } else {
                        try {
                            applicationContext.contentResolver
                                .delete(uri!!, null, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        super.onDestroy()
    }

    /**
     * The top and bottom bars are GONE while a tool fragment covers the screen, and
     * setCurrentBitmap or onBackPressed makes them VISIBLE again.
     */
    fun setToolbarsVisible(visible: Boolean) {
        if (visible) {
            topContainer.visibility = View.VISIBLE
            bottomContainer.visibility = View.VISIBLE
        } else {
            topContainer.visibility = View.GONE
            bottomContainer.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
