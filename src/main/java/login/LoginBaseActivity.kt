package login

import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.login.viewmodel.LoginVM
import androidx.viewbinding.ViewBinding

/**
 * All subclasses share LoginVM as their view model; VB must be a subtype of ViewBinding.
 */
abstract class LoginBaseActivity<VB : ViewBinding>
: BaseActivity<VB, LoginVM>(LoginVM::class.java)
