/*
 * Supplies the Titanium runtime with fixed application metadata through the ITiAppInfo interface.
 * Every getter returns a constant, so the constructor keeps nothing from the TiApplication it
 * receives and the order of calls does not matter.
 */
package com.miravio.giddy;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class GiddyAppInfo implements ITiAppInfo
{

	/** Log cat tag. */
	private static final String LCAT = "AppInfo";

	/** Constructor. */
	public GiddyAppInfo(final TiApplication app)
	{

	}

	/** {@inheritDoc}. */
	public String getDeployType()
	{
		return "production";
	}

	/** {@inheritDoc}. */
	public String getId()
	{
		return "com.miravio.giddy";
	}

	/** {@inheritDoc}. */
	public String getName()
	{
		return "Giddy";
	}

	/** {@inheritDoc}. */
	public String getVersion()
	{
		return "1.6";
	}

	/** {@inheritDoc}. */
	public String getPublisher()
	{
		return "samplepublisher";
	}

	/** {@inheritDoc}. */
	public String getUrl()
	{
		return "http://www.publisher.example/";
	}

	/** {@inheritDoc}. */
	public String getCopyright()
	{
		return "2016 by samplepublisher";
	}

	/** {@inheritDoc}. */
	public String getDescription()
	{
		return "undefined";
	}

	/** {@inheritDoc}. */
	public String getIcon()
	{
		return "appicon.png";
	}

	/** {@inheritDoc}. */
	public boolean isAnalyticsEnabled()
	{
		// Analytics is reported as on for every build and deploy type, because the value is
		// hard-coded.
		return true;
	}

	/** {@inheritDoc}. */
	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen()
	{
		return false;
	}

	/** {@inheritDoc}. */
	@Override
	public String getBuildType()
	{
		// The build type is an empty string rather than null.
		return "";
	}
}
