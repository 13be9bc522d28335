/*
 * On confirmation, switches MineVM into its loading state and subscribes a userLogout request from
 * its repository. The result goes through a RequestCallback, tagged with -1, into a new
 * MutableLiveData. An AccountActionObserver with mode 2 watches that LiveData, tied to the
 * activity's lifecycle.
 */
package app.mine.callbacks

import app.api.MetaHairApi
import app.bridge.AppRepository
import com.valmeto.metahair.mine.ui.SettingsActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.widght.WarningDialog

class SettingsDeleteAccountConfirm(private val activity: SettingsActivity) :
    WarningDialog.OnConfirmListener {
    override fun onConfirm(dialog: WarningDialog) {
        val viewModel = activity.viewModel as MineVM
        val liveData = androidx.lifecycle.MutableLiveData<Any?>()
        // Show the loading state, then send the logout request and observe its result
        viewModel.loading.value = true
        val repository = viewModel.repository
        val observer = viewModel.RequestCallback(liveData, -1)
        AppRepository.subscribe((repository.api as MetaHairApi).userLogout(), observer)
        // Observing after the request starts still works, because LiveData hands its latest value
        // to an observer once that observer becomes active.
        liveData.observe(
            activity,
            AccountActionObserver(
                activity,
                2
            )
        )
    }
}
