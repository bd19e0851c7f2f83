/*
 * Adapts an item click in a middle navigation list to one of two static handlers. It passes along
 * the captured navigation adapter and holder, together with the adapter, view and position that
 * the click supplies.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.adapter.EerDuoSiMiddleNavigationAdapter;

/**
 * {@link OnItemClickListener} for {@code EerDuoSiMiddleNavigationAdapter}; {@link #kind} picks
 * which holder handles the item click.
 */
public final class MiddleNavItemClickListener implements OnItemClickListener
{

    /**
     * 0 = {@link MiddleNavMiniProgramServiceHolder#onItemClick};
     * anything else = {@link MiddleNavServiceHolder#onNavItemClick}.
     */
    public final int kind;
    public final EerDuoSiMiddleNavigationAdapter adapter;
    public final XYBaseViewHolder holder;

    /**
     * The captured navigation adapter is kept apart from the BaseQuickAdapter given to
     * onItemClick, so both reach the handler.
     */
    public MiddleNavItemClickListener( EerDuoSiMiddleNavigationAdapter adapter, XYBaseViewHolder holder, int kind )
    {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onItemClick( BaseQuickAdapter quickAdapter, View view, int position )
    {
        switch( kind )
        {
            case 0:
                MiddleNavMiniProgramServiceHolder.onItemClick( adapter, holder, quickAdapter, view, position );
                break;
            // Every kind other than 0 goes to MiddleNavServiceHolder, so a wrong kind picks this
            // handler instead of failing.
            default:
                MiddleNavServiceHolder.onNavItemClick( adapter, holder, quickAdapter, view, position );
                break;
        }
    }
}
