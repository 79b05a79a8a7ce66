// Stand-in for the simulation library, written from the view's calls: a trail that takes its input
// point on every update and is cleared by initialize.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
	protected ElementTrail trail = new ElementTrail();

	public Object getObject() {
		return trail;
	}

	public void refresh() {
		super.refresh();
		trail.addPoint();
	}

	public void initialize() {
		trail.points.clear();
	}
}
