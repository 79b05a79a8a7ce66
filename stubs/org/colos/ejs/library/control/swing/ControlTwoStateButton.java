// Stand-in for the simulation library, written from the view's calls: a button whose boolean variable
// picks its state. When it is true the button shows textOn and runs actionOn, else textOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
	private final JButton button = new JButton();
	private boolean on;

	public ControlTwoStateButton() {
		button.addActionListener(event -> act(on ? "actionOn" : "actionOff"));
	}

	public Object getObject() {
		return button;
	}

	protected void set(String property, Object value) {
		if (property.equals("variable")) on = (Boolean) value;
		else super.set(property, value);
		button.setText(properties.get(on ? "textOn" : "textOff"));
	}
}
