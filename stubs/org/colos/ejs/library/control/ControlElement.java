// Stand-in for the simulation library, written from the view's calls: the base of every control. A
// property is applied to the control's object through a public field or a one-argument setter of
// the same name; a property that matches neither, and that the control does not take itself, has
// no effect.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import org.colos.ejs.library.View;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

public abstract class ControlElement {
	protected EjsControl group;
	/** Each property's value as given, quotes dropped. */
	protected final Map<String, String> properties = new HashMap<>();
	/** The properties bound to a variable or to a %method()%. */
	private final Map<String, String> bindings = new LinkedHashMap<>();

	public abstract Object getObject();

	/**
	 * A value that names a variable, or a %method()% of a target, binds the property to it; any
	 * other value is a constant, a quoted one a string.
	 */
	public ControlElement setProperty(String property, String value) {
		if (group.variables.containsKey(value) || value.startsWith("%")) bindings.put(property, value);
		else bindings.remove(property);
		properties.put(property, value.replace("\"", ""));
		apply(property, bindings.containsKey(property) ? valueOf(value) : properties.get(property));
		return this;
	}

	private Object valueOf(String binding) {
		return binding.startsWith("%") ? group.invoke(binding.substring(1, binding.length() - 1)) : group.variables.get(binding);
	}

	/** Gives every bound property its current value. */
	public void refresh() {
		bindings.forEach((property, binding) -> apply(property, valueOf(binding)));
	}

	public void initialize() {
	}

	public void reset() {
	}

	/** Sets a property for the program: the change that follows is not an edit. */
	protected void apply(String property, Object value) {
		boolean busy = group.busy;
		group.busy = true;
		set(property, value);
		group.busy = busy;
	}

	/**
	 * The user's change of a property: it takes effect on the element and, where the property is
	 * bound to a variable, the variable takes it, is blocked, its listeners run, then the second action.
	 */
	protected void edit(String property, Object value) {
		if (group.busy) return;
		apply(property, value);
		String variable = bindings.get(property);
		if (!group.updateSimulation || !group.variables.containsKey(variable)) return;
		group.variables.put(variable, value);
		((View) group).blockVariable(variable);
		for (String action : group.listeners.getOrDefault(variable, List.of())) group.invoke(action);
		group.invoke(properties.get("_ejs_SecondAction_"));
	}

	/** Runs the action that the property holds, then the second action. */
	protected void act(String property) {
		group.invoke(properties.get(property));
		group.invoke(properties.get("_ejs_SecondAction_"));
	}

	protected void set(String property, Object value) {
		Object target = getObject();
		try {
			if (property.equals("parent")) {
				Object parent = group.getElement((String) value).getObject();
				if (target instanceof ElementShape) ((ElementShape) target).editor = this::edit;
				if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).elements.add((Element) target);
				else ((Container) parent).add((Component) target, constraint(properties.get("position")));
				return;
			}
			if (property.equals("background") && target instanceof JComponent) ((JComponent) target).setOpaque(true);
			for (Field field : target.getClass().getFields())
				if (field.getName().equals(property)) {
					field.set(target, convert(value, field.getType()));
					return;
				}
			for (Method method : target.getClass().getMethods())
				if (method.getName().equalsIgnoreCase("set" + property) && method.getParameterCount() == 1) {
					method.invoke(target, convert(value, method.getParameterTypes()[0]));
					return;
				}
		} catch (ReflectiveOperationException exception) {
			throw new IllegalArgumentException(property, exception);
		}
	}

	/** "center", "south" or "north" as a BorderLayout constraint. */
	private static String constraint(String position) {
		return position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1);
	}

	private static Object convert(Object value, Class<?> type) throws ReflectiveOperationException {
		String text = String.valueOf(value);
		if (type == String.class) return text;
		if (type == double.class) return value instanceof Number ? value : Double.valueOf(text);
		if (type == boolean.class) return value instanceof Boolean ? value : Boolean.valueOf(text);
		if (type == int.class) return text.matches("-?\\d+") ? Integer.valueOf(text) : SwingConstants.class.getField(text).get(null);
		if (type == Color.class && !text.contains(",")) return Color.class.getField(text.toUpperCase()).get(null);
		if (type == LayoutManager.class && !text.startsWith("GRID")) return new BorderLayout();
		int[] numbers = Arrays.stream(text.replaceAll("[^\\d,]", "").split(",")).mapToInt(Integer::parseInt).toArray();
		if (type == Color.class) return new Color(numbers[0], numbers[1], numbers[2], numbers.length > 3 ? numbers[3] : 255);
		if (type == LayoutManager.class) return new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
		if (type == Dimension.class) return new Dimension(numbers[0], numbers[1]);
		return new Point(numbers[0], numbers[1]);
	}
}
