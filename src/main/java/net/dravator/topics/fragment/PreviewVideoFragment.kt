/*
 * Plays one video inside the GSY player and shows a cover image with its own start button until
 * playback begins. For network URLs the cover comes from the image loader. For local videos it is
 * a frame taken from the file, and content URIs are first turned into a file path. Playback is
 * registered under PLAY_TAG on the shared GSYVideoManager, so pause and destroy act only while
 * that manager still belongs to this fragment.
 */
package net.dravator.topics.fragment

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.tools.PictureFileUtils
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader

import net.dravator.topics.R
import net.dravator.topics.databinding.ScFragmentPreviewVideoBinding

class PreviewVideoFragment : BaseTitleFragment<ScFragmentPreviewVideoBinding>() {
    companion object {
        const val PLAY_TAG = "PreviewVideoFragment"
    }

    /**
     * Read once from the fragment arguments on first use; it is null when the argument is absent.
     */
    private val videoUrl by lazy {
        arguments?.getString("KEY_VIDEO_URL")
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE

        val videoPlayer = viewBinding.videoPlayer
        // Inflated without a parent because the whole layout is handed to the builder below as the
        // player's thumbnail view.
        val coverImage =
            LayoutInflater.from(videoPlayer.context).inflate(R.layout.sc_video_player_cover_layout, null)
        val coverView = coverImage.findViewById<ImageView>(R.id.video_player_cover_image)
        coverImage.findViewById<ImageView>(R.id.video_player_cover_start).setOnClickListener {
            videoPlayer.startPlayLogic()
        }
        if (URLUtil.isNetworkUrl(videoUrl)) {
            val builder = ImageLoader.with(videoPlayer.context)
            builder.model = videoUrl
            builder.load(coverView)
        } else {
            // Local video: show a frame of the file itself as the cover
            val localFile = if (PictureMimeType.isContent(videoUrl)) PictureFileUtils.getPath(
                videoPlayer.context, Uri.parse(videoUrl)
            ) else videoUrl
            // The retriever is released in finally, so native resources are freed even when
            // setDataSource or frame extraction throws; the exception still propagates out of
            // initWidget.
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(localFile)
                val bitmap = retriever.getFrameAtTime()
                coverView.setImageBitmap(bitmap)
            } finally {
                retriever.release()
            }
        }

        // None of these options reach videoPlayer until build(videoPlayer) runs at the end of the
        // chain.
        val option = GSYNewVideoOptionBuilder()
        option.setThumbImageView(coverImage)
            .setUrl(videoUrl)
            .setPlayTag(PLAY_TAG)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Leave fullscreen before releasing, so the player is back in its inline view
                    // when all videos are released.
                    if (videoPlayer.isIfCurrentIsFullscreen) {
                        videoPlayer.onBackFullscreen()
                    }
                    GSYVideoManager.releaseAllVideos()
                }

                override fun onPlayError(url: String, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    if (videoPlayer.isIfCurrentIsFullscreen) {
                        videoPlayer.onBackFullscreen()
                    }
                    GSYVideoManager.releaseAllVideos()
                }

            })
            .build(videoPlayer)
        // Hidden after build, so the setting applies to the player once it has been set up.
        videoPlayer.backButton.visibility = View.GONE
    }

    override fun onDestroy() {
        val gsyVideoManager = GSYVideoManager.instance()
        // The manager is a process-wide singleton that another player may now own under a
        // different tag, so the media player is released only when the tag still matches. This
        // runs before super.onDestroy.
        if (gsyVideoManager.playTag == PLAY_TAG) {
            gsyVideoManager.releaseMediaPlayer()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing needs both checks, so a video that another screen started is left alone.
        if (GSYVideoManager.instance().isPlaying && GSYVideoManager.instance().playTag == PLAY_TAG) {
            GSYVideoManager.onPause()
        }
    }

}
