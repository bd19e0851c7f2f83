/*
 * Keeps the amount field's confirm button and edit icon in step with focus. Losing focus validates
 * the entered amount and shows the edit icon. Gaining focus shows the confirm button and hides the
 * icon.
 */
package altetro.buscenter.click

import android.view.View
import com.altetro.android.databinding.XcActivityChengcheRechargeLayoutBinding
import com.altetro.android.ui.buscenter.BusReChargeActivity

class RechargeFocusChangeListener(
    private val binding: XcActivityChengcheRechargeLayoutBinding,
    private val activity: BusReChargeActivity,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            activity.checkInputMoney(binding)
            binding.tvConfirm.visibility = View.GONE
            binding.ivEdit.visibility = View.VISIBLE
            return
        }
        binding.tvConfirm.visibility = View.VISIBLE
        binding.ivEdit.visibility = View.GONE
    }
}
