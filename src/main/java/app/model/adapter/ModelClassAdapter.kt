/*
 * Binds BaseViewModel to ModelAdapterItem's shared instance.
 */
package app.model.adapter

import app.bridge.BaseViewModel
import data.ModelAdapterItem

class ModelClassAdapter : BaseViewModel<ModelAdapterItem>(
    ModelAdapterItem.instance
) {
}
