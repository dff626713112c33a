/* Stand-in for the WiEngine engine (no GL, no renderer): calls a method by its signature string. */
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;

/**
 * A signature such as "onButtonClicked(int)" or "onYESButton(float,Object)" names the method and
 * its parameter types; a bare name takes no parameters.
 */
public class TargetSelector {

	private final Object target;
	private final String name;
	private final Class<?>[] types;
	private final Object[] args;

	public TargetSelector(Object target, String signature, Object[] args) {
		this.target = target;
		int open = signature.indexOf('(');
		name = open < 0 ? signature : signature.substring(0, open);
		String list = open < 0 ? "" : signature.substring(open + 1, signature.lastIndexOf(')')).trim();
		String[] names = list.isEmpty() ? new String[0] : list.split(",");
		types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			types[i] = type(names[i].trim());
		}
		this.args = args == null ? new Object[0] : args;
	}

	private static Class<?> type(String name) {
		switch (name) {
		case "int":
			return int.class;
		case "float":
			return float.class;
		case "String":
			return String.class;
		case "Object":
			return Object.class;
		default:
			throw new IllegalArgumentException("unknown parameter type " + name);
		}
	}

	public void invoke() {
		try {
			target.getClass().getMethod(name, types).invoke(target, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
