// Stand-in for the simulation library, written from the view's calls: a slider from minimum to
// maximum. With closest set the knob stands only on the ticks, else on a thousand steps.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
	public double minimum, maximum = 1, value;
	public int ticks = 2;
	public boolean closest;

	/** Moves the knob to the step nearest to the value. */
	void place() {
		int steps = closest ? ticks - 1 : 1000;
		setMaximum(steps);
		setValue((int) Math.round((value - minimum) * steps / (maximum - minimum)));
	}

	public double getDoubleValue() {
		return minimum + getValue() * (maximum - minimum) / getMaximum();
	}
}
