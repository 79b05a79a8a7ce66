// Stand-in for the simulation library, written from the view's calls: a line through the points that
// it has taken.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
	public double inputX, inputY;
	public boolean norepeat;
	public final List<double[]> points = new ArrayList<>();

	/** Takes the input point; with norepeat, not when it equals the last one. */
	public void addPoint() {
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (!norepeat || last == null || last[0] != inputX || last[1] != inputY) points.add(new double[] {inputX, inputY});
	}

	public void draw(Graphics2D graphics, DrawingPanel2D panel) {
		Path2D.Double path = new Path2D.Double();
		for (double[] point : points) {
			if (path.getCurrentPoint() == null) path.moveTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
			else path.lineTo(panel.toPixelX(point[0]), panel.toPixelY(point[1]));
		}
		graphics.setColor(lineColor);
		graphics.setStroke(new BasicStroke());
		graphics.draw(path);
	}
}
