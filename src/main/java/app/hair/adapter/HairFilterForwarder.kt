/*
 * Relays a child grid's selection change to the parent adapter's current listener.
 */
package app.hair.adapter

class HairFilterForwarder(private val adapter: HairFilterAdapter) :
  HairFilterChildAdapter.HairFilterChildListener {
  override fun onSelectionChanged() {
    adapter.listener?.onFilterChanged()
  }
}
