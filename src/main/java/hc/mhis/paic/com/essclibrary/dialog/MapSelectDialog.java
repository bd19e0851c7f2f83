/*
 * Bottom-anchored dialog for one address, with up to two map options and a cancel row.
 * onCreateView drops the title, allows cancel on outside touch, pins the window to the bottom at
 * full width and inflates the layout. initView then wires the clicks and hides each option whose
 * key is missing from the list. onStart sets full width, wrap-content height and a transparent
 * background once the window exists. Choosing an option passes the address to the matching MapUtil
 * method and closes the dialog.
 */
package hc.mhis.paic.com.essclibrary.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.utils.MapUtil;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
@Keep
public class MapSelectDialog  extends DialogFragment implements View.OnClickListener {

    @Keep
    private View mDialog;

    @Keep
    private TextView mTvMapGaode;

    @Keep
    private TextView mTvMapBaidu;

    @Keep
    private TextView mTvMapCancle;

    @Keep
    private String mAddress;

    @Keep
    private ArrayList<String> mapList;

    @Override
    @Keep
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so window setup is
        // skipped in that case.
        if(getDialog()!=null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(getActivity().getDrawable(android.R.color.transparent));
        }

    }

    @Keep
    public MapSelectDialog() {
    }

    /**
     * The arguments live only in fields. If the platform re-creates the fragment through the empty
     * constructor, both are null: the layout's default options show, and option clicks skip the
     * launch.
     */
    @Keep
    public MapSelectDialog(ArrayList<String> map, String address) {
        mapList = map;
        mAddress = address;
    }

    @Keep
    private void initView(View dialog) {

        mTvMapGaode = (TextView) dialog.findViewById(R.id.tv_map_gaode);
        mTvMapGaode.setOnClickListener(this);
        mTvMapBaidu = (TextView) dialog.findViewById(R.id.tv_map_baidu);
        mTvMapBaidu.setOnClickListener(this);
        mTvMapCancle = (TextView) dialog.findViewById(R.id.tv_map_cancle);
        mTvMapCancle.setOnClickListener(this);
        // A null or empty list leaves both options as the layout sets them; for example, ["gd"]
        // shows mTvMapGaode and hides mTvMapBaidu.
        if (mapList != null&&mapList.size()>0) {
            if (mapList.contains("gd")) {
                mTvMapGaode.setVisibility(View.VISIBLE);
            } else {
                mTvMapGaode.setVisibility(View.GONE);
            }
            if (mapList.contains("bd")) {
                mTvMapBaidu.setVisibility(View.VISIBLE);
            } else {
                mTvMapBaidu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Keep
    public void onClick(View v) {
        if (v.getId() == R.id.tv_map_gaode) {
            LogUtils.e("gaode");
            // An empty address skips the launch, but the dialog still closes.
            if (!TextUtils.isEmpty(mAddress)) {
                    MapUtil.openGaoDeMap(mAddress, getActivity());
            }
        } else if (v.getId() == R.id.tv_map_baidu) {
            LogUtils.e("baidu");
            if (!TextUtils.isEmpty(mAddress)) {
                    MapUtil.openBaiDuMap(mAddress, getActivity());
            }
        }else if(v.getId()!= R.id.tv_map_cancle){
            return;
        }
        dismiss();
    }

    @Nullable
    @Override
    @Keep
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if(getDialog()!=null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        mDialog = inflater.inflate(R.layout.essc_dialog_mapselect, container);
        initView(mDialog);
        return mDialog;
    }
}
