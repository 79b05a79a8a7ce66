// Stand-in for the simulation library, written from the view's calls: a window. One that waits for
// the reset stays hidden until then.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean visible, waiting;

	/** With exit set, closing the window runs onExit and ends the program. */
	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				if (!"true".equals(properties.get("exit"))) return;
				group.invoke(properties.get("onExit"));
				System.exit(0);
			}
		});
	}

	public Object getObject() {
		return frame;
	}

	protected void set(String property, Object value) {
		if (property.equals("waitForReset")) waiting = Boolean.parseBoolean((String) value);
		else if (property.equals("visible")) visible = Boolean.parseBoolean((String) value);
		else {
			super.set(property, value);
			return;
		}
		frame.setVisible(visible && !waiting);
	}

	public void reset() {
		waiting = false;
		frame.setVisible(visible);
	}
}
