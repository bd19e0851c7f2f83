// Stand-in for MD360Player4Android (not served here): the axis along which a multi-lens frame is split.
package com.asha.vrlib.common;

public enum MDDirection {
    HORIZONTAL, VERTICAL
}
