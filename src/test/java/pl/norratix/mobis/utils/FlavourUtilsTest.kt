/*
 * Checks FlavourUtils for the Kluczbork build under Robolectric. The application name is expected
 * to come from the label resource or, with none, from the non-localized label. Each flavour switch
 * is expected to give a fixed answer.
 */
package pl.norratix.mobis.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlavourUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun applicationNameComesFromTheLabelResource() {
        assertEquals("Kluczbork", FlavourUtils.getApplicationName(context))
    }

    @Test
    fun applicationNameIsTheLiteralLabelWhenThereIsNoResource() {
        // With labelRes zeroed there is no resource to read, so the expected name is the
        // nonLocalizedLabel set next.
        context.applicationInfo.labelRes = 0
        context.applicationInfo.nonLocalizedLabel = "Literal"
        assertEquals("Literal", FlavourUtils.getApplicationName(context))
    }

    @Test
    fun flavourSwitchesAnswerForKluczbork() {
        assertTrue(FlavourUtils.shouldPresentDate())
        assertFalse(FlavourUtils.shouldDisplayLeftSideLangIcon())
        assertTrue(FlavourUtils.hasManyDashboardImages())
        assertFalse(FlavourUtils.isDevelopment())
        assertFalse(FlavourUtils.shouldHideModLink())
        assertFalse(FlavourUtils.shouldShowAbout())
        assertFalse(FlavourUtils.isUEFlavour())
        // Both UE drawable getters are expected to give -1, in line with isUEFlavour being false
        // here.
        assertEquals(-1, FlavourUtils.getUEDrawable())
        assertEquals(-1, FlavourUtils.getAboutUEDrawable())
        assertEquals("", FlavourUtils.getAboutString())
    }
}
