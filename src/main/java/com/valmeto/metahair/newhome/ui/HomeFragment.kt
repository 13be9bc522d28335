/*
 * Builds the home screen from two view-model requests: a home payload that fills the banner and
 * two module images, and a category list shown as rows, each holding its own nested template list.
 * loadData runs once when the view is created and again on each pull-to-refresh. The second
 * argument to getCategories is true only on that first load. Only the category response ends the
 * refresh animation, and every load replaces the category adapter with a new one. isUploadedUser
 * checks a user id against a comma-separated preference value.
 */
package com.valmeto.metahair.newhome.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.App
import com.valmeto.metahair.databinding.FragmentHomeBinding
import com.valmeto.metahair.databinding.ItemTemplateBinding
import com.valmeto.metahair.databinding.ItemTemplateCategoryBinding
import com.valmeto.metahair.mine.body.BannerBean
import com.valmeto.metahair.mine.ui.CommonWebviewActivity
import com.valmeto.metahair.newhome.bean.Template
import com.valmeto.metahair.newhome.bean.TemplateCategory
import com.sysania.metastyle.R
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import decoration.GridSpacingDecoration
import app.facebeauty.BannerAdapter2
import app.facebeauty.HomeListeners
import app.facebeauty.TemplateItemClickListener
import viewmodel.HairStyleViewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HairStyleViewModel>(HairStyleViewModel::class.java) {
    companion object {
        /** The start value R8 left read beside the banner clicks (unused). */
        const val initialFrom = 0

        /**
         * Matches whole entries only: with the preference "12,34", id 34 gives true, while "123"
         * with id 12 gives false. An absent or empty value returns false before any split.
         */
        @JvmStatic
        fun isUploadedUser(userId: Int): Boolean {
            val isUploads = App.spUtils.configPrefs.getString("PREF_ISUPLOAD_USERID", "") ?: ""
            if (TextUtils.isEmpty(isUploads)) {
                return false
            }
            isUploads.split(",").forEach {
                if (it == userId.toString()) {
                    return true
                }
            }
            return false
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.run {
            // Load-more is off, so pull-to-refresh is the only gesture that reloads.
            setEnableLoadMore(false)
            setOnRefreshListener(OnRefreshListener {
                loadData(true)
            })
        }
        loadData(false)
    }
    
    private fun loadData(fromRefresh: Boolean) {
        // Each load adds a new observer to the returned data, bound to the view lifecycle so it is
        // dropped with the view.
        viewModel.getHairStyleHome().observe(viewLifecycleOwner, Observer {
            // An empty header list leaves the banner untouched, so a refresh with no banners keeps
            // the ones already shown.
            if (it.header.isNotEmpty())
                binding.banner.setAdapter(
                    BannerAdapter2(it.header)
                ).addBannerLifecycleObserver(this)
                    .setOnBannerListener(HomeListeners(0, this)) // reports the click, then opens the link
            
            // Only the first two modules are shown. Index 0 goes on the left and opens
            // HairArtGalleryActivity, and index 1 goes on the right and opens AllHairActivity.
            // Later entries are ignored, and with fewer than two the missing image is not set.
            it.appModule.forEachIndexed { index, module ->
                if (index == 0) {
                    Glide.with(App.instance).load(module.imgUrl).into(binding.ivLeft)
                    ClickUtils.applySingleDebouncing(binding.ivLeft) {
                        navigateTo(HairArtGalleryActivity::class.java)
                    }
                }
                if (index == 1) {
                    Glide.with(App.instance).load(module.imgUrl).into(binding.ivRight)
                    ClickUtils.applySingleDebouncing(binding.ivRight) {
                        navigateTo(AllHairActivity::class.java)
                    }
                }
            }
        })
        // 下拉刷新时不显示加载框
        viewModel.getCategories("android", !fromRefresh).observe(viewLifecycleOwner) {
            // The refresh ends only here, so a home response alone never stops the spinner.
            binding.refreshLayout.finishRefresh()
            
            // A new adapter is built on every load instead of updating the previous one.
            binding.recyclerView.adapter = CategoryAdapter().apply {
                setList(it)
            }
        }
    }
    
    private fun onBannerClick2(obj: Any?, position: Int) {
        val bean = obj as BannerBean
        navigateWithBundle(CommonWebviewActivity::class.java, Bundle().apply { putString("title", ""); putString("url", bean.actionUrl) })
    }
    
    class CategoryAdapter :
        BaseQuickAdapter<TemplateCategory, BaseViewHolder>(R.layout.item_template_category) {
        
        /**
         * Binds one template: the cover, centre-cropped with 10 dp rounded corners, and its name.
         */
        class TemplateAdapter :
            BaseQuickAdapter<Template, BaseViewHolder>(R.layout.item_template) {
            
            override fun convert(holder: BaseViewHolder, item: Template) {
                val binding = ItemTemplateBinding.bind(holder.itemView)
                Glide.with(App.instance).load(item.templateCover)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f))))
                    .into(binding.ivCover)
                binding.tvName.text = item.templateName
            }
        }
        
        /**
         * Binds one category row: both titles plus a nested list of that category's templates.
         */
        override fun convert(holder: BaseViewHolder, item: TemplateCategory) {
            val binding = ItemTemplateCategoryBinding.bind(holder.itemView)
            binding.tvCategory.text = item.aiCategoryDesc
            binding.tvEnglish.text = item.aiCategoryEnDesc
            binding.recyclerView.apply {
                // Rows are recycled, so the spacing decoration is added only when none exists;
                // adding it on every bind would stack the spacing.
                if (itemDecorationCount == 0)
                    addItemDecoration(
                        GridSpacingDecoration(
                            2,
                            ConvertUtils.dp2px(10f)
                        )
                    )
                // Each bind gets a fresh template adapter, and the click listener is given that
                // same adapter.
                adapter = TemplateAdapter().apply {
                    setList(item.templateList)
                    
                    setOnItemClickListener(TemplateItemClickListener(this))
                }
            }
        }
        
    }
}
