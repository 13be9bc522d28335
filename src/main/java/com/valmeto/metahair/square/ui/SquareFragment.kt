/*
 * Lists square cases as rounded cover images with pull-to-refresh; tapping a card opens
 * SquareDetailsActivity with that SquareBean as an extra. Each load gets LiveData from the view
 * model and observes it with the view lifecycle. Each update ends the refresh spinner and replaces
 * the whole adapter list.
 */
package com.valmeto.metahair.square.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentSquareBinding
import com.valmeto.metahair.square.bean.SquareBean
import com.sysania.metastyle.R
import square.SquareViewModel
import decoration.GridSpacingDecoration

class SquareFragment : BaseFragment<FragmentSquareBinding, SquareViewModel>(SquareViewModel::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.apply {
            autoRefresh()
            // Pull-to-refresh passes true and the initial load passes false; fetchVideoList
            // decides what each flag means.
            setOnRefreshListener {
                getVideoList(true)
            }
        }
        binding.recyclerView.apply {
            addItemDecoration(GridSpacingDecoration(2, ConvertUtils.dp2px(6f)))
            videoAdapter.setEmptyView(R.layout.layout_market_empty)
            videoAdapter.setOnItemClickListener { _, _, position ->
                // 打开广场视频详情
                val intent = Intent(requireContext(), SquareDetailsActivity::class.java)
                // The tapped SquareBean is sent whole, under the key that SquareDetailsActivity
                // reads.
                intent.putExtra("BUNDLE_AI_VIDEO_PREVIEW", videoAdapter.getItem(position))
                startActivity(intent)
            }
            adapter = videoAdapter
        }
        getVideoList(false)
    }

    private fun getVideoList(isLoadMore: Boolean) {
        viewModel.fetchVideoList(isLoadMore)
            .observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
                videoAdapter.setList(it)
            }
    }

    class VideoAdapter : BaseQuickAdapter<SquareBean, BaseViewHolder>(
        R.layout.item_square, null
    ) {
        override fun convert(holder: BaseViewHolder, item: SquareBean) {
            val imageView = holder.getView<ImageView>(R.id.imageView)
            val app = App.instance
            // Glide is tied to the application rather than to this fragment, and 10dp rounded
            // corners are applied after the center crop.
            Glide.with(app).load(item.caseImgUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f))))
                .into(imageView)
        }
    }

    /**
     * Lazy on the fragment instance, so the same adapter is reused when the view is recreated.
     */
    private val videoAdapter by lazy { VideoAdapter() }
}
