// Stand-in for Forge: an event bus. Listeners are the @SubscribeEvent methods of a registered class
// (static ones) or object (instance ones), called in registration order with each event of their
// parameter's type; post returns whether the event was canceled.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);

	static IEventBus create() {
		List<Object[]> listeners = new ArrayList<>();
		return new IEventBus() {
			@Override
			public void register(Object target) {
				boolean isClass = target instanceof Class<?>;
				for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
						m.setAccessible(true);
						listeners.add(new Object[]{isClass ? null : target, m});
					}
			}

			@Override
			public boolean post(Event event) {
				// Listeners run in registration order even after a cancel; Forge sorts by priority
				// and skips canceled events unless receiveCanceled.
				for (Object[] listener : new ArrayList<>(listeners)) {
					Method m = (Method) listener[1];
					if (!m.getParameterTypes()[0].isInstance(event))
						continue;
					if (event instanceof GenericEvent<?> generic && m.getGenericParameterTypes()[0] instanceof ParameterizedType p
							&& !p.getActualTypeArguments()[0].equals(generic.getGenericType()))
						continue;
					try {
						m.invoke(listener[0], event);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException r)
							throw r;
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
				return event.isCancelable() && event.isCanceled();
			}
		};
	}
}
