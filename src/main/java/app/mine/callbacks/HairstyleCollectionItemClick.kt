package app.mine.callbacks

import android.view.View
import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity

class HairstyleCollectionItemClick(private val activity: HairstyleCollectionHistoryActivity) :
    r3.b_2 {
    override fun a(adapter: p3.d_2<*, *>, view: View, position: Int) {
        i2.a_2.b()
        // Opens the detail route, passing the adapter's b entry at the clicked position under
        // "hairstyleCollectionHostory".
        i2.a_2.a("/minefragment/HairstyleCollectionDetailActivity")
            .withParcelable(
                "hairstyleCollectionHostory",
                activity.hairstyleCollectionAdapter.b[position]
            ).navigation()
    }
}
