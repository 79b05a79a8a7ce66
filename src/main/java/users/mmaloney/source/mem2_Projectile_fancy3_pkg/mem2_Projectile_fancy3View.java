/*
 * Connects the projectile model's fields to a window of drawing elements and Swing controls, each
 * reached by a variable-name string. The constructor resets the model, builds all widgets on the
 * event dispatch thread through createControl, and pushes values with update. It then registers
 * one listener per model variable. read(String) copies a named value from the control table into
 * the model and reopens that name; propagateValues writes model fields back except names that
 * blockVariable has closed. reset reapplies the fixed appearance values and reopens every name
 * before the superclass reset runs.
 */
package users.mmaloney.source.mem2_Projectile_fancy3_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * Acts both as the element registry (through EjsControl) and as the View the simulation talks to.
 * Each created widget is also kept in a public field, so callers can reach it directly as well as
 * by its string name.
 */
class mem2_Projectile_fancy3View extends EjsControl implements View {
/**
 * Back reference to the owning simulation; its isPlaying and isPaused state feed propagateValues,
 * and translateString supplies every label, title and format.
 */
private mem2_Projectile_fancy3Simulation _simulation = null;
/**
 * Model whose public fields are read and written by name in read and propagateValues; the
 * constructor also stores this view into it.
 */
private mem2_Projectile_fancy3 _model = null;


/**
 * Held only as a Component, because nothing here needs frame-specific calls on the object returned
 * for drawingFrame.
 */
public Component drawingFrame;
/**
 * World-coordinate canvas that every drawing element below names as its parent.
 */
public DrawingPanel2D drawingPanel;
public ElementShape cliff;
public ElementShape ground;
public ElementTrail trail2;
public ElementTrail trail;
/**
 * Comes from the displayejs package, unlike the drawing2d elements around it, and draws sampled
 * markers rather than a line.
 */
public InteractiveTrace ghost;
public ElementShape projectile;
public ElementArrow V0Arrow;
public ElementArrow VxArrow;
public ElementArrow VyArrow;
public ElementArrow VArrow;
public JPanel buttonsPanel;
public JButton resetButton;
public JLabel v0Label;
public JTextField v0;
public JLabel thetaLabel;
public JTextField theta;
public JLabel DragCoeffLabel;
public JTextField DragCoeff;
public JLabel startH;
public JTextField Hvalue;
/**
 * Checkbox bound to trailstate, the same variable that controls whether trail2 is visible.
 */
public JCheckBox Trail2;
/**
 * Two-state control whose state follows _isPaused rather than a model field.
 */
public JButton twoStateButton;
public JLabel v0Label2;
/**
 * Slider type shared by the four sliders, each bound to a double model variable.
 */
public JSliderDouble v0slider;
public JLabel thetaLabel2;
public JSliderDouble thetaslider;
public JLabel DragCoeffLabel2;
public JSliderDouble dragslider;
public JLabel yolabel2;
public JSliderDouble y0slider;
public JLabel Trail2b;
public JPanel panel;
public JLabel time;
public JTextField timeValue;
public JLabel xlabel;
public JTextField xpos;
public JLabel ylabel;
public JTextField ypos;
public JLabel Vxlabel;
public JTextField vxvalue;
public JLabel vylabel;
public JTextField vyvalue;

// Initialization of the variables
private boolean __g_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __hangtime_canBeChanged__ = true, __b_canBeChanged__ = true, __x0_canBeChanged__ = true, __y0_canBeChanged__ = true, __x_canBeChanged__ = true, __x2_canBeChanged__ = true, __y_canBeChanged__ = true, __y2_canBeChanged__ = true, __v0_canBeChanged__ = true, __theta_canBeChanged__ = true, __vx0_canBeChanged__ = true, __vy0_canBeChanged__ = true, __vx_canBeChanged__ = true, __vx2_canBeChanged__ = true, __vy_canBeChanged__ = true, __vy2_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymax_canBeChanged__ = true, __trailstate_canBeChanged__ = true;

/**
 * Construction order matters: the model is reset before the view is initialized, values are pushed
 * once before any widget exists and once after, and listeners are added last. As a result, no
 * listener fires while the initial values are being set up.
 */
public mem2_Projectile_fancy3View(mem2_Projectile_fancy3Simulation _simulation, String _name, Frame _frame) {
	super(_simulation,_name,_frame);
	this._simulation = _simulation;
	this._model = (mem2_Projectile_fancy3)_simulation.getModel();
	// Gives the model a reference back to this view, so model code can reach the widgets.
	_model._view = this;
	// Registers the names _simulation and _model, which the action strings used in createControl,
	// such as "_model._method_for_resetButton_action()", refer to.
	addTarget("_simulation",_simulation);
	addTarget("_model",_model);
	// ----------- Model reset 
	_model._resetModel();
	// ----------- Initialize view 
	this.initialize();
	// ----------- Update view and bindings
	this.setUpdateSimulation(false);
	// With no jnlp.codebase property, getProperty returns null and the URL constructor throws; the
	// empty catch then leaves the codebase unchanged.
	try {this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));} catch (Exception exc) {}
	this.update();
	// Widgets must be built on the Swing event thread; if the caller is already on it,
	// createControl runs directly, because invokeAndWait cannot be called from that thread.
	if (SwingUtilities.isEventDispatchThread()) {
		this.createControl();
	} else {
		try {
			// invokeAndWait blocks this thread until createControl has finished, so the update and
			// listener setup below see every element.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					mem2_Projectile_fancy3View.this.createControl();
				}
			});
		} catch (InvocationTargetException exc) {
 			// A failure inside createControl only prints its stack trace; construction goes on.
 			exc.printStackTrace();
		} catch (InterruptedException exc) {
			exc.printStackTrace();
		}
	}
	this.addElementsMenuEntries();
	// Second push, now that the widgets exist to receive the values.
	this.update();
	this.setUpdateSimulation(true);
	// One listener per model variable, 22 in all and matching the 22 canBeChanged flags. Each runs
	// the action string apply("name") for its own variable.
	addListener("g","apply(\"g\")");
	addListener("t","apply(\"t\")");
	addListener("dt","apply(\"dt\")");
	addListener("hangtime","apply(\"hangtime\")");
	addListener("b","apply(\"b\")");
	addListener("x0","apply(\"x0\")");
	addListener("y0","apply(\"y0\")");
	addListener("x","apply(\"x\")");
	addListener("x2","apply(\"x2\")");
	addListener("y","apply(\"y\")");
	addListener("y2","apply(\"y2\")");
	addListener("v0","apply(\"v0\")");
	addListener("theta","apply(\"theta\")");
	addListener("vx0","apply(\"vx0\")");
	addListener("vy0","apply(\"vy0\")");
	addListener("vx","apply(\"vx\")");
	addListener("vx2","apply(\"vx2\")");
	addListener("vy","apply(\"vy\")");
	addListener("vy2","apply(\"vy2\")");
	addListener("xmax","apply(\"xmax\")");
	addListener("ymax","apply(\"ymax\")");
	addListener("trailstate","apply(\"trailstate\")");
}

/**
 * Bulk read does nothing; model fields change only through the per-variable read below.
 */
public void read() {
}

/**
 * Copies one named control-table value into the matching model field and sets its flag back to
 * true, undoing any blockVariable. The ifs are independent and compare exact, case-sensitive
 * names, so an unknown name changes nothing. For example, moving v0slider leads to read("v0"),
 * which stores getDouble("v0") in _model.v0. Only trailstate is read with getBoolean; every other
 * name is a double.
 */
public void read(String _variable) {
	if ("g".equals(_variable)) {
		_model.g = getDouble("g");
		this.__g_canBeChanged__ = true;
	}
	if ("t".equals(_variable)) {
		_model.t = getDouble("t");
		this.__t_canBeChanged__ = true;
	}
	if ("dt".equals(_variable)) {
		_model.dt = getDouble("dt");
		this.__dt_canBeChanged__ = true;
	}
	if ("hangtime".equals(_variable)) {
		_model.hangtime = getDouble("hangtime");
		this.__hangtime_canBeChanged__ = true;
	}
	if ("b".equals(_variable)) {
		_model.b = getDouble("b");
		this.__b_canBeChanged__ = true;
	}
	if ("x0".equals(_variable)) {
		_model.x0 = getDouble("x0");
		this.__x0_canBeChanged__ = true;
	}
	if ("y0".equals(_variable)) {
		_model.y0 = getDouble("y0");
		this.__y0_canBeChanged__ = true;
	}
	if ("x".equals(_variable)) {
		_model.x = getDouble("x");
		this.__x_canBeChanged__ = true;
	}
	if ("x2".equals(_variable)) {
		_model.x2 = getDouble("x2");
		this.__x2_canBeChanged__ = true;
	}
	if ("y".equals(_variable)) {
		_model.y = getDouble("y");
		this.__y_canBeChanged__ = true;
	}
	if ("y2".equals(_variable)) {
		_model.y2 = getDouble("y2");
		this.__y2_canBeChanged__ = true;
	}
	if ("v0".equals(_variable)) {
		_model.v0 = getDouble("v0");
		this.__v0_canBeChanged__ = true;
	}
	if ("theta".equals(_variable)) {
		_model.theta = getDouble("theta");
		this.__theta_canBeChanged__ = true;
	}
	if ("vx0".equals(_variable)) {
		_model.vx0 = getDouble("vx0");
		this.__vx0_canBeChanged__ = true;
	}
	if ("vy0".equals(_variable)) {
		_model.vy0 = getDouble("vy0");
		this.__vy0_canBeChanged__ = true;
	}
	if ("vx".equals(_variable)) {
		_model.vx = getDouble("vx");
		this.__vx_canBeChanged__ = true;
	}
	if ("vx2".equals(_variable)) {
		_model.vx2 = getDouble("vx2");
		this.__vx2_canBeChanged__ = true;
	}
	if ("vy".equals(_variable)) {
		_model.vy = getDouble("vy");
		this.__vy_canBeChanged__ = true;
	}
	if ("vy2".equals(_variable)) {
		_model.vy2 = getDouble("vy2");
		this.__vy2_canBeChanged__ = true;
	}
	if ("xmax".equals(_variable)) {
		_model.xmax = getDouble("xmax");
		this.__xmax_canBeChanged__ = true;
	}
	if ("ymax".equals(_variable)) {
		_model.ymax = getDouble("ymax");
		this.__ymax_canBeChanged__ = true;
	}
	if ("trailstate".equals(_variable)) {
		// trailstate is the one boolean in the set and also drives trail2's visibility and the
		// Trail2 checkbox.
		_model.trailstate = getBoolean("trailstate");
		this.__trailstate_canBeChanged__ = true;
	}
}

/**
 * Writes model values into the control table under the same names read uses. A name whose flag
 * blockVariable cleared is skipped, so its control keeps the value being edited rather than the
 * stale model value.
 */
public void propagateValues() {
	// These two are written on every pass, with no flag, because twoStateButton is bound to
	// _isPaused.
	this.setValue("_isPlaying", _simulation.isPlaying());
	this.setValue("_isPaused", _simulation.isPaused());
	if (this.__g_canBeChanged__) this.setValue("g", _model.g);
	if (this.__t_canBeChanged__) this.setValue("t", _model.t);
	if (this.__dt_canBeChanged__) this.setValue("dt", _model.dt);
	if (this.__hangtime_canBeChanged__) this.setValue("hangtime", _model.hangtime);
	if (this.__b_canBeChanged__) this.setValue("b", _model.b);
	if (this.__x0_canBeChanged__) this.setValue("x0", _model.x0);
	if (this.__y0_canBeChanged__) this.setValue("y0", _model.y0);
	if (this.__x_canBeChanged__) this.setValue("x", _model.x);
	if (this.__x2_canBeChanged__) this.setValue("x2", _model.x2);
	if (this.__y_canBeChanged__) this.setValue("y", _model.y);
	if (this.__y2_canBeChanged__) this.setValue("y2", _model.y2);
	if (this.__v0_canBeChanged__) this.setValue("v0", _model.v0);
	if (this.__theta_canBeChanged__) this.setValue("theta", _model.theta);
	if (this.__vx0_canBeChanged__) this.setValue("vx0", _model.vx0);
	if (this.__vy0_canBeChanged__) this.setValue("vy0", _model.vy0);
	if (this.__vx_canBeChanged__) this.setValue("vx", _model.vx);
	if (this.__vx2_canBeChanged__) this.setValue("vx2", _model.vx2);
	if (this.__vy_canBeChanged__) this.setValue("vy", _model.vy);
	if (this.__vy2_canBeChanged__) this.setValue("vy2", _model.vy2);
	if (this.__xmax_canBeChanged__) this.setValue("xmax", _model.xmax);
	if (this.__ymax_canBeChanged__) this.setValue("ymax", _model.ymax);
	if (this.__trailstate_canBeChanged__) this.setValue("trailstate", _model.trailstate);
}

/**
 * Clears the flag for one name so propagateValues stops overwriting that control. The block lasts
 * until read is called for the same name or until reset. Unknown names are ignored.
 */
public void blockVariable(String _vname) {
	if ("g".equals(_vname)) this.__g_canBeChanged__ = false;
	if ("t".equals(_vname)) this.__t_canBeChanged__ = false;
	if ("dt".equals(_vname)) this.__dt_canBeChanged__ = false;
	if ("hangtime".equals(_vname)) this.__hangtime_canBeChanged__ = false;
	if ("b".equals(_vname)) this.__b_canBeChanged__ = false;
	if ("x0".equals(_vname)) this.__x0_canBeChanged__ = false;
	if ("y0".equals(_vname)) this.__y0_canBeChanged__ = false;
	if ("x".equals(_vname)) this.__x_canBeChanged__ = false;
	if ("x2".equals(_vname)) this.__x2_canBeChanged__ = false;
	if ("y".equals(_vname)) this.__y_canBeChanged__ = false;
	if ("y2".equals(_vname)) this.__y2_canBeChanged__ = false;
	if ("v0".equals(_vname)) this.__v0_canBeChanged__ = false;
	if ("theta".equals(_vname)) this.__theta_canBeChanged__ = false;
	if ("vx0".equals(_vname)) this.__vx0_canBeChanged__ = false;
	if ("vy0".equals(_vname)) this.__vy0_canBeChanged__ = false;
	if ("vx".equals(_vname)) this.__vx_canBeChanged__ = false;
	if ("vx2".equals(_vname)) this.__vx2_canBeChanged__ = false;
	if ("vy".equals(_vname)) this.__vy_canBeChanged__ = false;
	if ("vy2".equals(_vname)) this.__vy2_canBeChanged__ = false;
	if ("xmax".equals(_vname)) this.__xmax_canBeChanged__ = false;
	if ("ymax".equals(_vname)) this.__ymax_canBeChanged__ = false;
	if ("trailstate".equals(_vname)) this.__trailstate_canBeChanged__ = false;
}

/**
 * Adds every element in parent-before-child order. Each element names its parent by the string
 * under which that parent was added earlier, and binds model variables by name through properties
 * such as variable, x, y, sizeY or inputX. Text, titles and formats go through translateString
 * with a key and a default.
 */
private void createControl() {
	// Added under its name only, kept hidden at 100 by 100, and not stored in any field.
	addElement(new ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset","true")
		.setProperty("visible","false")
		.setProperty("background","green")
		.setProperty("size","100,100");
	// Main window: leaving it calls _model._onExit(), its title and size come from translated
	// strings, and the three panels attach to it by border position.
	drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Projectile Motion\""))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","19,17")
		.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"700,400\""))
		.getObject();
	// Autoscale is off, so the visible world stays fixed at x from -3 to 85 and y from -1 to 55,
	// plus a 5 percent margin on each side, however far the projectile travels.
	drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","drawingFrame")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("minimumX","-3")
		.setProperty("maximumX","85")
		.setProperty("minimumY","-1")
		.setProperty("maximumY","55")
		.setProperty("square","false")
		.setProperty("xMarginPercentage","5")
		.setProperty("yMarginPercentage","5")
		.setProperty("aliasing","true")
		.setProperty("background","BLACK")
		.getObject();
	// The block is 4 wide and anchored at its bottom centre on the origin. Its height is bound to
	// y0, so it grows with the starting height; for y0 = 10 it spans y from 0 to 10.
	cliff = (ElementShape)addElement(new ControlShape2D(),"cliff")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","0")
		.setProperty("y","0")
		.setProperty("sizeX","4")
		.setProperty("sizeY","y0")
		.setProperty("enabledPosition","true")
		.setProperty("style","RECTANGLE")
		.setProperty("elementposition","SOUTH")
		.setProperty("fillColor","GRAY")
		.getObject();
	// Anchored by its top-left corner at (-4, 0), so its top edge lies on y = 0. It is 300 wide
	// and 1 tall, so it reaches down to y = -1, the panel's minimumY.
	ground = (ElementShape)addElement(new ControlShape2D(),"ground")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","-4")
		.setProperty("y","0")
		.setProperty("sizeX","300")
		.setProperty("sizeY","1")
		.setProperty("style","RECTANGLE")
		.setProperty("elementposition","NORTH_WEST")
		.setProperty("lineColor","ORANGE")
		.setProperty("fillColor","ORANGE")
		.getObject();
	// Plots the (x2, y2) pair. Its visibility is bound to trailstate, so unchecking Trail2 hides
	// it.
	trail2 = (ElementTrail)addElement(new ControlTrail2D(),"trail2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("inputX","x2")
		.setProperty("inputY","y2")
		.setProperty("visible","trailstate")
		.setProperty("norepeat","true")
		.setProperty("lineColor","CYAN")
		.getObject();
	// Plots the main (x, y) pair; unlike trail2, nothing binds its visibility.
	trail = (ElementTrail)addElement(new ControlTrail2D(),"trail")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("inputX","x")
		.setProperty("inputY","y")
		.setProperty("norepeat","true")
		.setProperty("lineColor","200,220,208")
		.getObject();
	// Marks (x, y) with unconnected ellipses, skipping points as set by skippoints, and uses a
	// white secondary colour with alpha 120 so the markers appear translucent.
	ghost = (InteractiveTrace)addElement(new ControlTrace(),"ghost")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("skippoints","10")
		.setProperty("norepeat","true")
		.setProperty("connected","false")
		.setProperty("style","ELLIPSE")
		.setProperty("markersize","10")
		.setProperty("secondaryColor","255,255,255,120")
		.setProperty("elementposition","SOUTH")
		.getObject();
	// Anchored at its bottom centre, so the 1.4 by 2 body sits on top of the point (x, y) rather
	// than being centred on it.
	projectile = (ElementShape)addElement(new ControlShape2D(),"projectile")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizeX","1.4")
		.setProperty("sizeY","2")
		.setProperty("elementposition","SOUTH")
		.setProperty("fillColor","WHITE")
		.getObject();
	// Starts at the launch point (x0, y0), not at the moving position. Both components come from
	// model methods named inside the percent signs.
	V0Arrow = (ElementArrow)addElement(new ControlArrow2D(),"V0Arrow")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x0")
		.setProperty("y","y0")
		.setProperty("sizeX","%_model._method_for_V0Arrow_sizeX()%")
		.setProperty("sizeY","%_model._method_for_V0Arrow_sizeY()%")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","MAGENTA")
		.setProperty("fillColor","MAGENTA")
		.setProperty("lineWidth","3")
		.getObject();
	// sizeY is fixed at 0, so only the model's horizontal component is drawn from (x, y).
	VxArrow = (ElementArrow)addElement(new ControlArrow2D(),"VxArrow")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizeX","%_model._method_for_VxArrow_sizeX()%")
		.setProperty("sizeY","0")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","0,128,255")
		.setProperty("fillColor","0,128,255")
		.setProperty("lineWidth","2")
		.getObject();
	// sizeX is fixed at 0, so the arrow is vertical, with its length from the model's vertical
	// component.
	VyArrow = (ElementArrow)addElement(new ControlArrow2D(),"VyArrow")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizeX","0")
		.setProperty("sizeY","%_model._method_for_VyArrow_sizeY()%")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","RED")
		.setProperty("fillColor","RED")
		.setProperty("lineWidth","2")
		.getObject();
	// Full velocity arrow at (x, y); both components come from model methods. Its colour matches
	// the v0 field and v0slider.
	VArrow = (ElementArrow)addElement(new ControlArrow2D(),"VArrow")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","drawingPanel")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizeX","%_model._method_for_VArrow_sizeX()%")
		.setProperty("sizeY","%_model._method_for_VArrow_sizeY()%")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","128,0,128")
		.setProperty("fillColor","128,0,128")
		.setProperty("lineWidth","2")
		.getObject();
	// Ten columns with rows added as needed. Its 20 children are added in two runs of ten, so each
	// control in the second run falls under the matching one in the first: v0slider under v0,
	// thetaslider under theta, dragslider under DragCoeff, y0slider under Hvalue, and Trail2b
	// under Trail2.
	buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","drawingFrame")
		.setProperty("layout","GRID:0,10,0,0")
		.setProperty("borderType","LOWERED_ETCHED")
		.getObject();
	// Labelled Shoot; a click runs the model's resetButton action method.
	resetButton = (JButton)addElement(new ControlButton(),"resetButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.resetButton.text","\"Shoot\""))
		.setProperty("action","_model._method_for_resetButton_action()")
		.getObject();
	v0Label = (JLabel)addElement(new ControlLabel(),"v0Label")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.v0Label.text","\" v0 \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// Shows v0 read-only, so v0 can be changed only through v0slider.
	v0 = (JTextField)addElement(new ControlParsedNumberField(),"v0")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","v0")
		.setProperty("format",_simulation.translateString("View.v0.format","\"0.0 m/s\""))
		.setProperty("editable","false")
		.setProperty("background","128,0,128")
		.setProperty("foreground","WHITE")
		.getObject();
	thetaLabel = (JLabel)addElement(new ControlLabel(),"thetaLabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.thetaLabel.text","\"theta \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// theta can be edited both here and with thetaslider; both are bound to the same variable.
	theta = (JTextField)addElement(new ControlParsedNumberField(),"theta")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","theta")
		.setProperty("format",_simulation.translateString("View.theta.format","\"0 deg\""))
		.setProperty("editable","true")
		.getObject();
	DragCoeffLabel = (JLabel)addElement(new ControlLabel(),"DragCoeffLabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.DragCoeffLabel.text","\"Drag \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// Edits the model field b, shown to three decimals to match dragslider's fine steps.
	DragCoeff = (JTextField)addElement(new ControlParsedNumberField(),"DragCoeff")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","b")
		.setProperty("format",_simulation.translateString("View.DragCoeff.format","\"0.000\""))
		.setProperty("editable","true")
		.getObject();
	startH = (JLabel)addElement(new ControlLabel(),"startH")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.startH.text","\"startH: \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// Edits y0, the value that also sets the cliff height and the start of V0Arrow.
	Hvalue = (JTextField)addElement(new ControlParsedNumberField(),"Hvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","y0")
		.setProperty("format",_simulation.translateString("View.Hvalue.format","\"0.0 m\""))
		.setProperty("editable","true")
		.getObject();
	// Starts selected; its state is stored in trailstate.
	Trail2 = (JCheckBox)addElement(new ControlCheckBox(),"Trail2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","trailstate")
		.setProperty("selected","true")
		.setProperty("text",_simulation.translateString("View.Trail2.text","\"Trail2\""))
		.setProperty("background","0,255,255")
		.getObject();
	// Its state follows _isPaused, which propagateValues refreshes from the simulation on every
	// pass. Each state has its own translated text and its own model action.
	twoStateButton = (JButton)addElement(new ControlTwoStateButton(),"twoStateButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","_isPaused")
		.setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
		.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
		.setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
		.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
		.getObject();
	v0Label2 = (JLabel)addElement(new ControlLabel(),"v0Label2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.v0Label2.text","\"(m/s) \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// Counting both ends, 21 ticks over 0 to 25 give steps of 25 / 20 = 1.25 m/s.
	v0slider = (JSliderDouble)addElement(new ControlSlider(),"v0slider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","v0")
		.setProperty("minimum","0.0")
		.setProperty("maximum","25")
		.setProperty("ticks","21")
		.setProperty("closest","true")
		.setProperty("background","128,0,128")
		.setProperty("foreground","WHITE")
		.getObject();
	thetaLabel2 = (JLabel)addElement(new ControlLabel(),"thetaLabel2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.thetaLabel2.text","\"(deg) \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// 91 ticks over 0 to 90 give a spacing of exactly one degree.
	thetaslider = (JSliderDouble)addElement(new ControlSlider(),"thetaslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","theta")
		.setProperty("minimum","0.00")
		.setProperty("maximum","90.00")
		.setProperty("orientation","HORIZONTAL")
		.setProperty("ticks","91")
		.setProperty("closest","true")
		.getObject();
	// Blank text keeps this grid cell filled, so dragslider stays under DragCoeff.
	DragCoeffLabel2 = (JLabel)addElement(new ControlLabel(),"DragCoeffLabel2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.DragCoeffLabel2.text","\"  \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// 21 ticks over 0 to 0.05 give steps of 0.05 / 20 = 0.0025.
	dragslider = (JSliderDouble)addElement(new ControlSlider(),"dragslider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","b")
		.setProperty("minimum","0.0")
		.setProperty("maximum",".05")
		.setProperty("ticks","21")
		.setProperty("closest","true")
		.getObject();
	yolabel2 = (JLabel)addElement(new ControlLabel(),"yolabel2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.yolabel2.text","\"(m) \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// 41 ticks over 0 to 20 give steps of 0.5 m.
	y0slider = (JSliderDouble)addElement(new ControlSlider(),"y0slider")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("variable","y0")
		.setProperty("minimum","0.0")
		.setProperty("maximum","20")
		.setProperty("ticks","41")
		.setProperty("closest","true")
		.getObject();
	// Shares the Trail2 checkbox's cyan background and sits under it in the grid, which pairs the
	// two visually.
	Trail2b = (JLabel)addElement(new ControlLabel(),"Trail2b")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","buttonsPanel")
		.setProperty("text",_simulation.translateString("View.Trail2b.text","\"No Drag\""))
		.setProperty("alignment","CENTER")
		.setProperty("background","0,255,255")
		.getObject();
	// Top readout bar; its ten children fill exactly one row of the ten-column grid.
	panel = (JPanel)addElement(new ControlPanel(),"panel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","drawingFrame")
		.setProperty("layout","GRID:0,10,0,0")
		.setProperty("background","YELLOW")
		.getObject();
	time = (JLabel)addElement(new ControlLabel(),"time")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("text",_simulation.translateString("View.time.text","\"t: \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// The readouts here are not editable; they only show model values pushed by propagateValues.
	timeValue = (JTextField)addElement(new ControlParsedNumberField(),"timeValue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("variable","t")
		.setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00 s\""))
		.setProperty("editable","false")
		.setProperty("foreground","BLACK")
		.getObject();
	xlabel = (JLabel)addElement(new ControlLabel(),"xlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("text",_simulation.translateString("View.xlabel.text","\"x: \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	xpos = (JTextField)addElement(new ControlParsedNumberField(),"xpos")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("variable","x")
		.setProperty("format",_simulation.translateString("View.xpos.format","\"0.00 m\""))
		.setProperty("editable","false")
		.setProperty("foreground","BLACK")
		.getObject();
	ylabel = (JLabel)addElement(new ControlLabel(),"ylabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("text",_simulation.translateString("View.ylabel.text","\"y: \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	ypos = (JTextField)addElement(new ControlParsedNumberField(),"ypos")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("variable","y")
		.setProperty("format",_simulation.translateString("View.ypos.format","\"0.00 m\""))
		.setProperty("editable","false")
		.setProperty("foreground","BLACK")
		.getObject();
	Vxlabel = (JLabel)addElement(new ControlLabel(),"Vxlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("text",_simulation.translateString("View.Vxlabel.text","\"vx: \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	// Background matches the VxArrow colour, just as vyvalue matches VyArrow's red.
	vxvalue = (JTextField)addElement(new ControlParsedNumberField(),"vxvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("variable","vx")
		.setProperty("format",_simulation.translateString("View.vxvalue.format","\"0.00 m/s\""))
		.setProperty("editable","false")
		.setProperty("background","0,128,255")
		.setProperty("foreground","BLACK")
		.getObject();
	vylabel = (JLabel)addElement(new ControlLabel(),"vylabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("text",_simulation.translateString("View.vylabel.text","\"vy: \""))
		.setProperty("alignment","RIGHT")
		.getObject();
	vyvalue = (JTextField)addElement(new ControlParsedNumberField(),"vyvalue")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","panel")
		.setProperty("variable","vy")
		.setProperty("format",_simulation.translateString("View.vyvalue.format","\"0.00 m/s\""))
		.setProperty("editable","false")
		.setProperty("background","RED")
		.setProperty("foreground","BLACK")
		.getObject();
}

/**
 * Reapplies only literal appearance values. Properties that name variables, parents, layouts or
 * actions, and the frame's location and size, are not set again here, so their bindings are left
 * as created. The hidden _TOP_SECRET_ frame is not touched.
 */
public void reset() {
	getElement("drawingFrame")
		.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Projectile Motion\""))
		.setProperty("visible","true");
	getElement("drawingPanel")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("minimumX","-3")
		.setProperty("maximumX","85")
		.setProperty("minimumY","-1")
		.setProperty("maximumY","55")
		.setProperty("square","false")
		.setProperty("xMarginPercentage","5")
		.setProperty("yMarginPercentage","5")
		.setProperty("aliasing","true")
		.setProperty("background","BLACK");
	// sizeY is left out, so the cliff height stays bound to y0.
	getElement("cliff")
		.setProperty("x","0")
		.setProperty("y","0")
		.setProperty("sizeX","4")
		.setProperty("enabledPosition","true")
		.setProperty("style","RECTANGLE")
		.setProperty("elementposition","SOUTH")
		.setProperty("fillColor","GRAY");
	getElement("ground")
		.setProperty("x","-4")
		.setProperty("y","0")
		.setProperty("sizeX","300")
		.setProperty("sizeY","1")
		.setProperty("style","RECTANGLE")
		.setProperty("elementposition","NORTH_WEST")
		.setProperty("lineColor","ORANGE")
		.setProperty("fillColor","ORANGE");
	// visible is left out, so trail2 still follows trailstate.
	getElement("trail2")
		.setProperty("norepeat","true")
		.setProperty("lineColor","CYAN");
	getElement("trail")
		.setProperty("norepeat","true")
		.setProperty("lineColor","200,220,208");
	getElement("ghost")
		.setProperty("skippoints","10")
		.setProperty("norepeat","true")
		.setProperty("connected","false")
		.setProperty("style","ELLIPSE")
		.setProperty("markersize","10")
		.setProperty("secondaryColor","255,255,255,120")
		.setProperty("elementposition","SOUTH");
	getElement("projectile")
		.setProperty("sizeX","1.4")
		.setProperty("sizeY","2")
		.setProperty("elementposition","SOUTH")
		.setProperty("fillColor","WHITE");
	getElement("V0Arrow")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","MAGENTA")
		.setProperty("fillColor","MAGENTA")
		.setProperty("lineWidth","3");
	getElement("VxArrow")
		.setProperty("sizeY","0")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","0,128,255")
		.setProperty("fillColor","0,128,255")
		.setProperty("lineWidth","2");
	getElement("VyArrow")
		.setProperty("sizeX","0")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","RED")
		.setProperty("fillColor","RED")
		.setProperty("lineWidth","2");
	getElement("VArrow")
		.setProperty("enabledPosition","true")
		.setProperty("enabledSize","true")
		.setProperty("style","ARROW")
		.setProperty("lineColor","128,0,128")
		.setProperty("fillColor","128,0,128")
		.setProperty("lineWidth","2");
	getElement("buttonsPanel")
		.setProperty("borderType","LOWERED_ETCHED");
	getElement("resetButton")
		.setProperty("text",_simulation.translateString("View.resetButton.text","\"Shoot\""));
	getElement("v0Label")
		.setProperty("text",_simulation.translateString("View.v0Label.text","\" v0 \""))
		.setProperty("alignment","RIGHT");
	getElement("v0")
		.setProperty("format",_simulation.translateString("View.v0.format","\"0.0 m/s\""))
		.setProperty("editable","false")
		.setProperty("background","128,0,128")
		.setProperty("foreground","WHITE");
	getElement("thetaLabel")
		.setProperty("text",_simulation.translateString("View.thetaLabel.text","\"theta \""))
		.setProperty("alignment","RIGHT");
	getElement("theta")
		.setProperty("format",_simulation.translateString("View.theta.format","\"0 deg\""))
		.setProperty("editable","true");
	getElement("DragCoeffLabel")
		.setProperty("text",_simulation.translateString("View.DragCoeffLabel.text","\"Drag \""))
		.setProperty("alignment","RIGHT");
	getElement("DragCoeff")
		.setProperty("format",_simulation.translateString("View.DragCoeff.format","\"0.000\""))
		.setProperty("editable","true");
	getElement("startH")
		.setProperty("text",_simulation.translateString("View.startH.text","\"startH: \""))
		.setProperty("alignment","RIGHT");
	getElement("Hvalue")
		.setProperty("format",_simulation.translateString("View.Hvalue.format","\"0.0 m\""))
		.setProperty("editable","true");
	// Marks the checkbox selected again; whether trailstate follows depends on the binding made in
	// createControl.
	getElement("Trail2")
		.setProperty("selected","true")
		.setProperty("text",_simulation.translateString("View.Trail2.text","\"Trail2\""))
		.setProperty("background","0,255,255");
	getElement("twoStateButton")
		.setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
		.setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""));
	getElement("v0Label2")
		.setProperty("text",_simulation.translateString("View.v0Label2.text","\"(m/s) \""))
		.setProperty("alignment","RIGHT");
	getElement("v0slider")
		.setProperty("minimum","0.0")
		.setProperty("maximum","25")
		.setProperty("ticks","21")
		.setProperty("closest","true")
		.setProperty("background","128,0,128")
		.setProperty("foreground","WHITE");
	getElement("thetaLabel2")
		.setProperty("text",_simulation.translateString("View.thetaLabel2.text","\"(deg) \""))
		.setProperty("alignment","RIGHT");
	getElement("thetaslider")
		.setProperty("minimum","0.00")
		.setProperty("maximum","90.00")
		.setProperty("orientation","HORIZONTAL")
		.setProperty("ticks","91")
		.setProperty("closest","true");
	getElement("DragCoeffLabel2")
		.setProperty("text",_simulation.translateString("View.DragCoeffLabel2.text","\"  \""))
		.setProperty("alignment","RIGHT");
	getElement("dragslider")
		.setProperty("minimum","0.0")
		.setProperty("maximum",".05")
		.setProperty("ticks","21")
		.setProperty("closest","true");
	getElement("yolabel2")
		.setProperty("text",_simulation.translateString("View.yolabel2.text","\"(m) \""))
		.setProperty("alignment","RIGHT");
	getElement("y0slider")
		.setProperty("minimum","0.0")
		.setProperty("maximum","20")
		.setProperty("ticks","41")
		.setProperty("closest","true");
	getElement("Trail2b")
		.setProperty("text",_simulation.translateString("View.Trail2b.text","\"No Drag\""))
		.setProperty("alignment","CENTER")
		.setProperty("background","0,255,255");
	getElement("panel")
		.setProperty("background","YELLOW");
	getElement("time")
		.setProperty("text",_simulation.translateString("View.time.text","\"t: \""))
		.setProperty("alignment","RIGHT");
	getElement("timeValue")
		.setProperty("format",_simulation.translateString("View.timeValue.format","\"0.00 s\""))
		.setProperty("editable","false")
		.setProperty("foreground","BLACK");
	getElement("xlabel")
		.setProperty("text",_simulation.translateString("View.xlabel.text","\"x: \""))
		.setProperty("alignment","RIGHT");
	getElement("xpos")
		.setProperty("format",_simulation.translateString("View.xpos.format","\"0.00 m\""))
		.setProperty("editable","false")
		.setProperty("foreground","BLACK");
	getElement("ylabel")
		.setProperty("text",_simulation.translateString("View.ylabel.text","\"y: \""))
		.setProperty("alignment","RIGHT");
	getElement("ypos")
		.setProperty("format",_simulation.translateString("View.ypos.format","\"0.00 m\""))
		.setProperty("editable","false")
		.setProperty("foreground","BLACK");
	getElement("Vxlabel")
		.setProperty("text",_simulation.translateString("View.Vxlabel.text","\"vx: \""))
		.setProperty("alignment","RIGHT");
	getElement("vxvalue")
		.setProperty("format",_simulation.translateString("View.vxvalue.format","\"0.00 m/s\""))
		.setProperty("editable","false")
		.setProperty("background","0,128,255")
		.setProperty("foreground","BLACK");
	getElement("vylabel")
		.setProperty("text",_simulation.translateString("View.vylabel.text","\"vy: \""))
		.setProperty("alignment","RIGHT");
	getElement("vyvalue")
		.setProperty("format",_simulation.translateString("View.vyvalue.format","\"0.00 m/s\""))
		.setProperty("editable","false")
		.setProperty("background","RED")
		.setProperty("foreground","BLACK");
	// Every flag is reopened, so the next propagateValues pushes all model values again, even
	// names blocked before the reset.
	__g_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__hangtime_canBeChanged__ = true;
	__b_canBeChanged__ = true;
	__x0_canBeChanged__ = true;
	__y0_canBeChanged__ = true;
	__x_canBeChanged__ = true;
	__x2_canBeChanged__ = true;
	__y_canBeChanged__ = true;
	__y2_canBeChanged__ = true;
	__v0_canBeChanged__ = true;
	__theta_canBeChanged__ = true;
	__vx0_canBeChanged__ = true;
	__vy0_canBeChanged__ = true;
	__vx_canBeChanged__ = true;
	__vx2_canBeChanged__ = true;
	__vy_canBeChanged__ = true;
	__vy2_canBeChanged__ = true;
	__xmax_canBeChanged__ = true;
	__ymax_canBeChanged__ = true;
	__trailstate_canBeChanged__ = true;
	// Runs last, after all properties and flags here have been restored.
	super.reset();
}

}
