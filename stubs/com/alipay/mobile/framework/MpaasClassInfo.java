// Stand-in for Alipay mPaaS / ZOLOZ (not served here): the product tag on mPaaS classes.
package com.alipay.mobile.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MpaasClassInfo {
    String ExportJarName();

    String Level();

    String Product();
}
