package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ui.component.main

import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.soltetec.adultfinder.adultfriend.xbuddyfinder.R
import app.databinding.FrameTitleBinding

class LinksActivity : BaseActivity() {

    private lateinit var bindings: FrameTitleBinding

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun initView() {
        // bindings stays uninitialised until this line, so it must come before the title and
        // back-button setup.
        bindings = DataBindingUtil.setContentView(this, R.layout.links_activity)
        // A missing "type" extra counts as 1 and gives "Liked Me"; every other value shows
        // "Visited Me".
        val type = intent.getIntExtra("type", 1)
        supportFragmentManager.beginTransaction()
            .replace(bindings.frameContainer.id, UserListFragment.newInstance(type))
            .commit()
        bindings.titleText.text = if (type == 1) {
            "Liked Me"
        } else {
            "Visited Me"
        }
        bindings.titleBack.setOnClickListener(this::onBackClicked)
    }

    override fun initData() {
    }
}
