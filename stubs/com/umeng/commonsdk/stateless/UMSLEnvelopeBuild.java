// Stand-in for Umeng common (its served jar fails JVM bytecode verification): holds the app context that UMConfigure was started with.
package com.umeng.commonsdk.stateless;

import android.content.Context;

public class UMSLEnvelopeBuild {
    public static Context mContext;
}
