/*
 * Base screen for activities that pair a ViewBinding layout with a ViewModel of the class passed
 * to the constructor. onCreate builds the whole content view in code: a vertical LinearLayout with
 * an optional toolbar above a weighted FrameLayout, where the binding's root sits under a centered
 * 50dp loading view. It then creates the ViewModel and lets its loadingChange values show or hide
 * that loading view. The toolbar's title, right text, right icon and red tip views are only found
 * when hasToolbar() is true, so the toolbar helpers use safe calls and do nothing without a
 * toolbar. Registration with EventBusUtils in onCreate is undone in onDestroy, and received
 * messages reach subclasses through handleEvent.
 */
package com.braverex.mvvm

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import bus.EventBusUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.braverex.mvvm.util.ViewBindingInflater
import com.gyf.immersionbar.ImmersionBar
import androidx.appcompat.app.AppCompatDelegate
import skin.support.app.SkinAppCompatDelegateImpl
import event.EventMessage
import event.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable
import app.bridge.BaseViewModel

/**
 * viewModelClass must be VM's own class, because onCreate hands it to ViewModelProvider to build
 * or fetch the instance.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel<*>>(
    private val viewModelClass: Class<VM>
) : AppCompatActivity(), SkinCompatSupportable {

    /**
     * The JVM getter is renamed because the property's default getter would also be getBinding(),
     * clashing with the explicit getBinding() below; it is assigned only in onCreate, and reading
     * it earlier throws.
     */
    @get:JvmName("bindingValue")
    lateinit var binding: VB
        private set

    /** binding, in the getter form some callers use. */
    fun getBinding(): VB = binding

    /**
     * Assigned near the end of onCreate, after setContentView, so code that runs before that point
     * can't read it.
     */
    lateinit var viewModel: VM
        private set

    /**
     * Created in onCreate, so calling showLoading before then throws on the unset lateinit.
     */
    private lateinit var loadingView: View

    protected var titleView: TextView? = null
    protected var rightText: TextView? = null
    protected var rightIcon: ImageView? = null
    /**
     * Parent of rightText and rightIcon; hiding it hides both, whatever their own visibility is.
     */
    private var rightLayout: FrameLayout? = null

    protected var redTipView: ImageView? = null

    /**
     * True for every subclass except one whose simple class name is exactly MainActivity; the
     * check ignores the package, and renaming a class changes the result.
     */
    open fun hasToolbar(): Boolean = this.javaClass.simpleName != "MainActivity"

    /**
     * hasText picks the visible child: true shows the text and hides the icon, false does the
     * reverse; with hasVisibility false only the container is hidden and hasText is ignored.
     */
    protected fun setToolbarVisibility(hasVisibility: Boolean, hasText: Boolean) {
        if (hasVisibility) {
            rightLayout?.visibility = View.VISIBLE
            if (hasText) {
                rightText?.visibility = View.VISIBLE
                rightIcon?.visibility = View.GONE
            } else {
                rightText?.visibility = View.GONE
                rightIcon?.visibility = View.VISIBLE
            }
        } else {
            rightLayout?.visibility = View.GONE
        }
    }

    /**
     * A textColor of 0 keeps the current color, so the color int 0 (fully transparent) can't be
     * set here. ClickUtils drops taps that come within 800 ms of the last accepted one.
     * rightLayout is not touched, so the text stays hidden if setToolbarVisibility hid the
     * container.
     */
    protected fun setRightText(text: String, textColor: Int = 0, callback: () -> Unit) {
        rightText?.let {
            it.visibility = View.VISIBLE
            it.text = text
            if (textColor != 0) {
                it.setTextColor(textColor)
            }
            ClickUtils.applySingleDebouncing(it, 800L) { callback() }
        }
        rightIcon?.visibility = View.GONE
    }

    /**
     * setRightText with a background behind the right text.
     */
    protected fun setRightAction(text: String, textColor: Int, background: Drawable?, callback: () -> Unit) {
        // The background is set after setRightText, which never changes it; passing null removes
        // any existing background.
        setRightText(text, textColor, callback)
        rightText?.background = background
    }

    protected abstract fun getTitleText(): String

    /** Replaces the toolbar's title. */
    protected fun setTitleText(text: String) {
        titleView?.text = text
    }

    /** Shows or hides the toolbar's right slot: its icon when isIcon, else its text. */
    protected fun showRightButton(show: Boolean, isIcon: Boolean) = setToolbarVisibility(show, !isIcon)

    /**
     * Read through SkinCompatResources, so the value follows the active skin. onCreate uses it for
     * the toolbar, the content background and both system bars, so overriding it recolors all of
     * them.
     */
    open fun getBackgroundColor(): Int =
        SkinCompatResources.getColor(this, com.braverex.http.R.color.common_bg)

    /**
     * Called through SkinCompatSupportable: the skin named "shallow" gets dark status bar icons,
     * and every other skin gets light ones.
     */
    override fun applySkin() {
        if (SkinCompatManager.getInstance().curSkinName == "shallow") {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        } else {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
    }

    /**
     * Final, so subclasses keep skin-support's delegate and can't replace it with another.
     */
    final override fun getDelegate(): AppCompatDelegate = SkinAppCompatDelegateImpl.get(this, this)

    /**
     * Runs when the window is attached, so a title set with setTitleText earlier in the lifecycle
     * is replaced here by getTitleText(); call setTitleText after this if the title must stay.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        titleView?.text = getTitleText()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)

        // Locks every subclass to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //activity 整体的布局
        val contentLayout = LinearLayout(this)
        val params =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentLayout.layoutParams = params
        contentLayout.orientation = LinearLayout.VERTICAL

        //将真实的布局添加进入binding
        binding = ViewBindingInflater.inflate(layoutInflater, this)

        //标题栏
        if (hasToolbar()) {
            // Inflated with a null parent, so layout attributes on its root are dropped and the
            // vertical LinearLayout gives it full width and wrapped height.
            val toolbar = layoutInflater.inflate(com.braverex.http.R.layout.layout_toolbar, null)

            // The back icon finishes the screen directly and does not go through onBackPressed.
            toolbar.findViewById<ImageView>(com.braverex.http.R.id.iv_back)?.setOnClickListener {
                finish()
            }
            toolbar.setBackgroundColor(getBackgroundColor())

            titleView = toolbar.findViewById(com.braverex.http.R.id.tv_title)
            rightLayout = toolbar.findViewById(com.braverex.http.R.id.flRight)
            rightText = toolbar.findViewById(com.braverex.http.R.id.tvRight)
            rightIcon = toolbar.findViewById(com.braverex.http.R.id.ivRight)

            redTipView = toolbar.findViewById(com.braverex.http.R.id.ivRedTip)

            val lineView = toolbar.findViewById<View>(com.braverex.http.R.id.viewLine)
            // The divider under the toolbar is hidden only for a class whose simple name is
            // BindPhoneAndEmailActivity.
            lineView?.isVisible = this.javaClass.simpleName != "BindPhoneAndEmailActivity"

            contentLayout.addView(toolbar)

            contentLayout.setBackgroundColor(getBackgroundColor())
            // The system bars take the same skin color as the toolbar. This runs only when there
            // is a toolbar, so screens without one get no bar colors here.
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarColorInt(getBackgroundColor())
            immersionBar.navigationBarColorInt(getBackgroundColor())
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()
        }

        //创建的包含loading视图的容器视图
        val frameLayout = FrameLayout(this)

        //设置ViewBinding
        frameLayout.addView(binding.root)

        //加上loading
        loadingView = layoutInflater.inflate(com.braverex.http.R.layout.layout_loadingview, null)
        // A fixed 50dp square centered over the content; it is added after binding.root, so it
        // draws on top of it.
        val loadingLayoutParams =
            FrameLayout.LayoutParams(
                ConvertUtils.dp2px(50f),
                ConvertUtils.dp2px(50f)
            )
        loadingLayoutParams.gravity = Gravity.CENTER
        frameLayout.addView(loadingView, loadingLayoutParams)

        //添加frameLayout
        val frameLayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
        // A height of 0 with weight 1 makes the frame take all the height left below the toolbar.
        frameLayoutParams.weight = 1f
        contentLayout.addView(frameLayout, frameLayoutParams)

        setContentView(contentLayout)

        // ViewModelProvider keyed on this activity returns the same instance across configuration
        // changes. The observer is tied to the activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel = ViewModelProvider(this).get(viewModelClass)
        // 监听viewModel中的加载状态，通过控制loadingView显隐来控制加载动画
        viewModel.loadingChange
            .observe(this) { showLoading(it) }
    }

    /**
     * Unregisters what onCreate registered; a subclass that overrides onDestroy must call super to
     * keep this.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * eventBus监听事件接收方法，当收到指定event Type的消息时处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEventThread(event: EventMessage) {
        // Every type is passed on; subclasses pick theirs in handleEvent.
        when (event.eventType) {
            EventType.TOKEN_INVALID -> {
                handleEvent(event)
            }
            else -> {
                handleEvent(event)
            }
        }
    }

    /**
     * 根据EventMessage 执行事件
     */
    protected open fun handleEvent(event: EventMessage) {

    }

    /**
     * 显示加载动画
     */
    fun showLoading(show: Boolean) {
        // Changes a view, so it must run on the main thread; the observer in onCreate calls it
        // with each loadingChange value.
        loadingView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Plain launch with no extras; openActivity below is only an alias.
     */
    fun navigateTo(cls: Class<*>) = startActivity(Intent(this, cls))

    fun navigateWithBundle(cls: Class<*>, bundle: Bundle) =
        startActivity(Intent(this, cls).apply { putExtras(bundle) })

    fun openActivity(cls: Class<*>) = navigateTo(cls)

    fun openActivityWithBundle(cls: Class<*>, bundle: Bundle) = navigateWithBundle(cls, bundle)

    /** Sets the result handed back to the calling screen: resultCode with bundle's extras. */
    fun setAtyResult(resultCode: Int, bundle: Bundle) = setResult(resultCode, Intent().apply { putExtras(bundle) })
}
