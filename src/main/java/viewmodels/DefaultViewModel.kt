package viewmodels

import com.braverex.mvvm.BaseViewModel
import repository.ApiRepository

/**
 * The view model of the screens that request nothing themselves (the hair art gallery, the design
 * completed screen): it only holds the app's API repository.
 */
class DefaultViewModel : BaseViewModel<ApiRepository>(ApiRepository.instance)
