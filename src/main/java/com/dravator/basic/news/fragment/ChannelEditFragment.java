/*
 * Builds a channel editing screen as a RecyclerView laid out with FlexboxLayoutManager, filled
 * from channel lists passed in the arguments bundle. Each list becomes LabelSelectionItems of one
 * item type, placed around two heading items. The adapter and an ItemTouchHelper call back into
 * this fragment for drag start, moves, edit completion and selection. Moves reorder the adapter's
 * items list in place, while onEditFinish swaps in a rebuilt list. getNewChannelList reads
 * whatever order that list holds to produce the final channel sequence.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.ChannelEditAdapter;
import com.dravator.basic.news.listener.OnEditFinishListener;
import com.dravator.basic.news.listener.OnItemDragListener;
import com.dravator.basic.news.listener.OnItemSelectListener;
import com.dravator.basic.news.widget.ItemDragHelperCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/news/LabelEerDuoSiFragment")
public class ChannelEditFragment extends BaseNavFragment
        implements OnItemDragListener, OnEditFinishListener, OnItemSelectListener {

    /**
     * Created in onCreateView, but given its layout manager and adapter only in onViewCreated.
     */
    private RecyclerView mRecyclerView;

    /**
     * Holds the items list that onItemMove, onEditFinish and getNewChannelList read or replace. It
     * is created only when arguments are present, and every callback below dereferences it.
     */
    private ChannelEditAdapter mLabelSelectionAdapter;

    /**
     * Performs the drags started in onStarDrag; its callback reports each move back through
     * onItemMove.
     */
    private ItemTouchHelper mHelper;

    /**
     * Read from the arguments, then passed to the adapter and to ChannelUtil.resetChannelSort
     * after each move.
     */
    private String channelId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mRecyclerView = new RecyclerView(getContext());
        int padding = SizeUtils.dp2px(10);
        mRecyclerView.setPadding(padding, SizeUtils.dp2px(8), padding, SizeUtils.dp2px(8));
        // Turning off padding and child clipping lets items show through the 8dp top and bottom
        // padding while scrolling, and lets a child draw past its own bounds.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setClipChildren(false);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return mRecyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing below runs, so the adapter and drag helper stay unset, yet the
        // callbacks in this fragment assume both exist.
        if (bundle != null) {
            // Item order is fixed: the my-channel heading (type 3), always-selected channels (5),
            // selected channels (2), the other-channel heading (4), unselected channels (1), an
            // optional ChannelUtil.channelName entry (14), then expand-local channels (11).
            ArrayList<LabelSelectionItem> items = new ArrayList<>();

            items.add(new LabelSelectionItem(3, getString(R.string.news_my_channel)));

            List<ChannelBean> alwaysSelectedLabels = (List<ChannelBean>) bundle.getSerializable("always_selected_labels");
            // A null or empty list just adds no items; both headings are added regardless.
            if (alwaysSelectedLabels != null && alwaysSelectedLabels.size() > 0) {
                for (ChannelBean labelBean : alwaysSelectedLabels) {
                    items.add(new LabelSelectionItem(5, labelBean));
                }
            }

            List<ChannelBean> selectedLabels = (List<ChannelBean>) bundle.getSerializable("selected_labels");
            if (selectedLabels != null && selectedLabels.size() > 0) {
                for (ChannelBean labelBean : selectedLabels) {
                    items.add(new LabelSelectionItem(2, labelBean));
                }
            }

            items.add(new LabelSelectionItem(4, getString(R.string.news_other_channel)));

            final List<ChannelBean> unselectedLabels = (List<ChannelBean>) bundle.getSerializable("unselected_labels");
            if (unselectedLabels != null && unselectedLabels.size() > 0) {
                for (ChannelBean labelBean : unselectedLabels) {
                    items.add(new LabelSelectionItem(1, labelBean));
                }
            }
            // This entry is built from a string rather than a ChannelBean, and it is added only
            // when ChannelUtil.channelName is non-empty.
            if (!TextUtils.isEmpty(ChannelUtil.channelName)) {
                items.add(new LabelSelectionItem(14, ChannelUtil.channelName));
            }

            final List<ChannelBean> unselectedExpandLocalLabels = (List<ChannelBean>) bundle.getSerializable("unselected_expand_local_labels");
            if (unselectedExpandLocalLabels != null && unselectedExpandLocalLabels.size() > 0) {
                for (ChannelBean labelBean : unselectedExpandLocalLabels) {
                    items.add(new LabelSelectionItem(11, labelBean));
                }
            }

            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());

            mRecyclerView.setLayoutManager(layoutManager);

            channelId = bundle.getString("channel_id");
            mLabelSelectionAdapter = new ChannelEditAdapter(items, channelId);

            mRecyclerView.setAdapter(mLabelSelectionAdapter);

            // The adapter calls back through these three fields for drag start, edit completion
            // and selection, and all three point at this fragment.
            mLabelSelectionAdapter.dragFragment = this;
            mLabelSelectionAdapter.editFragment = this;
            mLabelSelectionAdapter.selectFragment = this;

            // The callback reports moves to this fragment, which reorders the list in onItemMove.
            ItemDragHelperCallBack callback = new ItemDragHelperCallBack();
            callback.channelEditFragment = this;
            mHelper = new ItemTouchHelper(callback);
            mHelper.attachToRecyclerView(mRecyclerView);
        }
    }

    /**
     * Rebuilds the whole item list from the given lists, in the same section order as
     * onViewCreated. The fourth list becomes type 11 items, and null or empty lists add nothing.
     */
    @Override
    public void onEditFinish(List<ChannelBean> mySelectedLabels, List<ChannelBean> unselectedLabels, List<ChannelBean> alwaysSelectedLabels, ArrayList<ChannelBean> expandLocalLabels) {

        List<LabelSelectionItem> items = new ArrayList<>();

        items.add(new LabelSelectionItem(3, getString(R.string.news_my_channel)));

        if (alwaysSelectedLabels != null && alwaysSelectedLabels.size() > 0) {
            for (ChannelBean labelBean : alwaysSelectedLabels) {
                items.add(new LabelSelectionItem(5, labelBean));
            }
        }

        if (mySelectedLabels != null && mySelectedLabels.size() > 0) {
            for (ChannelBean labelBean : mySelectedLabels) {
                items.add(new LabelSelectionItem(2, labelBean));
            }
        }

        items.add(new LabelSelectionItem(4, getString(R.string.news_other_channel)));

        if (unselectedLabels != null && unselectedLabels.size() > 0) {
            for (ChannelBean labelBean : unselectedLabels) {
                items.add(new LabelSelectionItem(1, labelBean));
            }
        }
        if (!TextUtils.isEmpty(ChannelUtil.channelName)) {
            items.add(new LabelSelectionItem(14, ChannelUtil.channelName));
        }
        if (expandLocalLabels != null && expandLocalLabels.size() > 0) {
            for (ChannelBean labelBean : expandLocalLabels) {
                items.add(new LabelSelectionItem(11, labelBean));
            }
        }
        // The list is replaced wholesale, so item positions from before this call no longer apply.
        mLabelSelectionAdapter.items = items;
        mLabelSelectionAdapter.notifyDataSetChanged();
        mLabelSelectionAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode and returns true if the adapter was editing; otherwise it changes nothing
     * and returns false.
     */
    @Override
    public boolean cancelEdit() {
        if (mLabelSelectionAdapter.editMode) {
            mLabelSelectionAdapter.setEditMode(false);
            return true;
        }
        return false;
    }

    /**
     * Walks the items in display order, so drags decide the sequence. Heading items and the type
     * 14 entry match no branch and are dropped. Example: [3, 5:A, 2:B, 4, 1:C, 14, 11:D] gives [A,
     * B, C, D], with B flagged 1 and C and D flagged 0.
     */
    @Override
    public List<ChannelBean> getNewChannelList() {
        List<ChannelBean> newChannelList = new ArrayList<ChannelBean>();
        List<LabelSelectionItem> items = mLabelSelectionAdapter.items;
        if (items != null) {
            // 2: selected, 5: always selected, 1 and 11: unselected
            for (LabelSelectionItem item : items) {
                int itemType = item.getItemType();
                if (itemType == 2) {
                    ChannelBean label = item.getLabel();
                    // The flag is written on the ChannelBean held by the item itself, so the
                    // adapter's beans change as well.
                    label.setIsDefaultSub(1);
                    newChannelList.add(label);
                } else if (itemType == 5) {
                    ChannelBean label = item.getLabel();
                    newChannelList.add(label);
                } else if (itemType == 1
                        || itemType == 11) {
                    ChannelBean label = item.getLabel();
                    label.setIsDefaultSub(0);
                    newChannelList.add(label);
                }
            }
        }
        return newChannelList;
    }

    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        mHelper.startDrag(viewHolder);
    }

    /**
     * Removing first and then inserting at toPosition in the shortened list moves one item.
     * Example: [a, b, c, d] moved from 2 to 3 becomes [a, b, d] and then [a, b, d, c]. Both
     * indexes count every item, headings included.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        List<LabelSelectionItem> items = mLabelSelectionAdapter.items;
        LabelSelectionItem remove = items.get(fromPosition);
        items.remove(fromPosition);
        items.add(toPosition, remove);
        mLabelSelectionAdapter.notifyItemMoved(fromPosition, toPosition);
        // Runs on every reported move, after both the list and the view have been updated.
        ChannelUtil.resetChannelSort(channelId);
    }

    /**
     * Posts the chosen channel on the default EventBus and then closes the host activity. An item
     * whose getLabel() is null does nothing.
     */
    @Override
    public void onItemSelected(LabelSelectionItem item) {
        ChannelBean label = item.getLabel();
        if (label != null) {
            EventBus.getDefault().post(new ChannelSelectEvent(label));
            getActivity().finish();
        }
    }
}
