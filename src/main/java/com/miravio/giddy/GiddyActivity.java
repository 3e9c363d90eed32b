package com.miravio.giddy;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Root activity for the app; every behaviour comes from TiRootActivity.
 */
public final class GiddyActivity extends TiRootActivity
{
	// There is no further implementation required.
}
