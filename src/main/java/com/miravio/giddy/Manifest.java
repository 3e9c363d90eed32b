package com.miravio.giddy;

/**
 * Permissions that this application might request
 */
public final class Manifest
{
	/**
	 * Same string as ti.modules.titanium.ui.Manifest; change both together.
	 */
	public static final class permission {
		public static final String MAPS_RECEIVE = "com.miravio.giddy.permission.MAPS_RECEIVE";
	}
}
