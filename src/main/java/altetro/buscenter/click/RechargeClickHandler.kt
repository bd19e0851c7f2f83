/*
 * Handles three recharge screen actions, chosen by kind: 0 creates the first payment order, 1
 * toggles the amount field between editable and read-only, and any other kind hides the keyboard
 * and validates the entered amount. Turning editing on also installs a keyboard visibility
 * listener and a focus listener, so an edit can end either with a second click or when the field
 * loses focus.
 */
package altetro.buscenter.click

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.altetro.android.databinding.XcActivityChengcheRechargeLayoutBinding
import com.altetro.android.ui.buscenter.BusReChargeActivity

class RechargeClickHandler(
    private val activity: BusReChargeActivity,
    private val binding: XcActivityChengcheRechargeLayoutBinding,
    private val kind: Int,
) : (View) -> Unit {

    /**
     * This secondary constructor takes its arguments in swapped order and always builds the edit
     * toggle handler (kind 1).
     */
    constructor(binding: XcActivityChengcheRechargeLayoutBinding, activity: BusReChargeActivity) : this(activity, binding, 1)

    override fun invoke(view: View) {
        when (this.kind) {
            0 -> with(BusReChargeActivity) { activity.firstPayCreateOrder(binding, view) }
            1 -> {
                // The field's enabled state serves as the toggle flag, so no separate editing
                // state is kept.
                if (binding.tvMoneyInput.isEnabled) {
                    binding.tvMoneyInput.isEnabled = false
                    KeyboardUtils.hideSoftInput(view)
                    binding.tvConfirm.visibility = View.GONE
                    binding.ivEdit.visibility = View.VISIBLE
                } else {
                    binding.tvConfirm.visibility = View.VISIBLE
                    binding.ivEdit.visibility = View.GONE
                    binding.tvMoneyInput.isEnabled = true
                    KeyboardUtils.showSoftInput(view)
                    // Unregistering first keeps one keyboard listener on the window across
                    // repeated toggles instead of adding another each time.
                    KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
                    KeyboardUtils.registerSoftInputChangedListener(activity.window, KeyboardVisibilityListener(activity, binding))
                    binding.tvMoneyInput.requestFocus()
                    binding.tvMoneyInput.onFocusChangeListener = RechargeFocusChangeListener(binding, activity)
                }
            }

            else -> {
                KeyboardUtils.hideSoftInput(view)
                activity.checkInputMoney(binding)
            }
        }
    }
}
