/*
 * Shows the result of one AI creation and lets the user delete it or start a new creation from it.
 * Launcher.start passes an AICreationListBean in the extras, and onCreate reads it back to set up
 * the screen with a CreationResultFragment. The retry path adds one fragment after another: a
 * confirm dialog, then a quantity step, then a style step. That style step fills againParams,
 * calls createAgain, and lets the returned state decide what CreationStateFragment shows. Back
 * presses pop these steps one at a time and restore the result title, or close everything once
 * AICreationActivity.exitPending is set.
 */
package com.valmeto.metahair.aicreation.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.EventTracker
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.bean.CreationAgainBean
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.databinding.ActivityAiCreationBinding
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.addFragment
import com.valmeto.metahair.widght.WarningDialog
import com.sysania.metastyle.R
import creation.CreationRepository
import event.EventMessage
import androidx.appcompat.widget.o_2
import org.greenrobot.eventbus.EventBus

class CreationResultActivity :
    BaseActivity<ActivityAiCreationBinding, CreationRepository>(CreationRepository::class.java) {

    /**
     * Set only in onCreate from the extras. Every lambda below that uses creation!! is built
     * inside the same let block, so by then it already holds the bean.
     */
    private var creation: AICreationListBean? = null

    /**
     * One instance is shared by the quantity and style steps. amount comes from the quantity
     * callback and the other fields from the style callback, so a later style change sends the
     * last chosen amount again.
     */
    private val againParams = CreationAgainBean.CreationAgainParams()

    object Launcher {
        // Stores the bean under BUNDLE_CREATION_BEAN, the key onCreate reads. If the extras lack
        // that key, onCreate adds no fragment and sets no delete button.
        fun start(context: FragmentActivity, bean: AICreationListBean) {
            context.startActivity(Intent(context, CreationResultActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(BUNDLE_CREATION_BEAN, bean)
                })
            })
        }
    }

    override fun getBackgroundColor(): Int {
        return R.color.color0B0E15
    }

    override fun getTitleText(): String {
        return getString(R.string.creation_result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.getParcelable<AICreationListBean>(BUNDLE_CREATION_BEAN)?.let {
            creation = it

            // A pushState of 2 makes the screen tell the repository that this creation has been
            // read.
            if (it.pushState == 2) viewModel.readCreation(CreationReadParams(creation!!.id))

            // When the WarningDialog is confirmed, deleteCreationById runs and the activity
            // finishes on the first emission, whatever its value.
            setRightText(getString(R.string.delete_creation), 0) {
                WarningDialog.Factory.newInstance(
                    "确认删除",
                    "确认后，该创作将被删除",
                    supportFragmentManager,
                ).listener = (object : WarningDialog.OnConfirmListener {
                    override fun onConfirm(dialog: WarningDialog) {
                        creation?.let { bean ->
                            viewModel.deleteCreationById(bean.id).observe(this@CreationResultActivity) {
                                finish()
                            }
                        }
                    }
                })
            }

            val fragment = CreationResultFragment().apply {
                sex = creation!!.sex
                creationId = creation!!.id
            }

            // Reports the retry event first. Sex 1 gives the param value "Create_again_woman", sex
            // 2 gives "Create_again_man", and any other value gives plain "Create_again". A
            // creation without an opName stops after this report.
            fragment.retryAction = {
                linkedMapOf(
                    "Type_sex" to "Create_again" + when (creation!!.sex) {
                        1 -> "_woman"
                        2 -> "_man"
                        else -> ""
                    }
                ).let {
                    EventTracker.reportEventWithParams("Create_again", it)
                }

                creation?.let { bean ->
                    bean.opName?.let { opName ->
                        viewModel.checkModelExpireW2(opName).observe(this@CreationResultActivity) {
                            // Built inside the observer, so each emission of the model check shows
                            // another dialog.
                            ReCreationDialogFragment().also { fm ->
                                o_2.R(fm, this@CreationResultActivity, null)
                                // Turns the screen into the creation flow: it changes the title
                                // and hides the delete button before the quantity step. Back
                                // handling puts both back when the stack returns to two entries.
                                fm.onConfirm = {
                                    setTitleText(fm.getString(R.string.home_AI_creation))
                                    showRightButton(false, false)

                                    addFragment(SelectiveQuantityFragment().apply {
                                        quantityCallback = { quantity ->
                                            againParams.amount = quantity

                                            addFragment(CreationStyleFragment().apply {
                                                creationType = creation!!.sex

                                                // Both lists are joined by appending a comma after
                                                // each item and then cutting off the last character,
                                                // so ids [3, 7] give "3,,7," and then "3,7". Each
                                                // styleIdList item goes through toInt(), so 4.0
                                                // becomes "4".
                                                onSelectionChanged = { styleIds, styleIdList ->
                                                    againParams.styleList = styleIds.fold("") { r, t ->
                                                        r + "$t,"
                                                    }.let { s -> s.substring(0, s.length - 1) }
                                                    againParams.styleIdList =
                                                        styleIdList.fold("") { r, t ->
                                                            r + "${t.toInt()},"
                                                        }.let { s -> s.substring(0, s.length - 1) }

                                                    againParams.deviceToken = SPUtils.getInstance().configPrefs.getString("PREF_DEVICETOKEN", "") ?: ""
                                                    againParams.id = creation!!.id

                                                    viewModel.createAgain(againParams).observe(
                                                        this@CreationResultActivity
                                                    ) {
                                                        // A null result from createAgain adds no state
                                                        // fragment.
                                                        it?.let { params ->
                                                            addFragment(CreationStateFragment().apply {
                                                                creationId = params.id
                                                                estimatedTime = 0
                                                                // Maps the server state to the fragment's state
                                                                // code. Server state 1 or 6 gives 4, 2 to 4 gives 3
                                                                // with a time estimate, 5 gives 1, and anything else
                                                                // gives 2.
                                                                state = when (params.state) {
                                                                    1, 6 -> 4
                                                                    2, 3, 4 -> {
                                                                        // Time left is divided by 60 with integer division.
                                                                        // For example, timeConsume 900 and timeConsumed 300
                                                                        // give 10. If the consumed time has reached or
                                                                        // passed the total, the estimate is 100.
                                                                        estimatedTime =
                                                                            if (params.timeConsume > params.timeConsumed) {
                                                                                (params.timeConsume - params.timeConsumed) / 60
                                                                            } else {
                                                                                100
                                                                            }
                                                                        // While the creation is running, a back press
                                                                        // finishes every screen, not just one fragment.
                                                                        AICreationActivity.exitPending = true
                                                                        EventTracker.reportCreateBySex(
                                                                            params.sex
                                                                        )
                                                                        3
                                                                    }
                                                                    5 -> 1
                                                                    else -> 2
                                                                }

                                                                // When the state fragment reports that the creation
                                                                // has reached state 1, a new result fragment for the
                                                                // new creation id is added. It keeps the original
                                                                // creation's sex.
                                                                onStateChanged = {
                                                                    if (it.state.toCreationState() == 1) {
                                                                        addFragment(
                                                                            CreationResultFragment().apply {
                                                                                sex = creation!!.sex
                                                                                creationId = it.id
                                                                            }, true)
                                                                    }
                                                                }
                                                            }, true)
                                                        }
                                                    }
                                                }
                                            }, true)
                                        }
                                    }, true)
                                }
                            }
                        }
                    }
                }
            }

            // The first result fragment. Its retryAction is set before it is added.
            addFragment(fragment, true)
        }
    }

    override fun onBackPressed() {
        // A flag shared with AICreationActivity. It is set when createAgain reports a running
        // state. Here it is read but not cleared.
        if (AICreationActivity.exitPending) {
            // Broadcasts "finish_all" on EventBus for other subscribers, then closes this screen.
            EventBus.getDefault().post(EventMessage("finish_all"))
            finish()
            return
        }

        supportFragmentManager.backStackEntryCount.let {
            //? 直接回到结果页面
            if (it == 2) {
                setTitleText(getString(R.string.creation_result))
                showRightButton(true, false)
            }

            // With more than one entry, only the top fragment is popped. With one entry or none,
            // default back handling runs.
            if (it > 1) supportFragmentManager.popBackStack(); else super.onBackPressed()
        }
    }

    companion object {
        /**
         * The shared key that Launcher.start writes and onCreate reads.
         */
        private const val BUNDLE_CREATION_BEAN = "BUNDLE_CREATION_BEAN"
    }
}
