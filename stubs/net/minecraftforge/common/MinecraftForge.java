// Forge stand-in.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public enum MinecraftForge {
	EVENT_BUS;

	private final Set<Method> listeners = new LinkedHashSet<>();

	public void register(Class<?> target) {
		for (Method method : target.getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && listeners.add(method))
				method.setAccessible(true);
	}

	/**
	 * No priorities or cancellation, unlike Forge's bus.
	 */
	public void post(Event event) {
		for (Method method : listeners)
			if (method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
	}
}
