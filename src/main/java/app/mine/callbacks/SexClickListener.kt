package app.mine.callbacks

import android.view.View
import com.kongzue.dialogx.dialogs.BottomMenu
import com.valmeto.metahair.mine.ui.EdittextInfoActivity
import com.valmeto.metahair.mine.ui.MineResultHandler

/**
 * The sex row of the profile editor (kind 2): a bottom menu 男 / 女 / 取消. A choice is shown in
 * tvSex and saved (sex 2 male, 1 female) with the sex-changed toast; 取消 closes the menu (MineResultHandler).
 */
class SexClickListener(private val kind: Int, private val activity: EdittextInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        BottomMenu.show(arrayOf("男", "女", "取消")).setOnMenuItemClickListener(MineResultHandler(activity))
    }
}
