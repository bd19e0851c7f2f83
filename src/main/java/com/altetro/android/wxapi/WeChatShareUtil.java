/*
 * Shares web pages and images to WeChat through the WeChat open SDK. register creates or refreshes
 * the one static instance and stores the context and an IWXAPI registered under the app id. The
 * share methods rely on those fields, so register must run first. Each share builds a
 * WXMediaMessage, turns a thumbnail into JPEG bytes with bitmapToBytes, and sends a
 * SendMessageToWX.Req whose scene is the caller's scanScene. share only builds a travel-card URL
 * and hands it to shareWebpage.
 */
package com.altetro.android.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.altetro.android.R;
import com.altetro.android.network.NetUrl;
import com.dravator.basic.common.utils.HToast;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {

    /**
     * Shared instance returned by register; it keeps the context from the latest register call.
     */
    public static WeChatShareUtil instance = null;
    public Context context;
    public IWXAPI wxApi;

    /**
     * Crops the top-left square of side min(width, height), at unscaled size, into an RGB_565
     * bitmap and returns it as JPEG at quality 100. For example, a 300x200 bitmap yields the
     * 200x200 region starting at (0,0). The source bitmap is left alone, while the square copy is
     * recycled after compressing.
     */
    public static byte[] bitmapToBytes(Bitmap bmp) {
        int nWidth, nHeight;
        if (bmp.getHeight() > bmp.getWidth()) {
            nWidth = bmp.getWidth();
            nHeight = bmp.getWidth();
        } else {
            nWidth = bmp.getHeight();
            nHeight = bmp.getHeight();
        }

        Bitmap newBitmap = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap); //初始化画布绘制的图像到icon上
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, nWidth, nHeight), new Rect(0, 0, nWidth, nHeight), null);

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            newBitmap.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                nWidth = bmp.getHeight();
                nHeight = bmp.getHeight();
                newBitmap = null;
            }
        }
    }

    public static WeChatShareUtil register(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil();
        }
        // A repeat call unregisters the previous IWXAPI before replacing it with one built from
        // the new context.
        if (instance.wxApi != null) {
            instance.wxApi.unregisterApp();
        }
        instance.context = context;
        instance.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);

        instance.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        return instance;
    }

    public void shareWebpage(String url, String title, Bitmap bitmap, String contentDesc, int scanScene) {

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        if (title != null) {
            // Title and description are cut to their first 100 characters: a 130-character title
            // keeps characters 0 to 99, and a null one leaves the field unset.
            msg.title = title.length() > 100 ? title.substring(0, 100) : title;
        }
        if (contentDesc != null) {
            msg.description = contentDesc.length() > 100 ? contentDesc.substring(0, 100) : contentDesc;
        }
        try {
            // With no bitmap, the bundled share logo becomes the thumbnail. If building the
            // thumbnail throws, a toast is shown and nothing is sent.
            if (bitmap == null) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.xc_ic_logo_share);
                msg.thumbData = bitmapToBytes(icon);
            } else {
                msg.thumbData = bitmapToBytes(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            HToast.showToast("不要点击太快");
            return;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scanScene;
        wxApi.sendReq(req);
    }

    /**
     * Shares a picture, with a small copy of it as the thumbnail; scene 0 is a chat, 1 moments.
     */
    public void sharePic(Bitmap bitmap, int scanScene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Scales to width 150 while keeping the aspect ratio, and both max(1, ...) guards avoid a
        // division by zero and a zero height. For example, 600x400 gives 150x100, which
        // bitmapToBytes then crops to 100x100.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        msg.thumbData = bitmapToBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scanScene;
        wxApi.sendReq(req);
    }

    /**
     * Shares a travel card: its page on the city-service site (card npcNo, extra query such as
     * "id=.."), with the card's name as title and bitmap as thumbnail.
     */
    public void share(String npcNo, String title, Bitmap bitmap, String extra, int scanScene) {
        // A null npcNo becomes empty, and extra is appended only when it is non-empty. npcNo A1
        // with extra id=5 gives the H5 base plus /travelCard?npcNo=A1&id=5.
        String url = NetUrl.INSTANCE.getH5() + "/travelCard?npcNo=" + (npcNo == null ? "" : npcNo)
                + (extra == null || extra.isEmpty() ? "" : "&" + extra);
        // No description is passed, so the message carries only the URL, title and thumbnail.
        shareWebpage(url, title, bitmap, null, scanScene);
    }
}
