// Stand-in for the simulation library, written from the view's calls: a slider over a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();

	public ControlSlider() {
		slider.addChangeListener(event -> edit("variable", slider.getDoubleValue()));
	}

	public Object getObject() {
		return slider;
	}

	protected void set(String property, Object value) {
		super.set(property.equals("variable") ? "value" : property, value);
		slider.place();
	}
}
