// Stand-in for the simulation library, written from the view's calls: an arrow in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlShape2D {
	public ControlArrow2D() {
		shape = new ElementArrow();
	}
}
