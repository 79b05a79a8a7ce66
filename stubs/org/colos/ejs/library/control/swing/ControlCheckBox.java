// Stand-in for the simulation library, written from the view's calls: a check box whose boolean
// variable is its selection.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(event -> edit("variable", box.isSelected()));
	}

	public Object getObject() {
		return box;
	}

	protected void set(String property, Object value) {
		super.set(property.equals("variable") ? "selected" : property, value);
	}
}
