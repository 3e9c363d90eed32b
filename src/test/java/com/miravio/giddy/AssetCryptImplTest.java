/*
 * Checks that, after Robolectric creates the application, KrollAssetHelper returns listed scripts
 * through the installed AssetCrypt and null for an unlisted path.
 */
package com.miravio.giddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading assets as the runtime does, once the app has started. */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void listedPathsGiveTheirRangesAndAnUnlistedOneNull()
	{
		// Each length is the character count of the returned string.
		assertEquals(5072, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(192, KrollAssetHelper.readAsset("_app_props_.json").length());
		assertNull(KrollAssetHelper.readAsset("alloy/missing.js"));
	}
}
