package net.dravator.miniprogram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


/**
 * One listener type serving several targets; kind decides how target and argument are cast. A kind
 * that does not match the target's actual type throws ClassCastException. Every kind above 2 takes
 * the default branch, and so does kind 1, which nothing builds.
 */
public final class ClickDispatcher implements OnItemClickListener2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
        switch (kind) {
            case 0:
                ((BridgeHost) target).onOptionSelected((String) argument, adapter, itemView, position);
                break;
            case 2:
                ((QrCodeTarget) target).openMiniProgram((String) argument, adapter, itemView, position);
                break;
            default:
                ((MiniProgramBridgeCallback) target).openMiniProgram(argument, adapter, itemView, position);
                break;
        }
    }
}
