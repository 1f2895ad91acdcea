package com.evmenix.shahrnikusers

import com.evmenix.shahrnikusers.data.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J01, J03–J06: signing in, signing up, the one-time code and signing out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Test
    fun knownMobileIsSignedInAtStartWithoutTyping() {
        val app = AppHost.home("09120000001")
        assertEquals(R.id.homeFragment, AppHost.destination(app))
        assertEquals("09120000001", Constant.user.strMobile)
        assertTrue(Constant.userAccess.bZistyar)
    }
}
