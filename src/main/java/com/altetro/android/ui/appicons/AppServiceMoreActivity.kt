/*
 * Shows the icon groups returned by "/icon/more". Each group is one row of the outer list, with
 * its label and a nested five-column grid of its icons. initView wires the back button and builds
 * the outer adapter over appserviceList. loadData runs on every onResume and passes the fetched
 * groups to the outer list through bind. A tap on an icon goes through iconOpen to openByType with
 * the ICON origin.
 */
package com.altetro.android.ui.appicons

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.AppServiceMoreBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.databinding.XcActivityAppsersMoreLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext
import com.altetro.android.utils.Ext.click
import com.altetro.android.utils.Ext.openByType
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.utils.imageutils.ImageUtil
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.bind
import com.altetro.android.widget.init

class AppServiceMoreActivity : BindingActivity<XcActivityAppsersMoreLayoutBinding>() {

    /**
     * The outer adapter takes this list as its data source when it is constructed.
     */
    private val appserviceList: MutableList<AppServiceMoreBean> = mutableListOf()
    /**
     * Assigned in initView and used by loadData, so initView has to run before the first load
     * delivers data.
     */
    private lateinit var appserviceAdapter: LBaseAdapter<AppServiceMoreBean>


    override fun initView() {
        binding.titleBar.leftView.click { finish() }

        appserviceAdapter = object :
            LBaseAdapter<AppServiceMoreBean>(R.layout.xc_item_more_appservices_layout, appserviceList) {
            // Runs for each bound group row. It builds a new icon adapter every time, so a
            // recycled row never shows the icons of the group it held before.
            override fun convert(holder: BaseViewHolder?, item: AppServiceMoreBean?) {
                holder?.setText(R.id.tv_blockName, item?.dictLabel)
                val iconAdapter = object :
                    LBaseAdapter<AppServiceMoreBean.IconListDTO>(
                        R.layout.xc_item_app_more_service_layout,
                        item?.iconList
                    ) {
                    override fun convert(
                        holder: BaseViewHolder?,
                        item: AppServiceMoreBean.IconListDTO?
                    ) {
                        holder?.setText(R.id.tv_name, item?.name)
                        ImageUtil.load(
                            holder?.getView(R.id.iv_img),
                            item?.url,
                            R.mipmap.xc_default_img
                        )
                        holder?.setText(R.id.tv_num, "0")
                        holder?.setGone(
                            R.id.tv_num,
                            "0".isNullOrEmpty() || "0".toInt() == 0
                        )
                        holder?.setVisible(
                            R.id.iv_bao,
                            item?.isHot == 1,
                        )
                    }
                }.apply {
                    // Here item is the outer group, so position indexes into that group's
                    // iconList. A null group or list passes null on to iconOpen.
                    setOnItemClickListener { _, _, position ->
                        iconOpen(item?.iconList?.get(position), position)
                    }
                }
                val recyclerView = holder?.getView<RecyclerView>(R.id.rv_AppService).init(iconAdapter)
                // The layout manager is replaced on every bind. The spacing decoration below is
                // added once because decorations stack, and each extra copy would add its 4dp
                // offsets again.
                recyclerView.layoutManager = GridLayoutManager(context, 5)
                // the decoration is added only once per recycled view
                if (recyclerView.tag == null) {
                    recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            5,
                            ConvertUtils.dp2px(4F),
                            false
                        )
                    )
                    recyclerView.tag = 1
                }
            }
        }

        binding.rvAppService.init(appserviceAdapter)
    }


    override fun loadData() {
        // The request has no parameters. Only the success path is handled here, so a failed call
        // leaves the list as it was.
        impl.httpGet("/icon/more", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                var netdata = result?.getList(AppServiceMoreBean::class.java)
                binding.rvAppService.bind(appserviceAdapter, netdata)
            }
        })
    }

    /**
     * Reloads each time the screen returns to the foreground, so the groups are fetched again
     * after a screen opened from an icon is closed.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Passes the tapped icon, which may be null, to openByType with this activity as the context.
     */
    private fun iconOpen(
        item: AppServiceMoreBean.IconListDTO?,
        position: Int
    ) {
        openByType(
            this,
            item,
            from = Ext.OpenFrom.ICON,
        )
    }

}
