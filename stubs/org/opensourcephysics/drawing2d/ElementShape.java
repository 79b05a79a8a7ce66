// Stand-in for the simulation library, written from the view's calls: a rectangle (style RECTANGLE)
// or an ellipse, sizeX by sizeY in world units, centred on (x, y), above it for elementposition
// SOUTH, below and right of it for NORTH_WEST. A colour that is not given is not drawn.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.function.BiConsumer;

public class ElementShape extends Element {
	public double x, y, sizeX = 1, sizeY = 1, lineWidth = 1;
	public String style, elementposition;
	public boolean enabledPosition, enabledSize;
	public Color fillColor;
	/** Takes the property that the user drags, with its new value. */
	public BiConsumer<String, Object> editor;

	public void draw(Graphics2D graphics, DrawingPanel2D panel) {
		double width = Math.abs(sizeX * panel.scaleX()), height = Math.abs(sizeY * panel.scaleY());
		double left = panel.toPixelX(x) - width / 2, top = panel.toPixelY(y) - height / 2;
		if ("SOUTH".equals(elementposition)) top -= height / 2;
		if ("NORTH_WEST".equals(elementposition)) {
			left += width / 2;
			top += height / 2;
		}
		Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
		if (fillColor != null) {
			graphics.setColor(fillColor);
			graphics.fill(shape);
		}
		if (lineColor != null) {
			graphics.setColor(lineColor);
			graphics.setStroke(new BasicStroke((float) lineWidth));
			graphics.draw(shape);
		}
	}
}
