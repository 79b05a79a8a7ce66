// Stand-in for the simulation library, written from the view's calls: a field that shows its variable
// in a DecimalFormat pattern and, on Enter, takes the number that the text starts with.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private DecimalFormat format = new DecimalFormat();
	private double value;

	/** Text that is not a number leaves the value as it was and shows it again. */
	public ControlParsedNumberField() {
		field.addActionListener(event -> {
			try {
				edit("variable", NumberFormat.getInstance().parse(field.getText()).doubleValue());
			} catch (ParseException exception) {
				field.setText(format.format(value));
			}
		});
	}

	public Object getObject() {
		return field;
	}

	protected void set(String property, Object value) {
		if (property.equals("variable")) this.value = (Double) value;
		else if (property.equals("format")) format = new DecimalFormat((String) value);
		else {
			super.set(property, value);
			return;
		}
		field.setText(format.format(this.value));
	}
}
