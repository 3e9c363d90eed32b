/*
 * Starts the app as the launcher would, then checks the launched activity, the application
 * singleton and its production app info, the ti.map module on the V8 runtime and module list, and
 * the signature-protected maps permission.
 */
package com.miravio.giddy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ti.map.MapBootstrap;

/** The start: what the README's start command runs. */
@RunWith(RobolectricTestRunner.class)
public class GiddyStartTest
{
	@Test
	public void launcherOpensGiddyWithItsInfoMapModuleAndPermission() throws Exception
	{
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// This returns null when no activity handles the launcher category for this package, and
		// the next line would then throw.
		Intent launch = pm.getLaunchIntentForPackage("com.miravio.giddy");
		assertEquals(GiddyActivity.class.getName(), launch.getComponent().getClassName());

		// setup runs create through resume, and TiRootActivity.onCreate calls verifyCustomModules
		// on the application at that point.
		Activity activity = Robolectric.buildActivity(
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
			.setup().get();

		TiApplication app = TiApplication.getInstance();
		// TiApplication.getInstance is set only in onCreate, so this also shows that the
		// application's onCreate ran and called super.
		assertSame(activity.getApplication(), app);
		assertTrue(app instanceof GiddyApplication);
		assertTrue(app.getAppInfo() instanceof GiddyAppInfo);
		assertEquals("production", app.getAppInfo().getDeployType());

		assertSame(MapBootstrap.class, ((V8Runtime) KrollRuntime.getInstance()).getExternalModule("ti.map"));
		assertTrue(KrollModule.getCustomModuleInfoList().stream().anyMatch(m -> "ti.map".equals(m.getId())));

		PackageInfo info = pm.getPackageInfo("com.miravio.giddy",
			PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.MAPS_RECEIVE));
		// The permission must also be declared with signature protection, which limits it to apps
		// signed with the same certificate.
		assertTrue(Arrays.stream(info.permissions)
			.anyMatch(p -> Manifest.permission.MAPS_RECEIVE.equals(p.name)
				&& p.getProtection() == PermissionInfo.PROTECTION_SIGNATURE));
	}
}
