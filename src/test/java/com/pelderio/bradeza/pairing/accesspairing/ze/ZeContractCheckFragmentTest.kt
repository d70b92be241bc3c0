package com.pelderio.bradeza.pairing.accesspairing.ze

import app.launch.ProvidersRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The legacy ZE pairing's contract check: its factory makes that screen, not another pairing's contract check. */
@RunWith(ProvidersRunner::class)
class ZeContractCheckFragmentTest {
    @Test
    fun theFactoryMakesTheZeContractCheck() {
        assertEquals(ZeContractCheckFragment::class.java, ZeContractCheckFragment.newInstance().javaClass)
    }
}
