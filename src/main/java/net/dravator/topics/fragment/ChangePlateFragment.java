/*
 * Shows a list of channel plates in a vertical RecyclerView and keeps the code, name and page
 * style of the selected plate, which a host reads through the three getters. initData takes the
 * starting selection and an optional plate list from the arguments. With no list, it asks the
 * presenter for the plates under "root"; otherwise it shows the given list at once.
 * setCommunityChannelList fills the adapter and marks the selected code. The static
 * onPlateItemClick forwards to selectPlate, which updates the fields and the highlight.
 */
package net.dravator.topics.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.logic.community.CommunityChannelLogic;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.StreetBean;
import com.dravator.basic.dao.presenter.community.CommunityPresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;
import com.dravator.certification.fragment.CallbackRouter;

import java.util.ArrayList;
import java.util.List;

import net.dravator.topics.R;
import net.dravator.topics.adapter.PlateAdapter;

@Route(path = "/topics/ChangePlateFragment")
public class ChangePlateFragment extends BasePresenterFragment<CommunityPresenter> implements
    CommunityWrapper.View {


    private RecyclerView recyclerView;
    private PlateAdapter adapter;
    private ArrayList<CommunityChannelBean> list;
    private String mCode;
    private String mBbsName;
    private int mPageStyle;
    private EmptyLayout emptyLayout;

    @Override
    public int layoutRes() {
        return R.layout.sc_fragment_streets;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initData() {

        // Must come first, because it sets recyclerView and emptyLayout, which the following lines
        // and the error handlers use.
        bindView(rootView);
        // getArguments() is dereferenced without a check, so the fragment needs arguments. These
        // values are the selection until a plate is tapped.
        mCode = getArguments().getString("BBS_CODE");
        mBbsName = getArguments().getString("BBS_NAME");
        mPageStyle = getArguments().getInt("PAGE_STYLE");
        list = getArguments().getParcelableArrayList("BBS_PLATE_LIST");
        adapter = new PlateAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The listener is a CallbackRouter built with 21 and this fragment, then cast to the
        // adapter's listener type.
        adapter.itemClickListener = (BaseRecyclerAdapter.OnItemClickListener) new CallbackRouter(21, this);
        // A missing or empty list starts a CommunityChannelLogic request for the plates under
        // "root". A non-empty list is shown directly, with no request.
        if (list == null || list.isEmpty()) {
            CommunityChannelParams params = new CommunityChannelParams();
            params.setPlateId("root");
            presenter.requestWithParam(params, CommunityChannelLogic.class);
        } else {
            setCommunityChannelList(list);
        }

    }

    private void bindView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyLayout = rootView.findViewById(R.id.empty_view);
    }

    public static void onPlateItemClick(ChangePlateFragment fragment, int position, Object item, View view) {
        fragment.selectPlate(position, item, view);
    }

    private void selectPlate(int position, Object item, View view) {
        // Copies the chosen plate into the three fields that the getters return. It then sets
        // selectedCode and redraws, so the adapter can highlight the new choice.
        CommunityChannelBean name = adapter.getItemSafe(position);
        mCode = name.getCode();
        mBbsName = name.getName();
        mPageStyle = name.getPageStyle();
        adapter.selectedCode = mCode;
        adapter.notifyDataSetChanged();
    }

    public String getBbsCode() {
        return mCode;
    }

    public String getBbsName() {
        return mBbsName;
    }

    public int getPageStyle() {
        return mPageStyle;
    }

    @Override
    public void setPresenter(CommunityWrapper.Presenter presenter) {
        this.presenter = (CommunityPresenter) presenter;
    }

    @Override
    public void setCommunityChannelList(List<CommunityChannelBean> list) {
        // selectedCode is set after replacing the items, so the highlighted row follows mCode;
        // notifyDataSetChanged then redraws with it.
        adapter.replaceItems(list, true);
        adapter.selectedCode = mCode;
        adapter.notifyDataSetChanged();
    }

    /**
     * No-op: street results are not used by this fragment.
     */
    @Override
    public void handleOptimalStreet(StreetBean bean) {

    }

    /**
     * No-op: the bbs channel list is not used here.
     */
    @Override
    public void setBbsChannelList(List list) {

    }

    @Override
    public void handleError(boolean isFromLocal, String requestSign, int errorCode, String message) {
        // Only errors signed with RequestGroupStreetListLogic's class name show the error layout,
        // and only while the adapter is empty. Errors with other signs change nothing.
        if (requestSign.equals(RequestGroupStreetListLogic.class.getName())) {
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(1);
            }
        }
    }

    @Override
    public void setCommunityChannelErrpr() {
        // Shows error type 1 even if the adapter already holds plates.
        emptyLayout.setErrorType(1);
    }
}
