package ti.modules.titanium.ui;

/**
 * Permissions that this application might request
 */
public final class Manifest
{
	/**
	 * Same string as com.miravio.giddy.Manifest; change both together.
	 */
	public static final class permission {
		public static final String MAPS_RECEIVE = "com.miravio.giddy.permission.MAPS_RECEIVE";
	}
}
