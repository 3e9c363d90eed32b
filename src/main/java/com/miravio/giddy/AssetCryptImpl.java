/*
 * Serves bundled script and config files by path from one static byte blob: a fixed table maps
 * each path to an offset and length inside the blob. readAsset first checks for a debugger
 * attached to a production build, then looks up the path's range and hands the blob and range to
 * TiVerify.filterDataInRange, called through reflection. The bytes that call returns become the
 * asset's text. All state is static and read-only after class initialization.
 */
package com.miravio.giddy;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl
	implements KrollAssetHelper.AssetCrypt
{

	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so a char offset in the string is the same
	 * as a byte offset in this array.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1")
		.encode(initAssetsBytes()).array();
	/**
	 * Static fields initialize in textual order, so the blob exists before the table, though
	 * neither reads the other.
	 */
	private static final Map<String, Range> assets = initAssets();

	// The encrypted assets are not in the sources: a blank placeholder of the size the ranges tile.
	private static String initAssetsBytes()
	{
		return " ".repeat(261312);
	}

	/**
	 * The ranges tile the blob end to end in insertion order: CFG.js covers 0 to 48, and moment.js
	 * starts at 48 and runs to 48 + 35296 = 35344, where app.js begins. Changing one length means
	 * shifting every later offset.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> map = new HashMap<>();
		map.put("alloy/CFG.js", new Range(0, 48));
		map.put("alloy/moment.js", new Range(48, 35296));
		map.put("app.js", new Range(35344, 5072));
		map.put("alloy/backbone.js", new Range(40416, 16416));
		map.put("alloy/constants.js", new Range(56832, 6080));
		map.put("alloy/controllers/BaseController.js", new Range(62912, 2400));
		map.put("alloy/controllers/about.js", new Range(65312, 2928));
		map.put("alloy/controllers/aboutDetail.js", new Range(68240, 3152));
		map.put("alloy/controllers/audioPlayer.js", new Range(71392, 8448));
		map.put("alloy/controllers/home.js", new Range(79840, 3872));
		map.put("alloy/controllers/imageWrap.js", new Range(83712, 3920));
		map.put("alloy/controllers/index.js", new Range(87632, 5024));
		map.put("alloy/controllers/keepsakeDetail.js", new Range(92656, 5120));
		map.put("alloy/controllers/keepsakes.js", new Range(97776, 3936));
		map.put("alloy/controllers/loader.js", new Range(101712, 1632));
		map.put("alloy/controllers/map.js", new Range(103344, 5040));
		map.put("alloy/controllers/navigation.js", new Range(108384, 7360));
		map.put("alloy/controllers/people.js", new Range(115744, 4000));
		map.put("alloy/controllers/personDetail.js", new Range(119744, 6768));
		map.put("alloy/controllers/placeDetail.js", new Range(126512, 6448));
		map.put("alloy/controllers/places.js", new Range(132960, 6928));
		map.put("alloy/controllers/sizingWebview.js", new Range(139888, 5968));
		map.put("alloy/controllers/textWindow.js", new Range(145856, 2016));
		map.put("alloy/controllers/themeDetail.js", new Range(147872, 6448));
		map.put("alloy/controllers/themes.js", new Range(154320, 4496));
		map.put("alloy/controllers/zoom.js", new Range(158816, 4112));
		map.put("alloy/models/About.js", new Range(162928, 1088));
		map.put("alloy/models/Keepsakes.js", new Range(164016, 1136));
		map.put("alloy/models/People.js", new Range(165152, 1184));
		map.put("alloy/models/Places.js", new Range(166336, 1248));
		map.put("alloy/models/Recordings.js", new Range(167584, 1152));
		map.put("alloy/models/Themes.js", new Range(168736, 1152));
		map.put("alloy/styles/about.js", new Range(169888, 1568));
		map.put("alloy/styles/aboutDetail.js", new Range(171456, 1136));
		map.put("alloy/styles/audioPlayer.js", new Range(172592, 3008));
		map.put("alloy/styles/home.js", new Range(175600, 1648));
		map.put("alloy/styles/imageWrap.js", new Range(177248, 960));
		map.put("alloy/styles/index.js", new Range(178208, 2736));
		map.put("alloy/styles/keepsakeDetail.js", new Range(180944, 1136));
		map.put("alloy/styles/keepsakes.js", new Range(182080, 1552));
		map.put("alloy/styles/loader.js", new Range(183632, 1232));
		map.put("alloy/styles/map.js", new Range(184864, 1520));
		map.put("alloy/styles/navigation.js", new Range(186384, 2592));
		map.put("alloy/styles/people.js", new Range(188976, 1680));
		map.put("alloy/styles/personDetail.js", new Range(190656, 1264));
		map.put("alloy/styles/placeDetail.js", new Range(191920, 1312));
		map.put("alloy/styles/places.js", new Range(193232, 2448));
		map.put("alloy/styles/sizingWebview.js", new Range(195680, 1616));
		map.put("alloy/styles/textWindow.js", new Range(197296, 1056));
		map.put("alloy/styles/themeDetail.js", new Range(198352, 1312));
		map.put("alloy/styles/themes.js", new Range(199664, 1648));
		map.put("alloy/styles/zoom.js", new Range(201312, 1824));
		map.put("alloy/sync/localStorage.js", new Range(203136, 1104));
		map.put("alloy/sync/properties.js", new Range(204240, 1136));
		map.put("alloy/sync/sql.js", new Range(205376, 7312));
		map.put("alloy/sync/sqlrest.js", new Range(212688, 19392));
		map.put("alloy/underscore.js", new Range(232080, 14432));
		map.put("alloy/widget.js", new Range(246512, 800));
		map.put("alloy.js", new Range(247312, 6752));
		map.put("js/collectionManager/cm_collection.js", new Range(254064, 720));
		map.put("js/collectionManager/cm_manager.js", new Range(254784, 2720));
		map.put("js/geo/geoLocation.js", new Range(257504, 1952));
		map.put("js/windowManager/windowClass.js", new Range(259456, 144));
		map.put("js/windowManager/windowManager.js", new Range(259600, 1520));
		// The last range ends at 261120 + 192 = 261312, which is exactly the blob length, so no
		// range reads past the end.
		map.put("_app_props_.json", new Range(261120, 192));
		// The map is wrapped read-only because one static instance is shared by every reader.
		return Collections.unmodifiableMap(map);
	}

	/**
	 * Returns null for an unknown path, and an empty string if the reflective call fails, because
	 * the helper then returns a zero-length array.
	 */
	@Override
	public String readAsset(String path) {
		// getInstance can be null when no application object exists yet; the debugger check is
		// then skipped and the read goes ahead.
		TiApplication app = TiApplication.getInstance();
		if (app != null
				&& "production"
					.equals(app.getAppInfo().getDeployType())
				&& Debug.isDebuggerConnected()) {
			// A debugger attached to a production build ends the process
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}

		// Lookup is by exact key, so the path must match the table's relative form, with no
		// leading slash.
		Range range = assets.get(path);
		// new String(byte[]) decodes with the platform default charset, not the ISO-8859-1 used to
		// build the blob.
		return range == null ? null : new String(filterDataInRange(
			assetsBytes, range.offset, range.length));
	}

	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		// Stays empty if any step below throws, so callers get zero bytes rather than an
		// exception.
		byte[] range = new byte[0];
		try {
			Class<?> titaniumVerifyClass = Class
				.forName("org.appcelerator.titanium.TiVerify");
			// The parameter types must be byte[], int, int exactly; getMethod does not match boxed
			// Integer parameters.
			Method filterDataMethod = titaniumVerifyClass.getMethod(
				"filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
			// Static method; the class object is passed as the receiver
			range = (byte[]) filterDataMethod
				.invoke(titaniumVerifyClass, data, offset, length);
		} catch (Exception e) {
			// Every failure, including a missing class or method, lands here and is only logged.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return range;
	}

	/**
	 * Offset and length are both in bytes into assetsBytes.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}
}
