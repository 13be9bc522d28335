/*
 * Shows a seven-day sign-in screen: it asks the view model for the user's sign-in status and, once
 * that arrives, for an energy list, then turns the seven entries into day cells. The first six
 * cells go to a three-column grid through the adapter; the seventh is drawn in its own views, with
 * icon and colours chosen by its state. A debounced tap on the sign-in button calls signIn, and
 * any result reloads the list and shows a popup with energyGained for two seconds. energyGained is
 * filled while the list is built and is read by the popup.
 */
package com.valmeto.metahair.mine.ui

import mine.adapter.SignInDayAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivitySignInBinding
import com.valmeto.metahair.mine.body.EnergyListBean
import com.valmeto.metahair.mine.body.SignInBean
import com.valmeto.metahair.mine.body.SignInDayBean
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.sysania.metastyle.R
import skin.support.content.res.SkinCompatResources

class SignInActivity : BaseActivity<ActivitySignInBinding, MineVM>(MineVM::class.java) {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val defaultCount = 0
    }


    /**
     * Created lazily on first access, which happens in onCreate when it is attached to the grid.
     */
    private val adapter by lazy { SignInDayAdapter() }
    /**
     * Set during list building to the energy of the entry at index continuousDay, the first
     * unsigned day, and only while it is still zero, so a nonzero value is never replaced.
     */
    private var energyGained = 0

    override fun getTitleText(): String {
        return "签到"
    }

    override fun getBackgroundColor(): Int {
        return getColor(R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            rvDay.layoutManager = GridLayoutManager(this@SignInActivity, 3)
            rvDay.adapter = adapter
            // Debouncing keeps a quick double tap from sending two sign-in requests.
            ClickUtils.applySingleDebouncing(arrayOf(tvSignIn)) {
                // The emitted value is ignored; any emission counts as a successful sign-in.
                viewModel.signIn().observe(this@SignInActivity) { showSignedIn() }
            }
        }
        requestSignList()
    }

    /** After a sign-in: the list again and, for two seconds, the energy gained. */
    fun showSignedIn() = with(binding) {
        // The reload is asynchronous, so the number shown just below is the energyGained stored by
        // the earlier list build, the reward of the day just signed.
        requestSignList()
        flSuccess.visibility = View.VISIBLE
        tvSignInSuccess.text = energyGained.toString()
        // Hide the success popup after two seconds
        flSuccess.postDelayed({ flSuccess.visibility = View.GONE }, 2000L)
    }

    /**
     * Sort values 1 to 7 map to day labels; any other sort gives an empty label.
     */
    private fun getDayName(sort: Int): String {
        return when (sort) {
            1 -> "第一天"
            2 -> "第二天"
            3 -> "第三天"
            4 -> "第四天"
            5 -> "第五天"
            6 -> "第六天"
            7 -> "第七天"
            else -> ""
        }
    }

    fun requestSignList() {
        val signList = viewModel.querySignIn()
        signList.observe(this) {
            val signInBean = it as SignInBean

            with(binding) {
                tvConsecutiveDays.text = "已连续签到${signInBean.continuousDay}天"
            }
            // The energy list is requested only after the sign-in status arrives, so signInBean is
            // in scope for building the cells.
            viewModel.getEnergyList(3)
                .observe(this) {
                    val list = it as ArrayList<EnergyListBean>
                    with(binding) {
                        group.visibility = View.VISIBLE
                        // With any count other than seven, the group is shown but the grid, the
                        // last-day views and the button are left as they were.
                        if (list.size == 7) {
                            val continuousDay = signInBean?.continuousDay ?: 0
                            var signedToday = false
                            val newList = list.mapIndexed { index, bean ->
                                val day = index + 1
                                // A day counts as signed when it lies within the streak, e.g.
                                // continuousDay 3 marks days 1 to 3.
                                val yes = day <= continuousDay
                                // With continuousDay 7 no index matches, so energyGained keeps its
                                // value.
                                if (energyGained == 0 && index == continuousDay) {
                                    energyGained = bean.energyValue
                                }
                                SignInDayBean(
                                    value = bean.energyValue, stateName = if (continuousDay == 0) {
                                        getDayName(bean.sort)
                                    } else if (yes) {
                                        if (day == continuousDay && signInBean.isToday == 1) {
                                            signedToday = true
                                            "今日已签"
                                        } else {
                                            "已签到"
                                        }
                                    } else {
                                        getDayName(bean.sort)
                                    }, isSignIn = yes
                                )
                            }.toMutableList()
                            // Taking the seventh cell off the list leaves six for the grid, two
                            // rows of three, while the seventh fills the separate last-day views.
                            val day = newList.removeLast()
                            tvLastDay.text = day.stateName
                            tvLastDayValue.text = day.value.toString()
                            if (day.isSignIn) {
                                val drawable = ContextCompat.getDrawable(
                                    this@SignInActivity,
                                    R.drawable.ic_sign_in_complete
                                )
                                if (drawable != null) {
                                    // setCompoundDrawables draws with the drawable's own bounds,
                                    // so they must be set first or the icon has no size.
                                    drawable.setBounds(
                                        0, 0, drawable.minimumWidth, drawable.minimumHeight
                                    )
                                    tvLastDayValue.setCompoundDrawables(null, drawable, null, null)
                                }

                                // Only when day seven was signed today does the badge appear and
                                // both texts take the highlight colour.
                                if (day.stateName == "今日已签") {
                                    ivSignedIn.visibility = View.VISIBLE
                                    // Colours come through SkinCompatResources so the active skin
                                    // applies.
                                    tvLastDayValue.setTextColor(
                                        SkinCompatResources.getColor(
                                            this@SignInActivity, R.color.my_energy_task
                                        )
                                    )
                                    tvLastDay.setTextColor(
                                        SkinCompatResources.getColor(
                                            this@SignInActivity, R.color.my_energy_task
                                        )
                                    )
                                } else {
                                    // The badge is hidden explicitly because an earlier render may
                                    // have shown it.
                                    ivSignedIn.visibility = View.GONE
                                    tvLastDayValue.setTextColor(
                                        SkinCompatResources.getColor(
                                            this@SignInActivity, R.color.common_text_color
                                        )
                                    )
                                    tvLastDay.setTextColor(
                                        SkinCompatResources.getColor(
                                            this@SignInActivity, R.color.my_energy_task
                                        )
                                    )
                                }
                            } else {
                                val drawable = ContextCompat.getDrawable(
                                    this@SignInActivity,
                                    R.drawable.ic_energy_value
                                )
                                if (drawable != null) {
                                    drawable.setBounds(
                                        0, 0, drawable.minimumWidth, drawable.minimumHeight
                                    )

                                    tvLastDayValue.setCompoundDrawables(null, drawable, null, null)
                                }

                                tvLastDayValue.setTextColor(
                                    SkinCompatResources.getColor(
                                        this@SignInActivity, R.color.common_text_color
                                    )
                                )
                                tvLastDay.setTextColor(
                                    SkinCompatResources.getColor(
                                        this@SignInActivity, R.color.my_energy_task
                                    )
                                )
                            }
                            // Only the first six cells reach the adapter.
                            adapter.setList(newList)

                            // The button is disabled only when the streak's last day was signed
                            // today; if isToday is not 1 it stays enabled even with a streak.
                            if (signedToday) {
                                tvSignIn.text = "已签到"
                                tvSignIn.isEnabled = false
                                tvSignIn.setBackgroundResource(R.drawable.bg_energy_complete)
                            } else {
                                tvSignIn.text = "签到"
                                tvSignIn.isEnabled = true
                                tvSignIn.setBackgroundResource(R.drawable.bg_button)
                            }


                        }
                    }
                }
        }
    }
}
