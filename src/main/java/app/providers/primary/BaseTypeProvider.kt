package app.providers.primary

import app.bridge2.BaseViewModel
import service.TypedProvider

/**
 * Reuses the shared TypedProvider instance instead of creating another.
 */
class BaseTypeProvider : BaseViewModel<TypedProvider>(
    TypedProvider.instance
){}
