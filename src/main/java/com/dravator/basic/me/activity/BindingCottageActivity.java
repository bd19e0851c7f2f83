/*
 * Shows the cottages of one rank-modilar record, passed in the KEY_DATA bundle entry, as a
 * searchable list and binds the record to the cottage the user picks. initBundle stores the
 * record. initData turns each cottage into a TreeNode in nodeList and indexes them in nodeMap, and
 * initWidget hands both collections to the TreeAdapter, whose filter runs on every search edit. A
 * tap asks for confirmation. The bind request then goes to UserService on an io thread, and a
 * successful response returns the chosen id to the caller with RESULT_OK.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeAdapter;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/activity/BindingCottageActivity")
public class BindingCottageActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    /**
     * Shared with treeAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private final List<TreeNode> nodeList = new ArrayList<>();
    /**
     * Maps each node id to its node; filled from nodeList in updateData and shared with the
     * adapter.
     */
    private final HashMap<Long, TreeNode> nodeMap = new HashMap<>();

    /**
     * The node from the last tap; bindSuc reads its id after the request succeeds.
     */
    private TreeNode selectTreeNode;
    private TreeAdapter treeAdapter;
    private RankModilarData rankModilarData;

    @Override
    public boolean initBundle(Bundle parms) {
        if (parms != null) {
            rankModilarData = parms.getParcelable("KEY_DATA");
        }
        return super.initBundle(parms);
    }

    @Override
    public void initData(Bundle parms) {
        super.initData(parms);
        // With no KEY_DATA record, nothing is built and no state view is shown; an empty or
        // missing cottage list shows the empty state.
        if (rankModilarData != null) {
            final List<RankModilarData.CottagesBean> cottageBeanList = rankModilarData.getModilarrankCottageVos();
            if (cottageBeanList != null && cottageBeanList.size() > 0) {
                nodeList.clear();
                for (int i = 0; i < cottageBeanList.size(); i++) {
                    final RankModilarData.CottagesBean cottageVosBean = cottageBeanList.get(i);
                    // Cottage ids arrive as strings and must parse as long; a non-numeric id
                    // throws NumberFormatException. The loop index is passed as the node's first
                    // argument.
                    TreeNode villageNode = new TreeNode(i, Long.parseLong(cottageVosBean.getId()), cottageVosBean.getTitle());
                    nodeList.add(villageNode);

                }
                if (nodeList.size() > 0) {
                    emptyLoad.showSuccess();
                } else {
                    emptyLoad.showEmpty();
                }

                // updateData calls into treeAdapter, so this path needs initWidget to have created
                // it already.
                updateData();

            } else {
                emptyLoad.showEmpty();
            }
        }

    }

    @Override
    public void initWidget(Bundle parms) {
        super.initWidget(parms);
        SystemBarUtils.setStatusBarColor2(this, Color.WHITE);
        SystemBarUtils.setStatusBarDarkMode(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.select_cottage));
        titleBar.setLeftBtn(getString(R.string.cancel), 0, this::onCancelClick);
        titleBar.setLeftBtnTextColor(getColor(R.color.tab_text_normal));

        treeAdapter = new TreeAdapter(this, nodeList, nodeMap);
        viewBinding.listView.setAdapter(treeAdapter);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                treeAdapter.filter(s.toString());
            }
        });
        viewBinding.listView.setOnItemClickListener(this::onItemSelected);
    }

    void onCancelClick(View view) {

        finish();
    }

    /**
     * rankModilarData is present here because nodes exist only when it was. Only confirming starts
     * the bind; cancelling does nothing.
     */
    void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        Object item = treeAdapter.getItem(i);
        selectTreeNode = (TreeNode) item;
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentSize(14).setContentMargins(40, 100, 40, 80)
                .setContent(getString(R.string.bind_cottage_confirm, rankModilarData.getDisplayName(), selectTreeNode.name));
        builder.setCancelColor(R.color.tab_text_normal);
        builder.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick() {
                // The long node id is cast to int and keeps only its low 32 bits, so the id must
                // fit in an int; 2147483648 would be sent as -2147483648.
                bindRankModilar(rankModilarData.getId(), (int) selectTreeNode.id);
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onContentInput(String content) {

            }
        });
        builder.showDialog();
    }


    @Override
    public void onPause() {
        // Hides the search field's keyboard before the screen is paused.
        DeviceUtils.hideKeyboard(this, viewBinding.etSearch);
        super.onPause();
    }

    /**
     * Indexes every current node by its id, then redraws the list.
     */
    private void updateData() {
        for (TreeNode node : nodeList) {
            nodeMap.put(node.id, node);
        }
        treeAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the service from the shared Retrofit instance on each call and sends the map form of
     * BindRankModilarParam. Results are delivered on the main thread.
     */
    private void bindRankModilar(int rankId, int cottage) {
        UserService userService = RetrofitManager.getInstance().getRetrofit().create(UserService.class);

        BindRankModilarParam bindRankModilarParam = new BindRankModilarParam(rankId, cottage);
        HashMap<String, String> bindRankModilarParamMap = bindRankModilarParam.getMap();
        userService.bindRankModilar(bindRankModilarParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle(activity))
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse bindRankModilarResponse) {
                        // Only a non-null successful response finishes with a result. An
                        // unsuccessful one leaves the screen open with no message, while a
                        // transport error shows a toast.
                        if (bindRankModilarResponse != null && bindRankModilarResponse.isSuccess()) {
                            bindSuc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BindingCottageActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the chosen node id as a string under KEY_ID, together with the fixed KEY_TEMPLATE
     * value, then closes.
     */
    public void bindSuc() {
        Intent intent = new Intent();
        intent.putExtra("KEY_ID", String.valueOf(selectTreeNode.id));
        intent.putExtra("KEY_TEMPLATE", "TCOM018");
        setResult(RESULT_OK, intent);
        finish();
    }
}
