// Stand-in for the simulation library, written from the view's calls: a panel that draws its elements
// in world coordinates, from minimum to maximum on each axis inside margins given in percent of its
// size. An element whose position or size is enabled can be dragged by its position point or its tip.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
	public double minimumX, maximumX = 1, minimumY, maximumY = 1, xMarginPercentage, yMarginPercentage;
	public boolean aliasing;
	public final List<Element> elements = new ArrayList<>();
	private ElementShape dragged;
	private boolean resizing;

	public DrawingPanel2D() {
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				dragged = null;
				for (Element element : elements) {
					if (!(element instanceof ElementShape)) continue;
					ElementShape shape = (ElementShape) element;
					resizing = !(shape.enabledPosition && near(event, shape.x, shape.y));
					if (!resizing || shape.enabledSize && near(event, shape.x + shape.sizeX, shape.y + shape.sizeY)) {
						dragged = shape;
						return;
					}
				}
			}

			public void mouseDragged(MouseEvent event) {
				if (dragged == null) return;
				double x = toWorldX(event.getX()), y = toWorldY(event.getY());
				dragged.editor.accept(resizing ? "sizeX" : "x", resizing ? x - dragged.x : x);
				dragged.editor.accept(resizing ? "sizeY" : "y", resizing ? y - dragged.y : y);
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	private boolean near(MouseEvent event, double x, double y) {
		return event.getPoint().distance(toPixelX(x), toPixelY(y)) < 6;
	}

	/** Pixels a world unit. */
	double scaleX() {
		return getWidth() * (1 - xMarginPercentage / 50) / (maximumX - minimumX);
	}

	double scaleY() {
		return getHeight() * (1 - yMarginPercentage / 50) / (maximumY - minimumY);
	}

	public double toPixelX(double x) {
		return getWidth() * xMarginPercentage / 100 + (x - minimumX) * scaleX();
	}

	public double toPixelY(double y) {
		return getHeight() * (1 - yMarginPercentage / 100) - (y - minimumY) * scaleY();
	}

	private double toWorldX(int pixel) {
		return minimumX + (pixel - getWidth() * xMarginPercentage / 100) / scaleX();
	}

	private double toWorldY(int pixel) {
		return minimumY + (getHeight() * (1 - yMarginPercentage / 100) - pixel) / scaleY();
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D graphics2D = (Graphics2D) graphics;
		if (aliasing) graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) if (element.visible) element.draw(graphics2D, this);
	}
}
