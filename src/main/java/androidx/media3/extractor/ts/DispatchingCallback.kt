/*
 * A single class whose only state is an integer kind implements many unrelated callback
 * interfaces, and methods with several behaviours choose one by kind. The extractor factory gives
 * a TS extractor for kind 0 and a WAV extractor otherwise. Gson object construction maps kinds 8
 * to 15 to empty collections and every other kind to LinkedTreeMap. The Guava function quotes a
 * MIME parameter value for kind 6 and builds a multiset otherwise. Item clicks route by kind to
 * channel, news or city pages. Corner clamping, length counting, DNS lookup and the empty
 * callbacks ignore kind.
 */
package androidx.media3.extractor.ts

import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.wav.WavExtractor
import com.alibaba.android.arouter.facade.Postcard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.CharMatcher
import com.google.common.base.Function
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMultiset
import com.google.common.net.MediaType
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.lxj.xpopup.interfaces.OnCancelListener
import com.alibaba.android.arouter.launcher.ARouter
import com.altetro.android.base.ImplUtil
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.holder.MiddleNav1Holder
import com.dravator.basic.core.holder.MiddleNav2Holder
import com.dravator.basic.core.holder.MiddleNavCenterHolder
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.dao.constants.Constants
import com.dravator.basic.dao.model.response.city.CityPlateBean
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import io.reactivex.functions.Consumer
import okhttp3.Dns
import okhttp3.logging.HttpLoggingInterceptor
import java.net.InetAddress
import java.util.ArrayDeque
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class DispatchingCallback(@JvmField val kind: Int) : ExtractorsFactory, OnCancelListener, TransportScheduleCallback,
    ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, Function<Any?, Any?>,
    ObjectConstructor<Any?>, Dns, HttpLoggingInterceptor.Logger, ImplUtil.UserInfoCallBack,
    ActivityResultCallback<ActivityResult>, BaseRecyclerAdapter.OnItemClickListener<Any?>, OnItemClickListener,
    Consumer<Any?> {

    override fun onActivityResult(result: ActivityResult) {
        // The result needs no handling: HomeOldFragment's own launcher ignores it too.
    }

    override fun accept(value: Any?) {
        // Only kind 28 logs, and then the value must be a Throwable; its message may be null.
        if (kind == 28) {
            Logger.e((value as Throwable).message)
        }
        // Other values, such as disposables, are ignored.
    }

    override fun apply(input: Any?): Any? {
        if (kind != 6) {
            // Every kind but 6 reads the input as a collection, so duplicate elements become
            // counts in the multiset.
            return ImmutableMultiset.copyOf(input as Collection<*>)
        }
        var value = input as String
        // Quote values that are not plain tokens, escaping CR, backslash and quote.
        if (!TOKEN_MATCHER.matchesAllOf(value) || value.isEmpty()) {
            // The extra 16 chars leave room for the two quotes and a few escapes before the
            // builder must grow.
            val sb = StringBuilder(value.length + 16)
            sb.append('"')
            for (i in 0 until value.length) {
                val ch = value[i]
                // Only CR, backslash and quote get a backslash; line feeds and other characters
                // are copied as they are.
                if (ch == '\r' || ch == '\\' || ch == '"') {
                    sb.append('\\')
                }
                sb.append(ch)
            }
            value = sb.append('"').toString()
        }
        return value
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        // Only absolute sizes are wrapped in ClampedCornerSize; relative and other sizes come back
        // unchanged.
        if (cornerSize is AbsoluteCornerSize) {
            return ClampedCornerSize.createFromCornerSize(cornerSize)
        }
        return cornerSize
    }

    override fun construct(): Any? {
        // Kinds 8 to 15 each map to their own factory. All other kinds, including ones meant for
        // other interfaces, use t.
        // Gson's default implementations of the collection and map interfaces, in the order its
        // ConstructorConstructor tries them.
        return when (kind) {
            // Each call returns a new empty instance, so no two deserialized values share one
            // collection.
            8 -> TreeSet<Any?>()
            9 -> LinkedHashSet<Any?>()
            10 -> ArrayDeque<Any?>()
            11 -> ArrayList<Any?>()
            12 -> ConcurrentSkipListMap<Any?, Any?>()
            13 -> ConcurrentHashMap<Any?, Any?>()
            14 -> TreeMap<Any?, Any?>()
            15 -> LinkedHashMap<Any?, Any?>()
            else -> LinkedTreeMap<Any?, Any?>()
        }
    }

    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            // Each call builds new extractor instances, with a timestamp adjuster starting at 0
            // and a payload reader factory given no extra formats.
            0 -> arrayOf<Extractor>(
                TsExtractor(
                    1,
                    TimestampAdjuster(0L),
                    DefaultTsPayloadReaderFactory(0, ImmutableList.of())
                )
            )
            else -> arrayOf<Extractor>(WavExtractor())
        }
    }

    /**
     * The outcome of handing an event to the transport scheduler is not followed.
     */
    override fun onSchedule(error: Exception?) {
    }

    override fun countLength(editable: Editable?): Int {
        // A null editable counts as length 0.
        return if (editable != null) editable.length else 0
    }

    override fun itemClick(position: Int, data: Any?, view: View) {
        when (kind) {
            // For kind 22, data that is not a CommunityChannelBean is ignored; a channel opens its
            // plate detail page with its name, code and page style as extras.
            22 -> {
                if (data is CommunityChannelBean) {
                    val postcard: Postcard = ARouter.getInstance().build("/topics/PlateDetailActivity")
                    postcard.withString("TOPIC_TITLE", data.name)
                        .withString("PLATE_CODE", data.code)
                        .withInt("PAGE_STYLE", data.pageStyle)
                        .navigation()
                }
            }
            // Kinds 25 and 26 go to their nav holders; every other kind, including ones built for
            // other interfaces, falls to the centre holder.
            25 -> MiddleNav1Holder.openChannel(position, data, view)
            26 -> MiddleNav2Holder.onItemClick(position, data, view)
            else -> MiddleNavCenterHolder.onItemClick(position, data, view)
        }
    }

    override fun log(message: String) {
        // Log output is discarded.
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // Resolution goes to the platform resolver; a host that cannot be resolved throws
        // UnknownHostException to the caller.
        return InetAddress.getAllByName(hostname).toList()
    }

    override fun onCancel() {
        when (kind) {
            // Cancelling needs no handling in any case (XuanChengWebFragment answers its own
            // dialogs' cancels).
            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 23 opens the clicked news item with audio and no extra argument; all other kinds
        // read the item as a CityPlateBean and put its id into the circle home URL template.
        when (kind) {
            23 -> {
                val bean = adapter.getItem(position) as NewsItemBean
                ARouterUtils.openNewsWithAudio(view.context, bean, null)
            }
            else -> {
                val bean = adapter.getItem(position) as CityPlateBean
                ARouterUtils.openUrl(
                    view.context,
                    String.format(Constants.circleHomeUrl, bean.id)
                )
            }
        }
    }

    /**
     * Built once and shared by all instances; only the kind 6 branch of apply uses it.
     */
    private companion object {
        /** The characters a MIME parameter value may hold unquoted (RFC 2045 tokens). */
        val TOKEN_MATCHER: CharMatcher = CharMatcher.ascii()
            .and(CharMatcher.javaIsoControl().negate())
            .and(CharMatcher.isNot(' '))
            .and(CharMatcher.noneOf("()<>@,;:\\\"/[]?="))
    }
}
