/*
 * Shows a dialog of eight VR mode options, reports the tapped option's index to a listener and
 * dims every option except the chosen one. onCreateView inflates the layout, sends each option's
 * clicks to onClick, and fills vrModelTypeViews in the same order as the indices passed to
 * onModelSelected. It then highlights the index read from the "select" argument. onStart turns the
 * window into a transparent strip on the right edge, 140 dp wide and full height, with nothing
 * dimmed behind it.
 */
package com.dravator.basic.news.vr.diaolog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.news.R;

import java.util.ArrayList;

public class VRLandscapeDialog extends DialogFragment implements View.OnClickListener {
    /**
     * May be null, and then taps do nothing at all: onClick both notifies and re-highlights inside
     * the same null check.
     */
    public VrModelType modelTypeListener;
    /**
     * Index highlighted when the view is created. It stays 0 unless the "select" argument sets it.
     */
    public int seleted_position;

    public TextView model1Text, model2Text, model3Text, model4Text, model5Text, model6Text, model7Text;

    /**
     * The position of a view in this list is the index used by onClick and highlighting. The list
     * is empty until onCreateView fills it, and highlighting does nothing while it is empty.
     */
    public final ArrayList<TextView> vrModelTypeViews = new ArrayList<>();


    /**
     * Gives the view at position full opacity and every other view alpha 0.5. With eight views and
     * position 2, only index 2 is opaque. A position outside 0..size-1 leaves all options dimmed.
     */
    public final void highlighting(int position) {

        for (int i = 0; i < vrModelTypeViews.size(); i++) {

            if (i == position) {
                vrModelTypeViews.get(i).setAlpha(1);
            } else {
                vrModelTypeViews.get(i).setAlpha(0.5f);
            }


        }

    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Each branch maps a view id to its index in vrModelTypeViews, for example vr_model_3 to
        // 2. It notifies the listener before updating the highlight.
        if (id == R.id.vr_model_1) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(0);
                highlighting(0) ;
            }

        } else if (id == R.id.vr_model_2) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(1);
                highlighting(1) ;
            }

        } else if (id == R.id.vr_model_3) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(2);
                highlighting(2) ;
            }

        } else if (id == R.id.vr_model_4) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(3);
                highlighting(3) ;
            }

        } else if (id == R.id.vr_model_5) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(4);
                highlighting(4) ;
            }

        }else if (id == R.id.vr_model_6) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(5);
                highlighting(5) ;
            }

        }else if (id == R.id.vr_model_7) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(6);
                highlighting(6) ;
            }

        } else if (id == R.id.vr_model_8) {
            if(modelTypeListener !=null){
                modelTypeListener.onModelSelected(7);
                highlighting(7) ;
            }

        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; DialogFragment attaches the returned view itself.
        View view = View.inflate(getContext(), R.layout.dialog_vr_landscape, null);

        model1Text = view.findViewById(R.id.vr_model_1);
        model2Text = view.findViewById(R.id.vr_model_2);
        model3Text = view.findViewById(R.id.vr_model_3);
        model4Text = view.findViewById(R.id.vr_model_4);
        model5Text = view.findViewById(R.id.vr_model_5);
        model6Text = view.findViewById(R.id.vr_model_6);
        model7Text = view.findViewById(R.id.vr_model_7);

        // vr_model_8 gets the click listener and is added to vrModelTypeViews as index 7.
        TextView model8Text = view.findViewById(R.id.vr_model_8);

        model8Text.setOnClickListener(this);

        model1Text.setOnClickListener(this);
        model2Text.setOnClickListener(this);
        model3Text.setOnClickListener(this);
        model4Text.setOnClickListener(this);
        model5Text.setOnClickListener(this);
        model6Text.setOnClickListener(this);
        model7Text.setOnClickListener(this);

        vrModelTypeViews.add(model1Text);
        vrModelTypeViews.add(model2Text);
        vrModelTypeViews.add(model3Text);
        vrModelTypeViews.add(model4Text);
        vrModelTypeViews.add(model5Text);
        vrModelTypeViews.add(model6Text);
        vrModelTypeViews.add(model7Text);
        vrModelTypeViews.add(model8Text);

        // getInt falls back to 0 when the key is missing. Without any arguments, seleted_position
        // keeps its current value.
        if(getArguments()!=null){

            seleted_position = getArguments().getInt("select",0);
        }

        // Must run after the list is filled so the initial highlight has views to act on.
        highlighting(seleted_position);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount 0 leaves content behind the dialog undimmed. RIGHT gravity, 140 dp width and
        // MATCH_PARENT height dock it as a strip on the right edge.
        lp.dimAmount = 0.0f;
        lp.gravity = Gravity.RIGHT;
        lp.width = DisplayUtil.dp2px(140);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(lp);
        // A transparent window background means only the inflated layout's own drawing is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    // Dismissing is suppressed on purpose.
    @Override
    public final void dismiss() {

    }


    /**
     * Receives the index 0 to 7 of the option tapped in onClick.
     */
    public interface VrModelType {

        void onModelSelected(int model);
    }
}
