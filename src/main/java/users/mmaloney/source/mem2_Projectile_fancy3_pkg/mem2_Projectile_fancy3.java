package users.mmaloney.source.mem2_Projectile_fancy3_pkg;

/**
 * Model of the projectile simulation and the program's start: a launch from the cliff top (x0, y0)
 * at speed v0 and angle theta (degrees). The projectile (x, y) feels gravity and quadratic air drag
 * b; its twin (x2, y2) leaves with it and feels gravity alone. hangtime, xmax and ymax hold the drag
 * flight's time in the air, its range and its peak height.
 */
public class mem2_Projectile_fancy3 {
	/** Metres of arrow for each m/s of velocity. */
	private static final double _arrowScale = 0.5;

	mem2_Projectile_fancy3Simulation _simulation;
	mem2_Projectile_fancy3View _view;

	double g, t, dt, hangtime, b, x0, y0, x, x2, y, y2, v0, theta, vx0, vy0, vx, vx2, vy, vy2, xmax, ymax;
	boolean trailstate;

	public static void main(String[] _args) {
		new mem2_Projectile_fancy3();
	}

	public mem2_Projectile_fancy3() {
		_simulation = new mem2_Projectile_fancy3Simulation(this);
	}

	/** Starting values, each on its slider's ticks. */
	public void _resetModel() {
		g = 9.8;
		t = 0;
		dt = 0.01;
		b = 0.005;
		x0 = 0;
		y0 = 10;
		v0 = 20;
		theta = 45;
		trailstate = true;
		_fixedRelations();
	}

	/** The launch velocity follows v0 and theta; before launch (t = 0) both bodies stand at (x0, y0) with it. */
	public void _fixedRelations() {
		vx0 = v0 * Math.cos(Math.toRadians(theta));
		vy0 = v0 * Math.sin(Math.toRadians(theta));
		// The fixed relations run after every step, so once a flight has begun (t != 0) only the
		// launch velocity follows the settings; without this return both bodies would be put back
		// at (x0, y0) on every tick.
		if (t != 0) return;
		x = x2 = xmax = x0;
		y = y2 = ymax = y0;
		vx = vx2 = vx0;
		vy = vy2 = vy0;
		hangtime = 0;
	}

	/**
	 * Advances each body that is still in the air by dt, with fourth-order Runge-Kutta, and pauses the
	 * simulation once both have landed (y <= 0 on the way down).
	 */
	public void _step() {
		boolean _flying = _inAir(y, vy), _flying2 = _inAir(y2, vy2);
		// Time runs while either body flies, so t ends at the later landing and hangtime stays at
		// the drag body's landing.
		if (_flying || _flying2) t += dt;
		if (_flying) {
			double[] _state = _rungeKutta(new double[] {x, y, vx, vy}, b);
			x = _state[0];
			y = _state[1];
			vx = _state[2];
			vy = _state[3];
			hangtime = t;
			// The drag body's latest x; at landing this is the range.
			xmax = x;
			ymax = Math.max(ymax, y);
		}
		if (_flying2) {
			double[] _state = _rungeKutta(new double[] {x2, y2, vx2, vy2}, 0);
			x2 = _state[0];
			y2 = _state[1];
			vx2 = _state[2];
			vy2 = _state[3];
		}
		// Pausing the timer once both bodies are down ends the run; a landed body is never stepped
		// again.
		if (!_inAir(y, vy) && !_inAir(y2, vy2)) _simulation.pause();
	}

	/** A body is in the air until it reaches y <= 0 on the way down. */
	private static boolean _inAir(double _y, double _vy) {
		// The vy > 0 test lets a launch from y0 = 0 leave the ground. A body at y <= 0 with vy <=
		// 0 never flies, so a launch from y0 = 0 at theta = 0 does not move.
		return _y > 0 || _vy > 0;
	}

	/**
	 * Advances _state in place and returns that same array; _rate works on copies, so all four
	 * slopes start from the unchanged state.
	 */
	private double[] _rungeKutta(double[] _state, double _drag) {
		double[] _k1 = _rate(_state, _drag, null, 0), _k2 = _rate(_state, _drag, _k1, dt / 2);
		double[] _k3 = _rate(_state, _drag, _k2, dt / 2), _k4 = _rate(_state, _drag, _k3, dt);
		for (int i = 0; i < 4; i++) _state[i] += dt / 6 * (_k1[i] + 2 * _k2[i] + 2 * _k3[i] + _k4[i]);
		return _state;
	}

	/** The rate of change of (x, y, vx, vy) at the state moved by _h along _slope. */
	private double[] _rate(double[] _state, double _drag, double[] _slope, double _h) {
		// The copy keeps _state as it was while the trial states for _k2 to _k4 are built.
		double[] _s = _state.clone();
		for (int i = 0; _slope != null && i < 4; i++) _s[i] += _h * _slope[i];
		double _speed = Math.hypot(_s[2], _s[3]);
		// Quadratic drag per unit mass, -b|v|v. At b = 0.005 and 20 m/s it is 0.005 * 20 * 20 = 2
		// m/s², about a fifth of g.
		return new double[] {_s[2], _s[3], -_drag * _speed * _s[2], -_drag * _speed * _s[3] - g};
	}

	public void _onExit() {
		_simulation.pause();
	}

	public double _method_for_V0Arrow_sizeX() {
		// At v0 = 20 m/s and theta = 45, vx0 ≈ 14.14 m/s gives an arrow about 7.07 m long.
		return vx0 * _arrowScale;
	}

	public double _method_for_V0Arrow_sizeY() {
		return vy0 * _arrowScale;
	}

	public double _method_for_VxArrow_sizeX() {
		return vx * _arrowScale;
	}

	public double _method_for_VyArrow_sizeY() {
		return vy * _arrowScale;
	}

	public double _method_for_VArrow_sizeX() {
		return vx * _arrowScale;
	}

	public double _method_for_VArrow_sizeY() {
		return vy * _arrowScale;
	}

	/** Shoot: a new flight from (x0, y0) with the current settings, the old trails cleared. */
	public void _method_for_resetButton_action() {
		// With t back at 0, the next run of the fixed relations puts both bodies at (x0, y0) with
		// the current launch velocity and clears hangtime.
		t = 0;
		_view.initialize();
		_simulation.play();
	}

	public void _method_for_twoStateButton_actionOn() {
		_simulation.play();
	}

	public void _method_for_twoStateButton_actionOff() {
		_simulation.pause();
	}
}
