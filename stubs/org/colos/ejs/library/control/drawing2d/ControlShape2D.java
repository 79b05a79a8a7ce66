// Stand-in for the simulation library, written from the view's calls: a shape in a drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
	protected ElementShape shape = new ElementShape();

	public Object getObject() {
		return shape;
	}
}
