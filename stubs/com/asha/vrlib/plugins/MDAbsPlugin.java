// Stand-in for MD360Player4Android (not served here): something drawn into the 360° scene.
package com.asha.vrlib.plugins;

import com.asha.vrlib.model.MDPosition;

public abstract class MDAbsPlugin {
    private MDPosition mPosition;

}
