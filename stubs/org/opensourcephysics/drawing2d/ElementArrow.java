// Stand-in for the simulation library, written from the view's calls: an arrow from (x, y) to
// (x + sizeX, y + sizeY), its head filled.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends ElementShape {
	public void draw(Graphics2D graphics, DrawingPanel2D panel) {
		double tailX = panel.toPixelX(x), tailY = panel.toPixelY(y), tipX = panel.toPixelX(x + sizeX), tipY = panel.toPixelY(y + sizeY);
		double angle = Math.atan2(tipY - tailY, tipX - tailX), length = 4 + 3 * lineWidth;
		Path2D.Double head = new Path2D.Double();
		head.moveTo(tipX, tipY);
		head.lineTo(tipX - length * Math.cos(angle - 0.4), tipY - length * Math.sin(angle - 0.4));
		head.lineTo(tipX - length * Math.cos(angle + 0.4), tipY - length * Math.sin(angle + 0.4));
		head.closePath();
		graphics.setColor(lineColor);
		graphics.setStroke(new BasicStroke((float) lineWidth));
		graphics.draw(new Line2D.Double(tailX, tailY, tipX, tipY));
		graphics.setColor(fillColor);
		graphics.fill(head);
	}
}
