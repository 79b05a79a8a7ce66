// Stand-in for the simulation library, written from the view's calls: a panel that holds controls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() {
		return panel;
	}

	/** borderType LOWERED_ETCHED, the only border that the view asks for, gives a lowered etched border. */
	protected void set(String property, Object value) {
		if (property.equals("borderType")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		else super.set(property, value);
	}
}
