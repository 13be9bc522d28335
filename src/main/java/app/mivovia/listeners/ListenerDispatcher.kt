/*
 * Implements three listener interfaces in one class and casts the stored target to whatever type
 * each callback needs. kind only changes item-click behaviour. Observer callbacks cast target to
 * OneArgFunction for every kind, and the soft-input callback always treats target as
 * AILanternFestivalActivity.
 */
package app.mivovia.listeners

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.function.OneArgFunction
import com.blankj.utilcode.util.KeyboardUtils
import com.valmeto.metahair.aicreation.ui.CreationResultActivity
import com.valmeto.metahair.aigenerate.ui.ChooseThemeActivity
import com.valmeto.metahair.mivovia.ui.festivals.AILanternFestivalActivity
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.personaldisk.ui.RalmeTiaStateActivity
import com.valmeto.metahair.personaldisk.ui.VariableImageFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * Listener shared by several screens; [kind] selects which behaviour runs on [target].
 */
class ListenerDispatcher(private val kind: Int, private val target: Any) :
    Observer<Any?>,
    KeyboardUtils.OnSoftInputChangedListener,
    OnItemClickListener {

    override fun onChanged(t: Any?) {
        // Every branch does the same thing: it invokes target as a one-argument function with the
        // observed value, so kind has no effect here.
        when (kind) {
            0 -> (target as OneArgFunction<Any?, Unit>).invoke(t)
            1 -> (target as OneArgFunction<Any?, Unit>).invoke(t)
            2 -> (target as OneArgFunction<Any?, Unit>).invoke(t)
            else -> (target as OneArgFunction<Any?, Unit>).invoke(t)
        }
    }

    override fun onSoftInputChanged(height: Int) {
        with(target as AILanternFestivalActivity) {
            // Acts only when the keyboard has closed (height 0 or less) and blessings is
            // non-empty. Opening the keyboard, or having no blessings, leaves the list untouched.
            if (blessings.isEmpty() || height > 0) return
            KeyboardUtils.hideSoftInput(this)
            // Takes the first row of itemType 6, sets its titleType to 6 and redraws only that
            // row.
            val index = videoItems.indexOfFirst { it.itemType == 6 }
            videoItems[index].titleType = 6
            adapter.notifyItemChanged(index)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // kind 0 treats target as a ChooseThemeActivity, and any other kind treats it as a
            // VariableImageFragment.
            0 -> {
                with(target as ChooseThemeActivity) {
                    val bean = getAdapter().data[position]
                    // Tapping the theme already selected, matched by id, returns before the player
                    // is released or the selection changes.
                    if (selectTheme.id == bean.id) return
                    getAdapter().setSelectedPosition(position)
                    getAdapter().notifyDataSetChanged()
                    binding.player.release()
                    showTheme(bean)
                }
            }
            else -> {
                with(target as VariableImageFragment) {
                    // Inside this block, adapter is the callback parameter, not a fragment member.
                    val bean = adapter.getItem(position) as AICreationListBean
                    // View type 1 opens CreationResultActivity through its Launcher. Other types
                    // open RalmeTiaStateActivity with the bean as a Parcelable under
                    // "BUNDLE_CREATION_BEAN".
                    if (adapter.getItemViewType(position) == 1) CreationResultActivity.Launcher.start(
                        hostActivity,
                        bean
                    )
                    else navigateWithBundle(
                        RalmeTiaStateActivity::class.java,
                        Bundle().apply {
                            putParcelable(
                                "BUNDLE_CREATION_BEAN", bean
                            )
                        })
                }
            }
        }
    }

}
