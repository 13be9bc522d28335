/*
 * Shows a three-column grid of hair style models and reports which one the user picks.
 * onCreateView inflates the layout once, caching it in rootView, works out a per-item width and
 * attaches an adapter over an empty list. loadModels later replaces that list and adapter with the
 * models stored under "data" in the arguments, and wires ItemClickListener as the click handler.
 * The click handler clears every isSelect flag, marks the tapped model and passes it to
 * modelSelectListener. loadModels uses rvHairStyleClassify, so it must run only after onCreateView
 * has set it.
 */
package com.valmeto.metahair.newhome.ui

import app.hair.adapter.ModelAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmeto.metahair.bean.ModelResponse
import com.sysania.metastyle.R
import app.image.DensityUtils
import app.image.RecyclerViewUtils

@SuppressLint("ValidFragment")
class HairStyleListFragment(
) :
    Fragment() {
    lateinit var rvHairStyleClassify : RecyclerView
    @JvmField var adapter: ModelAdapter? = null
    @JvmField var models: ArrayList<ModelResponse.Model>? = null
    var rootView: View? = null
    /**
     * Set by the host to receive the picked model; while it is null, clicks only change the
     * selection flags.
     */
    var modelSelectListener: OnModelSelectListener? = null
    @JvmField var itemWidth = 0


    fun loadModels() {
        var loadData =
            this.arguments?.getSerializable("data") as ArrayList<ModelResponse.Model>?
        models = loadData
        if (models == null) return
        // Posting to the UI thread lets loadModels be called from any thread; with no attached
        // activity the block never runs.
        activity?.runOnUiThread {
            // Show the models passed in the arguments and listen for clicks on them
            adapter = ModelAdapter(context!!, models!!, itemWidth)
            adapter?.setOnItemClickListener(ItemClickListener(this))
            RecyclerViewUtils.setupRecyclerView(rvHairStyleClassify, GridLayoutManager(activity, 3), adapter!!)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is reused on later onCreateView calls, so layout, width and adapter
        // setup happen only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hair_style_classify, null)
            // Screen width minus 54dp of spacing, split over three columns; a 1080px screen at 3x
            // density gives (1080 - 162) / 3 = 306px per item.
            itemWidth = (DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(
                54F
            )) / 3
            rvHairStyleClassify = rootView!!.findViewById(R.id.rv_hair_style_classify)
            models = ArrayList()
            adapter = ModelAdapter(context!!, models!!, itemWidth)
            val linearLayoutManager = GridLayoutManager(activity, 3)
            RecyclerViewUtils.setupRecyclerView(rvHairStyleClassify, linearLayoutManager, adapter!!)
        }
        return rootView
    }

    interface OnModelSelectListener {
        fun onModelSelected(model: ModelResponse.Model?)
    }

    class ItemClickListener(host: HairStyleListFragment) :
        ModelAdapter.OnItemClickListener {

        private val mHost: HairStyleListFragment = host

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(position: Int, item: ModelResponse.Model) {
            // Clearing every flag before marking the tapped one keeps at most one model selected.
            if (mHost.models == null || mHost.models!!.size <= 0) return
            for (i in mHost.models!!.indices) {
                mHost.models!![i].isSelect = false
            }
            if (position != -1) {
                if (!mHost.models!![position].isSelect) {
                    mHost.models!![position].isSelect = true
                    if (mHost.modelSelectListener != null) {
                        mHost.modelSelectListener!!.onModelSelected(mHost.models!![position])
                    }
                }
                mHost.adapter?.notifyDataSetChanged()
            }
        }

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
