/*
 * Base dialog that fills its window with a transparent background and shows a ViewBinding layout
 * under a centered 50dp loading view. onCreateView registers with EventBusUtils, builds the
 * binding and the frame, then calls initData and initView. onViewCreated runs after that: it
 * creates the ViewModel and ties its loadingChange values to the loading view's visibility.
 * Unregistering happens in onDestroyView, matching the registration in onCreateView.
 */
package com.braverex.mvvm

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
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

/**
 * viewModelClass must be VM's own class; it is used only in onViewCreated.
 */
abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel<*>>(
    private val viewModelClass: Class<VM>
) : DialogFragment() {

    // lateinit: Kotlin callers read it as non-null, Java callers read the field
    lateinit var binding: VB

    lateinit var viewModel: VM

    private lateinit var loadingView: View

    lateinit var mActivity: FragmentActivity
        protected set

    /** mActivity under the name the screens use. */
    val hostActivity: FragmentActivity get() = mActivity

    protected var hasResumed = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireActivity() throws if there is no host activity. onAttach is final, so mActivity
        // is set here before any view is built.
        mActivity = requireActivity()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        EventBusUtils.register(this)

        val window = dialog?.window
        // A ColorDrawable of 0 is fully transparent, so the window adds no visible background of
        // its own around the dialog's layout.
        window?.setBackgroundDrawable(ColorDrawable(0))

        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.gravity = Gravity.CENTER

        // 创建对应的ViewBinding
        binding = ViewBindingInflater.inflate(inflater, this)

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
        frameLayout.addView(loadingView, loadingLayoutParams)

        // Both run before onViewCreated assigns viewModel, so they must not read viewModel;
        // binding and mActivity are already set at this point.
        initData()
        initView()

        return frameLayout
    }

    abstract fun initData()

    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(viewModelClass)

        // Observed with viewLifecycleOwner, so updates stop when the dialog's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.loadingChange
            .observe(viewLifecycleOwner) { loading ->
                loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(event: EventMessage) {
        when (event.eventType) {
            EventType.TOKEN_INVALID -> {

            }
            else -> {

            }
        }
    }

    /**
     * hasResumed becomes true on the first resume and nothing here clears it, so subclasses can
     * tell the first resume from later ones. Being final keeps this update in place.
     */
    final override fun onResume() {
        super.onResume()
        if (!hasResumed) {
            hasResumed = true
        }
    }
}
