package login

import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.login.viewmodel.LoginVM
import androidx.viewbinding.ViewBinding as a_2

/**
 * All subclasses share LoginVM as their view model; VB must be a subtype of a_2.
 */
abstract class LoginBaseActivity<VB : a_2>
: BaseActivity<VB, LoginVM>(LoginVM::class.java)
