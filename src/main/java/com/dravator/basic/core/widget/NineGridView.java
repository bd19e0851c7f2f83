/*
 * Lays out a list of pictures as a grid of OvalImageView children. setAdapter trims the adapter's
 * list to maxSize, picks row and column counts, adds or removes children to match, and stores the
 * trimmed list in imageInfos. onMeasure then sizes the cells from those counts, using the detailed
 * and single-picture rules, and onLayout places each child and loads its picture. imageViews keeps
 * every child ever created so later adapters reuse them by position, and loadedPaths records what
 * each cell loaded so that layout passes reload only the cells that changed.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.widget.OvalImageView;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NineGridView extends ViewGroup {

    public static ImageLoader imageLoader;


    /**
     * Starts as 200 dp. The constructor converts it to pixels before the ngv_singleImageSize
     * attribute may replace it.
     */
    public int singleImageSize = 200;//单张图片时的大小
    public float singleImageRatio = 1;//单张图片时的宽高比，默认1/1
    public int maxSize = 9;//最大显示数
    public int gridSpacing = 3;//格子间距
    /**
     * Only the value 1 changes behaviour: with exactly four pictures, setAdapter then builds a 2×2
     * grid instead of three columns.
     */
    public int mode = 0;
    /**
     * When true, onMeasure uses the detail sizing rules, which can set columnCount to 1 or 2.
     */
    public boolean detailed = false;
    /**
     * Passed to createWrapper for each new cell, which then gets a colour filter.
     */
    public boolean firstLevel;
    /**
     * When true, onLayout gives every cell a 4 dp corner radius; otherwise the radius is 0.
     */
    public boolean rounded = false;

    /**
     * Computed by onMeasure and read by onLayout to place each child; both are in pixels.
     */
    public int itemWidth;
    public int itemHeight;
    /**
     * Set by setAdapter. columnCount is also overwritten by onMeasure in detailed mode.
     */
    public int rowCount;
    public int columnCount;

    /**
     * The list trimmed to at most maxSize. It stays null until the first non-empty setAdapter, and
     * while it is null onMeasure and onLayout do nothing for pictures.
     */
    public List<ImageInfo> imageInfos;
    /**
     * Index i always holds the view created for position i, so the position captured by its click
     * listener matches wherever it is re-added.
     */
    public final ArrayList<View> imageViews;
    // the picture each cell last loaded, by position
    private final ArrayList<String> loadedPaths = new ArrayList<>();
    public NineGridViewAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Defaults are turned from dp into pixels first, so the attribute fallbacks below are
        // already in pixels; for example, 3 dp at density 2 becomes 6 px.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, metrics);
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, metrics);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        // getDimension returns a float, which is truncated here, while the single size uses
        // getDimensionPixelSize.
        gridSpacing = (int) ta.getDimension(
                R.styleable.NineGridView_ngv_gridSpacing, gridSpacing);
        singleImageSize = ta.getDimensionPixelSize(
                R.styleable.NineGridView_ngv_singleImageSize, singleImageSize);
        singleImageRatio = ta.getFloat(
                R.styleable.NineGridView_ngv_singleImageRatio, singleImageRatio);
        maxSize = ta.getInt(R.styleable.NineGridView_ngv_maxSize, maxSize);
        mode = ta.getInt(R.styleable.NineGridView_ngv_mode, mode);
        ta.recycle();

        imageViews = new ArrayList<>();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is called, but the size it sets is always replaced by
        // setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no pictures the height stays 0 and the width is the spec size, so the view takes no
        // vertical space.
        int height = 0;
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int width = measuredWidth;
        // The content width that cell sizes are derived from.
        int newWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        if (imageInfos != null && imageInfos.size() > 0) {
            if (detailed) {
                // The detail lays one picture in one column and two or four in two.
                if (imageInfos.size() == 1) {
                    columnCount = 1;
                    // For a tall picture, the width is scaled by the ratio and kept at least one
                    // third of the row, then the height follows from the width. For example, with
                    // newWidth 900, spacing 6 and ratio 0.2: width 180 is raised to (900-12)/3 =
                    // 296, then height 296/0.2 = 1480 is capped at 900.
                    if (singleImageRatio < 1) {
                        itemWidth = (int) (newWidth * singleImageRatio);
                        if (itemWidth > newWidth) {
                            itemWidth = newWidth;
                        } else {
                            int min = (newWidth - gridSpacing * 2) / 3;
                            if (itemWidth < min)
                                itemWidth = min;
                        }
                        itemHeight = (int) (itemWidth / singleImageRatio);
                        if (itemHeight > newWidth) {
                            itemHeight = newWidth;
                        } else {
                            int min = (newWidth - gridSpacing * 2) / 3;
                            if (itemHeight < min)
                                itemHeight = min;
                        }
                    } else {
                        // For a wide or square picture, the cell uses the full width and the
                        // height is width / ratio, capped to the width. For example, ratio 2 with
                        // width 900 gives height 450.
                        itemWidth = newWidth;
                        itemHeight = (int) (itemWidth / singleImageRatio);
                        if (itemHeight > newWidth) {
                            itemHeight = newWidth;
                        } else {
                            int min = (newWidth - gridSpacing * 2) / 3;
                            if (itemHeight < min)
                                itemHeight = min;
                        }
                    }
                } else if (imageInfos.size() == 2 || imageInfos.size() == 4) {
                    // Square cells; rowCount from setAdapter is 1 for two pictures and 2 for four.
                    itemWidth = itemHeight = (newWidth - gridSpacing * 2) / 2;
                    columnCount = 2;
                } else {
                    // Three or more pictures, other than four: thirds of the width, keeping the
                    // columnCount set by setAdapter.
                    itemWidth = itemHeight = (newWidth - gridSpacing * 2) / 3;
                }
            } else {
                if (imageInfos.size() == 1) {
                    // The width is at most singleImageSize and at least a third of the row. If the
                    // ratio makes the height exceed singleImageSize, both sides are scaled so the
                    // height equals it. For example, size 600, newWidth 900, ratio 0.5: width 600
                    // gives height 1200, so the width becomes 600/1200 × 600 = 300 and the height
                    // becomes 600.
                    itemWidth = singleImageSize > newWidth ? newWidth : singleImageSize;
                    int min = (newWidth - gridSpacing * 2) / 3;
                    if (itemWidth < min)
                        itemWidth = min;
                    itemHeight = (int) (itemWidth / singleImageRatio);
                    if (itemHeight > singleImageSize) {
                        itemWidth = (int) (((float) singleImageSize / (float) itemHeight) * itemWidth);
                        if (itemWidth < min)
                            itemWidth = min;
                        itemHeight = singleImageSize;
                    } else if (itemHeight < min) {
                        itemHeight = min;
                    }
                } else {
                    itemWidth = itemHeight = (newWidth - gridSpacing * 2) / 3;
                }
            }
            // Rows come from setAdapter; columns too, but for the detail's one or two set above.
            width = gridSpacing * (columnCount - 1) + itemWidth * columnCount
                    + getPaddingLeft() + getPaddingRight();
            // For example, five pictures give rowCount 2; with itemHeight 296 and spacing 6 the
            // height is 6 + 592 plus vertical padding.
            height = gridSpacing * (rowCount - 1) + itemHeight * rowCount
                    + getPaddingTop() + getPaddingBottom();
        }


        setMeasuredDimension(width, height);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Before any non-empty setAdapter there is no list to place children from.
        if (imageInfos == null) {
            return;
        }

        // Child i is cast to OvalImageView and matched to imageInfos[i]. The image is loaded when
        // the cell's picture or size changes: a load asks for a new layout, so loading on every
        // pass would lay the grid out without end.
        for (int i = 0, len = imageInfos.size(); i < len; i++) {
            OvalImageView imageView = (OvalImageView) getChildAt(i);
            //layout
            int rowNum = i / columnCount;
            // Row-major placement: with three columns, i = 4 is row 1, column 1, so left = 1 ×
            // (itemWidth + gridSpacing) + left padding.
            int columnNum = i % columnCount;
            int left = columnNum * (itemWidth + gridSpacing)
                    + getPaddingLeft();
            int top = rowNum * (itemHeight + gridSpacing)
                    + getPaddingTop();
            int right = left + itemWidth;
            int bottom = top + itemHeight;
            String path = imageInfos.get(i).getPath();
            // The size is read before layout() runs, so a cell whose size changes also reloads its
            // picture even if the path is the same.
            boolean same = imageView.getWidth() == itemWidth && imageView.getHeight() == itemHeight
                    && i < loadedPaths.size() && Objects.equals(loadedPaths.get(i), path);
            // The child gets its new bounds before any load starts for it.
            imageView.layout(left, top, right, bottom);
            if (!same) {
                ImageLoaderUtils.loadWithSize(0, getContext(), imageView, path, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
                // Pads with nulls so that set(i) is in range when cells are laid out for the first
                // time.
                while (loadedPaths.size() <= i) {
                    loadedPaths.add(null);
                }
                loadedPaths.set(i, path);
            }
            // The radius is applied on every pass, so a change to rounded shows at the next
            // layout.
            imageView.setRadius(rounded ? DisplayUtil.dp2px(4) : 0);
        }
    }

    /**
     * A static holder shared by every grid; this class only stores and returns it.
     */
    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        NineGridView.imageLoader = imageLoader;
    }

    public interface ImageLoader {

    }

    /**
     * Read by callers; setMaxSize affects only the next setAdapter call.
     */
    public int getMaxSize() {
        return maxSize;
    }


    /**
     * These setters only store the value and request no layout, so a later setAdapter or layout
     * pass applies them. setGridSpacing and setSingleImageSize take pixels directly, without the
     * dp conversion the constructor does.
     */
    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    public void setFirstLevel(boolean firstLevel) {
        this.firstLevel = firstLevel;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
    }

    @SuppressWarnings("CheckResult")
    public void setAdapter(@NonNull NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> data = adapter.imageInfos;
        // An empty or null list hides the grid and returns before imageInfos and the children are
        // touched, so both keep their previous state.
        if (data == null || data.isEmpty()) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }
        int total = data.size();
        // A maxSize of 0 or less means no limit. For example, 12 pictures with maxSize 9 keep the
        // first 9.
        if (maxSize > 0 && total > maxSize) {
            total = maxSize;
            data = data.subList(0, total);
        }
        // Rounds up total / 3: seven pictures give 3 rows.
        rowCount = total / 3 + (total % 3 == 0 ? 0 : 1);
        columnCount = 3;
        if (mode == 1 && total == 4) {
            rowCount = 2;
            columnCount = 2;
        }
        // On the first fill, a child is added for every position, reusing cached views before
        // creating new ones.
        if (imageInfos == null) {
            for (int i = 0; i < total; i++) {
                View imageView;
                if (i < imageViews.size()) {
                    imageView = imageViews.get(i);
                } else {
                    imageView = adapter.createWrapper(getContext(), firstLevel);
                    final int position = i;
                    // The listener reads the adapter when tapped, so it reports to whichever
                    // adapter is current and passes that adapter's full, untrimmed list.
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NineGridView.this.adapter.onItemClick(position, NineGridView.this.adapter.imageInfos);
                        }
                    });
                    imageViews.add(imageView);
                }
                if (imageView == null) {
                    return;
                }
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            // Later calls keep the leading children and only trim or extend the tail. For example,
            // going from 5 to 3 removes children 3 and 4, and going from 3 to 6 re-adds cached
            // views 3 and 4 and then creates view 5.
            int count = imageInfos.size();
            if (count > total) {
                removeViews(total, count - total);
            } else if (count < total) {
                for (int i = count; i < total; i++) {
                    View imageView;
                    if (i < imageViews.size()) {
                        imageView = imageViews.get(i);
                    } else {
                        imageView = adapter.createWrapper(getContext(), firstLevel);
                        final int position = i;
                        imageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NineGridView.this.adapter.onItemClick(position, NineGridView.this.adapter.imageInfos);
                            }
                        });
                        imageViews.add(imageView);
                    }
                    if (imageView == null) {
                        return;
                    }
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }

        /**
         * 设置更多按钮显示数量
         */
        List<ImageInfo> picInfos = adapter.imageInfos;
        // When pictures were cut off, the last shown cell (index maxSize - 1) gets the hidden
        // count; for example, 12 pictures with maxSize 9 gives 3.
        if (picInfos.size() > maxSize) {
            View view = getChildAt(maxSize - 1);
            if (view instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) view).setMoreNum(picInfos.size() - maxSize);
            }
        }

        // Stored only after the children match, so the loop count in onLayout equals the child
        // count.
        this.imageInfos = data;
        // With the same count no view is added or removed, so the cells load the new pictures in
        // the layout asked for here.
        requestLayout();
    }
}
