/*
 * View model bound to TypedProvider.instance, adding nothing to BaseViewModel.
 */
package app.providers.primary

import app.bridge.BaseViewModel
import service.TypedProvider

class BaseTypeProvider : BaseViewModel<TypedProvider>(
    TypedProvider.instance
){}
