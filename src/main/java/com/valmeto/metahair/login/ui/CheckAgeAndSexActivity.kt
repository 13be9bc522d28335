/*
 * Runs the age-and-gender screen and, while a preference says the privacy text is unread, first
 * blocks it with an agreement dialog. onCreate binds a GenderClickHandler and the view model, then
 * builds that dialog, whose agree button calls onAgreeClicked. That method records consent, starts
 * crash reporting, handles the phone-permission prompts and opens MainActivity on most paths.
 * Agreement links go through openAgreement to AgreementWebActivity. Back presses either pop
 * fragments or need two presses within two seconds to end the process.
 */
package com.valmeto.metahair.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.PermissionUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.databinding.ActivityCheckAgeAndSexBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.valmeto.metahair.push.UMHelper
import com.valmeto.metahair.util.showConfirmDialogWithCallback
import com.valmeto.metahair.util.showNonCancelableDialog
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import debounce.ClickDebounce
import login.CheckAgeSexLinkSpanOne
import login.CheckAgeSexLinkSpanTwo
import login.DialogClickListener
import login.LoginBaseActivity
import toast.ToastUtils2
import kotlin.system.exitProcess

class CheckAgeAndSexActivity : LoginBaseActivity<ActivityCheckAgeAndSexBinding>() {
    companion object{
        const val DEFAULT_TYPE = 0
        const val pageType = 0


        /**
         * Called by the agree button with the dialog to close. Each branch ends in next, which
         * opens MainActivity, except when the user chooses settings after a permanent denial.
         * UMHelper.initUM runs only where PHONE permission is already granted or has just been
         * granted.
         */
        fun onAgreeClicked(protocolDialog: AlertDialog, activity: CheckAgeAndSexActivity) {//隐私政策
            protocolDialog.dismiss()
            // commit writes synchronously rather than in the background, so the flag is stored
            // before this method goes on.
            App.AppHolder.spUtils.userPrefs.edit().putBoolean("need_read_private", false).commit()
            App.AppHolder.instance.initCrashReport()
            val next: () -> Unit = { activity.navigateTo(MainActivity::class.java) }

            if(App.AppHolder.spUtils.getNeedReadPrivate()){
                next.invoke()
                return
            }

            // When the permission is not yet granted, a dialog first explains why it is wanted.
            // Declining there goes on without the permission and without UM.
            if(!PermissionUtils.isGranted("PHONE")){
                val title = activity.getString(R.string.dialog_title_phone_permission)
                val content = activity.getString(R.string.dialog_content_phone_permission)
                val cancel = App.AppHolder.instance.resources.getString(R.string.btn_dont_allow)
                val confirm = activity.getString(R.string.btn_ok)
                showConfirmDialogWithCallback(activity,title,content, cancel, confirm
                ) { allowed ->
                        if(allowed){
                            PermissionUtils.permission("PHONE")
                                .callback(object: PermissionUtils.FullCallback{
                                    override fun onGranted(granted: MutableList<String>) {
                                        UMHelper.initUM(activity)
                                        next.invoke()
                                    }

                                    override fun onDenied(
                                        deniedForever: MutableList<String>,
                                        denied: MutableList<String>
                                    ) {
                                        // After a permanent denial the system prompt no longer
                                        // appears, so the only route left is the app's settings
                                        // page. An ordinary denial just continues.
                                        if (deniedForever.isNotEmpty()) {
                                            val title = activity.getString(R.string.dialog_title_phone_permission)
                                            val content = activity.getString(R.string.dialog_content_phone_permission)
                                            val cancel = activity.getString(R.string.btn_dont_allow)
                                            val confirm = activity.getString(R.string.btn_to_setting)
                                            showConfirmDialogWithCallback(
                                                activity,title,content, cancel, confirm
                                            ) { toSetting ->
                                                    if(toSetting){
                                                        // Going to settings does not call next, so this
                                                        // screen is still shown when the user comes back.
                                                        PermissionUtils.launchAppDetailsSettings()
                                                    }else{
                                                       next.invoke()
                                                    }
                                                }
                                        } else {
                                            next.invoke()
                                        }
                                    }

                                }).request()
                        }else{
                            next.invoke()
                        }
                    }
            }else{
                UMHelper.initUM(activity)
                next.invoke()
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always warns.
     */
    private var lastBackPressTime: Long = 0

    override fun hasToolbar() = false
    override fun getTitleText() = ""

    /**
     * ClickDebounce.lastClickTime is shared state, so any other code that updated it within the
     * last second also blocks this call. A gap of exactly 1000 ms is still ignored.
     */
    fun openAgreement(type : Int){
        // Ignore repeated clicks within one second
        if (System.currentTimeMillis() - ClickDebounce.lastClickTime <= 1000L) return
        ClickDebounce.lastClickTime = System.currentTimeMillis()
        val a = Bundle().apply {
            putInt("type",type)
        }
        navigateWithBundle(AgreementWebActivity::class.java,a)
    }

    /**
     * Bound into the layout as click. The activity field is exposed as a plain Java field so the
     * binding expressions can reach it.
     */
    inner class GenderClickHandler{
        @JvmField
        val activity = this@CheckAgeAndSexActivity

        /**
         * Stores the chosen value in the view model only when it differs, then swaps the four
         * icons so the chosen gender shows its checked drawables. Values other than 1 and 2 change
         * no icons.
         */
        fun selectGender(sex : Int){
            (viewModel as LoginVM).run {
                if (sex != this.sex.get()) {
                    this.sex.set(sex)
                }
            }

            when(sex){
                1-> {
                    binding.splashMale.setImageResource(R.drawable.icon_male_check)
                    binding.splashMaleSmall.setImageResource(R.drawable.icon_male_small_check)

                    binding.splashFemale.setImageResource(R.drawable.icon_female)
                    binding.splashFemaleSmall.setImageResource(R.drawable.icon_female_small)
                    (viewModel as LoginVM).run {
                        if (2 != this.sex.get()) {
                            this.sex.set(2)
                        }
                    }
                }
                2-> {
                    binding.splashMale.setImageResource(R.drawable.icon_male)
                    binding.splashMaleSmall.setImageResource(R.drawable.icon_male_small)

                    binding.splashFemale.setImageResource(R.drawable.icon_female_check)
                    binding.splashFemaleSmall.setImageResource(R.drawable.icon_female_small_check)
                    (viewModel as LoginVM).run {
                        if (1 != this.sex.get()) {
                            this.sex.set(1)
                        }
                    }
                }
            }

        }
    }

    /**
     * Fragments on the back stack are popped first. The exit logic runs only when none are left.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount > 0){
            supportFragmentManager.popBackStack()
        }else{
            val currentTime = System.currentTimeMillis()
            // Example: a press at 10,000 ms shows the toast. A second press at 11,500 ms comes
            // 1,500 ms later, within 2,000 ms, so the process ends. A press at 12,500 ms would
            // instead warn again and reset the time.
            if (currentTime - lastBackPressTime > 2000){
                ToastUtils2.show(this)
                lastBackPressTime = currentTime
            }else{
                // If either call throws, the activity is finished instead.
                try {
                    android.os.Process.killProcess(android.os.Process.myPid())
                    exitProcess(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.click = GenderClickHandler()
        binding.viewModel = viewModel

        // The protocol dialog is built only while this preference says the privacy text is unread.
        // Otherwise the screen opens directly.
        if(App.AppHolder.spUtils.getNeedReadPrivate()){
            val view = layoutInflater.inflate(R.layout.dialog_user_protocol, null)
            val enterpolicy = view.findViewById<TextView>(R.id.agreementbtn)!!
            val disagreement = view.findViewById<TextView>(R.id.disagreementbtn)!!

            val tvlink = view.findViewById<TextView>(R.id.tvlink)!!
            // LinkMovementMethod lets clickable spans in tvlink receive taps, and the transparent
            // highlight hides the pressed background.
            tvlink.movementMethod = LinkMovementMethod.getInstance()
            tvlink.isClickable = true
            tvlink.highlightColor = Color.TRANSPARENT
            val textFirst = App.AppHolder.instance.resources.getString(R.string.read_private)
            val style = SpannableString(textFirst)
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(App.AppHolder.instance, R.color.tc_459AD0))
            // Spans use fixed character offsets 5–11 and 12–18 of the read_private string, so that
            // text must be at least 18 characters or setSpan throws. The first range is handled by
            // CheckAgeSexLinkSpanOne. The second is colored and handled by CheckAgeSexLinkSpanTwo.
            style.setSpan(
                CheckAgeSexLinkSpanOne(
                    this@CheckAgeAndSexActivity,
                ), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(foregroundColorSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(
                CheckAgeSexLinkSpanTwo(
                    this@CheckAgeAndSexActivity,
                ), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(foregroundColorSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvlink.text = style

            // Touches outside do not close the dialog. Agree passes this dialog to onAgreeClicked,
            // which dismisses it.
            with(showNonCancelableDialog(view)) {
                setCanceledOnTouchOutside(false)
                enterpolicy.setOnClickListener { onAgreeClicked(this, this@CheckAgeAndSexActivity) }
                disagreement.setOnClickListener(DialogClickListener(this, 0))
            }
        }
    }
}
