package users.mmaloney.source.mem2_Projectile_fancy3_pkg;

import javax.swing.Timer;

/**
 * Runs the model: creates its view, resets once at start, and plays with a Swing timer, one model
 * step, the fixed relations and one view update a tick, all on the event thread.
 */
public class mem2_Projectile_fancy3Simulation {
	private final mem2_Projectile_fancy3 _model;
	private final mem2_Projectile_fancy3View _view;
	/**
	 * A Swing timer fires on the event thread. Each 10 ms tick advances the model by dt = 0.01 s,
	 * so the flight runs near real time when ticks keep up.
	 */
	private final Timer _timer = new Timer(10, _event -> _step());

	public mem2_Projectile_fancy3Simulation(mem2_Projectile_fancy3 _model) {
		this._model = _model;
		_view = new mem2_Projectile_fancy3View(this, "drawingFrame", null);
		_model._resetModel();
		_view.reset();
	}

	public Object getModel() {
		return _model;
	}

	public boolean isPlaying() {
		return _timer.isRunning();
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	/** The program ships no translations: each key keeps its default. */
	public String translateString(String _key, String _default) {
		return _default;
	}

	public void play() {
		_timer.start();
	}

	public void pause() {
		_timer.stop();
	}

	private void _step() {
		_model._step();
		// The step comes first, so the view update shows the new state and runs the fixed
		// relations after it.
		_view.updateAfterModelAction();
	}
}
