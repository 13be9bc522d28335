/*
 * Shows the home screen: the user's last photo, if one is saved, and a recommended hairstyle list
 * shown four items at a time. Recommendations are fetched into a pool (`list`), and
 * `initRandomList` moves items from that pool into the shown page (`currentList`). When the pool
 * is empty, it fetches more. A new photo, given by either the saved avatar at start-up or a
 * "take_photo_success" event, clears the pool and the page and starts a fresh fetch. Taps on list
 * items open other activities, and like taps go through the view model and then change the tapped
 * item in place.
 */
package com.valmeto.metahair.home.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.mvvm.BaseFragment
import com.braverex.tools.event.EventBusHelper
import com.braverex.tools.event.EventMessage
import com.valmeto.metahair.App
import com.valmeto.metahair.R
import com.valmeto.metahair.adapter.HomeRecommendAdapter
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.databinding.FragmentHomeFigureBinding
import com.valmeto.metahair.home.viewmodel.HomeVM
import com.valmeto.metahair.login.ui.LoginActivity
import com.valmeto.metahair.login.ui.SelectPhotoFragment
import com.valmeto.metahair.util.GlideHelper
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.init

class HomeFragment : BaseFragment<FragmentHomeFigureBinding, HomeVM>(HomeVM::class.java), View.OnClickListener {
    /**
     * Pool of fetched recommendations not yet shown; `initRandomList` consumes it from the front
     * and `initLoadRecommendHair` only appends to it.
     */
    private val list = arrayListOf<ModelResponse.RecommendHair>()
    /**
     * The page on screen; it is handed to the adapter once and is only cleared and refilled in
     * place, never replaced.
     */
    private val currentList = arrayListOf<ModelResponse.RecommendHair>()
    private val mAdapter: HomeRecommendAdapter by lazy { HomeRecommendAdapter(currentList) }
    /**
     * Stays empty until a saved avatar or a photo event sets it; it is passed as "photoPath" when
     * an item is tapped.
     */
    private var currentPhotoPath = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.layout_camera->{
                // The camera entry and `onReloadAvatarClick` both open the same picker and differ
                // only in the value written to `App.fromHomeToGenerateImage`.
                App.fromHomeToGenerateImage = false
                SelectPhotoFragment().showNow(mActivity.supportFragmentManager, "SelectPhotoFragment")
            }
        }
    }

    private fun initView() {
        // With no saved avatar the pool is empty, so this call falls through to
        // `initLoadRecommendHair` and starts a fetch.
        if (TextUtils.isEmpty(App.spUtils.lastUploadAvatar)) initRandomList()

        binding.click = ProxyClick()
        binding.layoutNoFigure.visibility = View.VISIBLE
        binding.layoutHasFigure.visibility = View.GONE

        ClickUtils.applySingleDebouncing(binding.layoutCamera,this)

        // A saved avatar is shown at once, and the recommendations are rebuilt for it from an
        // empty pool and page.
        if (!TextUtils.isEmpty(App.spUtils.lastUploadAvatar)) {
            binding.layoutNoFigure.visibility = View.GONE
            binding.layoutHasFigure.visibility = View.VISIBLE
            currentPhotoPath = App.spUtils.lastUploadAvatar
            GlideHelper.loadWithRoundCorner(binding.ivFigure, currentPhotoPath, ConvertUtils.dp2px(10f))
            binding.tvTip.text = resources.getString(R.string.home_has_figure_tip1)
            // Clearing is needed because the load appends to `list`, so older items would
            // otherwise stay ahead of the new ones.
            list.clear()
            currentList.clear()
            mAdapter.notifyDataSetChanged()
            initLoadRecommendHair()
        } else {
            binding.layoutNoFigure.visibility = View.VISIBLE
            binding.layoutHasFigure.visibility = View.GONE
            ClickUtils.applySingleDebouncing(binding.layoutCamera,this)
        }

        binding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnItemClickListener(object : HomeRecommendAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: ModelResponse.RecommendHair) {
                // Both item callbacks send the same three extras and differ only in the activity
                // they start.
                val bundle = Bundle()
                bundle.putString("photoPath", currentPhotoPath)
                bundle.putString("hairPath", item.imgUrl)
                bundle.putInt("hairId", item.id)
                startActivity(GenerateImageActivity::class.java, bundle)
            }

            override fun setOnItemObroDexClick(position: Int, item: ModelResponse.RecommendHair) {
                val bundle = Bundle()
                bundle.putString("photoPath", currentPhotoPath)
                bundle.putString("hairPath", item.imgUrl)
                bundle.putInt("hairId", item.id)
                startActivity(ObroDexActivity::class.java, bundle)
            }

            override fun setOnLikeClick(position: Int, item: ModelResponse.RecommendHair) {
                // Liking needs a login, so a guest is sent to the login screen and the tap does
                // nothing else.
                if (!App.spUtils.isLogin){
                    onLogin()
                    return
                }
                if (item.isLike) {
                    viewModel.cancelLike(1, item.id).observe(viewLifecycleOwner) {
                        // The page may have been replaced or shrunk before the reply arrives, so
                        // the liked item itself is updated rather than whatever is at that index.
                        if (currentList.size > position) {
                            item.likeNum--
                            item.isLike = false
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    viewModel.like(0, item.id).observe(viewLifecycleOwner) {
                        if (currentList.size > position) {
                            item.likeNum++
                            item.isLike = true
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the login screen with type "reloadLogin"; this fragment keeps its current list.
     */
    private fun onLogin() {
        val bundle = Bundle()
        bundle.putString("type", "reloadLogin")
        startActivity(LoginActivity::class.java,bundle)
    }

    /**
     * Only "take_photo_success" is handled; its `stringMsg` is the new photo path.
     */
    override fun handleEvent(message: EventMessage) {
        when(message.type){
            "take_photo_success"->{
                val path = message.stringMsg
                binding.ivFigure.setImageDrawable(null)
                GlideHelper.loadWithRoundCorner(binding.ivFigure, path, ConvertUtils.dp2px(10f))
                currentPhotoPath = path
                // The path is saved so that the next `initView` starts in the has-figure state.
                App.spUtils.saveLastUploadAvatar(path)
                binding.tvTip.text = resources.getString(R.string.home_has_figure_tip1)
                binding.layoutNoFigure.visibility = View.GONE
                binding.layoutHasFigure.visibility = View.VISIBLE
                list.clear()
                currentList.clear()
                mAdapter.notifyDataSetChanged()
                initLoadRecommendHair()
            }
        }
    }

    private fun initLoadRecommendHair() {
        // A stored user profile selects the logged-in request; otherwise the guest request is
        // used.
        val userInfo = SPUtils.spUtils.userInfo
        if (userInfo != null) {
            // A photo-derived age or sex above zero overrides the profile value; zero or less
            // falls back to the profile.
            val curAge = if (App.spUtils.agePhoto > 0) {
                App.spUtils.agePhoto
            } else {
                userInfo.age
            }
            val curSex = if (App.spUtils.sexPhoto > 0) {
                App.spUtils.sexPhoto
            } else {
                userInfo.sex
            }
            viewModel.recommendHair(curAge, curSex).observe(viewLifecycleOwner) { hairList ->
                list.addAll(hairList)
                if (list.size != 0) {
                    initRandomList()
                }
            }
        } else {
            viewModel.recommendHairNotLogin(App.spUtils.agePhoto, App.spUtils.sexPhoto).observe(viewLifecycleOwner) { hairList ->
                list.addAll(hairList)
                if (list.size != 0) {
                    initRandomList()
                }
            }
        }
    }

    /**
     * Bound to the layout through `binding.click` in `initView`.
     */
    inner class ProxyClick {
        fun onReloadAvatarClick() {
            App.fromHomeToGenerateImage = true
            SelectPhotoFragment().showNow(mActivity.supportFragmentManager, "SelectPhotoFragment")
        }

        fun onSwitchMoreClick() {
            initRandomList()
        }
        //查看别的店的发型
        fun onRecommendStoreClick(){
            EventBusHelper.postOk("main_to_open_hair_store")
        }
    }

    /**
     * Moves up to four items from the pool to the page. For example, a pool of 10 gives pages of
     * 4, 4 and 2, and the next call finds the pool empty and fetches again.
     */
    private fun initRandomList() {
        if (list.size > 0) {
            currentList.clear()
            if (list.size > 4) {
                currentList.add(list[0])
                currentList.add(list[1])
                currentList.add(list[2])
                currentList.add(list[3])
                // Removal runs from index 3 down to 0 so that each removal does not shift the
                // indices still to be removed.
                list.removeAt(3)
                list.removeAt(2)
                list.removeAt(1)
                list.removeAt(0)
            } else {
                // A pool of exactly four items also takes this branch and is moved whole.
                currentList.addAll(list)
                list.clear()
            }
            mAdapter.notifyDataSetChanged()
        } else {
            initLoadRecommendHair()
        }
    }
}
