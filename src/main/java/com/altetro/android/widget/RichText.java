/*
 * Renders an HTML string as styled text and loads each img element through Picasso, showing a
 * sized placeholder until the bitmap arrives. setRichText parses the HTML with imageGetter, which
 * hands back a URLDrawable for each image at once and starts a Picasso load into a Target. That
 * Target later puts the placeholder, the bitmap or the error drawable into the URLDrawable. A
 * loaded bitmap makes the view set its current text again, so the line is measured again. Each
 * image range also gets a ClickableSpan that calls the OnImageClickListener, and
 * LinkMovementMethod routes taps to it.
 */
package com.altetro.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.altetro.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RichText extends AppCompatTextView {

    public RichText(Context context) {
        this(context, null);
    }


    /**
     * Precondition: errorImage must not be null, since setBounds is called on it. It is sized to
     * the current defaultWidth by defaultHeight. Only loads started afterwards use it, because
     * getDrawable reads the field per request.
     */
    public void setErrorImage(Drawable errorImage) {
        this.errorImage = errorImage;
        errorImage.setBounds(0, 0, defaultWidth, defaultHeight);
    }

    /**
     * The listener is read when a tap happens, so it may be set before or after setRichText.
     */
    public void setOnImageClickListener(OnImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Same rules as setErrorImage; these bounds are the room an image takes while it loads.
     */
    public void setPlaceHolder(Drawable placeHolder) {
        this.placeHolder = placeHolder;
        placeHolder.setBounds(0, 0, defaultWidth, defaultHeight);
    }

    /**
     * 显示html格式的富文本，其中的图片通过Picasso加载
     */
    public void setRichText(String richText) {


        // Targets from an earlier text are dropped first, because fromHtml below calls imageGetter
        // once per img tag while parsing and adds fresh Targets to the set.
        pendingTargets.clear();
        // A blank src makes getDrawable throw, and that exception leaves setRichText from here.
        Spanned spanned = Html.fromHtml(richText, imageGetter, null);
        // When fromHtml already returns a SpannableStringBuilder, the same object is used, so
        // spans changed on the builder are part of what setText receives.
        SpannableStringBuilder spannableStringBuilder = spanned instanceof SpannableStringBuilder ? (SpannableStringBuilder) spanned : new SpannableStringBuilder(spanned);
        ImageSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
        List<String> imgList = new ArrayList<>();
        for (ImageSpan span : spans) {
            String imgUrl = span.getSource();
            int start = spannableStringBuilder.getSpanStart(span);
            int end = spannableStringBuilder.getSpanEnd(span);
            imgList.add(imgUrl);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick();
                    }
                }
            };

            // getSpans returns any ClickableSpan overlapping the image range, for example from a
            // link around the img; these are removed so a tap on the image reaches only the span
            // set below.
            ClickableSpan[] clickableSpans = spannableStringBuilder.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null && clickableSpans.length != 0) {
                for (ClickableSpan cs : clickableSpans) {
                    spannableStringBuilder.removeSpan(cs);
                }
            }

            spannableStringBuilder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spanned);
        // LinkMovementMethod sends taps on the text to the ClickableSpan under the touch point.
        this.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Sizes in pixels for the placeholder and error boxes. The constructor replaces 200 with the
     * default_width and default_height attributes when they are set. Changing these fields later
     * does not resize drawables that already have bounds.
     */
    public int defaultWidth = 200, defaultHeight = 200;

    public Drawable placeHolder, errorImage;
    public OnImageClickListener imageClickListener;

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Falls back to a gray ColorDrawable for either image and gives both drawables bounds. With no
     * attributes set, each image shows as a 200 by 200 px gray box while it loads.
     */
    public RichText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RichText);

        placeHolder = array.getDrawable(R.styleable.RichText_placeHolder);
        errorImage = array.getDrawable(R.styleable.RichText_errorImage);
        defaultWidth = array.getDimensionPixelSize(R.styleable.RichText_default_width, 200);
        defaultHeight = array.getDimensionPixelSize(R.styleable.RichText_default_height, 200);
        if (placeHolder == null) {
            placeHolder = new ColorDrawable(Color.GRAY);
        }
        placeHolder.setBounds(0, 0, defaultWidth, defaultHeight);
        if (errorImage == null) {
            errorImage = new ColorDrawable(Color.GRAY);
        }
        errorImage.setBounds(0, 0, defaultWidth, defaultHeight);
        array.recycle();

    }

    public final Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // Returned to Html right away, before any bitmap exists; the Target callbacks fill in
            // its bounds and inner drawable later.
            final URLDrawable drawable = new URLDrawable();
            Target target = new Target() {

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    Resources resources = RichText.this.getContext().getResources();
                    Drawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                    // Bounds come from the bitmap's own pixel size. A 640 by 480 bitmap replaces
                    // the 200 by 200 placeholder box with a 640 by 480 one.
                    bitmapDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.drawable = bitmapDrawable;
                    // Goes through TextView.setText, not setRichText, so no image is requested
                    // again; the layout just measures the ImageSpan afresh with the new
                    // URLDrawable bounds.
                    RichText.this.setText(RichText.this.getText());
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // Picasso passes the drawable given to creator.error, so the size is the
                    // default box set on errorImage.
                    Rect bounds = errorDrawable.getBounds();
                    drawable.setBounds(bounds);
                    drawable.drawable = errorDrawable;
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    Rect bounds = placeHolderDrawable.getBounds();
                    drawable.setBounds(bounds);
                    drawable.drawable = placeHolderDrawable;
                }
            };
            // Picasso keeps only a weak reference to a Target, so without this entry the anonymous
            // Target could be collected and its callbacks would never run.
            RichText.this.pendingTargets.add(target);
            Context context = RichText.this.getContext();
            // 首次使用时创建共享的Picasso实例
            Picasso picasso = Picasso.get();
            RequestCreator creator;
            // A null src is passed on as a null Uri, while an empty or whitespace-only src throws
            // instead.
            if (source == null) {
                creator = picasso.load((Uri) null);
            } else {
                if (source.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                creator = picasso.load(Uri.parse(source));
            }
            creator.placeholder(RichText.this.placeHolder);
            Drawable errorDrawable = RichText.this.errorImage;
            if (errorDrawable == null) {
                throw new IllegalArgumentException("Error image may not be null.");
            }
            creator.error(errorDrawable);
            creator.into(target);
            return drawable;
        }
    };

    /**
     * Strong references to the Targets of the latest setRichText call; the set is cleared only at
     * the start of the next call.
     */
    public final HashSet<Target> pendingTargets = new HashSet<>();

    /**
     * 图片点击事件
     */
    public interface OnImageClickListener {
        void onImageClick();
    }

    /**
     * Html gets one of these for each image. Its own bounds, set by the Target callbacks, decide
     * how much room the ImageSpan reserves. draw paints only the inner drawable, at that
     * drawable's bounds, and paints nothing until a callback sets it.
     */
    public static final class URLDrawable extends BitmapDrawable {
        public Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
