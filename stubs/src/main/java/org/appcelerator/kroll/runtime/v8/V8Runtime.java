// Stand-in for the framework's V8 runtime: no JavaScript engine, it keeps the external modules it is given.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private final Map<String, Class<?>> externalModules = new HashMap<>();

	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		externalModules.put(libName, moduleClass);
	}

	public Class<?> getExternalModule(String libName)
	{
		return externalModules.get(libName);
	}
}
