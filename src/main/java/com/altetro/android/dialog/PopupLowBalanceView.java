/*
 * Centered popup that explains the low-balance rule and reports its own closing to an optional
 * listener. onCreate binds the layout, fills the message and gives the close icon action 1 and the
 * confirm button action 0 of LowBalancePopupClickListener.
 */
package com.altetro.android.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.altetro.android.R;
import com.altetro.android.databinding.XcPopLowBalanceLayoutBinding;

public class PopupLowBalanceView extends CenterPopupView {

  final TYPE type;
  private XcPopLowBalanceLayoutBinding binding;
  final View.OnClickListener confirmListener;

  public PopupLowBalanceView(Context context,TYPE type,View.OnClickListener confirmListener) {
    super(context);
    this.confirmListener = confirmListener;
    this.type = type;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.xc_pop_low_balance_layout;
  }

  @Override
  public final void onCreate() {
    binding = XcPopLowBalanceLayoutBinding.bind(getPopupImplView());
    binding.tvBalanceMsg.setText("1、账户余额低于5元时须充值后再乘车，请须知。2、充值使用后平台不支持退款，敬请理解。");
    binding.ivClose.setOnClickListener(new LowBalancePopupClickListener(1, this));
    binding.tvConfirm.setOnClickListener(new LowBalancePopupClickListener(0, this));
  }

  @Override
  public final void onDismiss() {
    // Every dismissal hands this popup to confirmListener as the clicked view, whichever button
    // closed it; a null listener, as PopupQrcodeView passes, skips the call.
    if (confirmListener != null) {
      confirmListener.onClick(this);
    }
  }

  public enum TYPE {
    Normal,
    Lite
  }
}
