/*
 * Shows one creation record, read from the intent extra "BUNDLE_CREATION_BEAN", and picks its
 * first page from the o_2.Q value of the bean's state. Values 2 and 3 open a CreationStateFragment
 * straight away. Any other value starts the photo flow: PhotoDemonstrationFragment opens
 * PhotoUploadedFragment, and the uploaded photos come back to it after a back-stack pop. Every
 * page is pushed with addFragment(..., true). Unless the value is 3, the toolbar's right text
 * offers deletion behind a warning dialog, and a delete result finishes the activity.
 */
package com.valmeto.metahair.personaldisk.ui

import app.observers.IndexedObserver
import android.os.Bundle
import androidx.appcompat.widget.o_2
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.aicreation.ui.CreationResultActivity
import com.valmeto.metahair.aicreation.ui.CreationStateFragment
import com.valmeto.metahair.aicreation.ui.PhotoDemonstrationFragment
import com.valmeto.metahair.aicreation.ui.PhotoUploadedFragment
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.databinding.ActivityAiCreationBinding
import com.valmeto.metahair.util.addFragment
import com.valmeto.metahair.widght.WarningDialog
import com.luck.picture.lib.entity.LocalMedia
import com.sysania.metastyle.R
import creation.CreationRepository
import logging.DebugLog

class RalmeTiaStateActivity : BaseActivity<ActivityAiCreationBinding, CreationRepository>(CreationRepository::class.java) {
    companion object {
        const val defaultIndex = 0
    }

    override fun getTitleText(): String {
        return getString(R.string.home_AI_variable_image)
    }

    override fun getBackgroundColor(): Int {
        return R.color.color0B0E15
    }

    /**
     * Assigned only when the intent carries the bean, and the delete listener that reads it is
     * registered inside that same branch.
     */
    lateinit var creationBean: AICreationListBean

    /**
     * Pushes a status page for the creation and acts on the o_2.Q value of each bean it reports. 0
     * does nothing. 1 starts CreationResultActivity with that bean and finishes this activity. 2
     * shows the toolbar and 3 hides it, with the second flag false both times. Any other value is
     * ignored.
     */
    fun jumpCreationState(id: Int, state: Int, opName: String, timeConsume: Int) {
        var fragment = CreationStateFragment().also {
            it.creationId = id
            it.estimatedTime = timeConsume
            it.state = state
            it.onStateChanged = { bean ->
                when (o_2.Q(bean.state)) {
                    0 -> Unit
                    1 -> {
                        CreationResultActivity.Launcher.start(
                            this,
                            bean
                        )
                        finish()
                    }

                    2 -> {
                        setToolbarVisibility(true, false)
                    }

                    3 -> {
                        setToolbarVisibility(false, false)
                    }
                }

            }
        }
        addFragment(fragment, true)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var id = 0
        var opName: String
        var timeConsume = 0
        intent?.extras?.getParcelable<AICreationListBean>("BUNDLE_CREATION_BEAN")?.let { creationBean2 ->
            creationBean = creationBean2
            // Integer division gives whole units: timeConsume 900 and timeConsumed 330 give 570 /
            // 60 = 9.
            timeConsume = creationBean.timeConsume.minus(creationBean.timeConsumed).div(60)
            val state = o_2.Q(creationBean.state)
            // The remaining time is kept only for state 3 with a positive result. For example,
            // state 2, or timeConsumed above timeConsume, resets it to 0.
            if (state != 3 || timeConsume <= 0) {
                timeConsume = 0
            }
            // Only pushState 2 sends readCreation for this id, and its return value is not used
            // here.
            if (creationBean.pushState == 2) {
                viewModel.readCreation(CreationReadParams(creationId = creationBean.id))
            }
            id = creationBean.id
            opName = creationBean.opName.orEmpty()
            if (state == 2 || state == 3) {
                jumpCreationState(id, state, opName, timeConsume)
            } else {
                PhotoDemonstrationFragment().also {
                    it.creationId = id
                    // On selection the toolbar is hidden and an upload page is pushed with the
                    // chosen media. The list is cast to ArrayList, so a different list type would
                    // throw ClassCastException.
                    it.selectCallback = { id, localMedia ->
                        setToolbarVisibility(false, false)
                        PhotoUploadedFragment().also {
                            it.creationId = id
                            it.mediaList = localMedia as ArrayList<LocalMedia?>
                            it.uploadCallback = { writeId, state, selectedPics ->
                                setToolbarVisibility(true, true)
                                // Hand the uploaded photos back to the demonstration page now on top of the back stack
                                if (supportFragmentManager.backStackEntryCount > 1 && supportFragmentManager.popBackStackImmediate()) {
                                    // The count > 1 guard leaves at least one entry after the pop;
                                    // the last entry is the page below the upload page. Its entry
                                    // name is looked up as a fragment tag, so this succeeds only
                                    // if that page was added with a matching tag.
                                    val previousEntry =
                                        supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)

                                    val previousFragment = supportFragmentManager.findFragmentByTag(
                                        previousEntry.name
                                    )
                                    // Any other fragment type yields null, and the photos, writeId
                                    // and state are then not delivered.
                                    val previousFragment1 =
                                        if (previousFragment is PhotoDemonstrationFragment) previousFragment else null

                                    val previousName = previousEntry.name
                                    DebugLog.debug("$previousFragment1 --$previousName---ccc---")
                                    previousFragment1?.updateSelectedPhotos(
                                        selectedPics as ArrayList<LocalMedia>?,
                                        writeId,
                                        state
                                    )
                                }
                            }
                        }.also {
                            addFragment(it, true)
                        }
                    }
                    // Opens the status page with an empty opName, then hides the toolbar after the
                    // page is added.
                    it.makeResultCallback = { creationId, creationState, estimatedTime ->
                        jumpCreationState(creationId, creationState, "", estimatedTime)
                        setToolbarVisibility(false, false)
                    }
                }.also {

                    addFragment(it, true)
                }

            }
            // Delete is offered for every o_2.Q value except 3.
            if (state != 3) {
                this.setRightText(getString(R.string.delete_creation), 0) {
                    WarningDialog.Factory.newInstance(
                        "确认删除",
                        "确认后，该创作将被删除",
                        this.supportFragmentManager
                    ).listener = object : WarningDialog.OnConfirmListener {
                        override fun onConfirm(dialog: WarningDialog) {
                            // Deletes by the bean's id and finishes the activity once the observer
                            // reports a String result.
                            viewModel.deleteCreationById(creationBean.id)
                                .observe(this@RalmeTiaStateActivity, IndexedObserver({ _: String -> finish() }, 7))
                        }
                    }
                }
            }
        }
    }
}
