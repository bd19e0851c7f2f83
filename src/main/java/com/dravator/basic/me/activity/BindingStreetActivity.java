/*
 * Lets the user pick one street-level entry from a server list, filtered by the template passed
 * in, and then either binds it directly or hands off to a cottage picker. initData fetches the
 * list. handleModialrList keeps the entries whose template matches and turns them into tree nodes,
 * and updateData indexes those nodes by id in the map shared with the adapter. On a click, the
 * matching data is looked up: if it has cottages, the next screen opens and its OK result is
 * forwarded; otherwise a confirm dialog calls the bind request, and bindSuc returns the id and
 * template to the caller.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.params.user.TownParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeAdapter;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/me/activity/BindingStreetActivity")
public class BindingStreetActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {

    /**
     * Both title and template come from the launching bundle in initBundle; title must be set
     * before initWidget puts it on the title bar, and template drives both the request and the
     * filtering of its results.
     */
    private String title;
    private String template;
    /**
     * nodeList and nodeMap are handed to the TreeAdapter at construction, so they are final and
     * are only cleared or filled in place; reassigning them would leave the adapter holding the
     * old instances.
     */
    private final List<TreeNode> nodeList = new ArrayList<>();
    private final HashMap<Long, TreeNode> nodeMap = new HashMap<>();
    private TreeNode selectTreeNode;
    private TreeAdapter treeAdapter;
    /**
     * Holds the raw entries that passed the template filter, searched by id on each click to find
     * cottages and parcel data.
     */
    private List<RankModilarData> rankModilarDataList = new ArrayList<>();
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        SystemBarUtils.setStatusBarColor2(this, Color.WHITE);
        SystemBarUtils.setStatusBarDarkMode(this);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(title);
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
                // The whole current search text is passed on every edit, including an empty string
                // once the field is cleared.
                treeAdapter.filter(s.toString());
            }
        });
        viewBinding.listView.setOnItemClickListener(this::onItemClick);
    }

    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is resolved through the adapter, which is what the list view shows, rather
        // than through nodeList.
        selectTreeNode = (TreeNode) treeAdapter.getItem(position);
        RankModilarData rankModilarData = null;
        // Linear scan with no break: if two entries share an id, the last one wins; if none
        // matches, the click does nothing.
        for (RankModilarData data : rankModilarDataList) {
            if (data.getId() == selectTreeNode.id){
                rankModilarData = data;
            }
        }
        if (rankModilarData != null){
            List<RankModilarData.CottagesBean> modilarrankCottageVos = rankModilarData.getModilarrankCottageVos();
            // A non-empty cottage list means binding continues on BindingCottageActivity with
            // request code 0; a null or empty one means this entry is bound directly after
            // confirmation.
            if (modilarrankCottageVos != null && modilarrankCottageVos.size() > 0){
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", rankModilarData);
                ARouterUtils.startActivityForResultWithPath(this, "/me/activity/BindingCottageActivity", bundle, 0);
            }else {
                CommonDialog.Builder builder = new CommonDialog.Builder(this);
                builder.dialog.contentSize = 14;
                builder.setContentMargins(40, 100, 40, 80);
                // The selected node's name is formatted into the confirmation text.
                String content = getString(R.string.bind_town_street_confirm, selectTreeNode.name);
                builder.dialog.content = content;
                builder.setCancelColor(R.color.tab_text_normal);
                CommonDialog commonDialog = builder.dialog;
                commonDialog.clickListener = new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The long node id is narrowed to int for the request.
                        bindRankModilar((int)selectTreeNode.id);
                    }

                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onContentInput(String editText) {

                    }
                };
                commonDialog.showDialog();
            }
        }
    }

    void onCancelClick(View view) {
        finish();
    }

    @Override
    public boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString("KEY_TITLE");
            template = bundle.getString("KEY_TEMPLATE");
        }
        return super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Results are delivered on the main thread and tied to the activity lifecycle; errors and
        // a null response are ignored, so the screen keeps whatever empty-load state it already
        // had.
        UserService userService = RetrofitManager.getInstance().retrofit.create(UserService.class);
        TownParam param = new TownParam(template);
        Observable<TownListResponse> observable = userService.getTownList(param.getMap());
        Observer<TownListResponse> observer = new Observer<TownListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TownListResponse response) {
                if (response != null){
                    handleModialrList(response.getList());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(activity))
                .subscribe(observer);
    }

    public void handleModialrList(List<RankModilarData> list) {
        // A null or empty list shows the empty state without touching nodeList.
        if (list != null && list.size() > 0){
            nodeList.clear();
            for (int i = 0; i < list.size(); i++) {
                RankModilarData data = list.get(i);
                // TextUtils.equals treats two nulls as equal, so a null template matches entries
                // that have no template.
                if (TextUtils.equals(template, data.getTemplate())){
                    rankModilarDataList.add(data);
                    // The node keeps i, the index in the full server list, not its position among
                    // the kept nodes: with three entries where only the first and third match, the
                    // nodes get 0 and 2.
                    final TreeNode node= new TreeNode(i, data.getId(), data.getDisplayName());
                    nodeList.add(node);
                }
            }
            // Entries can exist but all fail the template filter, which also ends in the empty
            // state.
            if(nodeList.size()>0) {
                emptyLoad.showSuccess();
            }else {
                emptyLoad.showEmpty();
            }

            updateData();
        }else {
            emptyLoad.showEmpty();
        }

    }

    private void updateData() {
        // Keys are node ids, so duplicate ids collapse to the later node; nodeMap is only added to
        // and never cleared, so entries from an earlier load stay in it.
        HashMap<Long, TreeNode> allNode = new HashMap<>();
        for (TreeNode node : nodeList) {
            allNode.put(node.id, node);
        }
        nodeMap.putAll(allNode);
        // Runs after both shared collections are updated, so the adapter redraws from complete
        // data.
        treeAdapter.notifyDataSetChanged();
    }

    private void bindRankModilar(int rank_id){
        UserService userService = RetrofitManager.getInstance().retrofit.create(UserService.class);
        BindRankModilarParam param = new BindRankModilarParam(rank_id);
        userService.bindRankModilar(param.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(activity))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only a response reporting success closes the screen; an unsuccessful
                        // response leaves it open with no feedback, while an error in the stream
                        // shows a short toast.
                        if (baseResponse != null && baseResponse.isSuccess()){
                            bindSuc();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(BindingStreetActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void bindSuc() {
        Intent intent = new Intent();
        // The id is sent as a string together with the template this screen was opened with, so
        // the caller can tell which entry was bound.
        intent.putExtra("KEY_ID", String.valueOf(selectTreeNode.id));
        intent.putExtra("KEY_TEMPLATE", template);
        setResult(RESULT_OK, intent);
        finish();
    }

    // a cottage was bound on the next screen: pass its result back
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is forwarded unchanged whatever the request code; cancelling the cottage
        // screen leaves this one open for another choice.
        if (resultCode == RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        // The search field's keyboard is dismissed whenever the screen pauses, including when the
        // cottage screen opens on top.
        DeviceUtils.hideKeyboard(this, viewBinding.etSearch);
        super.onPause();
    }
}
