/*
 * Hosts one list screen in portrait with a transparent status bar, putting the fragment from
 * getContentFragment into R.id.container under a title from title(). onCreate inflates the layout
 * and hooks up the back icon. onAttachedToWindow then sets the title and adds the fragment. The
 * back icon finishes the activity through onClick.
 */
package com.braverex.mvvm.list

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.braverex.http.R

abstract class BaseListActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in initView during onCreate, so reading it any earlier throws because it is lateinit.
     */
    protected lateinit var ivBack: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//禁止横屏
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)//设置沉浸式状态栏
        // Must come before initView, because findViewById only finds the back icon once this
        // layout is set.
        setContentView(R.layout.activity_base_list)
        initView()
    }

    private fun initView() {
        ivBack = findViewById(R.id.iv_back)
        ivBack.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initToolbar()
        // After the activity is recreated, the fragment manager puts the old fragment back into
        // the container, so this null check stops a second copy being added.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, getContentFragment())
                .commit()
        }

    }

    private fun initToolbar() {
        findViewById<TextView>(R.id.tv_title).text = title()
    }


    override fun onClick(v: View) {
        when(v.id){
            // Only the back icon is matched; clicks from any other view given this listener do
            // nothing.
            R.id.iv_back->{ finish() }
        }
    }

    protected abstract fun getContentFragment(): Fragment

    protected abstract fun title(): String
}
