/*
 * Shows a three-column grid where the user picks one hair demand and then one detail per character
 * of that demand, and opens photo capture with the picks. Two view-model loads fill demandBeans
 * and characterSkus. updateSkuList then rebuilds displayItems with the demand rows and the first
 * character's details. requestSkuDetails continues character by character, one fetch per character
 * filtered by the picks so far, and hands the finished list to the adapter. The companion
 * functions and the callbacks share the activity's fields. rebuildGeneration lets a newer rebuild
 * drop the answers to older fetches.
 */
package com.valmeto.metahair.newhome.ui

import adapters.HairDressingAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.bean.HairDressingBean
import com.valmeto.metahair.bean.HaircutCharacterSkuBean
import com.valmeto.metahair.databinding.ActivityHairDressingBinding
import com.valmeto.metahair.figure.ui.TakePhotoActivity
import com.valmeto.metahair.util.requestCameraPermission
import com.valmeto.metahair.util.showConfirmDialogWithDefaults
import com.sysania.metastyle.R
import event.EventMessage
import extensions.setOnClickAction
import logging.debugLog
import viewmodel.HairStyleViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class HairDressingActivity : BaseActivity<ActivityHairDressingBinding, HairStyleViewModel>
    (HairStyleViewModel::class.java) {
    override fun getTitleText(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    /**
     * The "request_model" event reloads both lists and rebuilds the grid, keeping the current
     * demand.
     */
    override fun handleEvent(message: EventMessage) {
        when (message.type) {
            "request_model" -> {
                requestCharacterList()
            }
        }

    }

    /**
     * Created on first use when onCreate attaches it to the RecyclerView. Every rebuild publishes
     * into it with setList.
     */
    val adapter by lazy { HairDressingAdapter() }
    /**
     * This maps a demand id to its characters. It is refilled on every rebuild.
     */
    private val characterMap = mutableMapOf<Int, List<HairDressingBean.Character>>()
    /**
     * SKU entries per demand. Its details decide which demands are listed and which
     * first-character details are shown.
     */
    private var characterSkus: ArrayList<HaircutCharacterSkuBean>? = null
    /**
     * Starts at INITIAL_INDEX (0), which updateSkuList reads as "select the first listed demand"
     * and then replaces with that demand's id.
     */
    private var selectedDemand = INITIAL_INDEX
    private var demandBeans = arrayListOf<HairDressingBean>()
    /**
     * Maps a character id to the detail id chosen for it. A value of 0 or no entry means "select
     * the first shown detail".
     */
    private val selectedDetailIds = mutableMapOf<Int, Int>()
    /**
     * The chosen detail ids in character order. It is sent comma-joined to fetchSkuDetails and
     * passed to TakePhotoActivity.
     */
    private val selectedDetailIdList = arrayListOf<Int>()
    /**
     * Rows handed to the adapter. Type 1 is a header, 2 a character detail and 3 a demand,
     * matching the click listener's view types.
     */
    private val displayItems = ArrayList<HairDressingBean.Detail>()
    /**
     * Index of the last clicked character within the demand's characters, or -1 if it was not
     * found. Characters after it get their stored pick reset.
     */
    private var selectedCharacterPosition = -1
    /**
     * Index of the next character requestSkuDetails will fill. Index 0 is always built inline by
     * updateSkuList.
     */
    private var characterIndex = 0
    private var selectedCharacterId = 0
    private var selectedDetailId = 0
    /**
     * Blocks a second launch of TakePhotoActivity until onResume clears it.
     */
    private var isSubmit = false
    /**
     * Bumped on each rebuild so that fetch callbacks started by an earlier rebuild can tell they
     * are stale.
     */
    private var rebuildGeneration = 0


    /**
     * Character details are requested only after a non-empty character list arrives. Both lists
     * are assigned together before the rebuild, which relies on both.
     */
    private fun requestCharacterList() {
        viewModel.requestCharacters()
            .observe(this) { characterBeans ->
                if (characterBeans?.isNotEmpty() == true) {
                    viewModel.requestCharacterDetails()
                        .observe(this) {
                            demandBeans = characterBeans
                            characterSkus = it
                            // Passing 0 for character and detail means nothing was clicked, so
                            // stored picks stay in place when the demand is unchanged.
                            updateSkuList(this, selectedDemand, 0, 0)
                        }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置沉浸式状态栏
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            fitsSystemWindows(false)
            transparentNavigationBar()
            statusBarDarkFont(false)
        }.init()

        // 初始化RecyclerView
        binding.rvHairSelect.apply {
            layoutManager = GridLayoutManager(this@HairDressingActivity, 3)
            adapter = this@HairDressingActivity.adapter
        }

        // 设置点击监听器
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(parent: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //点击事件
                when (parent.getItemViewType(position)) {
                    // Header rows are not selectable.
                    1 -> return
                    3 -> {
                        val detail = parent.getItem(position) as? HairDressingBean.Detail ?: return
                        // Re-clicking the demand that is already selected does nothing.
                        if (detail.id == selectedDemand) return
                        updateSkuList(this@HairDressingActivity, detail.id, 0, 0)
                        // This is assigned after the rebuild on purpose: inside updateSkuList,
                        // selectedDemand still holds the old demand, so the demand change is
                        // detected and the old picks are cleared.
                        selectedDemand = detail.id
                    }

                    else -> {
                        val detail = parent.getItem(position) as? HairDressingBean.Detail ?: return
                        val currentCharacterId = detail.id
                        // Clicking the detail already stored for its character is ignored.
                        if (currentCharacterId == selectedDetailIds[detail.characterId]) return
                        updateSkuList(
                            this@HairDressingActivity,
                            selectedDemand,
                            detail.characterId,
                            detail.id
                        )
                    }
                }
            }
        })

        // 设置提交按钮点击事件
        binding.ivSubmit.setOnClickAction {
            // With the permission held, the photo screen opens at once. Otherwise a dialog is
            // shown first, and its callback requests the permission with launchTakePhoto as the
            // follow-up.
            if (PermissionUtils.isGranted("CAMERA")) {
                launchTakePhoto(this)
            } else {
                showConfirmDialogWithDefaults(
                    this,
                    getString(R.string.dialog_title_camera_permission),
                    getString(R.string.dialog_content_camera_permission),
                    getString(R.string.btn_dont_allow)
                ) {
                    requestCameraPermission(this) { launchTakePhoto(this) }
                }
            }
        }

        // 设置关闭按钮点击事件
        binding.ivClose.setOnClickAction {
            finish()
        }

        // 请求角色列表
        requestCharacterList()
    }


    override fun onResume() {
        super.onResume()
        isSubmit = false
    }

    companion object {
        /**
         * A selectedDemand of 0 means no demand has been chosen yet.
         */
        private const val INITIAL_INDEX = 0


        /**
         * Rebuilds the grid for demandId. characterId and detailId identify the clicked detail, or
         * are 0 when nothing was clicked. Any exception is only logged, and the adapter then keeps
         * its previous list, since only requestSkuDetails publishes.
         */
        fun updateSkuList(
            activity: HairDressingActivity,
            demandId: Int,
            characterId: Int,
            detailId: Int
        ) {
            activity.apply {
                runCatching {
                    rebuildGeneration += 1
                    displayItems.clear()
                    // The section header for the demand rows.
                    displayItems.add(HairDressingBean.Detail(-1, "发型需求", 0, 1))
                    var tempSelectedDemand = 0
                    var selectDemandFirst = 0
                    demandBeans.forEachIndexed { index, i ->
                        if (index > 0) {
                            // A demand is listed only if its SKU entry has at least one detail
                            // group.
                            if (characterSkus?.firstOrNull { it.demand == i.demand }?.details?.isNotEmpty() == true) {
                                // When demandId is 0, only the first listed demand is selected,
                                // and selectedDemand is set to it. The counter stops later demands
                                // from also matching.
                                val isSelect = if (demandId == 0 && selectDemandFirst == 0) {
                                    selectedDemand = i.demand
                                    selectDemandFirst += 1
                                    true
                                } else {
                                    i.demand == demandId
                                }
                                if (isSelect) tempSelectedDemand = i.demand
                                displayItems.add(
                                    HairDressingBean.Detail(-1, i.demandName, i.demand, 3, isSelect)
                                )
                            }
                        }
                    }
                    demandBeans.forEachIndexed { index, characterDemandBean ->
                        if (index > 0) {
                            // The character lists are cached again on every call from the
                            // current demandBeans.
                            characterMap[characterDemandBean.demand] =
                                characterDemandBean.characters
                        }
                    }
                    val skuDetailIds =
                        characterSkus?.firstOrNull { it.demand == tempSelectedDemand }?.details
                    // If no listed demand matched demandId, tempSelectedDemand stays 0, this
                    // lookup throws, and onFailure logs it.
                    val characters = characterMap[tempSelectedDemand]!!
                    // A different demand invalidates every stored per-character pick.
                    if (selectedDemand != demandId) {
                        selectedDetailIds.clear()
                    }
                    if (characters.isNotEmpty()) {
                        // The pick list is rebuilt from scratch so that its order follows the
                        // character order.
                        selectedDetailIdList.clear()
                        displayItems.add(
                            HairDressingBean.Detail(
                                -1,
                                characters[0].characterName,
                                characters[0].characterDemand,
                                1
                            )
                        )
                        characters[0].let { i ->
                            val currentCharacterId = i.id
                            if (i.details.isNotEmpty()) {
                                i.details.forEach { detail ->
                                    val isShow = skuDetailIds?.any { ids ->
                                        ids.contains(detail.id)
                                    } == true
                                    if (isShow) {
                                        val isNeedSelect =
                                            selectedDetailIds[currentCharacterId] ?: 0
                                        // Selected if the character has no stored pick, if this
                                        // detail was clicked, or if it is the stored pick and the
                                        // click was on another character. Example: shown ids 11
                                        // and 12 with nothing stored selects 11. A later click on
                                        // 12 makes 11 fail every test, while 12 matches detailId.
                                        val isselect = if (isNeedSelect == 0
                                            || detail.id == detailId
                                            || isNeedSelect == detail.id && characterId != detail.characterId
                                        ) {
                                            selectedDetailIds[currentCharacterId] = detail.id
                                            selectedDetailIdList.add(detail.id)
                                            true
                                        } else false
                                        displayItems.add(
                                            HairDressingBean.Detail(
                                                detail.characterId,
                                                detail.detailName,
                                                detail.id,
                                                2,
                                                isselect
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // The first character is done, so the chain starts at index 1. A demand
                        // with one character publishes at once.
                        characterIndex = 0
                        if (characterId > 0) {
                            selectedCharacterPosition =
                                characters.indexOfFirst { it.id == characterId }
                            if (selectedCharacterPosition == -1) {
                                characterIndex = 0
                            }
                        }
                        // Kept for the selection rule in requestSkuDetails.
                        selectedDetailId = detailId
                        selectedCharacterId = characterId
                        characterIndex += 1
                        requestSkuDetails(characters)
                    }

                }.onFailure {
                    debugLog("数据处理--------" + it.message)
                }
            }
        }

        /**
         * Runs only when a pick exists and no launch is already pending. The flag is set before
         * navigating, so repeated taps open one screen.
         */
        fun launchTakePhoto(activity: HairDressingActivity) {
            if (!activity.isSubmit && activity.selectedDetailIdList.isNotEmpty()) {
                activity.isSubmit = true
                val bundle = bundleOf(
                    "BUNDLE_FROM" to 6
                ).apply {
                    putInt("BUNDLE_CHARACTERDEMAND", activity.selectedDemand)
                    putIntegerArrayList("BUNDLE_CHARACTER_DETAILS", activity.selectedDetailIdList)
                }
                activity.navigateWithBundle(
                    TakePhotoActivity::class.java,
                    bundle
                )
            }
        }
    }

    private fun requestSkuDetails(data: List<HairDressingBean.Character>) {
        // Each round fills data[characterIndex] and then recurses. Once the index reaches
        // data.size, the finished list is published.
        if (characterIndex < data.size) {
            debugLog("参考参数--------${selectedDetailIdList} ------${characterIndex}-------${selectedDetailIds}")
            // Without picks there is nothing to join, and builder.length - 1 would be -1, so the
            // list is published as it stands.
            if (selectedDetailIdList.isEmpty()) {
                adapter.setList(displayItems)
                return
            }
            val ids =
                selectedDetailIdList.run {
                    val builder = StringBuilder()
                    forEach {
                        builder.append(it).append(",")
                    }
                    // This drops the trailing comma, so picks [11, 24] become "11,24".
                    builder.substring(0, builder.length - 1)
                }
            val generation = rebuildGeneration
            viewModel.fetchSkuDetails(ids)
                .observe(this) {
                    // A newer rebuild has cleared displayItems since this fetch began, so the
                    // answer is discarded.
                    if (generation != rebuildGeneration) return@observe
                    runCatching {
                        // An empty answer publishes what is built so far and ends the chain, so
                        // later characters get no rows.
                        if (it!!.isEmpty()) {
                            adapter.setList(displayItems)
                        } else {
                            val filteredCharacter = data[characterIndex]
                            fun showCharacterDetail(detail: HairDressingBean.Detail) {
                                val isNeedSelect = selectedDetailIds[filteredCharacter.id] ?: 0
                                // Kotlin binds && before ||. So a detail is selected if it was
                                // clicked, or if this is not the clicked character and the detail
                                // is its stored pick or it has none.
                                val isselect = if (filteredCharacter.id != selectedCharacterId
                                    && (isNeedSelect == 0 || detail.id == isNeedSelect)
                                    || detail.id == selectedDetailId
                                ) {
                                    selectedDetailIds[filteredCharacter.id] = detail.id
                                    selectedDetailIdList.add(detail.id)
                                    true
                                } else false
                                displayItems.add(
                                    HairDressingBean.Detail(
                                        detail.characterId,
                                        detail.detailName,
                                        detail.id,
                                        2,
                                        isselect
                                    )
                                )
                            }

                            if (filteredCharacter.details.isNotEmpty()) {
                                // Characters after the clicked one lose their stored pick, because
                                // their allowed details depend on earlier picks. Their first shown
                                // detail becomes selected again.
                                if (selectedCharacterPosition != -1 && characterIndex > selectedCharacterPosition) {
                                    selectedDetailIds[filteredCharacter.id] = 0
                                }

                                var firstItem = true
                                filteredCharacter.details.forEach { detail ->
                                    val show = it.contains(detail.id)
                                    if (show) {
                                        // The header is added just before the first allowed
                                        // detail, so a character with no allowed details gets no
                                        // header.
                                        if (firstItem) {
                                            displayItems.add(
                                                HairDressingBean.Detail(
                                                    -1,
                                                    filteredCharacter.characterName,
                                                    filteredCharacter.characterDemand,
                                                    1
                                                )
                                            )
                                        }
                                        firstItem = false
                                        showCharacterDetail(detail)
                                    }
                                }

                            }
                            // The next fetch sends the list that now includes this character's
                            // pick, so each character is filtered by all earlier ones.
                            characterIndex += 1
                            requestSkuDetails(data)
                        }
                    }.onFailure {
                        debugLog("特征显示异常--------" + it.message)
                    }
                }
        } else {
            adapter.setList(displayItems)
        }
    }
}
