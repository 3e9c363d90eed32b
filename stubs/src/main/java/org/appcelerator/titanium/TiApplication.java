// Stand-in for the framework's application class (the framework is served by no registry): only what Giddy calls or overrides.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application
{
	private static TiApplication instance;

	protected ITiAppInfo appInfo;

	/** The application that Android created, once its onCreate has begun. */
	public static TiApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	/** Publishes appInfo; the stand-in has no one to publish it to. */
	public void postAppInfo()
	{
	}

	/** Runs once the runtime is initialised; the stand-in has nothing more to start. */
	public void postOnCreate()
	{
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
