package app.model.adapter

import app.bridge2.BaseViewModel
import data.ModelAdapterItem

/**
 * Binds BaseViewModel to ModelAdapterItem.instance instead of a new item.
 */
class ModelClassAdapter : BaseViewModel<ModelAdapterItem>(
    ModelAdapterItem.instance
) {
}
