/*
 * Collects per-image settings in ConfigBuilder and, when load is called with a target, copies them
 * into a SingleConfig and runs a Glide request from it. load picks the model, or an empty one when
 * the stored picture mode needs Wi-Fi and none is connected. It then applies placeholder, error,
 * crop and shape transformations, size and immediate priority before calling into. Crop uses codes
 * 1 to 4 and shape 1 to 3; any other value adds nothing. setDefaultSize fills the size fields from
 * the screen density and needs context set first.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Executors;
import com.dravator.xinhuasdk.imageloader.loader.GlideLoader;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.transformations.CropSquareTransformation;
import com.dravator.xinhuasdk.transformations.RoundedCornersTransformation;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.EncryptedPreferences;

public class SingleConfig {

    /**
     * Copied from ConfigBuilder in load and passed to Glide.with and DataHelper.init, so it must
     * be set before load.
     */
    public Context context;
    public Object model;
    public Object target;

    public int overrideWidth; //设置图片大小
    public int overrideHeight;
    /**
     * 0 means no error drawable; placeholderId below follows the same rule.
     */
    public int errorId;
    public int placeholderId;
    public int cornerRadius; //圆角圆形半径
    public int shapeType; //形状是圆形还是圆角
    public int cropType; //裁剪类型
    /**
     * Read only by the rounded-corner shape, shapeType 1.
     */
    public RoundedCornersTransformation.CornerType cornerType;

    /**
     * Callers set the public fields directly, then call load, which builds and runs the request;
     * load reads the fields without clearing them, so later loads reuse them.
     */
    public static class ConfigBuilder {
        public Context context;
        public Object model;
        public Object target;

        public int errorId;
        public int placeholderId;
        public int overrideWidth; //设置图片大小
        public int overrideHeight;
        public int cropType; //裁剪类型
        public int shapeType; //形状是圆形还是圆角
        public int cornerRadius; //圆角圆形半径
        public RoundedCornersTransformation.CornerType cornerType;

        public ConfigBuilder() {

        }

        /**
         * Returns nothing and stops silently when Glide.with fails or the request is null; a
         * result shows only on the target.
         */
        public final void load(Object target) {
            this.target = target;
            //完成配置
            SingleConfig config = new SingleConfig();
            config.context = context;
            config.model = model;

            config.target = target;
            config.overrideWidth = overrideWidth;
            config.overrideHeight = overrideHeight;
            config.cornerType = cornerType;
            config.shapeType = shapeType;
            //只有圆角需要半径
            if (config.shapeType == 1) config.cornerRadius = cornerRadius;
            config.cropType = cropType;
            config.placeholderId = placeholderId;
            config.errorId = errorId;

            //执行请求
            if (ImageLoader.loader == null) {
                ImageLoader.loader = new GlideLoader();
            }
            GlideRequests requests;
            try {
                // A failing Glide.with, or a manager that is not a GlideRequests
                // (ClassCastException), ends load before any request starts.
                requests = (GlideRequests) Glide.with(config.context);
            } catch (Exception e) {
                return;
            }
            Context requestContext = config.context;
            // Runs on every load so that the preferences read next are available.
            DataHelper.init(requestContext);
            EncryptedPreferences preferences = DataHelper.preferences;
            GlideRequest request;
            //图文模式为2时，仅在WiFi下加载图片
            if (((Integer) preferences.get("KEY_PIC_TEXT_MODE", Integer.valueOf(0), Integer.valueOf(1))).intValue() == 2) {
                // Every network the system reports is returned, connected or not; the loop checks
                // each state.
                NetworkInfo[] allNetworkInfo = ((ConnectivityManager) requestContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getAllNetworkInfo();
                // Stays 0 when no network is connected, so the empty model is loaded. Any
                // connected Wi-Fi network sets the value to 1, whatever its array position.
                int networkType = 0;
                for (int n = 0; n < allNetworkInfo.length; n++) {
                    if (allNetworkInfo[n].getState() == NetworkInfo.State.CONNECTED) {
                        if (allNetworkInfo[n].getType() == ConnectivityManager.TYPE_MOBILE) {
                            networkType = 0;
                        }
                        if (allNetworkInfo[n].getType() == ConnectivityManager.TYPE_WIFI) {
                            networkType = 1;
                            break;
                        }
                    }
                }
                // Example: only mobile data connected leaves networkType 0 and loads the empty
                // model; mobile plus Wi-Fi gives 1 and loads config.model.
                if (networkType == 0) {
                    request = requests.loadEmpty();
                } else {
                    request = requests.loadAnyTyped(config.model);
                }
            } else {
                request = requests.loadAnyTyped(config.model);
            }
            if (request == null) {
                return;
            }
            // Zero ids mean unset and are skipped; any nonzero id is passed to Glide as a
            // resource.
            int placeholder = config.placeholderId;
            if (placeholder != 0) {
                request.placeholder(placeholder);
            }
            int error = config.errorId;
            if (error != 0) {
                request.error(error);
            }
            // Crop 2, 3 and 4 also call the matching Glide shortcut here, before the
            // transformation array below is built.
            int crop = config.cropType;
            if (crop == 2) {
                request.fitCenter();
            } else if (crop == 3) {
                request.circleCrop();
            } else if (crop == 4) {
                request.centerInside();
            }
            int shape = config.shapeType;
            int count;
            // count is the array size: one for shape 1 to 3 plus one for crop 1 to 4, so crop 1
            // with shape 1 gives 2 and crop 0 with shape 0 gives 0.
            if (shape != 2 && shape != 1 && shape != 3) {
                count = 0;
            } else {
                count = 1;
            }
            if (crop >= 1 && crop <= 4) {
                count++;
            }
            Transformation[] transformations = new Transformation[count];
            int index = 0;
            // The crop transformation, if any, takes slot 0; index then gives the shape
            // transformation's slot, 0 with no crop and 1 otherwise.
            if (crop == 1) {
                transformations[0] = new CenterCrop();
                index = 1;
            } else if (crop == 2) {
                transformations[0] = new FitCenter();
                index = 1;
            } else if (crop == 3) {
                transformations[0] = new CircleCrop();
                index = 1;
            } else if (crop == 4) {
                transformations[0] = new CenterInside();
                index = 1;
            }
            if (shape == 1) {
                RoundedCornersTransformation transformation = new RoundedCornersTransformation();
                // radius takes cornerRadius and diameter twice that, so 8 gives radius 8 and
                // diameter 16.
                transformation.diameter = (transformation.radius = config.cornerRadius) * 2;
                transformation.cornerType = config.cornerType;
                transformations[index] = transformation;
            } else if (shape == 2) {
                transformations[index] = new CircleCrop();
            } else if (shape == 3) {
                transformations[index] = new CropSquareTransformation();
            }
            // A zero count skips transform, so no empty MultiTransformation is built.
            if (count != 0) {
                request.transform(new MultiTransformation<>(transformations));
            }
            int width = config.overrideWidth;
            // Both sides must be nonzero, so 200 by 0 leaves the size unset.
            if (width != 0) {
                int height = config.overrideHeight;
                if (height != 0) {
                    request.overrideSize(width, height);
                }
            }
            // Every request from this builder gets IMMEDIATE priority.
            request.priority(Priority.IMMEDIATE);
            Object requestTarget = config.target;
            // An ImageView target returns right after into. A Target goes through into as well.
            // Any other target starts nothing.
            if (requestTarget instanceof ImageView) {
                request.into((ImageView) requestTarget);
                return;
            }
            if (requestTarget instanceof Target) {
                request.into((Target) requestTarget);
            }
        }

        /**
         * Needs context set; both fields get (int)(3 × density + 0.5), so density 2.0 gives 6 and
         * density 3.0 gives 9.
         */
        public final void setDefaultSize() {
            float d = 3;
            overrideWidth = (int) (d * context.getResources().getDisplayMetrics().density + 0.5F);
            overrideHeight = (int) (d * context.getResources().getDisplayMetrics().density + 0.5F);
        }
    }

    public interface RequestListener {}
}
