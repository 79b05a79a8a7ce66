/*
 * Each test builds the program as main does (model, simulation, view and frame) and drives the
 * window through its controls. Every check on Swing state runs inside onEdt, and the test thread
 * sleeps between those calls so the 10 ms timer can tick. After each test the timer is paused and
 * the frame disposed, so no window or timer from one test reaches the next.
 */
package users.mmaloney.source.mem2_Projectile_fancy3_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Each test starts the program as main does and works its window as a user would, on the event thread. */
class mem2_Projectile_fancy3Test {
	private mem2_Projectile_fancy3 _model;
	private mem2_Projectile_fancy3View _view;

	@BeforeEach
	void start() {
		_model = new mem2_Projectile_fancy3();
		_view = _model._view;
	}

	@AfterEach
	void close() throws Throwable {
		onEdt(() -> {
			// Pausing first stops the timer, so no further steps or view updates run on a disposed
			// frame.
			_model._simulation.pause();
			((JFrame) _view.drawingFrame).dispose();
		});
	}

	private static void onEdt(Runnable _code) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(_code);
		} catch (InvocationTargetException _exception) {
			// invokeAndWait wraps a failure thrown on the event thread, so unwrapping it makes a
			// failed assertion fail the test with its own message.
			throw _exception.getCause();
		}
	}

	@Test
	void startShowsTheWindowPausedWithTheModelValues() throws Throwable {
		onEdt(() -> {
			JFrame _frame = (JFrame) _view.drawingFrame;
			assertTrue(_frame.isShowing());
			assertEquals("Projectile Motion", _frame.getTitle());
			assertEquals(new Dimension(700, 400), _frame.getSize());
			assertEquals(new Point(19, 17), _frame.getLocation());
			assertEquals(Color.BLACK, _view.drawingPanel.getBackground());
			assertEquals(20, _view.buttonsPanel.getComponentCount());
			assertTrue(_view.twoStateButton.getY() > _view.resetButton.getY());
			assertEquals(10, _view.panel.getComponentCount());
			assertEquals("Play", _view.twoStateButton.getText());
			assertEquals("20.0 m/s", _view.v0.getText());
			assertEquals("45 deg", _view.theta.getText());
			assertEquals("10.0 m", _view.Hvalue.getText());
			assertEquals("0.00 s", _view.timeValue.getText());
			assertEquals(_model.y0, _view.cliff.sizeY);
			assertEquals(_model.y0, _view.projectile.y);
			// The arrow is vx0 times the model's arrow scale of 0.5: 20 · cos 45° ≈ 14.14 m/s
			// gives about 7.07 m.
			assertEquals(_model.vx0 / 2, _view.V0Arrow.sizeX);
		});
	}

	@Test
	void playFliesBothBodiesUntilTheyLandAndPauseHolds() throws Throwable {
		onEdt(() -> {
			_view.twoStateButton.doClick();
			assertEquals("Pause", _view.twoStateButton.getText());
		});
		// With 300 ms of 10 ms ticks, t is well above zero when Pause is clicked.
		Thread.sleep(300);
		double[] _paused = new double[1];
		onEdt(() -> {
			_view.twoStateButton.doClick();
			_paused[0] = _model.t;
			assertTrue(_paused[0] > 0);
		});
		Thread.sleep(100);
		onEdt(() -> {
			// While paused, no tick runs, so the clock must stand still.
			assertEquals(_paused[0], _model.t);
			_view.twoStateButton.doClick();
		});
		// The model pauses itself once both bodies are down. The 20 s cap makes a flight that
		// never ends fail rather than hang.
		for (long _end = System.currentTimeMillis() + 20000; _model._simulation.isPlaying() && System.currentTimeMillis() < _end;) Thread.sleep(50);
		onEdt(() -> {
			assertEquals("Play", _view.twoStateButton.getText());
			// The drag-free flight solves 10 + vy0·t − 4.9·t² = 0: with vy0 ≈ 14.14, t = (14.14 +
			// √396) / 9.8 ≈ 3.47 s. The clock runs until the last body lands, and the drag-free
			// twin lands last, so t matches within one dt.
			double _vy0 = 20 * Math.sin(Math.PI / 4), _flight = (_vy0 + Math.sqrt(_vy0 * _vy0 + 2 * 9.8 * 10)) / 9.8;
			assertEquals(_flight, _model.t, _model.dt);
			assertEquals(_model.vx0 * _flight, _model.x2, _model.vx0 * _model.dt);
			// Drag shortens both range and time aloft, and hangtime stops at the drag body's
			// landing, while t keeps counting for the twin.
			assertTrue(_model.x < _model.x2 && _model.hangtime < _model.t);
			assertTrue(_model.y <= 0 && _model.y2 <= 0);
			assertEquals(String.format("%.2f s", _model.t), _view.timeValue.getText());
			// A flight of about 347 steps leaves far more than 100 points in each trail.
			assertTrue(_view.trail.points.size() > 100 && _view.trail2.points.size() > 100);
		});
	}

	@Test
	void shootStartsANewFlightWithTheCurrentSettings() throws Throwable {
		onEdt(() -> _view.twoStateButton.doClick());
		Thread.sleep(300);
		onEdt(() -> {
			_view.thetaslider.setValue(60);
			_view.resetButton.doClick();
			assertTrue(_model._simulation.isPlaying());
			// Shoot zeroes t, so the fixed relations place both bodies back at launch with the new
			// angle.
			assertEquals(0, _model.t);
			assertEquals(60, _model.theta);
			assertEquals(_model.v0 * Math.sin(Math.toRadians(60)), _model.vy, 1e-9);
			// The trails are cleared, leaving only the launch point.
			assertEquals(1, _view.trail.points.size());
			assertEquals(1, _view.ghost.points.size());
			assertArrayEquals(new double[] {_model.x0, _model.y0}, _view.trail.points.get(0));
		});
	}

	@Test
	void settingsTravelToTheModelAndThePairedControls() throws Throwable {
		onEdt(() -> {
			_view.y0slider.setValue(30);
			assertEquals(15, _model.y0);
			assertEquals("15.0 m", _view.Hvalue.getText());
			assertEquals(15, _view.cliff.sizeY);
			assertEquals(15, _view.projectile.y);
			_view.theta.setText("37.3");
			_view.theta.postActionEvent();
			assertEquals(37.3, _model.theta);
			// The slider knob goes to the nearest step, so 37.3 shows as 37.
			assertEquals(37, _view.thetaslider.getValue());
			_view.theta.setText("abc");
			_view.theta.postActionEvent();
			assertEquals(37.3, _model.theta);
			// "abc" does not parse, so the field keeps 37.3 and shows it again in its pattern,
			// which has no decimals.
			assertEquals("37 deg", _view.theta.getText());
			_view.theta.setText("60 deg");
			// Parsing reads the leading number and ignores the trailing " deg".
			_view.theta.postActionEvent();
			assertEquals(60, _model.theta);
		});
	}

	@Test
	void trail2CheckBoxHidesAndShowsTheNoDragPath() throws Throwable {
		onEdt(() -> {
			_view.Trail2.doClick();
			assertFalse(_model.trailstate);
			assertFalse(_view.trail2.visible);
			_view.Trail2.doClick();
			assertTrue(_model.trailstate);
			assertTrue(_view.trail2.visible);
		});
	}

	@Test
	void draggingTheLaunchArrowByItsTailMovesTheLaunchPoint() throws Throwable {
		onEdt(() -> {
			DrawingPanel2D _panel = _view.drawingPanel;
			// The launch arrow's tail sits at (x0, y0). Rounding to whole pixels is why the drag
			// checks allow 0.2 m.
			int _fromX = (int) Math.round(_panel.toPixelX(_model.x0)), _fromY = (int) Math.round(_panel.toPixelY(_model.y0));
			int _toX = (int) Math.round(_panel.toPixelX(5)), _toY = (int) Math.round(_panel.toPixelY(15));
			_panel.dispatchEvent(new MouseEvent(_panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, _fromX, _fromY, 1, false, MouseEvent.BUTTON1));
			_panel.dispatchEvent(new MouseEvent(_panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, _toX, _toY, 1, false, MouseEvent.BUTTON1));
			assertEquals(5, _model.x0, 0.2);
			assertEquals(15, _model.y0, 0.2);
			assertEquals(_model.y0, _view.cliff.sizeY);
			assertEquals(_model.x0, _view.projectile.x);
		});
	}
}
