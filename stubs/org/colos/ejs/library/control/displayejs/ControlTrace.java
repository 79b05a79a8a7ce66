// Stand-in for the simulation library, written from the view's calls: a trace of markers, a trail
// whose input point is (x, y).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTrail2D {
	public ControlTrace() {
		trail = new InteractiveTrace();
	}

	protected void set(String property, Object value) {
		super.set(property.equals("x") ? "inputX" : property.equals("y") ? "inputY" : property, value);
	}
}
