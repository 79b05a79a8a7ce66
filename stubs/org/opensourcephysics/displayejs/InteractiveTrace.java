// Stand-in for the simulation library, written from the view's calls: a trail drawn as round markers,
// markersize pixels wide and standing on their points, one at every skippoints-th point.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementTrail;

public class InteractiveTrace extends ElementTrail {
	public int skippoints, markersize = 5;
	public Color secondaryColor;

	public void draw(Graphics2D graphics, DrawingPanel2D panel) {
		graphics.setColor(secondaryColor);
		for (int i = 0; i < points.size(); i += Math.max(1, skippoints))
			graphics.fill(new Ellipse2D.Double(panel.toPixelX(points.get(i)[0]) - markersize / 2.0, panel.toPixelY(points.get(i)[1]) - markersize, markersize, markersize));
	}
}
