// Stand-in for the Reflection library: calls methods and reads or writes fields of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	private static Method method(Class<?> c, String name, Class<?>... types) throws NoSuchMethodException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Method m = k.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		return c.getMethod(name, types);
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	/** Invokes the method; an exception it throws is thrown as it is. */
	private static Object call(Method m, Object target, Object... args) throws Exception {
		try {
			return m.invoke(target, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public Object RunMethod(String method) throws Exception {
		return call(method(Target.getClass(), method), Target);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return call(method(Target.getClass(), method, Class.forName(type)), Target, arg);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < t.length; i++)
			t[i] = Class.forName(types[i]);
		return call(method(Class.forName(className), method, t), null, args);
	}

	public Object GetField(String field) throws Exception {
		return field(Target.getClass(), field).get(Target);
	}

	public void SetField2(String field, Object value) throws Exception {
		field(Target.getClass(), field).set(Target, value);
	}
}
