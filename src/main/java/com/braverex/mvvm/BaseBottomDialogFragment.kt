/*
 * Base for bottom-sheet dialogs built on view binding and a typed ViewModel. onCreateView wraps
 * the subclass binding and a centered 50dp loading view in a FrameLayout, then calls initView and
 * createObserver. onViewCreated then creates the ViewModel and drives the loading view's
 * visibility from loadingLiveData. Event-bus registration spans onCreateView to onDestroyView, and
 * loadDataOnce runs on the first onResume only.
 */
package com.braverex.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.http.R
import com.braverex.mvvm.util.ViewBindingInflater
import com.braverex.tools.event.EventAction
import com.braverex.tools.event.EventBusHelper
import com.braverex.tools.event.EventMessage
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBottomDialogFragment<VB : ViewBinding, VM : BaseViewModel<*>>(var tClass: Class<VM>) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    private lateinit var loadingView: View

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    val binding: VB get() = _binding!!

    /**
     * A plain field that is not saved in state, so a recreated fragment calls loadDataOnce again.
     */
    private var mHasLoadedData = false

    /**
     * Assigned only in onViewCreated, after initView and createObserver have run, so reading it
     * inside those two throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM


    lateinit var mActivity: FragmentActivity


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onResume() {
        super.onResume()
        if (!mHasLoadedData) {
            loadDataOnce()
            mHasLoadedData = true
        }
    }

    /**
     * 只加载一次
     */
    open fun loadDataOnce() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        EventBusHelper.registerEventBus(this)
        _binding = ViewBindingInflater.inflate(inflater, this)
        // Inflated without a parent, so its root layout attributes are ignored and the 50dp
        // LayoutParams below apply instead.
        loadingView = layoutInflater.inflate(R.layout.layout_loadingview, null)
        val loadingListParams =
            FrameLayout.LayoutParams(ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
        loadingListParams.gravity = Gravity.CENTER

        val frameLayout= FrameLayout(requireContext())
        frameLayout.addView(binding.root)
        frameLayout.addView(loadingView, loadingListParams)
        initView(savedInstanceState)
        createObserver()
        return frameLayout
    }

    /**
     * Runs on the main thread; any action other than OK, error or cancel is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(message: EventMessage) {
        when(message.action){
            EventAction.ACTION_OK -> eventMessageOk(message)
            EventAction.ACTION_ERROR -> eventMessageError(message)
            EventAction.ACTION_CANCEL -> eventMessageCancel(message)
            else -> {}
        }
    }

    open fun eventMessageOk(message: EventMessage){}

    open fun eventMessageError(message: EventMessage){}

    open fun eventMessageCancel(message: EventMessage){}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Unregistering together with the view matches registration in onCreateView, so a view
        // recreated from the back stack registers again.
        EventBusHelper.unRegisterEventBus(this)

    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    fun startActivity(clz: Class<*>?) {
        startActivity(Intent(context, clz))
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 注入绑定
     */
    private fun initViewModel() {
        // Scoped to this fragment, so the ViewModel survives configuration changes but is not
        // shared with the activity.
        viewModel = ViewModelProvider(this).get(tClass)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and loadingView
        // is not touched afterwards.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { b: Boolean ->
            loadingView.visibility = if (b) View.VISIBLE else View.GONE
        }
    }


    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)
}
