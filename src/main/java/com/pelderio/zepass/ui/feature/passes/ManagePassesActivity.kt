/*
 * Hosts the pass-management screen and supplies the Dagger injector that its fragments use for
 * their own injection.
 */
package com.pelderio.zepass.ui.feature.passes

import android.os.Bundle
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.ActivityManagePassesBinding
import unnamed.AppActivity
import dagger.android.AndroidInjection

class ManagePassesActivity : AppActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    private lateinit var binding: ActivityManagePassesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, because restored fragments may request the injector
        // during that call.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityManagePassesBinding.inflate(layoutInflater).apply { setContentView(root) }
        // Passes an empty title to the app bar.
        binding.appBar.setUp(this, "")
    }
}
