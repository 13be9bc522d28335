/*
 * Base fragment that shows a ViewBinding layout under a centered 50dp loading view, with a
 * ViewModel of the constructor's class. onCreateView registers with EventBusUtils and builds the
 * binding and frame. onViewCreated creates the ViewModel and ties its loadingChange values to the
 * loading view. onDestroyView drops the binding and unregisters, so both follow the view's
 * lifetime rather than the fragment's. EventBus messages reach subclasses through handleEvent, and
 * every resume calls onReload.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import bus.EventBusUtils
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.http.R
import com.braverex.mvvm.util.ViewBindingInflater
import event.EventMessage
import event.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bridge.BaseViewModel

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel<*>>(
    private val viewModelClass: Class<VM>
) : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment holds no views after they are gone; binding
     * throws while it is null.
     */
    private var _binding: VB? = null

    /** The view's binding; only while the view exists (onCreateView to onDestroyView). */
    val binding: VB get() = _binding!!

    lateinit var viewModel: VM

    private lateinit var loadingView: View

    lateinit var mActivity: FragmentActivity
        protected set

    /** mActivity under the name other callers use. */
    val hostActivity: FragmentActivity get() = mActivity

    /**
     * Unlike in the dialog base, this is not final, so an override must call super or mActivity
     * stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mActivity = requireActivity()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        EventBusUtils.register(this)

        // 创建对应的ViewBinding
        _binding = ViewBindingInflater.inflate(inflater, this)

        //loadingView
        loadingView = layoutInflater.inflate(R.layout.layout_loadingview, null)
        val loadingLayoutParams =
            FrameLayout.LayoutParams(
                ConvertUtils.dp2px(50f),
                ConvertUtils.dp2px(50f)
            )
        loadingLayoutParams.gravity = Gravity.CENTER

        val frameLayout = FrameLayout(requireContext())
        frameLayout.addView(binding!!.root)
        frameLayout.addView(loadingView,loadingLayoutParams)

        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the same ViewModel survives when the
        // view is rebuilt. The observer uses viewLifecycleOwner, so it stops along with the view.
        viewModel = ViewModelProvider(this).get(viewModelClass)

        viewModel.loadingChange
            .observe(viewLifecycleOwner) {
                loadingView.visibility = if (it) View.VISIBLE else View.GONE
            }
    }

    /**
     * The binding is dropped and EventBus unregistered here, matching onCreateView; any later
     * access to binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        EventBusUtils.unregister(this)
    }

    /**
     * eventBus监听事件接收方法，当收到指定event Type的消息时处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(event: EventMessage) {
        when (event.eventType) {
            EventType.TOKEN_INVALID -> {
                handleEvent(event)
            }
            else -> {
                handleEvent(event)
            }
        }
    }

    protected open fun handleEvent(event: EventMessage) {

    }

    override fun onResume() {
        super.onResume()
        // onReload runs on every resume, the first one included, so it fits work that should
        // repeat each time the fragment comes back.
        onReload()
    }

    open fun onReload(){

    }

    /**
     * Uses the fragment's context and Fragment.startActivity, so call it only while the fragment
     * is attached to a host.
     */
    fun navigateTo(cls : Class<*> )=startActivity(Intent(context,cls))

    fun navigateWithBundle(cls: Class<*>,bundle: Bundle)=startActivity(Intent(context,cls).apply { putExtras(bundle)
    })

    /**
     * Overloads Fragment.startActivity by its (Class, Bundle) parameters and only forwards to
     * navigateWithBundle.
     */
    fun startActivity(cls: Class<*>, bundle: Bundle) = navigateWithBundle(cls, bundle)
}
