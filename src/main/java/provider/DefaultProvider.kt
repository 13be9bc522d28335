package provider

import app.bridge2.BaseViewModel
import keys.ProviderKeys

/**
 * View model bound to the shared ProviderKeys instance, not a new one.
 */
class DefaultProvider : BaseViewModel<ProviderKeys>(ProviderKeys.instance)
