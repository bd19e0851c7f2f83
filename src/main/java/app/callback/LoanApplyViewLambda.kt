/*
 * Handles two clicks on the loan application form. Kind 0 flips the agreement checkbox; any other
 * kind empties the sex, name, contact and amount fields. The clicked view is cast but not
 * otherwise used.
 */
package app.callback

import android.view.View
import com.ruffian.library.widget.RCheckBox
import com.altetro.android.databinding.XcActivityLoanApplyLayoutBinding

/**
 * Click actions on the loan application form, selected by [kind].
 */
class LoanApplyViewLambda(val binding: XcActivityLoanApplyLayoutBinding, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        return when (kind) {
            0 -> {
                val chkAgree: RCheckBox = binding.chkAgree
                chkAgree.setChecked(!chkAgree.isChecked)
                Unit
            }
            else -> {
                binding.tvSex.setText(""); binding.etName.setText(""); binding.etContact.setText(""); binding.etMoney.setText("")
                Unit
            }
        }
    }
}
