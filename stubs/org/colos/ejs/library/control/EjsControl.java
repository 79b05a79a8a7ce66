// Stand-in for the simulation library, written from the view's calls: the group that holds the view's
// variables, its elements and the targets of its actions, and passes values between model and view.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.View;

public class EjsControl {
	final Map<String, Object> variables = new HashMap<>();
	final Map<String, List<String>> listeners = new HashMap<>();
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	/** True while the program, not the user, sets a control. */
	boolean busy;
	boolean updateSimulation = true;

	/** The simulation, name and frame are not kept: the targets of the actions are added by name. */
	public EjsControl(Object simulation, String name, Frame frame) {
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** Clears the trails. */
	public void initialize() {
		for (ControlElement element : elements.values()) element.initialize();
	}

	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	/** The stand-in loads no resources, so the codebase is not kept. */
	public void setUserCodebase(URL codebase) {
	}

	/** Sends the model's values to the variables, then to every bound property. */
	public void update() {
		((View) this).propagateValues();
		for (ControlElement element : elements.values()) element.refresh();
	}

	/** The stand-in has no popup menu for the elements, so there is nothing to fill. */
	public void addElementsMenuEntries() {
	}

	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
	}

	public double getDouble(String name) {
		return ((Number) variables.get(name)).doubleValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) variables.get(name);
	}

	public void setValue(String name, double value) {
		variables.put(name, value);
	}

	public void setValue(String name, boolean value) {
		variables.put(name, value);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.group = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	/** Shows the frames that wait for the reset. */
	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	/** Copies a variable edited in the view into the model. */
	public void apply(String variable) {
		((View) this).read(variable);
	}

	/** Runs the model's fixed relations, then updates the view. */
	public void updateAfterModelAction() {
		invoke("_model._fixedRelations()");
		update();
	}

	/**
	 * Runs an action, "target.method()" on a target added by name or "method()" on this control,
	 * with at most one quoted string argument, and returns its result.
	 */
	public Object invoke(String action) {
		if (action == null) return null;
		int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
		Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
		String name = action.substring(dot + 1, open), argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
		try {
			for (Method method : target.getClass().getMethods())
				if (method.getName().equals(name) && method.getParameterCount() == (argument.isEmpty() ? 0 : 1))
					return argument.isEmpty() ? method.invoke(target) : method.invoke(target, argument);
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(action, exception);
		}
		throw new IllegalArgumentException(action);
	}
}
