/*
 * Shows the user's generated videos in a two-column grid with pull-to-refresh, or an empty-state
 * panel when there are none. onCreate wires up the list, the refresh layout, the empty view and
 * item clicks, then loads once, and each refresh calls loadVideoList again. AIVideoViewModel
 * returns the results as date groups, which are flattened into one list of header and video items
 * for GeneratedVideoAdapter.
 */
package com.valmeto.metahair.mivovia.ui

import app.mivovia.ui.GeneratedVideoAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.mivovia.bean.GenearteVideo.GenearteVideoResponse
import com.valmeto.metahair.databinding.ActivityAiVideolistBinding
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import app.facebeauty.HomeListeners
import skin.support.content.res.SkinCompatResources
import viewmodel.AIVideoViewModel

class MivoViaListActivity : BaseActivity<ActivityAiVideolistBinding, AIVideoViewModel>(AIVideoViewModel::class.java) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Created lazily on first use in onCreate; the same instance is attached to the RecyclerView
     * and refilled by each load.
     */
    val adapter by lazy { GeneratedVideoAdapter() }

    override fun getTitleText() = "我的作品"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@MivoViaListActivity, 2)
            adapter = this@MivoViaListActivity.adapter
        }
        binding.refreshLayout.apply {
            // Only pull-to-refresh is enabled, and each load fetches the whole list without
            // paging.
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadVideoList()
            }
        }
        binding.includeEmpty.apply {
            tvEmpty.text = "还没有作品"
            tvEmpty.setTextColor(SkinCompatResources.getColor(this@MivoViaListActivity, R.color.ai_video_content_normal))
            tvTip.visibility = View.VISIBLE
            tvTip.setTextColor(ContextCompat.getColor(this@MivoViaListActivity, R.color.color999999))
            tvTip.text = "去首页创作吧~"
            ivEmpty.setImageDrawable(SkinCompatResources.getDrawable(this@MivoViaListActivity, R.drawable.ic_ai_video_empty))
        }
        adapter.setOnItemClickListener(HomeListeners(2, this))
        loadVideoList()
    }

    fun loadVideoList() {
        viewModel.loadVideoList().observe(this) {
            // Ends the refresh spinner on every result, including the first load started from
            // onCreate.
            binding.refreshLayout.finishRefresh()
            if (it.isNullOrEmpty()) {
                binding.refreshLayout.visibility = View.GONE
                binding.includeEmpty.root.visibility = View.VISIBLE
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                binding.includeEmpty.root.visibility = View.GONE
                // Flattens groups into rows: each group yields one header item of type 1 that
                // carries only its createDate, followed by its videos marked as type 2. For
                // example, two groups with 3 and 1 videos give 6 rows.
                val newDate = mutableListOf<GenearteVideoResponse>()
                it.forEach { first ->
                    val dateBean = GenearteVideoResponse(createDate = first.createDate).apply { itemType = 1 }
                    newDate.add(dateBean)
                    first.videos.forEach { video ->
                        video.itemType = 2
                        newDate.add(video)
                    }
                }
                adapter.setList(newDate)
            }
        }
    }

}
