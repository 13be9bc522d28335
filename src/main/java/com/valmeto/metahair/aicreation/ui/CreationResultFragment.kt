/*
 * Lists the images of one creation in a two-column grid, grouped under classification headers and
 * fetched by creationId when the view is created. The response arrives through a LiveData observed
 * with the view lifecycle. It fills two things: details, the flat list handed to the detail screen
 * and the save dialog, and the adapter's mixed header and image entries. creationId and sex have
 * to be set before the view is created, because the request reads creationId there.
 */
package com.valmeto.metahair.aicreation.ui

import app.creation.adapter.CreationStyleAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.o_2
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import click.lifecycleXClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.bridge.AppRepository
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.braverex.mvvm.BaseFragment
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.bean.CommonStyleListBean
import com.valmeto.metahair.bean.CreationResultBean
import com.valmeto.metahair.databinding.FragmentCreationResultBinding
import com.valmeto.metahair.util.requestMediaPermissions
import creation.CreationRepository
import app.model.singleton.ModelClassSingleton

class CreationResultFragment : BaseFragment<FragmentCreationResultBinding, CreationRepository>(
    CreationRepository::class.java
) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Read once in onViewCreated to build the request; changing it later does not refetch.
     */
    var creationId = DEFAULT_VALUE
    /**
     * Passed on to the detail screen, and 1 or 2 add "_woman" or "_man" to the save event label.
     */
    var sex = DEFAULT_VALUE
    /**
     * Every detail of all returned groups in response order, passed whole as BUNDLE_IMAGEURLLIST
     * so the detail screen can page through the entire creation.
     */
    private val details = arrayListOf<CreationResultBean.Detail>()
    private lateinit var mAdapter: CreationStyleAdapter

    /**
     * While null, the create-again button does nothing.
     */
    var retryAction : (()->Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = CreationStyleAdapter(1000)

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (adapter.getItem(position) as? CommonStyleListBean)?.let {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("BUNDLE_IMAGEURLLIST", details)
                    bundle.putInt("BUNDLE_IMAGE_ID", it.styleId)
                    bundle.putInt("BUNDLE_CREATE_SEX", sex)
                    navigateWithBundle(CreationResultDetailsActivity::class.java, bundle)
                }
            }

        })

        binding.rvCreationResult.layoutManager = GridLayoutManager(hostActivity, 2)
        binding.rvCreationResult.adapter = mAdapter

        binding.tvSaveAll.lifecycleXClick {
            requestMediaPermissions(hostActivity, false, onGranted = {
                if (details.isNotEmpty()) {
                    o_2.R(SelectResolutionDialogFragment {
                        // The chosen resolution is forwarded as BUNDLE_RESOLUTION_TYPE; choice 1
                        // is labelled "_1024" and anything else "_2048".
                        o_2.R(SaveDialogFragment(), hostActivity,
                            Bundle().apply {
                                putParcelableArrayList("BUNDLE_IMAGEURLLIST", details)
                                putInt("BUNDLE_RESOLUTION_TYPE", it)
                            })
                        val hashMap = LinkedHashMap<String, String>()
                        hashMap["Type_sex"] = "Create_save" + when (sex) {
                            1 -> "_woman"
                            2 -> "_man"
                            else -> ""
                        } + if (it == 1) {
                            "_1024"
                        } else {
                            "_2048"
                        }

                        EventTracker.reportEventWithParams("Create_save", hashMap)
                    }, hostActivity, null)
                }
            })
        }

        binding.tvCreationAgain.lifecycleXClick {
            retryAction?.invoke()
        }

        val liveData = MutableLiveData<ArrayList<CreationResultBean>>()
        viewModel.loading.value = false
        // The cast throws ClassCastException if the model is not a ModelClassSingleton.
        val modelSingleton = viewModel.model as ModelClassSingleton
        val interceptorCallback = modelSingleton.api.getCreationDetailList(
            creationId
        )
        AppRepository.subscribe(interceptorCallback, viewModel.ResultObserver(liveData, -1))
        liveData.observe(viewLifecycleOwner) {
            // A null or empty response leaves both details and the grid unchanged.
            if (it != null && it.isNotEmpty()) {
                it.forEach { bean ->
                    details.addAll(bean.detailList)
                }
                val newData = arrayListOf<MultiItemEntity>()
                // Two groups with 2 and 3 details give 7 entries: a header, 2 images, a header and
                // 3 images. If building throws, runCatching keeps the entries added so far, and
                // setNewData still shows them.
                runCatching {
                    it.forEach { bean->
                        newData.add(CommonStyleListBean(classificationName = bean.classificationName, itemType = 1))
                        bean.detailList.forEach { detail->
                            newData.add(CommonStyleListBean(styleId = detail.id, imgUrl = detail.imgUrl
                                ?: "", classificationId = detail.classificationId, itemType = 2))
                        }
                    }
                }
                mAdapter.setNewData(newData)
            }
        }
    }
}
