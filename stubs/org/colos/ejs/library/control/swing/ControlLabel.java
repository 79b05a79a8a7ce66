// Stand-in for the simulation library, written from the view's calls: a label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
	private final JLabel label = new JLabel();

	public Object getObject() {
		return label;
	}

	protected void set(String property, Object value) {
		super.set(property.equals("alignment") ? "horizontalAlignment" : property, value);
	}
}
