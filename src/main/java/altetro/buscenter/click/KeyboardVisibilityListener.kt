package altetro.buscenter.click

import com.blankj.utilcode.util.KeyboardUtils
import com.altetro.android.databinding.XcActivityChengcheRechargeLayoutBinding
import com.altetro.android.ui.buscenter.BusReChargeActivity

/**
 * Ends editing of the typed recharge amount when the soft keyboard is closed: the input loses its
 * focus (its focus listener then checks the amount) and stops listening for the keyboard.
 */
class KeyboardVisibilityListener(
    private val activity: BusReChargeActivity,
    private val binding: XcActivityChengcheRechargeLayoutBinding,
) : KeyboardUtils.OnSoftInputChangedListener {
    override fun onSoftInputChanged(height: Int) {
        if (height > 0) {
            return
        }
        binding.tvMoneyInput.clearFocus()
        KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
    }
}
