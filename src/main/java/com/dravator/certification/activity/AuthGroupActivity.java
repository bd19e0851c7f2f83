/*
 * Lets the user pick media groups from a server-supplied list and hands the picks back to the
 * caller. startAction opens the screen for a result, passing the current selection under the
 * "auth_group_result" extra. initData requests the group list through the presenter, and
 * handleGetGroup or handleError then sets the empty layout and the save button. The adapter takes
 * the preselected list read from the launching intent, and the save click returns the adapter's
 * selection under the same extra key with RESULT_OK.
 */
package com.dravator.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.AuthGroupLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.presenter.subscribe.AuthGroupPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;
import com.dravator.certification.adapter.GroupExpandableListAdapter;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;

@Route(path = "/mc/activity/AuthGroupActivity")
public class AuthGroupActivity extends BaseActivity<AuthGroupPresenter> implements
    AuthGroupWrapper.View {

  private TextView title_tv;
  private ImageButton left_btn;
  private EmptyLayout emptyView;
  private View vLine;
  private TextView right_tv;
  private ExpandableListView elvGroup;
  private GroupExpandableListAdapter adapter;
  private View mLeftBtn;
  private View mRightTv;

  /**
   * The groups list is the starting selection; the caller gets the edited list back in
   * onActivityResult with this requestCode.
   */
  public static void startAction(Activity activity, int requestCode, ArrayList<MediaInfoGroupsBean> groups) {
    activity.startActivityForResult(new Intent(activity, AuthGroupActivity.class).putParcelableArrayListExtra("auth_group_result", groups), requestCode);
  }

  @Override
  public int getContentView() {
    return R.layout.activity_auth_group;
  }

  @Override
  public void initData() {
    // Views are looked up before any of them is used below; calling this later would leave the
    // fields null when they are touched.
    bindView(rootView);
    emptyView.setErrorType(2);
    ARouter.getInstance().inject(this);
    left_btn.setVisibility(View.VISIBLE);
    // The save button stays hidden until handleGetGroup receives a non-empty list, so it can only
    // be pressed once the adapter exists.
    right_tv.setVisibility(View.GONE);
    title_tv.setText(getString(R.string.mc_choose_group));
    right_tv.setText(getString(R.string.mc_save));

    presenter.requestWithParam(new CommonParams(), AuthGroupLogic.class);

  }

  @Override
  public void setPresenter(AuthGroupWrapper.Presenter presenter) {
    this.presenter = (AuthGroupPresenter) presenter;
  }

  @Override
  public void handleError(boolean retry, String action, int code, String error) {
    emptyView.setErrorType(1);
    right_tv.setVisibility(View.GONE);
    vLine.setVisibility(View.GONE);
  }

  @Override
  public void handleGetGroup(AuthGroupListBean subscribeEntity) {
    if (subscribeEntity == null || subscribeEntity.getList() == null || subscribeEntity.getList().isEmpty()) {
      emptyView.setErrorType(9);
      right_tv.setVisibility(View.GONE);
      vLine.setVisibility(View.GONE);

    } else {
      emptyView.setErrorType(4);
      vLine.setVisibility(View.VISIBLE);
      right_tv.setVisibility(View.VISIBLE);
      adapter = new GroupExpandableListAdapter(subscribeEntity);
      // Groups passed by startAction become the initial selection; a missing extra falls back to
      // an empty list so the adapter never holds null.
      ArrayList<MediaInfoGroupsBean> groups  = getIntent().getParcelableArrayListExtra("auth_group_result");
      if (groups == null){
        groups = new ArrayList<>();
      }
      adapter.selectedGroups = groups;
      adapter.notifyDataSetChanged();
      elvGroup.setAdapter(adapter);
      // Index 0 exists here because the null and empty cases were handled in the branch above.
      elvGroup.expandGroup(0);
    }


  }

  private void bindView(View view) {
    left_btn = view.findViewById(R.id.left_btn);
    title_tv = view.findViewById(R.id.title_tv);
    right_tv = view.findViewById(R.id.right_tv);
    elvGroup = view.findViewById(R.id.elv);
    emptyView = view.findViewById(R.id.empty_view);
    vLine = view.findViewById(R.id.v_line);
    mLeftBtn = view.findViewById(R.id.left_btn);
    mRightTv = view.findViewById(R.id.right_tv);

    mLeftBtn.setOnClickListener(this::onLeftClick);
    mRightTv.setOnClickListener(this::onRightClick);


  }

  private void onClick(View v) {
    int id = v.getId();
    if (R.id.left_btn == id) {
      finish();
    } else if (right_tv.getId() == id) {

      Intent data = new Intent();
      // The result uses the same extra key as the input, so a caller can pass the returned list
      // straight back into startAction.
      data.putParcelableArrayListExtra("auth_group_result",adapter.selectedGroups);
      setResult(Activity.RESULT_OK,data);
      finish();
    }
  }

  void onLeftClick(View view) {
    onClick(view);
  }

  void onRightClick(View view) {
    onClick(view);
  }
}
