// Stand-in for the simulation library, written from the view's calls: what a drawing panel draws.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {
	public boolean visible = true;
	public Color lineColor;

	public abstract void draw(Graphics2D graphics, DrawingPanel2D panel);
}
