/*
 * Starts the Titanium application: it installs the fixed app metadata, sets the asset decryptor,
 * builds a V8 runtime with the external map module registered, starts that runtime, and then
 * records the map module's descriptive info.
 */
package com.miravio.giddy;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.map.MapBootstrap;

public final class GiddyApplication extends TiApplication
{

	private static final String TAG = "GiddyApplication";

	/** {@inheritDoc}. */
	@Override
	public void onCreate()
	{
		super.onCreate();

		// The inherited appInfo field is set before postAppInfo, so that call sees this app's
		// metadata.
		appInfo = new GiddyAppInfo(this);
		postAppInfo();

		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime v8Runtime = new V8Runtime();
		// Register the external map module with the runtime.
		v8Runtime.addExternalModule("ti.map", MapBootstrap.class);

		// The runtime is handed over only after ti.map has been added, so it starts with that
		// module already registered.
		KrollRuntime.init(this, v8Runtime);

		postOnCreate();

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.3.10", "External version of Map module to support new Google Map v2 sdk", "Module Author", "Apache Public License v2", "Copyright (c) 2013-2016 by Appcelerator, Inc."));
	}

	/* (non-Javadoc)
	 * @see org.appcelerator.titanium.TiApplication#verifyCustomModules(org.appcelerator.titanium.TiRootActivity)
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
		// nothing to do
	}
}
