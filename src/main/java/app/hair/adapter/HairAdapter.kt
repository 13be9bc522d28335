/*
 * Binds CarefullyChosen items into hair cards: the avatar, a red or grey like icon chosen by
 * isPraise, the nickname and a shortened like count. The like group gets a click handler built
 * from this adapter, the holder and the item.
 */
package app.hair.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.widght.RoundCornerImageView
import com.sysania.metastyle.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import com.chad.library.adapter.base.BaseQuickAdapter

class HairAdapter(dataList: ArrayList<ModelResponse.CarefullyChosen>): BaseQuickAdapter<ModelResponse.CarefullyChosen,BaseViewHolder>(R.layout.item_hair, dataList) {
  interface HairLikeListener{
    fun onLikeClick(item: ModelResponse.CarefullyChosen,ivLike:ImageView)
  }

  @JvmField
  var listener: HairLikeListener? = null

  override fun convert(holder: BaseViewHolder, item: ModelResponse.CarefullyChosen) {

    val ivAvatar = holder.getView<RoundCornerImageView>(R.id.item_avatar)
    val avatarUrl = item.sysImgUrl
    // An empty or null URL skips the load and clears whatever the view already shows.
    if(!TextUtils.isEmpty(avatarUrl)){
      Glide.with(App.instance).load(avatarUrl).into(ivAvatar)
    }else{
      Glide.with(App.instance).clear(ivAvatar)
      ivAvatar.setImageDrawable(null)
    }

    if(item.isPraise) {
      holder.setImageResource(R.id.item_like,R.drawable.icon_like_red)
    }else{
      holder.setImageResource(R.id.item_like,R.drawable.icon_like_gray)
    }

    holder.setText(R.id.item_content,item.nickName)

    val df = DecimalFormat("0.0");
    // Rounding DOWN truncates, so the shown count never exceeds the real one: 1999 becomes 1.9K,
    // not 2.0K.
    df.roundingMode = RoundingMode.DOWN;
    // Below 1000 the raw number is shown, zero included.
    if(item.praiseNum < 1000) {
      holder.setText(R.id.item_like_number,item.praiseNum.toString())
    }else if(item.praiseNum <10000) {
        // BigDecimal.valueOf(n, 3) reads n as an unscaled value, which divides it by 1000: 1234
        // becomes 1.234, shown as "1.2K".
        holder.setText(R.id.item_like_number,df.format(BigDecimal.valueOf(item.praiseNum.toLong(), 3))+"K")
    }else{
        // From 10000 up the count is divided by 10000 and tagged W: 12345 becomes 1.2345, shown as
        // "1.2W", and 105000 gives "10.5W".
        holder.setText(R.id.item_like_number,df.format(BigDecimal.valueOf(item.praiseNum.toLong(), 4))+"W")
    }

    val ivLike = holder.getView<LinearLayout>(R.id.item_like_group)
    // A fresh HairCategoryClickListener of type 0 is attached on every bind, replacing the one set
    // for the previous item.
    ivLike.setOnClickListener(HairCategoryClickListener(0, this,holder,item))

    }
  }
