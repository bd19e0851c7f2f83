/*
 * Full-screen popup that shows one personal QR code at a time: mode 0 offers a picker of four code
 * tiles, mode 1 goes straight to the ride code and mode 2 to the citizen code. Each fetch path
 * checks the cached user state, obtains a code through QrCodeUtil and a QrCodeGetCallBack, and
 * ends in showCode. showCode reveals one panel and starts a countdown whose QrcodeRefreshCallBack
 * reruns the fetch when time runs out, so a shown code keeps renewing.
 */
package com.altetro.android.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.JsonUtils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.QrCodeUtil;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.databinding.XcPopHomeScanLayoutBinding;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.ui.account.VerifyActivity;
import com.altetro.android.ui.buscenter.BusCenterHomeActivity;
import com.altetro.android.ui.home.ThemeHelper;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.appConfig.UserCache;

public class PopupQrcodeView extends FullScreenPopupView {

  public static final int DEFAULT_MODE = 0;

  public enum CODE_TYPE {
    TYPE_CHENGCHEMA,//乘车码
    TYPE_ANKANGMA,//安康码
    TYPE_SHIMINMA,//市民码
    TYPE_SHEBAOMA, //社保码
    TYPE_JIUCANMA //就餐码
  }

  /**
   * 0 builds the picker, 1 opens the ride code, 2 the citizen code; any other value gets only the
   * background and close-icon listeners.
   */
  private final int mode;
  private final ImplUtil implUtil;
  /**
   * Null until onCreate binds the layout; showCode and the click paths dereference it, so no code
   * may be shown before onCreate runs.
   */
  private XcPopHomeScanLayoutBinding binding;

  public PopupQrcodeView(Context context, int mode) {
    super(context);
    this.mode = mode;

    implUtil = new ImplUtil();
  }

  /** Told when the popup closes. */
  private kotlin.jvm.functions.Function0<kotlin.Unit> onDismissed;

  /**
   * The code picker (mode 0), as the bottom bar's QR button opens it; onDismissed runs when it
   * closes.
   */
  public PopupQrcodeView(Context context, kotlin.jvm.functions.Function0<kotlin.Unit> onDismissed) {
    this(context, DEFAULT_MODE);
    this.onDismissed = onDismissed;
  }

  @Override
  protected void onDismiss() {
    super.onDismiss();
    if (onDismissed != null) {
      onDismissed.invoke();
    }
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.xc_pop_home_scan_layout;
  }

  @Override
  public final void onCreate() {
    binding = XcPopHomeScanLayoutBinding.bind(getPopupImplView());

    // The background and both panel close icons use actions 1, 3 and 4, each of which calls
    // dismiss(), in every mode.
    binding.popBg.setOnClickListener(new PopupQrcodeClickListener(this, 1));
    binding.qrcodeView1.ivClose.setOnClickListener(new PopupQrcodeClickListener(this, 3));
    binding.qrcodeView2.ivClose.setOnClickListener(new PopupQrcodeClickListener(this, 4));

    // Tile actions: ride 5, anKang 7, citizen 0, sheBao 8; the ride panel's link to the bus center
    // uses 6.
    if (mode == 0) {
      binding.chengCheMa.tvName.setText("乘车码");
      binding.chengCheMa.ivImg.setImageResource(R.mipmap.xc_ic_chengchema);
      binding.chengCheMa.getRoot().setOnClickListener(new PopupQrcodeClickListener(this, 5));
      binding.qrcodeView2.tvToChengCheZhongXin.setOnClickListener(new PopupQrcodeClickListener(this, 6));

      binding.anKangMa.tvName.setText("安康码");
      binding.anKangMa.ivImg.setImageResource(R.mipmap.xc_ic_ankangma);
      binding.anKangMa.getRoot().setOnClickListener(new PopupQrcodeClickListener(this, 7));

      binding.shiMinMa.tvName.setText("市民码");
      binding.shiMinMa.ivImg.setImageResource(R.mipmap.xc_ic_shiminma);
      binding.shiMinMa.getRoot().setOnClickListener(new PopupQrcodeClickListener(this, 0));

      binding.sheBaoMa.tvName.setText("社保码");
      binding.sheBaoMa.ivImg.setImageResource(R.mipmap.xc_ic_shebaoma);
      binding.sheBaoMa.getRoot().setOnClickListener(new PopupQrcodeClickListener(this, 8));
    } else if (mode == 1) {
      // Direct modes hide the bottom tile bar and start the fetch at once, so the code appears
      // without a tap.
      binding.llBottom.setVisibility(GONE);
      getTrafficQrcode();
      binding.flQrcode.setOnClickListener(new PopupQrcodeClickListener(this, 9));
    } else if (mode == 2) {
      binding.llBottom.setVisibility(GONE);
      showShiMinMa(CODE_TYPE.TYPE_SHIMINMA);
      // Action 10 has no case of its own and reaches the listener's default, which also calls
      // dismiss().
      binding.flQrcode.setOnClickListener(new PopupQrcodeClickListener(this, 10));
    }
  }

  public final void onTrafficClick(View view){
    getTrafficQrcode();
  }


  private void getTrafficQrcode() {
    // The ride code needs both a verified identity and an opened ride code. Each failed check
    // shows a toast, opens the matching screen and calls dismiss() before any request is sent.
    if (UserCache.getInstance().getUserInfo().getVerifyState() != 1){
      HToast.showToast("请先实名认证");
      VerifyActivity.openActivity(getContext());
      dismiss();
      return;
    }else if (UserCache.getInstance().getUserInfo().getTrafficStatus() != 1){
      HToast.showToast("请开通乘车码");
      BusCenterHomeActivity.Companion.start(getContext());
      dismiss();
      return;
    }
    //远程查询
    HttpCallBack httpCallBack = new HttpCallBack(true) {
      @Override
      public final void onSuccess(ResultBean result) {
        double balance = JsonUtils.getDouble(result.getData(),"acountBalance");
        // Only a positive balance fetches the code: 0.0 or a negative value shows the low-balance
        // popup instead, while 0.01 proceeds.
        if (balance > 0){
          // Action 1 reaches the callback's default branch, which copies the balance from this
          // same result before showing the ride code.
          QrCodeUtil.get(PopupQrcodeView.this.getContext()).getTrafficCode(new QrCodeGetCallBack(1, PopupQrcodeView.this, result));
        }else {
          XPopup.Builder builder = new XPopup.Builder(PopupQrcodeView.this.getContext());
          boolean darkMode = ThemeHelper.Companion.isDarkMode();
          // The builder only supplies a PopupInfo carrying the dark-theme flag, which is assigned
          // to the low-balance popup directly.
          PopupInfo popupInfo = builder.popupInfo;
          popupInfo.isDarkTheme = darkMode;
          BasePopupView lowBalanceView = new PopupLowBalanceView(PopupQrcodeView.this.getContext(), PopupLowBalanceView.TYPE.Normal,null);
          lowBalanceView.popupInfo = popupInfo;
          lowBalanceView.show();
          PopupQrcodeView.this.dismiss();
        }
      }
    };
    //远程查询余额
    implUtil.postAuthorized("/traffic/code/balance",httpCallBack);
  }



  /**
   * Reached when the ride-code countdown ends; it refetches through the full check and balance
   * path, so a changed user state sends the user to the matching screen.
   */
  public final void onTrafficCallback() {
    Logger.e("乘车码回调");
    getTrafficQrcode();
  }

  public final void onAnKangMaClick(View view){
    getAnKangMa();
  }

  private void getAnKangMa() {
    // Unlike the ride and citizen paths, a failed check here does not call dismiss().
    if (UserCache.getInstance().getUserInfo().getVerifyState() != 1){
      HToast.showToast("请先实名认证");
      VerifyActivity.openActivity(getContext());
      return;
    }
    // QRCode(1) is passed, but the anKang branch of showCode reads nothing from it and shows a
    // bundled image resource.
    showCode(CODE_TYPE.TYPE_ANKANGMA, new QrCodeUtil.QRCode(1));
  }

  public final void onSheBaoMaClick(View view){
    getSheBaoMa();
  }

  private void getSheBaoMa() {
    if (UserCache.getInstance().getUserInfo().getVerifyState() != 1){
      HToast.showToast("请先实名认证");
      VerifyActivity.openActivity(getContext());
      return;
    }
    showCode(CODE_TYPE.TYPE_SHEBAOMA, new QrCodeUtil.QRCode(1));
  }

  /**
   * The given type only passes through to showCode, so this one citizen-code request also serves
   * the dining code when the refresh callback passes TYPE_JIUCANMA. A fetch result whose code is
   * not 1 also dismisses the popup.
   */
  public final void showShiMinMa(CODE_TYPE code_Type) {
    if (UserCache.getInstance().getUserInfo().getVerifyState() != 1){
      HToast.showToast("请先实名认证");
      VerifyActivity.openActivity(getContext());
      dismiss();
      return;
    }
    QrCodeUtil.get(getContext()).getShiminMa(new QrCodeGetCallBack(0, this, code_Type));
  }

  /**
   * Hiding both panels and showing the frame first leaves at most one panel visible after each
   * call, whatever type came before.
   */
  public final void showCode(CODE_TYPE type, QrCodeUtil.QRCode qrCode) {
    binding.qrcodeView1.getRoot().setVisibility(GONE);
    binding.qrcodeView2.getRoot().setVisibility(GONE);
    binding.flQrcode.setVisibility(VISIBLE);
    switch (type) {
      case TYPE_ANKANGMA: {
        binding.qrcodeView1.getRoot().setVisibility(VISIBLE);
        binding.qrcodeView1.ivQrcode.setImageResource(R.mipmap.xc_ic_demo_qrcode);
        binding.qrcodeView1.tvName.setText("安康码");
        break;
      }
      case TYPE_SHEBAOMA: {
        binding.qrcodeView1.getRoot().setVisibility(VISIBLE);
        binding.qrcodeView1.ivQrcode.setImageResource(R.mipmap.xc_ic_demo_qrcode);
        binding.qrcodeView1.tvName.setText("社保码");
        break;
      }
      case TYPE_CHENGCHEMA: {
        // A traffic status of "1" shows the ride panel; otherwise the frame is hidden and the bus
        // center opens while this popup stays open.
        if ("1".equals(UserInfo.get().getTrafficStatus())){
          binding.qrcodeView2.getRoot().setVisibility(VISIBLE);
          binding.qrcodeView2.ivQrcode.setImageBitmap(QrCodeUtil.get(getContext()).stringToBitmap(qrCode.getQrCode()));
          // When the countdown set from getSecond() ends, action 2 falls to the refresh callback's
          // default and calls onTrafficCallback, rerunning the whole ride path.
          binding.qrcodeView2.ivQrcode.startCountDown(qrCode.getSecond(), new QrcodeRefreshCallBack(this, 2));
          implUtil.recordPv(ImplUtil.PV_TYPE.TAKEBUS);
          binding.qrcodeView2.ivRefresh.setOnClickListener(new PopupQrcodeClickListener(this, 2));
          // The balance text is filled by QrCodeGetCallBack, which uses "0.00" when the response
          // lacks the key, giving "￥ 0.00".
          binding.qrcodeView2.tvMoney.setText("￥ "+qrCode.getBalance());
        }else {
          binding.flQrcode.setVisibility(GONE);
          HToast.showToast("请开通乘车码");
          BusCenterHomeActivity.Companion.start(getContext());
        }
        break;
      }
      case TYPE_SHIMINMA: {
        binding.qrcodeView1.getRoot().setVisibility(VISIBLE);
        binding.qrcodeView1.ivQrcode.setImageBitmap(CodeUtils.createQRCode(qrCode.getQrCode(), CodeUtils.DEFAULT_REQ_WIDTH));
        binding.qrcodeView1.ivQrcode.startCountDown(qrCode.getSecond(), new QrcodeRefreshCallBack(this, 1));
        binding.qrcodeView1.tvName.setText("市民码");
        break;
      }
      case TYPE_JIUCANMA: {
        binding.qrcodeView1.getRoot().setVisibility(VISIBLE);
        binding.qrcodeView1.ivQrcode.setImageBitmap(CodeUtils.createQRCode(qrCode.getQrCode(), CodeUtils.DEFAULT_REQ_WIDTH));
        // Refresh action 0 fetches through showShiMinMa with TYPE_JIUCANMA, so the dining panel
        // renews itself.
        binding.qrcodeView1.ivQrcode.startCountDown(qrCode.getSecond(), new QrcodeRefreshCallBack(this, 0));
        binding.qrcodeView1.tvName.setText("就餐码");
        break;
      }
      default:
        break;
    }
  }

  public final void  reloadTrafficQrcode(){
    getTrafficQrcode();
  }

}
