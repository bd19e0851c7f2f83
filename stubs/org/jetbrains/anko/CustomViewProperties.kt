// Stand-in for Anko (not served here): a write-only background resource property on View.
package org.jetbrains.anko

import android.view.View

var View.backgroundResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR)
    get() = throw AnkoException("'View.backgroundResource' property does not have a getter")
    set(v) = setBackgroundResource(v)
